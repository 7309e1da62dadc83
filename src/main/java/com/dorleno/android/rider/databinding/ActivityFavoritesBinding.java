/*
 * Keeps final, typed references to the views of the activity_favorites layout. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind looks up each required
 * child by id, throws on the first one that is absent, and otherwise hands them all to the private
 * constructor. bind also accepts a tree inflated elsewhere, as long as its root is a LinearLayout.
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

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Not found by id: bind fills it with the root view itself, so top and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout top;

  private ActivityFavoritesBinding(@NonNull LinearLayout rootView, @NonNull SafeAreaRecyclerView list,
      @NonNull TextView noResults, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout top) {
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
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params for the root, and addView
    // below does the attaching. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout top = (LinearLayout) rootView;

      return new ActivityFavoritesBinding((LinearLayout) rootView, list, noResults,
          swipeRefreshLayout, top);
    }
    // Example: if list is present but no_results is absent, id still holds R.id.no_results, so the
    // message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
