/*
 * Binds the drawer_header layout to typed fields: a RelativeLayout root holding a LinearLayout,
 * two TextViews and a Button. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up the four child IDs in a fixed order and leaves the labeled block at the first one
 * it cannot find. It then throws with that ID's resource name, so a holder is only built when all
 * four views are present.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout inner;

  @NonNull
  public final TextView instanceDisplayName;

  @NonNull
  public final Button regionButton;

  @NonNull
  public final TextView userDisplayName;

  private DrawerHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout inner,
      @NonNull TextView instanceDisplayName, @NonNull Button regionButton,
      @NonNull TextView userDisplayName) {
    this.rootView = rootView;
    this.inner = inner;
    this.instanceDisplayName = instanceDisplayName;
    this.regionButton = regionButton;
    this.userDisplayName = userDisplayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself (false); attaching happens below only when
    // requested, and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds exactly the ID that was not
    // found.
    int id;
    missingId: {
      // The lookup order is inner, instance_display_name, region_button, user_display_name. For
      // example, if both region_button and user_display_name are missing, only region_button is
      // reported.
      id = R.id.inner;
      LinearLayout inner = ViewBindings.findChildViewById(rootView, id);
      if (inner == null) {
        break missingId;
      }

      id = R.id.instance_display_name;
      TextView instanceDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (instanceDisplayName == null) {
        break missingId;
      }

      id = R.id.region_button;
      // The assignment casts the found view to Button, so a view with this ID but another type
      // throws ClassCastException instead of the missing-ID error.
      Button regionButton = ViewBindings.findChildViewById(rootView, id);
      if (regionButton == null) {
        break missingId;
      }

      id = R.id.user_display_name;
      TextView userDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (userDisplayName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a missing ID is
      // reported before a wrong root type would be.
      return new DrawerHeaderBinding((RelativeLayout) rootView, inner, instanceDisplayName,
          regionButton, userDisplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
