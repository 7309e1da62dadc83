/*
 * Gives typed access to the six children of the view_reservation_summary_line layout: three icons,
 * the summary text, and the reserve and view buttons. inflate pours the layout into the given
 * parent and binds against that parent, so the binding's root is the parent and no separate root
 * view is created. bind can also be used on its own for views already in a hierarchy. Either route
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewReservationSummaryLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bicycleIcon;

  @NonNull
  public final ImageView reservationIcon;

  @NonNull
  public final TextView reservationSummary;

  @NonNull
  public final Button reserveButton;

  @NonNull
  public final Button viewButton;

  @NonNull
  public final ImageView wheelchairIcon;

  private ViewReservationSummaryLineBinding(@NonNull View rootView,
      @NonNull ImageView bicycleIcon, @NonNull ImageView reservationIcon,
      @NonNull TextView reservationSummary, @NonNull Button reserveButton,
      @NonNull Button viewButton, @NonNull ImageView wheelchairIcon) {
    this.rootView = rootView;
    this.bicycleIcon = bicycleIcon;
    this.reservationIcon = reservationIcon;
    this.reservationSummary = reservationSummary;
    this.reserveButton = reserveButton;
    this.viewButton = viewButton;
    this.wheelchairIcon = wheelchairIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationSummaryLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at runtime, so this explicit check reports parent by name
    // before inflation would fail.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_reservation_summary_line, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReservationSummaryLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in the order of the fields. If reservation_icon and wheelchair_icon were both
    // missing, the exception would name reservation_icon only.
    missingId: {
      ImageView bicycleIcon = ViewBindings.findChildViewById(rootView, R.id.bicycle_icon);
      if (bicycleIcon == null) {
        id = R.id.bicycle_icon;
        break missingId;
      }
      ImageView reservationIcon = ViewBindings.findChildViewById(rootView, R.id.reservation_icon);
      if (reservationIcon == null) {
        id = R.id.reservation_icon;
        break missingId;
      }
      TextView reservationSummary = ViewBindings.findChildViewById(rootView, R.id.reservation_summary);
      if (reservationSummary == null) {
        id = R.id.reservation_summary;
        break missingId;
      }
      Button reserveButton = ViewBindings.findChildViewById(rootView, R.id.reserve_button);
      if (reserveButton == null) {
        id = R.id.reserve_button;
        break missingId;
      }
      Button viewButton = ViewBindings.findChildViewById(rootView, R.id.view_button);
      if (viewButton == null) {
        id = R.id.view_button;
        break missingId;
      }
      ImageView wheelchairIcon = ViewBindings.findChildViewById(rootView, R.id.wheelchair_icon);
      if (wheelchairIcon == null) {
        id = R.id.wheelchair_icon;
        break missingId;
      }
      return new ViewReservationSummaryLineBinding(rootView, bicycleIcon, reservationIcon,
          reservationSummary, reserveButton, viewButton, wheelchairIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message reads
    // like Missing required view with ID: package:id/view_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
