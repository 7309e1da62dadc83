/*
 * Holds typed references to the views of R.layout.fragment_ticket so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands it to bind, which can
 * also be called directly on a tree inflated elsewhere. bind finds seven required children by id
 * in a fixed order, then passes them to the private constructor. All fields are final and set
 * once, so a binding always describes the tree it was built from.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.TicketImageView;

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView boardingCode;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TicketImageView layerOne;

  @NonNull
  public final TicketImageView layerTwoLeft;

  @NonNull
  public final TicketImageView layerTwoRight;

  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * Private, so instances come only from bind, after every child has passed its null check.
   */
  private FragmentTicketBinding(@NonNull RelativeLayout rootView, @NonNull TextView boardingCode,
      @NonNull TextView expiration, @NonNull TicketImageView layerOne,
      @NonNull TicketImageView layerTwoLeft, @NonNull TicketImageView layerTwoRight,
      @NonNull RelativeLayout loaded, @NonNull RelativeLayout progressBar) {
    this.rootView = rootView;
    this.boardingCode = boardingCode;
    this.expiration = expiration;
    this.layerOne = layerOne;
    this.layerTwoLeft = layerTwoLeft;
    this.layerTwoRight = layerTwoRight;
    this.loaded = loaded;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach lets the inflater build layout params from the
    // parent while the add happens separately below; if attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return and lands on the throw with id still set to the failed lookup; e.g.
    // if boarding_code is found but expiration is not, id is R.id.expiration and the remaining
    // five are never searched.
    missingId: {
      id = R.id.boarding_code;
      TextView boardingCode = ViewBindings.findChildViewById(rootView, id);
      if (boardingCode == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.layer_one;
      TicketImageView layerOne = ViewBindings.findChildViewById(rootView, id);
      if (layerOne == null) {
        break missingId;
      }

      id = R.id.layer_two_left;
      TicketImageView layerTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (layerTwoLeft == null) {
        break missingId;
      }

      id = R.id.layer_two_right;
      TicketImageView layerTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (layerTwoRight == null) {
        break missingId;
      }

      id = R.id.loaded;
      RelativeLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root itself is not a RelativeLayout.
      return new FragmentTicketBinding((RelativeLayout) rootView, boardingCode, expiration,
          layerOne, layerTwoLeft, layerTwoRight, loaded, progressBar);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
