/*
 * Exposes the six TextViews of the view_token_transit_pass_summary layout as typed fields. inflate
 * merges the layout's views into a required parent and binds that parent, so getRoot returns the
 * caller's own view rather than a new one. bind looks up active, alert, date, instructions, name
 * and refunded in that order. The first absent id ends the search with a NullPointerException
 * naming it; otherwise all six go to the constructor.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewTokenTransitPassSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final TextView alert;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView refunded;

  private ViewTokenTransitPassSummaryBinding(@NonNull View rootView, @NonNull TextView active,
      @NonNull TextView alert, @NonNull TextView date, @NonNull TextView instructions,
      @NonNull TextView name, @NonNull TextView refunded) {
    this.rootView = rootView;
    this.active = active;
    this.alert = alert;
    this.date = date;
    this.instructions = instructions;
    this.name = name;
    this.refunded = refunded;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTokenTransitPassSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this explicit check fails fast with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the views that bind searches for
    // are children of parent afterwards.
    inflater.inflate(R.layout.view_token_transit_pass_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTokenTransitPassSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so when several views are missing only the earliest, such
    // as active before refunded, is reported.
    missingId: {
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refunded;
      TextView refunded = ViewBindings.findChildViewById(rootView, id);
      if (refunded == null) {
        break missingId;
      }

      return new ViewTokenTransitPassSummaryBinding((View) rootView, active, alert, date,
          instructions, name, refunded);
    }
    // The message carries the resource name rather than the raw integer id, which is what the
    // break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
