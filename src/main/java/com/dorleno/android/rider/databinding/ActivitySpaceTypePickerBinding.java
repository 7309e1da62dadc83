/*
 * Gives typed access to the views of the activity_space_type_picker layout. inflate builds the
 * tree and passes its root to bind, which requires the list and the swipe-refresh layout among the
 * root's descendants. It returns a holder of both with the LinearLayout root, or throws naming the
 * first id not found. Like ActivitySafeRidingBinding, it keeps no separate top field.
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

public final class ActivitySpaceTypePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivitySpaceTypePickerBinding(@NonNull LinearLayout rootView,
      @NonNull SafeAreaRecyclerView list, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_space_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceTypePickerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the lines after this block with id still on that view's id, so the
    // exception names it. The list is checked first and so is reported first.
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

      return new ActivitySpaceTypePickerBinding((LinearLayout) rootView, list, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
