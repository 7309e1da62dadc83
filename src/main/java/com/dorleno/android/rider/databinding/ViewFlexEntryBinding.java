/*
 * Binds the twelve named child views of the flex entry layout. These are text for time, endpoints,
 * cost and status, a legs container, and a passengers panel with a count and an icon each for
 * seated riders, wheelchairs and bicycles. inflate puts the layout into a required parent and
 * hands that parent to bind, and bind can also be called directly on a view that already contains
 * the layout. bind resolves every id and throws on the first missing one; only then does it call
 * the private constructor, so each public field of a built binding refers to a real view.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

/** This class represents the binding of [view_flex_entry.xml] */
public final class ViewFlexEntryBinding implements ViewBinding {

  /**
   * Root given to bind; when built through inflate, this is the parent supplied by the caller.
   */
  private final View rootView;

  public final TextView bicycles;

  public final ImageView bicyclesIcon;

  public final TextView cost;

  public final TextView endpoints;

  /**
   * A container, not a leaf view; the binding only exposes it and adds nothing to it.
   */
  public final LinearLayout legs;

  public final LinearLayout passengersPanel;

  public final TextView seatedPassengers;

  public final ImageView seatedPassengersIcon;

  public final TextView status;

  public final TextView time;

  public final TextView wheelchairPassengers;

  public final ImageView wheelchairPassengersIcon;

  /**
   * Private, so instances come only from bind once every lookup has passed; it just stores the
   * views.
   */
  private ViewFlexEntryBinding(
      View rootView,
      TextView bicycles,
      ImageView bicyclesIcon,
      TextView cost,
      TextView endpoints,
      LinearLayout legs,
      LinearLayout passengersPanel,
      TextView seatedPassengers,
      ImageView seatedPassengersIcon,
      TextView status,
      TextView time,
      TextView wheelchairPassengers,
      ImageView wheelchairPassengersIcon) {
    this.rootView = rootView;
    this.bicycles = bicycles;
    this.bicyclesIcon = bicyclesIcon;
    this.cost = cost;
    this.endpoints = endpoints;
    this.legs = legs;
    this.passengersPanel = passengersPanel;
    this.seatedPassengers = seatedPassengers;
    this.seatedPassengersIcon = seatedPassengersIcon;
    this.status = status;
    this.time = time;
    this.wheelchairPassengers = wheelchairPassengers;
    this.wheelchairPassengersIcon = wheelchairPassengersIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Creates a new instance of this layout by inflating [layoutInflater] and binding it to [parent]. */
  @NonNull
  public static ViewFlexEntryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
    // The layout is inflated into the parent rather than returned as a separate view, so a null
    // parent cannot be handled and is rejected here.
    if (parent == null) throw new NullPointerException("parent");

    // Passing a non-null root attaches the inflated contents to parent, which is why the result of
    // this call is not kept.
    layoutInflater.inflate(R.layout.view_flex_entry, parent);
    // bind runs on parent, so the lookups cover everything the parent holds, not only the views
    // just added.
    return bind(parent);
  }

  /**
   * Lookups follow field order, from bicycles first to wheelchair icon last. If several ids are
   * absent, the exception names only the first of them in that order, and nothing is constructed.
   */
  public static ViewFlexEntryBinding bind(@NonNull View root) {

    // Each findChildViewById call returns null when no view below root has the id; a view whose
    // class differs from the declared field type fails at the assignment instead.
    TextView bicycles = ViewBindings.findChildViewById(root, R.id.bicycles);
    if (bicycles == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.bicycles)));
    }

    ImageView bicyclesIcon = ViewBindings.findChildViewById(root, R.id.bicycles_icon);
    if (bicyclesIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.bicycles_icon)));
    }

    TextView cost = ViewBindings.findChildViewById(root, R.id.cost);
    if (cost == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cost)));
    }

    TextView endpoints = ViewBindings.findChildViewById(root, R.id.endpoints);
    if (endpoints == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.endpoints)));
    }

    LinearLayout legs = ViewBindings.findChildViewById(root, R.id.legs);
    if (legs == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.legs)));
    }

    LinearLayout passengersPanel = ViewBindings.findChildViewById(root, R.id.passengers_panel);
    if (passengersPanel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.passengers_panel)));
    }

    TextView seatedPassengers = ViewBindings.findChildViewById(root, R.id.seated_passengers);
    if (seatedPassengers == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.seated_passengers)));
    }

    ImageView seatedPassengersIcon = ViewBindings.findChildViewById(root, R.id.seated_passengers_icon);
    if (seatedPassengersIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.seated_passengers_icon)));
    }

    TextView status = ViewBindings.findChildViewById(root, R.id.status);
    if (status == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.status)));
    }

    TextView time = ViewBindings.findChildViewById(root, R.id.time);
    if (time == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.time)));
    }

    TextView wheelchairPassengers = ViewBindings.findChildViewById(root, R.id.wheelchair_passengers);
    if (wheelchairPassengers == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.wheelchair_passengers)));
    }

    ImageView wheelchairPassengersIcon = ViewBindings.findChildViewById(root, R.id.wheelchair_passengers_icon);
    if (wheelchairPassengersIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.wheelchair_passengers_icon)));
    }

    // The root is kept as the plain view it was passed as, so getRoot gives back exactly what bind
    // received.
    return new ViewFlexEntryBinding(
        root,
        bicycles,
        bicyclesIcon,
        cost,
        endpoints,
        legs,
        passengersPanel,
        seatedPassengers,
        seatedPassengersIcon,
        status,
        time,
        wheelchairPassengers,
        wheelchairPassengersIcon);
  }
}
