/*
 * Wraps the vanpool start layout. inflate builds the tree from R.layout.fragment_vanpool and
 * passes it to bind. bind looks up six required child views by id under a RelativeLayout root,
 * stops at the first missing one, and reports it by resource name. A returned instance holds
 * non-null references to all six views.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;

public final class FragmentVanpoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton driveButton;

  /**
   * Named or after its id; it must be a TextView or subclass, such as a Button.
   */
  @NonNull
  public final TextView or;

  /**
   * A RelativeLayout, not a ProgressBar, so the layout's progress_bar view must be a
   * RelativeLayout or subclass.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final MaterialButton rideButton;

  @NonNull
  public final TextView startMessage;

  @NonNull
  public final LinearLayout startTree;

  private FragmentVanpoolBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton driveButton, @NonNull TextView or,
      @NonNull RelativeLayout progressBar, @NonNull MaterialButton rideButton,
      @NonNull TextView startMessage, @NonNull LinearLayout startTree) {
    this.rootView = rootView;
    this.driveButton = driveButton;
    this.or = or;
    this.progressBar = progressBar;
    this.rideButton = rideButton;
    this.startMessage = startMessage;
    this.startTree = startTree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanpoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanpoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the return value is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_vanpool, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanpoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.drive_button;
      MaterialButton driveButton = ViewBindings.findChildViewById(rootView, id);
      if (driveButton == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The assignment fails with ClassCastException if the view under progress_bar is not a
      // RelativeLayout.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ride_button;
      MaterialButton rideButton = ViewBindings.findChildViewById(rootView, id);
      if (rideButton == null) {
        break missingId;
      }

      id = R.id.start_message;
      TextView startMessage = ViewBindings.findChildViewById(rootView, id);
      if (startMessage == null) {
        break missingId;
      }

      id = R.id.start_tree;
      LinearLayout startTree = ViewBindings.findChildViewById(rootView, id);
      if (startTree == null) {
        break missingId;
      }

      // All six views were found; the root must also be a RelativeLayout for this cast to succeed.
      return new FragmentVanpoolBinding((RelativeLayout) rootView, driveButton, or, progressBar,
          rideButton, startMessage, startTree);
    }
    // If, say, only start_tree is missing, the first five lookups pass and the message names
    // start_tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
