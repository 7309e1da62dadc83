/*
 * Binds the parking lot row by inflating its views into a required parent and binding that parent
 * as the root. bind looks up a description text and a name text, in that order. It throws a
 * NullPointerException naming the first one that is missing, and otherwise returns a holder with
 * both fields set.
 */
package com.dorleno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.R;

public final class ViewLocationPickerParkingLotBinding implements ViewBinding {
  /**
   * This is the parent used in inflate, or the view given to bind; the binding never creates its
   * own root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  private ViewLocationPickerParkingLotBinding(@NonNull View rootView,
      @NonNull TextView description, @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationPickerParkingLotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check turns a null parent into a NullPointerException with the message
    // "parent" before inflation; the @NonNull annotation alone does not do this.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent as part of inflating, so bind must search parent to find
    // them.
    inflater.inflate(R.layout.view_location_picker_parking_lot, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLocationPickerParkingLotBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // Because description is looked up first, it is the one reported when both children are
      // absent.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewLocationPickerParkingLotBinding(rootView, description, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
