/*
 * Binds seven day and seven interval text views, numbered 0 to 6, that the
 * view_weekly_operating_hours layout places into a parent the caller supplies. Because the content
 * goes into that parent, inflate always needs a parent, and both inflation and lookup work on it.
 * bind then finds the fourteen children in order, every day before any interval, and throws on the
 * first one missing. The binding keeps the parent as its root, so getRoot returns the container
 * the caller passed in, not a view created by this class.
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

public final class ViewWeeklyOperatingHoursBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class because it is whatever container was passed to
   * inflate or bind. bind does no cast.
   */
  @NonNull
  private final View rootView;

  /**
   * dayN and intervalN share an index, which runs from 0 to 6 in both groups.
   */
  @NonNull
  public final TextView day0;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView interval0;

  @NonNull
  public final TextView interval1;

  @NonNull
  public final TextView interval2;

  @NonNull
  public final TextView interval3;

  @NonNull
  public final TextView interval4;

  @NonNull
  public final TextView interval5;

  @NonNull
  public final TextView interval6;

  private ViewWeeklyOperatingHoursBinding(@NonNull View rootView, @NonNull TextView day0,
      @NonNull TextView day1, @NonNull TextView day2, @NonNull TextView day3,
      @NonNull TextView day4, @NonNull TextView day5, @NonNull TextView day6,
      @NonNull TextView interval0, @NonNull TextView interval1, @NonNull TextView interval2,
      @NonNull TextView interval3, @NonNull TextView interval4, @NonNull TextView interval5,
      @NonNull TextView interval6) {
    this.rootView = rootView;
    this.day0 = day0;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.interval0 = interval0;
    this.interval1 = interval1;
    this.interval2 = interval2;
    this.interval3 = interval3;
    this.interval4 = interval4;
    this.interval5 = interval5;
    this.interval6 = interval6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeeklyOperatingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Java does not enforce the @NonNull annotation at runtime, so this explicit check is what
    // makes a null parent fail, with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so there is no separate
    // addView step and no attachToParent option.
    inflater.inflate(R.layout.view_weekly_operating_hours, parent);
    // bind receives parent itself, which then becomes the root of the binding.
    return bind(parent);
  }

  @NonNull
  public static ViewWeeklyOperatingHoursBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.day_0;
      TextView day0 = ViewBindings.findChildViewById(rootView, id);
      if (day0 == null) {
        break missingId;
      }

      id = R.id.day_1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day_2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day_3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day_4;
      TextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day_5;
      TextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day_6;
      TextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      // Intervals are looked up only after all seven days are found. For example, a tree missing
      // both day_6 and interval_0 reports day_6.
      id = R.id.interval_0;
      TextView interval0 = ViewBindings.findChildViewById(rootView, id);
      if (interval0 == null) {
        break missingId;
      }

      id = R.id.interval_1;
      TextView interval1 = ViewBindings.findChildViewById(rootView, id);
      if (interval1 == null) {
        break missingId;
      }

      id = R.id.interval_2;
      TextView interval2 = ViewBindings.findChildViewById(rootView, id);
      if (interval2 == null) {
        break missingId;
      }

      id = R.id.interval_3;
      TextView interval3 = ViewBindings.findChildViewById(rootView, id);
      if (interval3 == null) {
        break missingId;
      }

      id = R.id.interval_4;
      TextView interval4 = ViewBindings.findChildViewById(rootView, id);
      if (interval4 == null) {
        break missingId;
      }

      id = R.id.interval_5;
      TextView interval5 = ViewBindings.findChildViewById(rootView, id);
      if (interval5 == null) {
        break missingId;
      }

      id = R.id.interval_6;
      TextView interval6 = ViewBindings.findChildViewById(rootView, id);
      if (interval6 == null) {
        break missingId;
      }

      // No cast is needed here, since the constructor takes any View as root.
      return new ViewWeeklyOperatingHoursBinding(rootView, day0, day1, day2, day3, day4, day5, day6,
          interval0, interval1, interval2, interval3, interval4, interval5, interval6);
    }
    // Any View can be passed to bind, so this error can also come from binding a container that
    // never received this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
