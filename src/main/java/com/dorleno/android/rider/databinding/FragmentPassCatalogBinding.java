/*
 * Wraps the pass catalog layout, holding its root RelativeLayout and five children: a
 * SafeAreaRecyclerView, two RelativeLayouts, a TextView and a SwipeRefreshLayout. inflate builds
 * the tree and hands its root to bind, which returns a binding only when every child is found and
 * throws otherwise. No state is kept beyond these final references.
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

@SuppressWarnings("all")
public final class FragmentPassCatalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A SafeAreaRecyclerView from the app's views package, referenced without an adapter or layout
   * manager being set here.
   */
  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final RelativeLayout loaded;

  /**
   * loaded and loading are both RelativeLayouts, so swapping their declared types in the layout
   * breaks only the matching lookup in bind.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView noResults;

  /**
   * Held as a plain reference; no refresh listener is attached by this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPassCatalogBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPassCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, lends layout parameters only; attaching is done by addView so the
    // returned view is the layout's root.
    View root = inflater.inflate(R.layout.fragment_pass_catalog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassCatalogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    // A failed lookup breaks to the throw with id naming that child; later children are not
    // checked.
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

      // Reached only once all five children resolved.
      return new FragmentPassCatalogBinding((RelativeLayout) rootView, list, loaded, loading,
          noResults, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing ID in lookup order, for example
    // the list ID if list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
