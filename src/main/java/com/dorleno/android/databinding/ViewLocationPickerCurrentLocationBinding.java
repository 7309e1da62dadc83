/*
 * Binds the current-location row by inflating its views straight into a caller-supplied parent, so
 * the parent, not a new view, becomes the binding's root. bind then finds the name text and the
 * toggle_summary image among the parent's views. It throws a NullPointerException naming the first
 * one it cannot find.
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

public final class ViewLocationPickerCurrentLocationBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view passed to bind, rather than a view created
   * for this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView toggleSummary;

  private ViewLocationPickerCurrentLocationBinding(@NonNull View rootView, @NonNull TextView name,
      @NonNull ImageView toggleSummary) {
    this.rootView = rootView;
    this.name = name;
    this.toggleSummary = toggleSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationPickerCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail here with the
    // message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind receives
    // parent: the children it looks up now live inside it.
    inflater.inflate(R.layout.view_location_picker_current_location, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLocationPickerCurrentLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // name is checked before toggle_summary, so if both are missing the error names name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toggle_summary;
      ImageView toggleSummary = ViewBindings.findChildViewById(rootView, id);
      if (toggleSummary == null) {
        break missingId;
      }

      return new ViewLocationPickerCurrentLocationBinding(rootView, name, toggleSummary);
    }
    // Reached only via a break; id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
