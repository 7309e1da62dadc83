/*
 * Gives typed access to the views of the fragment_bike_station_card layout: a LinearLayout root
 * with back and close buttons, a drag handle, a peek area, and text views for the name, title,
 * bikes and docks available. inflate inflates the layout and hands the root to bind. bind resolves
 * eight child IDs one after another and stops at the first one that is absent. It then throws with
 * that ID's name; when all eight are found, it builds the holder from them.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class FragmentBikeStationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView bikesAvailable;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView docksAvailable;

  /**
   * Typed as plain View, so whatever widget carries the drag_handle ID is accepted and no cast can
   * fail for it.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final TextView title;

  private FragmentBikeStationCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView bikesAvailable,
      @NonNull ImageButton closeButton, @NonNull TextView docksAvailable, @NonNull View dragHandle,
      @NonNull TextView name, @NonNull LinearLayout peek, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bikesAvailable = bikesAvailable;
    this.closeButton = closeButton;
    this.docksAvailable = docksAvailable;
    this.dragHandle = dragHandle;
    this.name = name;
    this.peek = peek;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikeStationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeStationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the view is created with parent's layout parameters but left detached; attaching
    // is done by the addView below, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_bike_station_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikeStationCardBinding bind(@NonNull View rootView) {
    // id records the ID of the lookup in progress, so when the code breaks out, id points at the
    // missing view.
    int id;
    missingId: {
      // The order is back_button, bikes_available, close_button, docks_available, drag_handle,
      // name, peek, title. For example, a layout lacking both close_button and peek reports
      // close_button, because the search stops there.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bikes_available;
      // The found view is cast to TextView on assignment; a view with this ID of an incompatible
      // type throws ClassCastException rather than the missing-ID error.
      TextView bikesAvailable = ViewBindings.findChildViewById(rootView, id);
      if (bikesAvailable == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.docks_available;
      TextView docksAvailable = ViewBindings.findChildViewById(rootView, id);
      if (docksAvailable == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      // Any View type passes here, so this step can only fail when no view with ID drag_handle
      // exists.
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.peek;
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so the missing-ID
      // error wins over a wrong root type.
      return new FragmentBikeStationCardBinding((LinearLayout) rootView, backButton,
          bikesAvailable, closeButton, docksAvailable, dragHandle, name, peek, title);
    }
    // The error text is "Missing required view with ID: " followed by the resource name that
    // getResourceName returns for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
