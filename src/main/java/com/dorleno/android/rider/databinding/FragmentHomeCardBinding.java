/*
 * Inflates the fragment_home_card layout and binds its root LinearLayout and 13 child views to
 * final, non-null fields. Both inflate overloads delegate to bind. Bind resolves each child by ID
 * in a fixed order and calls the private constructor only when every lookup succeeded. A missing
 * ID stops binding with a NullPointerException that carries its resource name. A view of an
 * unexpected class fails with ClassCastException at its lookup.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;

public final class FragmentHomeCardBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout. Bind casts its argument to that
   * type, so passing any other root throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activeTripBanner;

  @NonNull
  public final TextView activeTripBody;

  @NonNull
  public final ImageView activeTripIcon;

  @NonNull
  public final TextView activeTripTitle;

  @NonNull
  public final LinearLayout bannersView;

  /**
   * content is a NestedScrollView and grid is a RecyclerView. The elements at content and grid
   * must be those classes or subclasses for their assignments in bind to succeed.
   */
  @NonNull
  public final NestedScrollView content;

  /**
   * dragHandle is typed as plain View, so any view class at drag_handle satisfies the binding.
   * Callers get only View methods unless they cast.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final FrameLayout missedReservationBanner;

  @NonNull
  public final TextView missedReservationBannerBody;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final TextView search;

  @NonNull
  public final MaterialDivider separator;

  private FragmentHomeCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activeTripBanner, @NonNull TextView activeTripBody,
      @NonNull ImageView activeTripIcon, @NonNull TextView activeTripTitle,
      @NonNull LinearLayout bannersView, @NonNull NestedScrollView content,
      @NonNull View dragHandle, @NonNull RecyclerView grid,
      @NonNull FrameLayout missedReservationBanner,
      @NonNull TextView missedReservationBannerBody, @NonNull LinearLayout peek,
      @NonNull TextView search, @NonNull MaterialDivider separator) {
    this.rootView = rootView;
    this.activeTripBanner = activeTripBanner;
    this.activeTripBody = activeTripBody;
    this.activeTripIcon = activeTripIcon;
    this.activeTripTitle = activeTripTitle;
    this.bannersView = bannersView;
    this.content = content;
    this.dragHandle = dragHandle;
    this.grid = grid;
    this.missedReservationBanner = missedReservationBanner;
    this.missedReservationBannerBody = missedReservationBannerBody;
    this.peek = peek;
    this.search = search;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root for bind, and the parent, if
    // any, only supplies layout parameters. Attaching happens below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // id is updated before every lookup. A break therefore leaves it naming the first child that
    // findChildViewById could not find among rootView's descendants, and later lookups are
    // skipped.
    missingId: {
      id = R.id.active_trip_banner;
      FrameLayout activeTripBanner = ViewBindings.findChildViewById(rootView, id);
      if (activeTripBanner == null) {
        break missingId;
      }

      id = R.id.active_trip_body;
      TextView activeTripBody = ViewBindings.findChildViewById(rootView, id);
      if (activeTripBody == null) {
        break missingId;
      }

      id = R.id.active_trip_icon;
      ImageView activeTripIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeTripIcon == null) {
        break missingId;
      }

      id = R.id.active_trip_title;
      TextView activeTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTripTitle == null) {
        break missingId;
      }

      id = R.id.banners_view;
      LinearLayout bannersView = ViewBindings.findChildViewById(rootView, id);
      if (bannersView == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.grid;
      RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.missed_reservation_banner;
      FrameLayout missedReservationBanner = ViewBindings.findChildViewById(rootView, id);
      if (missedReservationBanner == null) {
        break missingId;
      }

      id = R.id.missed_reservation_banner_body;
      TextView missedReservationBannerBody = ViewBindings.findChildViewById(rootView, id);
      if (missedReservationBannerBody == null) {
        break missingId;
      }

      id = R.id.peek;
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Only reached when all 13 lookups returned views, so every field handed to the constructor
      // is non-null.
      return new FragmentHomeCardBinding((LinearLayout) rootView, activeTripBanner, activeTripBody,
          activeTripIcon, activeTripTitle, bannersView, content, dragHandle, grid,
          missedReservationBanner, missedReservationBannerBody, peek, search, separator);
    }
    // Turns the numeric ID into its package:type/entry resource name. For example, with only
    // missed_reservation_banner_body absent, id still holds that ID after the break and the
    // message ends in id/missed_reservation_banner_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
