/*
 * Binds the five required children of R.layout.fragment_tickets, a SafeAreaRecyclerView, two
 * RelativeLayouts, a TextView and a SwipeRefreshLayout, to final fields. Both inflate overloads
 * create the tree and delegate to bind. bind resolves each child by id in declaration order and
 * calls the private constructor only when none is missing; otherwise it throws with the missing
 * view's resource name.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private FragmentTicketsBinding(@NonNull RelativeLayout rootView,
      @NonNull SafeAreaRecyclerView list, @NonNull RelativeLayout loaded,
      @NonNull RelativeLayout loading, @NonNull TextView noResults,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.loaded = loaded;
    this.loading = loading;
    this.noResults = noResults;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container yet; the root carries no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    // Attaching happens after inflation, so a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Order only affects which id is reported: if both loading and no_results are absent, the
    // message names loading because it is searched first.
    missingId: {
      id = R.id.list;
      SafeAreaRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loaded;
      RelativeLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      // The root must itself be a RelativeLayout; otherwise this cast fails after all children
      // were found.
      return new FragmentTicketsBinding((RelativeLayout) rootView, list, loaded, loading, noResults,
          swipeRefreshLayout);
    }
    // The message ends with the resource name for id, e.g. the list view's name when the first
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
