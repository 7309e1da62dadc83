/*
 * Gives typed access to the views of the activity_shared_routes layout. inflate builds the tree
 * and passes its root to bind, which requires the list, the no-results text and the swipe-refresh
 * layout among its descendants, and throws naming the first one absent. The root is a LinearLayout
 * and is also kept as top.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class ActivitySharedRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Points at the same LinearLayout as rootView; bind takes it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout top;

  private ActivitySharedRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull SafeAreaRecyclerView list, @NonNull TextView noResults,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.list = list;
    this.noResults = noResults;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the root joins it through addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_shared_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedRoutesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, so reaching the lines after it means
    // the lookup whose id is still held in id came back null.
    missingId: {
      id = R.id.list;
      SafeAreaRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      LinearLayout top = (LinearLayout) rootView;

      return new ActivitySharedRoutesBinding((LinearLayout) rootView, list, noResults,
          swipeRefreshLayout, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
