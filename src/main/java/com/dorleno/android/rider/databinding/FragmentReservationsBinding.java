/*
 * Binds the reservations list layout, a RelativeLayout root with eleven views. These are the list
 * inside a swipe-refresh container, loading and loaded containers, a month label with previous and
 * next buttons, a no-results text, a floating new-reservation button and two LinearLayout button
 * groups. inflate builds the view tree, and bind resolves all eleven ids in a fixed order. It
 * creates the binding only when each id was found, and otherwise throws with the first missing id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentReservationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRightButtons;

  /**
   * bind casts the lookup result to this exact type, so the list view in the layout must be a
   * SafeAreaRecyclerView or a subclass, or the cast throws ClassCastException.
   */
  @NonNull
  public final SafeAreaRecyclerView list;

  /**
   * loaded and loading are two separate containers. The binding only holds them, so their
   * visibility stays as the layout declares it until a caller changes it.
   */
  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView month;

  @NonNull
  public final FloatingActionButton newReservation;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final ImageButton previous;

  @NonNull
  public final LinearLayout secondaryControls;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, with every argument already checked for null and in the same order as
   * the fields.
   */
  private FragmentReservationsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomRightButtons, @NonNull SafeAreaRecyclerView list,
      @NonNull RelativeLayout loaded, @NonNull RelativeLayout loading, @NonNull TextView month,
      @NonNull FloatingActionButton newReservation, @NonNull ImageButton next,
      @NonNull TextView noResults, @NonNull ImageButton previous,
      @NonNull LinearLayout secondaryControls, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomRightButtons = bottomRightButtons;
    this.list = list;
    this.loaded = loaded;
    this.loading = loading;
    this.month = month;
    this.newReservation = newReservation;
    this.next = next;
    this.noResults = noResults;
    this.previous = previous;
    this.secondaryControls = secondaryControls;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated RelativeLayout; with true, LayoutInflater.inflate would
    // return parent, and bind would cast the wrong view. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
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

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.new_reservation;
      FloatingActionButton newReservation = ViewBindings.findChildViewById(rootView, id);
      if (newReservation == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.secondary_controls;
      LinearLayout secondaryControls = ViewBindings.findChildViewById(rootView, id);
      if (secondaryControls == null) {
        break missingId;
      }

      // This id is looked up last; when it alone is missing, all ten earlier views were found, and
      // the message names swipe_refresh_layout.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new FragmentReservationsBinding((RelativeLayout) rootView, bottomRightButtons, list,
          loaded, loading, month, newReservation, next, noResults, previous, secondaryControls,
          swipeRefreshLayout);
    }
    // If both month and previous are absent, the message names month, because month comes first in
    // the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
