/*
 * Gives typed access to nine ImageView icons of the parking lot summary layout. inflate adds the
 * layout's content straight into a required parent and then binds against that parent, so the
 * parent becomes the binding's root. bind can also be called on an existing view. It finds each
 * icon id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewParkingLotSummaryIconsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ada;

  @NonNull
  public final ImageView carpool;

  @NonNull
  public final ImageView em;

  @NonNull
  public final ImageView ev;

  @NonNull
  public final ImageView motorcycle;

  @NonNull
  public final ImageView other;

  @NonNull
  public final ImageView preferred;

  @NonNull
  public final ImageView standard;

  @NonNull
  public final ImageView visitor;

  private ViewParkingLotSummaryIconsBinding(@NonNull View rootView, @NonNull ImageView ada,
      @NonNull ImageView carpool, @NonNull ImageView em, @NonNull ImageView ev,
      @NonNull ImageView motorcycle, @NonNull ImageView other, @NonNull ImageView preferred,
      @NonNull ImageView standard, @NonNull ImageView visitor) {
    this.rootView = rootView;
    this.ada = ada;
    this.carpool = carpool;
    this.em = em;
    this.ev = ev;
    this.motorcycle = motorcycle;
    this.other = other;
    this.preferred = preferred;
    this.standard = standard;
    this.visitor = visitor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingLotSummaryIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message parent, because the layout is inflated into
    // it and the parent is then passed to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent. The returned view is dropped because binding works on parent.
    inflater.inflate(R.layout.view_parking_lot_summary_icons, parent);
    // Binding the parent rather than an inflated root is what makes getRoot return the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static ViewParkingLotSummaryIconsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are nine lookups, each followed by a break on null, so the constructor is reached only
    // when all nine icons exist.
    missingId: {
      id = R.id.ada;
      ImageView ada = ViewBindings.findChildViewById(rootView, id);
      if (ada == null) {
        break missingId;
      }

      id = R.id.carpool;
      ImageView carpool = ViewBindings.findChildViewById(rootView, id);
      if (carpool == null) {
        break missingId;
      }

      id = R.id.em;
      ImageView em = ViewBindings.findChildViewById(rootView, id);
      if (em == null) {
        break missingId;
      }

      id = R.id.ev;
      ImageView ev = ViewBindings.findChildViewById(rootView, id);
      if (ev == null) {
        break missingId;
      }

      id = R.id.motorcycle;
      ImageView motorcycle = ViewBindings.findChildViewById(rootView, id);
      if (motorcycle == null) {
        break missingId;
      }

      id = R.id.other;
      ImageView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.preferred;
      ImageView preferred = ViewBindings.findChildViewById(rootView, id);
      if (preferred == null) {
        break missingId;
      }

      id = R.id.standard;
      ImageView standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.visitor;
      ImageView visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so any View type is accepted as the root.
      return new ViewParkingLotSummaryIconsBinding(rootView, ada, carpool, em, ev, motorcycle,
          other, preferred, standard, visitor);
    }
    // Turns the failing id into its resource name, for example package:id/ev when the ev icon is
    // the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
