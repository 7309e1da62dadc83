/*
 * Binds the trip summary step layout, whose root is a LinearLayout holding an icon, a name label
 * and a safe-distancing icon. inflate creates a standalone root and can optionally add it to a
 * parent. bind then finds the three children under that root.
 */
package com.dorleno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.R;

public final class ViewTripSummaryStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView safeDistancingIcon;

  private ViewTripSummaryStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull ImageView safeDistancingIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.safeDistancingIcon = safeDistancingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ViewTripSummaryStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSummaryStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view; attachment
    // happens below, so the returned root is the layout's own LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.view_trip_summary_step, parent, false);
    // Setting attachToParent to true requires a non-null parent, because the root is added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSummaryStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.safe_distancing_icon;
      ImageView safeDistancingIcon = ViewBindings.findChildViewById(rootView, id);
      if (safeDistancingIcon == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, and it runs only after all three children
      // have been found.
      return new ViewTripSummaryStepBinding((LinearLayout) rootView, icon, name,
          safeDistancingIcon);
    }
    // id holds the first id whose lookup returned null, checked in the order icon, name,
    // safe_distancing_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
