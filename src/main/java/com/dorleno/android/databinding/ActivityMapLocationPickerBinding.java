/*
 * Binds the map-based location picker layout to typed view fields. inflate creates the view tree
 * and hands its root to bind, which resolves each required child by id in a fixed order. The
 * holder is built only when all of them are found; otherwise a NullPointerException names the
 * first missing resource. The fields are final and set once, so a binding stays tied to the one
 * view tree it was made from.
 */
package com.dorleno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorleno.android.R;

/**
 * Holds the root LinearLayout and nine references to views in it, one of which is the root itself.
 */
public final class ActivityMapLocationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomCard;

  @NonNull
  public final ImageView centerPin;

  @NonNull
  public final ImageButton clearLocation;

  @NonNull
  public final FloatingActionButton currentLocation;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView location;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by looking up a child.
   */
  @NonNull
  public final LinearLayout top;

  @NonNull
  public final MaterialButton use;

  private ActivityMapLocationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomCard, @NonNull ImageView centerPin,
      @NonNull ImageButton clearLocation, @NonNull FloatingActionButton currentLocation,
      @NonNull LinearLayout loaded, @NonNull RelativeLayout loading, @NonNull TextView location,
      @NonNull LinearLayout top, @NonNull MaterialButton use) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.centerPin = centerPin;
    this.clearLocation = clearLocation;
    this.currentLocation = currentLocation;
    this.loaded = loaded;
    this.loading = loading;
    this.location = location;
    this.top = top;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView by hand keeps the return value
    // the new root in both cases. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_map_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationPickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    // Labelled block: a null lookup breaks out with id still holding that child's resource, which
    // the code after the block turns into the error message. The check order is bottom_card,
    // center_pin, clear_location, current_location, loaded, loading, location, use.
    missingId: {
      id = R.id.bottom_card;
      LinearLayout bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.center_pin;
      ImageView centerPin = ViewBindings.findChildViewById(rootView, id);
      if (centerPin == null) {
        break missingId;
      }

      id = R.id.clear_location;
      ImageButton clearLocation = ViewBindings.findChildViewById(rootView, id);
      if (clearLocation == null) {
        break missingId;
      }

      id = R.id.current_location;
      FloatingActionButton currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // This cast sits between the location and use lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException here, even when use is also missing.
      LinearLayout top = (LinearLayout) rootView;

      id = R.id.use;
      MaterialButton use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      return new ActivityMapLocationPickerBinding((LinearLayout) rootView, bottomCard, centerPin,
          clearLocation, currentLocation, loaded, loading, location, top, use);
    }
    // Only reached through a break, so id is always the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
