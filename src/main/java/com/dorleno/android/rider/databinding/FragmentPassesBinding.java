/*
 * Wraps the passes layout, holding its root RelativeLayout and seven children, including a
 * LinearLayout, a SafeAreaRecyclerView, a FloatingActionButton and a SwipeRefreshLayout. Both
 * inflate overloads end in bind, which looks each child up by ID in a fixed order and builds the
 * binding only if none is missing. A missing child makes bind throw with that child's resource
 * name, so a returned binding never has a null field. The binding keeps nothing but these
 * references.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

@SuppressWarnings("all")
public final class FragmentPassesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout found by ID like any other child; this class adds nothing to it.
   */
  @NonNull
  public final LinearLayout bottomRightButtons;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView noResults;

  /**
   * A FloatingActionButton referenced directly; click handling is left to the caller.
   */
  @NonNull
  public final FloatingActionButton purchase;

  /**
   * Stored without a refresh listener; wiring one up is the caller's job.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPassesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomRightButtons, @NonNull SafeAreaRecyclerView list,
      @NonNull RelativeLayout loaded, @NonNull RelativeLayout loading,
      @NonNull TextView noResults, @NonNull FloatingActionButton purchase,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomRightButtons = bottomRightButtons;
    this.list = list;
    this.loaded = loaded;
    this.loading = loading;
    this.noResults = noResults;
    this.purchase = purchase;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast the inflated root to.
    return rootView;
  }

  @NonNull
  public static FragmentPassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the result is the layout's own root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_passes, parent, false);
    if (attachToParent) {
      // Needs a non-null parent in this branch or addView throws NullPointerException.
      parent.addView(root);
    }
    // Attaching precedes binding, so a failing bind leaves the view already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPassesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    // The first null lookup breaks here to the throw, with id recording which child was absent.
    missingId: {
      id = R.id.bottom_right_buttons;
      LinearLayout bottomRightButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightButtons == null) {
        break missingId;
      }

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

      id = R.id.purchase;
      FloatingActionButton purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Every one of the seven lookups returned a view by this point.
      return new FragmentPassesBinding((RelativeLayout) rootView, bottomRightButtons, list, loaded,
          loading, noResults, purchase, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name, so the caller sees which ID the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
