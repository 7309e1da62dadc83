/*
 * Builds typed references to the views of R.layout.activity_region_picker. bind finds list and
 * swipe_refresh_layout by id under the inflated root and throws a NullPointerException naming the
 * first one that is missing. The LinearLayout root is returned by getRoot and is also stored as
 * top.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class ActivityRegionPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout top;

  private ActivityRegionPickerBinding(@NonNull LinearLayout rootView,
      @NonNull SafeAreaRecyclerView list, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent
    // only supplies LayoutParams, and addView needs it non-null when attaching.
    View root = inflater.inflate(R.layout.activity_region_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw, with id still naming the view that was not found.
    missingId: {
      id = R.id.list;
      SafeAreaRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed; a root of another class throws
      // ClassCastException here.
      LinearLayout top = (LinearLayout) rootView;

      return new ActivityRegionPickerBinding((LinearLayout) rootView, list, swipeRefreshLayout,
          top);
    }
    // getResourceName turns the numeric id into its resource name, so a missing list view gives a
    // message ending in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
