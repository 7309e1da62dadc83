/*
 * Binds the place row by inflating its views into a required parent and binding that parent. bind
 * needs only the description text view. If that view is missing, bind throws a
 * NullPointerException with its resource name; otherwise it wraps the root and the view in a
 * holder.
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

public final class ViewLocationPickerPlaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  private ViewLocationPickerPlaceBinding(@NonNull View rootView,
      @NonNull TextView description) {
    // rootView is the parent or the bound view that was passed in, not a newly inflated view.
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationPickerPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since @NonNull does not guard at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the views to parent, so the subsequent bind(parent) finds
    // description among them.
    inflater.inflate(R.layout.view_location_picker_place, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLocationPickerPlaceBinding bind(@NonNull View rootView) {
    // With a single child there is nothing to exit early from, so the error is thrown inline.
    int id = R.id.description;
    TextView description = ViewBindings.findChildViewById(rootView, id);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ViewLocationPickerPlaceBinding(rootView, description);
  }
}
