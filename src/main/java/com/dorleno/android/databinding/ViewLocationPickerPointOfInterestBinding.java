/*
 * Binds the point-of-interest row by inflating its views into a required parent and then binding
 * that parent as root. bind looks up an icon image and a name text, in that order. It returns a
 * holder only when both are present, and otherwise throws a NullPointerException naming the first
 * missing resource.
 */
package com.dorleno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.R;

public final class ViewLocationPickerPointOfInterestBinding implements ViewBinding {
  /**
   * This holds the parent given to inflate, or the view given to bind, so getRoot() returns that
   * caller-owned view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ViewLocationPickerPointOfInterestBinding(@NonNull View rootView,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationPickerPointOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check turns a null parent into a NullPointerException with the message "parent" before
    // any inflation, because the annotation is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the new views there. The binding's root is therefore parent,
    // and icon and name are searched for inside it.
    inflater.inflate(R.layout.view_location_picker_point_of_interest, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLocationPickerPointOfInterestBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // icon is checked before name, so with both absent the message names icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewLocationPickerPointOfInterestBinding(rootView, icon, name);
    }
    // Only a break gets here, so id holds the resource whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
