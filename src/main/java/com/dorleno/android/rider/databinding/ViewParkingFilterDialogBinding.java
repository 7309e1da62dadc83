/*
 * Binds the twelve views of the parking filter dialog layout, whose root is a ScrollView, to final
 * fields so callers need no id lookups of their own. Both inflate overloads end in bind. bind
 * looks up every required id in a fixed order and builds the binding only when all of them are
 * found. The first missing view stops the lookups and surfaces as a NullPointerException that
 * carries that id's resource name. A binding cannot be changed once built, and getRoot hands back
 * the ScrollView.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewParkingFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox ada;

  @NonNull
  public final CheckBox carpool;

  @NonNull
  public final CheckBox em;

  @NonNull
  public final TextView error;

  @NonNull
  public final CheckBox motorcycle;

  @NonNull
  public final CheckBox other;

  @NonNull
  public final CheckBox preferred;

  @NonNull
  public final CheckBox requireEv;

  @NonNull
  public final CheckBox requireValet;

  @NonNull
  public final LinearLayout requiredServices;

  @NonNull
  public final CheckBox standard;

  @NonNull
  public final CheckBox visitor;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ViewParkingFilterDialogBinding(@NonNull ScrollView rootView, @NonNull CheckBox ada,
      @NonNull CheckBox carpool, @NonNull CheckBox em, @NonNull TextView error,
      @NonNull CheckBox motorcycle, @NonNull CheckBox other, @NonNull CheckBox preferred,
      @NonNull CheckBox requireEv, @NonNull CheckBox requireValet,
      @NonNull LinearLayout requiredServices, @NonNull CheckBox standard,
      @NonNull CheckBox visitor) {
    this.rootView = rootView;
    this.ada = ada;
    this.carpool = carpool;
    this.em = em;
    this.error = error;
    this.motorcycle = motorcycle;
    this.other = other;
    this.preferred = preferred;
    this.requireEv = requireEv;
    this.requireValet = requireValet;
    this.requiredServices = requiredServices;
    this.standard = standard;
    this.visitor = visitor;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies the root's layout params.
    // Attaching happens separately below, which keeps the returned view the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_parking_filter_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkingFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, so reaching the constructor means all
    // twelve lookups found their view.
    missingId: {
      id = R.id.ada;
      CheckBox ada = ViewBindings.findChildViewById(rootView, id);
      if (ada == null) {
        break missingId;
      }

      id = R.id.carpool;
      CheckBox carpool = ViewBindings.findChildViewById(rootView, id);
      if (carpool == null) {
        break missingId;
      }

      id = R.id.em;
      CheckBox em = ViewBindings.findChildViewById(rootView, id);
      if (em == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.motorcycle;
      CheckBox motorcycle = ViewBindings.findChildViewById(rootView, id);
      if (motorcycle == null) {
        break missingId;
      }

      id = R.id.other;
      CheckBox other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.preferred;
      CheckBox preferred = ViewBindings.findChildViewById(rootView, id);
      if (preferred == null) {
        break missingId;
      }

      id = R.id.require_ev;
      CheckBox requireEv = ViewBindings.findChildViewById(rootView, id);
      if (requireEv == null) {
        break missingId;
      }

      id = R.id.require_valet;
      CheckBox requireValet = ViewBindings.findChildViewById(rootView, id);
      if (requireValet == null) {
        break missingId;
      }

      id = R.id.required_services;
      LinearLayout requiredServices = ViewBindings.findChildViewById(rootView, id);
      if (requiredServices == null) {
        break missingId;
      }

      id = R.id.standard;
      CheckBox standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.visitor;
      CheckBox visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      // Even when every child id was found, this cast throws ClassCastException if the view passed
      // to bind is not a ScrollView.
      return new ViewParkingFilterDialogBinding((ScrollView) rootView, ada, carpool, em, error,
          motorcycle, other, preferred, requireEv, requireValet, requiredServices, standard,
          visitor);
    }
    // id still holds the lookup that failed. For example, if carpool and visitor are both absent,
    // the break happens at carpool, so only a name of the form package:id/carpool is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
