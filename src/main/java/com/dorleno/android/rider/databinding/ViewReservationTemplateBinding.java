/*
 * Binds the seven children of the view_reservation_template layout: two IconStateChip views, a
 * StateChip, the delete button, two summary texts and a FlexboxLayout named states. inflate adds
 * the layout's views to the caller's parent and binds against that parent, so getRoot returns the
 * parent. bind checks the ids one at a time in field order and reports the first missing one
 * through a NullPointerException, so every field is non-null whenever a binding is returned.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dorleno.android.rider.R;
import com.dorleno.android.views.IconStateChip;
import com.dorleno.android.views.StateChip;

public final class ViewReservationTemplateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconStateChip bicycle;

  @NonNull
  public final StateChip cost;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView parkingSummary;

  @NonNull
  public final FlexboxLayout states;

  @NonNull
  public final TextView summary;

  @NonNull
  public final IconStateChip wheelchair;

  private ViewReservationTemplateBinding(@NonNull View rootView, @NonNull IconStateChip bicycle,
      @NonNull StateChip cost, @NonNull Button deleteButton, @NonNull TextView parkingSummary,
      @NonNull FlexboxLayout states, @NonNull TextView summary, @NonNull IconStateChip wheelchair) {
    this.rootView = rootView;
    this.bicycle = bicycle;
    this.cost = cost;
    this.deleteButton = deleteButton;
    this.parkingSummary = parkingSummary;
    this.states = states;
    this.summary = summary;
    this.wheelchair = wheelchair;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here by name, because the annotation alone does not prevent one
    // from arriving.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent, and its return value is not needed because the views now
    // live under parent, where bind searches.
    inflater.inflate(R.layout.view_reservation_template, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReservationTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup skip the constructor with id already set, so
    // reaching the return means all seven views were found. A lookup that finds a view of another
    // class fails at its assignment with ClassCastException instead.
    missingId: {
      IconStateChip bicycle = ViewBindings.findChildViewById(rootView, R.id.bicycle);
      if (bicycle == null) {
        id = R.id.bicycle;
        break missingId;
      }
      StateChip cost = ViewBindings.findChildViewById(rootView, R.id.cost);
      if (cost == null) {
        id = R.id.cost;
        break missingId;
      }
      Button deleteButton = ViewBindings.findChildViewById(rootView, R.id.delete_button);
      if (deleteButton == null) {
        id = R.id.delete_button;
        break missingId;
      }
      TextView parkingSummary = ViewBindings.findChildViewById(rootView, R.id.parking_summary);
      if (parkingSummary == null) {
        id = R.id.parking_summary;
        break missingId;
      }
      FlexboxLayout states = ViewBindings.findChildViewById(rootView, R.id.states);
      if (states == null) {
        id = R.id.states;
        break missingId;
      }
      TextView summary = ViewBindings.findChildViewById(rootView, R.id.summary);
      if (summary == null) {
        id = R.id.summary;
        break missingId;
      }
      IconStateChip wheelchair = ViewBindings.findChildViewById(rootView, R.id.wheelchair);
      if (wheelchair == null) {
        id = R.id.wheelchair;
        break missingId;
      }
      return new ViewReservationTemplateBinding(rootView, bicycle, cost, deleteButton,
          parkingSummary, states, summary, wheelchair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
