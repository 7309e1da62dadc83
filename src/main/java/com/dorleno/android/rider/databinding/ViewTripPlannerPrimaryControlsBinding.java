/*
 * Holds typed references to the seven child views of the trip planner primary controls layout:
 * three image buttons, two material buttons and two marker images. inflate adds the layout's views
 * straight into a caller-supplied parent and then binds that parent, so the root is the parent
 * itself. bind looks each child up by ID in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;

public final class ViewTripPlannerPrimaryControlsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton favoritePlanButton;

  @NonNull
  public final MaterialButton fromButton;

  @NonNull
  public final ImageView fromMarker;

  @NonNull
  public final ImageButton switchFromToButton;

  @NonNull
  public final MaterialButton toButton;

  @NonNull
  public final ImageView toMarker;

  private ViewTripPlannerPrimaryControlsBinding(@NonNull View rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton favoritePlanButton,
      @NonNull MaterialButton fromButton, @NonNull ImageView fromMarker,
      @NonNull ImageButton switchFromToButton, @NonNull MaterialButton toButton,
      @NonNull ImageView toMarker) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.favoritePlanButton = favoritePlanButton;
    this.fromButton = fromButton;
    this.fromMarker = fromMarker;
    this.switchFromToButton = switchFromToButton;
    this.toButton = toButton;
    this.toMarker = toMarker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripPlannerPrimaryControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why parent, not the returned view, is bound next.
    inflater.inflate(R.layout.view_trip_planner_primary_controls, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTripPlannerPrimaryControlsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the ID of the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches below rootView, and the lookups stop at the first null, so
      // order matters: if both from_button and to_marker are absent, only from_button is reported.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.favorite_plan_button;
      ImageButton favoritePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlanButton == null) {
        break missingId;
      }

      id = R.id.from_button;
      MaterialButton fromButton = ViewBindings.findChildViewById(rootView, id);
      if (fromButton == null) {
        break missingId;
      }

      id = R.id.from_marker;
      ImageView fromMarker = ViewBindings.findChildViewById(rootView, id);
      if (fromMarker == null) {
        break missingId;
      }

      id = R.id.switch_from_to_button;
      ImageButton switchFromToButton = ViewBindings.findChildViewById(rootView, id);
      if (switchFromToButton == null) {
        break missingId;
      }

      id = R.id.to_button;
      MaterialButton toButton = ViewBindings.findChildViewById(rootView, id);
      if (toButton == null) {
        break missingId;
      }

      id = R.id.to_marker;
      ImageView toMarker = ViewBindings.findChildViewById(rootView, id);
      if (toMarker == null) {
        break missingId;
      }

      return new ViewTripPlannerPrimaryControlsBinding(rootView, backButton, favoritePlanButton,
          fromButton, fromMarker, switchFromToButton, toButton, toMarker);
    }
    // getResourceName gives the "package:type/entry" form, so a missing to_marker yields a message
    // ending in "id/to_marker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
