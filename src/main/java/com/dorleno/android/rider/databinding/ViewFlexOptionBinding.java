/*
 * Binds the eight child views of a flex option layout: time, cutoff time and rank text, counts for
 * seated, wheelchair and bicycle capacity, a checkbox image and a Material divider. inflate
 * requires a parent, adds the layout to it and binds that parent, while bind may also be used on a
 * view that already contains the layout. Each id is resolved and checked before the private
 * constructor runs, so a binding exists only when all eight views were found.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;

/** This class represents the binding of [view_flex_option.xml] */
public final class ViewFlexOptionBinding implements ViewBinding {

  /**
   * Holds whatever view bind received, which after inflate is the caller's parent container.
   */
  private final View rootView;

  public final TextView bicycleCapacity;

  /**
   * Declared as ImageView, not CheckBox, so it holds no checked state of its own; only its image
   * can show a selection.
   */
  public final ImageView checkbox;

  public final TextView cutoffTime;

  public final TextView rank;

  public final TextView seatedCapacity;

  /**
   * A divider from the Material components library; its id must resolve to that class, or the
   * assignment in bind throws a ClassCastException.
   */
  public final MaterialDivider separator;

  public final TextView time;

  public final TextView wheelchairCapacity;

  private ViewFlexOptionBinding(
      View rootView,
      TextView bicycleCapacity,
      ImageView checkbox,
      TextView cutoffTime,
      TextView rank,
      TextView seatedCapacity,
      MaterialDivider separator,
      TextView time,
      TextView wheelchairCapacity) {
    this.rootView = rootView;
    this.bicycleCapacity = bicycleCapacity;
    this.checkbox = checkbox;
    this.cutoffTime = cutoffTime;
    this.rank = rank;
    this.seatedCapacity = seatedCapacity;
    this.separator = separator;
    this.time = time;
    this.wheelchairCapacity = wheelchairCapacity;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Creates a new instance of this layout by inflating [layoutInflater] and binding it to [parent]. */
  @NonNull
  public static ViewFlexOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
    // Fails fast on a null parent, because the inflated views are reachable only through the
    // container they are added to.
    if (parent == null) throw new NullPointerException("parent");

    // The two-argument inflate with a non-null root attaches the views to parent, so the returned
    // view is not needed.
    layoutInflater.inflate(R.layout.view_flex_option, parent);
    return bind(parent);
  }

  /**
   * Ids are checked in field order, bicycle capacity first and wheelchair capacity last; the first
   * missing id stops the method with its full resource name in the message.
   */
  public static ViewFlexOptionBinding bind(@NonNull View root) {

    TextView bicycleCapacity = ViewBindings.findChildViewById(root, R.id.bicycle_capacity);
    if (bicycleCapacity == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.bicycle_capacity)));
    }

    ImageView checkbox = ViewBindings.findChildViewById(root, R.id.checkbox);
    if (checkbox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.checkbox)));
    }

    TextView cutoffTime = ViewBindings.findChildViewById(root, R.id.cutoff_time);
    if (cutoffTime == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cutoff_time)));
    }

    TextView rank = ViewBindings.findChildViewById(root, R.id.rank);
    if (rank == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rank)));
    }

    TextView seatedCapacity = ViewBindings.findChildViewById(root, R.id.seated_capacity);
    if (seatedCapacity == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.seated_capacity)));
    }

    // Same null check as the text views: an absent separator is an error even though it only draws
    // a line.
    MaterialDivider separator = ViewBindings.findChildViewById(root, R.id.separator);
    if (separator == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.separator)));
    }

    TextView time = ViewBindings.findChildViewById(root, R.id.time);
    if (time == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.time)));
    }

    TextView wheelchairCapacity = ViewBindings.findChildViewById(root, R.id.wheelchair_capacity);
    if (wheelchairCapacity == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.wheelchair_capacity)));
    }

    // Reaching this call means all eight lookups succeeded, so every field of the new binding is
    // non-null.
    return new ViewFlexOptionBinding(
        root,
        bicycleCapacity,
        checkbox,
        cutoffTime,
        rank,
        seatedCapacity,
        separator,
        time,
        wheelchairCapacity);
  }
}
