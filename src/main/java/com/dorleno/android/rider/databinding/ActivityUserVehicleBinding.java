/*
 * Holds typed references to the views of the activity_user_vehicle layout. Either inflate overload
 * loads the layout and hands its root to bind, which looks up thirteen required child views one at
 * a time and passes them, with the root, to the private constructor. bind can also be called
 * directly on a root that was inflated elsewhere. Every reference is final and set once, so an
 * instance describes exactly one view tree. A missing view, or a root of another class, stops
 * construction with an exception, so no field is ever left null.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityUserVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText color;

  @NonNull
  public final TextInputLayout colorLayout;

  @NonNull
  public final TextInputEditText licensePlate;

  @NonNull
  public final TextInputLayout licensePlateLayout;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final TextInputEditText make;

  @NonNull
  public final TextInputLayout makeLayout;

  @NonNull
  public final TextInputEditText model;

  @NonNull
  public final TextInputLayout modelLayout;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final CheckBox setAsDefault;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order. Several
   * share a type, so swapping two of the same type would compile and silently bind the wrong
   * views.
   */
  private ActivityUserVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText color, @NonNull TextInputLayout colorLayout,
      @NonNull TextInputEditText licensePlate, @NonNull TextInputLayout licensePlateLayout,
      @NonNull LinearLayout loaded, @NonNull TextInputEditText make,
      @NonNull TextInputLayout makeLayout, @NonNull TextInputEditText model,
      @NonNull TextInputLayout modelLayout, @NonNull RelativeLayout progressBar,
      @NonNull MaterialButton save, @NonNull LinearLayout scrollContent,
      @NonNull CheckBox setAsDefault) {
    this.rootView = rootView;
    this.color = color;
    this.colorLayout = colorLayout;
    this.licensePlate = licensePlate;
    this.licensePlateLayout = licensePlateLayout;
    this.loaded = loaded;
    this.make = make;
    this.makeLayout = makeLayout;
    this.model = model;
    this.modelLayout = modelLayout;
    this.progressBar = progressBar;
    this.save = save;
    this.scrollContent = scrollContent;
    this.setAsDefault = setAsDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the explicit addView below, so the root is added at most once; passing
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_user_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in alphabetical order of the id names. If both make and save were absent, the
    // exception would name make, and the absence of save would show only once make is present.
    missingId: {
      id = R.id.color;
      // The result is cast to the declared type, so a view of another class under this id fails
      // here with ClassCastException rather than later at use.
      TextInputEditText color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_layout;
      TextInputLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.license_plate;
      TextInputEditText licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.license_plate_layout;
      TextInputLayout licensePlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateLayout == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.make;
      TextInputEditText make = ViewBindings.findChildViewById(rootView, id);
      if (make == null) {
        break missingId;
      }

      id = R.id.make_layout;
      TextInputLayout makeLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeLayout == null) {
        break missingId;
      }

      id = R.id.model;
      TextInputEditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.model_layout;
      TextInputLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.set_as_default;
      CheckBox setAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefault == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException even when all children exist.
      return new ActivityUserVehicleBinding((RelativeLayout) rootView, color, colorLayout,
          licensePlate, licensePlateLayout, loaded, make, makeLayout, model, modelLayout,
          progressBar, save, scrollContent, setAsDefault);
    }
    // id still holds the value set just before the failed check. getResourceName turns it into a
    // readable name ending in id/ and the entry, such as id/color_layout when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
