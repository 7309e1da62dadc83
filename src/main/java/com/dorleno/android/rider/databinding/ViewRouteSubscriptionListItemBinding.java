/*
 * Binds the four children of the view_route_subscription_list_item layout: the departure time, the
 * enabled image, the route name and the stop name. inflate adds the layout to the caller's parent
 * and binds against that parent, so getRoot returns the parent. bind can also be called on an
 * existing view. Lookups run in field order, and the first missing id ends the search with a
 * NullPointerException naming it.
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

public final class ViewRouteSubscriptionListItemBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate it is the parent, so views the parent already held
   * share this root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final ImageView enabled;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final TextView stopName;

  private ViewRouteSubscriptionListItemBinding(@NonNull View rootView,
      @NonNull TextView departureTime, @NonNull ImageView enabled, @NonNull TextView routeName,
      @NonNull TextView stopName) {
    this.rootView = rootView;
    this.departureTime = departureTime;
    this.enabled = enabled;
    this.routeName = routeName;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteSubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_route_subscription_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRouteSubscriptionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If departure_time is found but enabled is not, id holds enabled and the message names it;
    // route_name and stop_name are then never looked up.
    missingId: {
      TextView departureTime = ViewBindings.findChildViewById(rootView, R.id.departure_time);
      if (departureTime == null) {
        id = R.id.departure_time;
        break missingId;
      }
      ImageView enabled = ViewBindings.findChildViewById(rootView, R.id.enabled);
      if (enabled == null) {
        id = R.id.enabled;
        break missingId;
      }
      TextView routeName = ViewBindings.findChildViewById(rootView, R.id.route_name);
      if (routeName == null) {
        id = R.id.route_name;
        break missingId;
      }
      TextView stopName = ViewBindings.findChildViewById(rootView, R.id.stop_name);
      if (stopName == null) {
        id = R.id.stop_name;
        break missingId;
      }
      return new ViewRouteSubscriptionListItemBinding(rootView, departureTime, enabled, routeName,
          stopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
