/*
 * Gives typed access to the routes list layout, whose root is a SwipeRefreshLayout and whose one
 * required child is a ListView. inflate builds the tree from R.layout.fragment_routes, and bind
 * finds the list by id, returning an immutable binding or throwing with the resource name when it
 * is absent.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class FragmentRoutesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListView routeList;

  /**
   * Private, so bind is the only path to an instance and routeList is never null in one.
   */
  private FragmentRoutesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView routeList) {
    this.rootView = rootView;
    this.routeList = routeList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_routes, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutesBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.route_list;
      ListView routeList = ViewBindings.findChildViewById(rootView, id);
      if (routeList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a SwipeRefreshLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRoutesBinding((SwipeRefreshLayout) rootView, routeList);
    }
    // Only the route_list lookup can break the block, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
