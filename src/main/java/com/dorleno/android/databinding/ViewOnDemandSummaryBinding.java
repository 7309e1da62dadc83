/*
 * Holds typed references to the fourteen child views of the on-demand summary layout, so callers
 * can set text and images without repeated id lookups. inflate adds the layout's views into a
 * parent supplied by the caller and then passes that same parent to bind, so the parent itself
 * becomes the root. bind looks up each child by id in a fixed order. It either returns a binding
 * with every view filled in or throws, naming the first id it could not find. Every field is final
 * and non-null, so an instance does not change after it is built.
 */
package com.dorleno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.R;

public final class ViewOnDemandSummaryBinding implements ViewBinding {
  /**
   * The view that bind searched for the children; when the binding comes from inflate, this is the
   * parent passed in, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bicycles;

  @NonNull
  public final ImageView bicyclesIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView departs;

  @NonNull
  public final TextView endpoints;

  @NonNull
  public final LinearLayout legs;

  @NonNull
  public final LinearLayout passengersPanel;

  @NonNull
  public final TextView seatedPassengers;

  @NonNull
  public final ImageView seatedPassengersIcon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView wheelchairPassengers;

  @NonNull
  public final ImageView wheelchairPassengersIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewOnDemandSummaryBinding(@NonNull View rootView, @NonNull TextView bicycles,
      @NonNull ImageView bicyclesIcon, @NonNull LinearLayout content, @NonNull TextView cost,
      @NonNull TextView departs, @NonNull TextView endpoints, @NonNull LinearLayout legs,
      @NonNull LinearLayout passengersPanel, @NonNull TextView seatedPassengers,
      @NonNull ImageView seatedPassengersIcon, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView wheelchairPassengers, @NonNull ImageView wheelchairPassengersIcon) {
    this.rootView = rootView;
    this.bicycles = bicycles;
    this.bicyclesIcon = bicyclesIcon;
    this.content = content;
    this.cost = cost;
    this.departs = departs;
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
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate with a non-null parent attaches the inflated views to
   * that parent and returns the parent, so the layout's views become children of parent and no
   * separate root exists.
   */
  @NonNull
  public static ViewOnDemandSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_on_demand_summary, parent);
    // bind receives parent rather than an inflated root, because the views were added directly to
    // parent and must be searched for there.
    return bind(parent);
  }

  /**
   * Throws NullPointerException if any required child is absent, so a caller gets either a
   * complete binding or none.
   */
  @NonNull
  public static ViewOnDemandSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves id holding the view that
    // was missing; lookups run in the listed order and stop at the first failure.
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

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.departs;
      TextView departs = ViewBindings.findChildViewById(rootView, id);
      if (departs == null) {
        break missingId;
      }

      id = R.id.endpoints;
      TextView endpoints = ViewBindings.findChildViewById(rootView, id);
      if (endpoints == null) {
        break missingId;
      }

      id = R.id.legs;
      LinearLayout legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.passengers_panel;
      LinearLayout passengersPanel = ViewBindings.findChildViewById(rootView, id);
      if (passengersPanel == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // Reached only when all fourteen lookups returned non-null views.
      return new ViewOnDemandSummaryBinding(rootView, bicycles, bicyclesIcon, content, cost,
          departs, endpoints, legs, passengersPanel, seatedPassengers, seatedPassengersIcon, status,
          time, wheelchairPassengers, wheelchairPassengersIcon);
    }
    // For example, if bicycles is found but bicycles_icon is not, id still holds
    // R.id.bicycles_icon here, and getResourceName turns it into the package-qualified resource
    // name shown in the message; ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
