/*
 * Gives typed access to the directions button and the duration and summary texts in the off-route
 * step layout. inflate builds the tree from the layout and passes its root to bind. bind resolves
 * the three children in a fixed order and fails on the first one it cannot find; the binding keeps
 * that root for getRoot.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewOffRouteStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton directionsButton;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView summary;

  private ViewOffRouteStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton directionsButton, @NonNull TextView duration,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.directionsButton = directionsButton;
    this.duration = duration;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOffRouteStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOffRouteStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_off_route_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOffRouteStepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only one missing ID is reported
    // even when several are absent.
    missingId: {
      id = R.id.directions_button;
      ImageButton directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; if the top view is any other type, this cast
      // throws ClassCastException after all three children were found.
      return new ViewOffRouteStepBinding((LinearLayout) rootView, directionsButton, duration,
          summary);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
