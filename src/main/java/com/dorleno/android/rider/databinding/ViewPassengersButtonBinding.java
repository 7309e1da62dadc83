/*
 * Binds the six views of a passengers button layout, arranged as three text-and-icon pairs for
 * bicycles, seated passengers and wheelchair passengers. inflate adds the content into a required
 * parent and binds that parent as the root. bind looks up each id in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewPassengersButtonBinding implements ViewBinding {
  /**
   * Not cast to any layout type, and after inflate this is the caller's parent rather than a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bicycles;

  @NonNull
  public final ImageView bicyclesIcon;

  @NonNull
  public final TextView seatedPassengers;

  @NonNull
  public final ImageView seatedPassengersIcon;

  @NonNull
  public final TextView wheelchairPassengers;

  @NonNull
  public final ImageView wheelchairPassengersIcon;

  private ViewPassengersButtonBinding(@NonNull View rootView, @NonNull TextView bicycles,
      @NonNull ImageView bicyclesIcon, @NonNull TextView seatedPassengers,
      @NonNull ImageView seatedPassengersIcon, @NonNull TextView wheelchairPassengers,
      @NonNull ImageView wheelchairPassengersIcon) {
    this.rootView = rootView;
    this.bicycles = bicycles;
    this.bicyclesIcon = bicyclesIcon;
    this.seatedPassengers = seatedPassengers;
    this.seatedPassengersIcon = seatedPassengersIcon;
    this.wheelchairPassengers = wheelchairPassengers;
    this.wheelchairPassengersIcon = wheelchairPassengersIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassengersButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it then becomes the root,
    // so a null parent is refused with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.view_passengers_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPassengersButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each text view is looked up before its icon. If wheelchair_passengers and bicycles_icon are
    // both missing, bicycles_icon is reported because it comes earlier.
    missingId: {
      id = R.id.bicycles;
      TextView bicycles = ViewBindings.findChildViewById(rootView, id);
      if (bicycles == null) {
        break missingId;
      }

      id = R.id.bicycles_icon;
      ImageView bicyclesIcon = ViewBindings.findChildViewById(rootView, id);
      if (bicyclesIcon == null) {
        break missingId;
      }

      id = R.id.seated_passengers;
      TextView seatedPassengers = ViewBindings.findChildViewById(rootView, id);
      if (seatedPassengers == null) {
        break missingId;
      }

      id = R.id.seated_passengers_icon;
      ImageView seatedPassengersIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatedPassengersIcon == null) {
        break missingId;
      }

      id = R.id.wheelchair_passengers;
      TextView wheelchairPassengers = ViewBindings.findChildViewById(rootView, id);
      if (wheelchairPassengers == null) {
        break missingId;
      }

      id = R.id.wheelchair_passengers_icon;
      ImageView wheelchairPassengersIcon = ViewBindings.findChildViewById(rootView, id);
      if (wheelchairPassengersIcon == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ViewPassengersButtonBinding(rootView, bicycles, bicyclesIcon, seatedPassengers,
          seatedPassengersIcon, wheelchairPassengers, wheelchairPassengersIcon);
    }
    // Resolves the id of the lookup that broke out of the block into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
