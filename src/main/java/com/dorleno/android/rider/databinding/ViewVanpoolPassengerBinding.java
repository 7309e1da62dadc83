/*
 * Wraps the view_vanpool_passenger layout in a class whose fields point straight at its button,
 * icon and two text views. The one-argument inflate passes a null parent and no attach. The
 * three-argument inflate inflates against the parent and optionally adds the root. Both end in
 * bind, which finds the four children in order and builds the instance. The only state is the
 * final fields, set once in the private constructor.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewVanpoolPassengerBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. Only bind creates instances, so it is always the view bind
   * was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton dropoff;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView traveled;

  private ViewVanpoolPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton dropoff, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView traveled) {
    this.rootView = rootView;
    this.dropoff = dropoff;
    this.icon = icon;
    this.name = name;
    this.traveled = traveled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVanpoolPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVanpoolPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vanpool_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVanpoolPassengerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // dropoff is checked first and traveled last.
      id = R.id.dropoff;
      ImageButton dropoff = ViewBindings.findChildViewById(rootView, id);
      if (dropoff == null) {
        break missingId;
      }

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

      id = R.id.traveled;
      TextView traveled = ViewBindings.findChildViewById(rootView, id);
      if (traveled == null) {
        break missingId;
      }

      return new ViewVanpoolPassengerBinding((LinearLayout) rootView, dropoff, icon, name,
          traveled);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.dorleno.android.rider:id/traveled".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
