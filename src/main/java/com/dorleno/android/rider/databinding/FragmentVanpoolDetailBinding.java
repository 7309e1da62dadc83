/*
 * Wraps the vanpool detail layout's root RelativeLayout and 29 of its child views as typed fields,
 * so callers can reach them without their own lookups. Either inflate overload builds the view
 * tree from R.layout.fragment_vanpool_detail and passes its root to bind. bind can also be called
 * on a tree inflated elsewhere. bind resolves every child ID in a fixed order and constructs the
 * object only when all 29 are found; otherwise it throws, naming the first ID it could not find.
 * Instances hold only final view references, set once, and no other state.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorleno.android.rider.R;

/**
 * Instances come only from bind, since the constructor is private, so any existing instance has
 * every field filled.
 */
public final class FragmentVanpoolDetailBinding implements ViewBinding {
  /**
   * This is the same view that bind received, held as a RelativeLayout because bind casts it;
   * getRoot hands it back as the top of the tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field from here on is assigned exactly once, in the constructor. bind never
   * calls the constructor with a null, so after bind returns every field refers to a view found
   * under the root.
   */
  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final TextView completeDriverName;

  @NonNull
  public final TextView completeEndTime;

  @NonNull
  public final TextView completeNoPassengers;

  @NonNull
  public final LinearLayout completePassengers;

  @NonNull
  public final LinearLayout completeScrollContent;

  @NonNull
  public final TextView completeStartTime;

  @NonNull
  public final LinearLayout completeTree;

  @NonNull
  public final TextView completeVanName;

  @NonNull
  public final MaterialButton driveAddPassengers;

  @NonNull
  public final MaterialCardView driveBottomCard;

  @NonNull
  public final LinearLayout driveBottomCardContent;

  @NonNull
  public final TextView driveNoPassengers;

  @NonNull
  public final LinearLayout drivePassengers;

  @NonNull
  public final LinearLayout driveTree;

  @NonNull
  public final LinearLayout driveTreeScrollContent;

  @NonNull
  public final TextView driveVanName;

  /**
   * Typed RelativeLayout, so the view with ID progress_bar must be a RelativeLayout or a subclass.
   * Otherwise the assignment in bind throws ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final MaterialCardView rideBottomCard;

  @NonNull
  public final LinearLayout rideBottomCardContent;

  @NonNull
  public final TextView rideDriverName;

  @NonNull
  public final MaterialButton rideLeaveVanpool;

  @NonNull
  public final TextView rideNoPassengers;

  @NonNull
  public final LinearLayout ridePassengers;

  @NonNull
  public final LinearLayout rideTree;

  @NonNull
  public final LinearLayout rideTreeScrollContent;

  @NonNull
  public final TextView rideVanName;

  @NonNull
  public final Button toggleQrCode;

  /**
   * Only bind, after checking every lookup, can create an instance. Arguments are stored in the
   * order they are declared, with no checks of their own.
   */
  private FragmentVanpoolDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton completeButton, @NonNull TextView completeDriverName,
      @NonNull TextView completeEndTime, @NonNull TextView completeNoPassengers,
      @NonNull LinearLayout completePassengers, @NonNull LinearLayout completeScrollContent,
      @NonNull TextView completeStartTime, @NonNull LinearLayout completeTree,
      @NonNull TextView completeVanName, @NonNull MaterialButton driveAddPassengers,
      @NonNull MaterialCardView driveBottomCard, @NonNull LinearLayout driveBottomCardContent,
      @NonNull TextView driveNoPassengers, @NonNull LinearLayout drivePassengers,
      @NonNull LinearLayout driveTree, @NonNull LinearLayout driveTreeScrollContent,
      @NonNull TextView driveVanName, @NonNull RelativeLayout progressBar, @NonNull ImageView qrCode,
      @NonNull MaterialCardView rideBottomCard, @NonNull LinearLayout rideBottomCardContent,
      @NonNull TextView rideDriverName, @NonNull MaterialButton rideLeaveVanpool,
      @NonNull TextView rideNoPassengers, @NonNull LinearLayout ridePassengers,
      @NonNull LinearLayout rideTree, @NonNull LinearLayout rideTreeScrollContent,
      @NonNull TextView rideVanName, @NonNull Button toggleQrCode) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.completeDriverName = completeDriverName;
    this.completeEndTime = completeEndTime;
    this.completeNoPassengers = completeNoPassengers;
    this.completePassengers = completePassengers;
    this.completeScrollContent = completeScrollContent;
    this.completeStartTime = completeStartTime;
    this.completeTree = completeTree;
    this.completeVanName = completeVanName;
    this.driveAddPassengers = driveAddPassengers;
    this.driveBottomCard = driveBottomCard;
    this.driveBottomCardContent = driveBottomCardContent;
    this.driveNoPassengers = driveNoPassengers;
    this.drivePassengers = drivePassengers;
    this.driveTree = driveTree;
    this.driveTreeScrollContent = driveTreeScrollContent;
    this.driveVanName = driveVanName;
    this.progressBar = progressBar;
    this.qrCode = qrCode;
    this.rideBottomCard = rideBottomCard;
    this.rideBottomCardContent = rideBottomCardContent;
    this.rideDriverName = rideDriverName;
    this.rideLeaveVanpool = rideLeaveVanpool;
    this.rideNoPassengers = rideNoPassengers;
    this.ridePassengers = ridePassengers;
    this.rideTree = rideTree;
    this.rideTreeScrollContent = rideTreeScrollContent;
    this.rideVanName = rideVanName;
    this.toggleQrCode = toggleQrCode;
  }

  /**
   * Returns the root given to bind, narrowed to RelativeLayout by the override's return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * generated for any container.
   */
  @NonNull
  public static FragmentVanpoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation, and attachToRoot is always false.
   * The root is added with addView only when attachToParent is true, so the returned root is the
   * layout's own root, never parent. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentVanpoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vanpool_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child ID throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up the 29 required children beneath rootView in declaration order. It works on any tree
   * with these IDs, but rootView itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentVanpoolDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block that gives failed lookups a single exit: each null result breaks to the error
    // path below, and only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.complete_button;
      // findChildViewById takes its target type from this assignment. A view with this ID but of
      // another class therefore throws ClassCastException here instead of taking the missing-ID
      // path.
      MaterialButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.complete_driver_name;
      TextView completeDriverName = ViewBindings.findChildViewById(rootView, id);
      if (completeDriverName == null) {
        break missingId;
      }

      id = R.id.complete_end_time;
      TextView completeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (completeEndTime == null) {
        break missingId;
      }

      id = R.id.complete_no_passengers;
      TextView completeNoPassengers = ViewBindings.findChildViewById(rootView, id);
      if (completeNoPassengers == null) {
        break missingId;
      }

      id = R.id.complete_passengers;
      LinearLayout completePassengers = ViewBindings.findChildViewById(rootView, id);
      if (completePassengers == null) {
        break missingId;
      }

      id = R.id.complete_scroll_content;
      LinearLayout completeScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (completeScrollContent == null) {
        break missingId;
      }

      id = R.id.complete_start_time;
      TextView completeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (completeStartTime == null) {
        break missingId;
      }

      id = R.id.complete_tree;
      LinearLayout completeTree = ViewBindings.findChildViewById(rootView, id);
      if (completeTree == null) {
        break missingId;
      }

      id = R.id.complete_van_name;
      TextView completeVanName = ViewBindings.findChildViewById(rootView, id);
      if (completeVanName == null) {
        break missingId;
      }

      id = R.id.drive_add_passengers;
      MaterialButton driveAddPassengers = ViewBindings.findChildViewById(rootView, id);
      if (driveAddPassengers == null) {
        break missingId;
      }

      id = R.id.drive_bottom_card;
      MaterialCardView driveBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (driveBottomCard == null) {
        break missingId;
      }

      id = R.id.drive_bottom_card_content;
      LinearLayout driveBottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (driveBottomCardContent == null) {
        break missingId;
      }

      id = R.id.drive_no_passengers;
      TextView driveNoPassengers = ViewBindings.findChildViewById(rootView, id);
      if (driveNoPassengers == null) {
        break missingId;
      }

      id = R.id.drive_passengers;
      LinearLayout drivePassengers = ViewBindings.findChildViewById(rootView, id);
      if (drivePassengers == null) {
        break missingId;
      }

      id = R.id.drive_tree;
      LinearLayout driveTree = ViewBindings.findChildViewById(rootView, id);
      if (driveTree == null) {
        break missingId;
      }

      id = R.id.drive_tree_scroll_content;
      LinearLayout driveTreeScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (driveTreeScrollContent == null) {
        break missingId;
      }

      id = R.id.drive_van_name;
      TextView driveVanName = ViewBindings.findChildViewById(rootView, id);
      if (driveVanName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.ride_bottom_card;
      MaterialCardView rideBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (rideBottomCard == null) {
        break missingId;
      }

      id = R.id.ride_bottom_card_content;
      LinearLayout rideBottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (rideBottomCardContent == null) {
        break missingId;
      }

      id = R.id.ride_driver_name;
      TextView rideDriverName = ViewBindings.findChildViewById(rootView, id);
      if (rideDriverName == null) {
        break missingId;
      }

      id = R.id.ride_leave_vanpool;
      MaterialButton rideLeaveVanpool = ViewBindings.findChildViewById(rootView, id);
      if (rideLeaveVanpool == null) {
        break missingId;
      }

      id = R.id.ride_no_passengers;
      TextView rideNoPassengers = ViewBindings.findChildViewById(rootView, id);
      if (rideNoPassengers == null) {
        break missingId;
      }

      id = R.id.ride_passengers;
      LinearLayout ridePassengers = ViewBindings.findChildViewById(rootView, id);
      if (ridePassengers == null) {
        break missingId;
      }

      id = R.id.ride_tree;
      LinearLayout rideTree = ViewBindings.findChildViewById(rootView, id);
      if (rideTree == null) {
        break missingId;
      }

      id = R.id.ride_tree_scroll_content;
      LinearLayout rideTreeScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (rideTreeScrollContent == null) {
        break missingId;
      }

      id = R.id.ride_van_name;
      TextView rideVanName = ViewBindings.findChildViewById(rootView, id);
      if (rideVanName == null) {
        break missingId;
      }

      id = R.id.toggle_qr_code;
      Button toggleQrCode = ViewBindings.findChildViewById(rootView, id);
      if (toggleQrCode == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a RelativeLayout. A root of another type
      // throws ClassCastException here, even after all 29 lookups have succeeded.
      return new FragmentVanpoolDetailBinding((RelativeLayout) rootView, completeButton,
          completeDriverName, completeEndTime, completeNoPassengers, completePassengers,
          completeScrollContent, completeStartTime, completeTree, completeVanName,
          driveAddPassengers, driveBottomCard, driveBottomCardContent, driveNoPassengers,
          drivePassengers, driveTree, driveTreeScrollContent, driveVanName, progressBar, qrCode,
          rideBottomCard, rideBottomCardContent, rideDriverName, rideLeaveVanpool, rideNoPassengers,
          ridePassengers, rideTree, rideTreeScrollContent, rideVanName, toggleQrCode);
    }
    // Turns the numeric ID into its resource name for the message. For example, if complete_button
    // through drive_tree are found but drive_tree_scroll_content is not, id still holds
    // R.id.drive_tree_scroll_content, and the name read here ends in id/drive_tree_scroll_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is reported at bind time with its ID,
    // not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
