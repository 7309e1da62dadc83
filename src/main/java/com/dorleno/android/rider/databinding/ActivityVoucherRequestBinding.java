/*
 * Binds the activity_voucher_request layout to typed view references, including an EditText and a
 * VoucherSummaryView. inflate builds the tree and passes its root to bind. bind looks up eleven
 * views by id in a fixed order and, only when all are present, builds an immutable instance
 * holding them and the root. A missing view stops the lookups at once and produces an error naming
 * its id, so views later in the order are not checked.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dorleno.android.rider.views.VoucherSummaryView;

public final class ActivityVoucherRequestBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  /**
   * Like every public field here, assigned once in the constructor from a lookup bind has already
   * checked, so it is non-null on any instance.
   */
  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout commentCell;

  @NonNull
  public final TextView commentHeader;

  @NonNull
  public final LinearLayout commentSection;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final TextView policyDescription;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final MaterialButton requestButton;

  @NonNull
  public final VoucherSummaryView voucherView;

  private ActivityVoucherRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull EditText comment, @NonNull LinearLayout commentCell,
      @NonNull TextView commentHeader, @NonNull LinearLayout commentSection,
      @NonNull LinearLayout loaded, @NonNull TextView policyDescription,
      @NonNull RelativeLayout progressBar, @NonNull MaterialButton requestButton,
      @NonNull VoucherSummaryView voucherView) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.comment = comment;
    this.commentCell = commentCell;
    this.commentHeader = commentHeader;
    this.commentSection = commentSection;
    this.loaded = loaded;
    this.policyDescription = policyDescription;
    this.progressBar = progressBar;
    this.requestButton = requestButton;
    this.voucherView = voucherView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityVoucherRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so it gets parent's layout params but
   * the inflater returns the root itself; addView does the attaching afterwards and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityVoucherRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voucher_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherRequestBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Labelled block whose breaks jump past the return to the error code below.
    missingId: {
      id = R.id.bottom_card;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.comment;
      // The generic lookup result is cast on assignment, so a view with id comment that is not an
      // EditText throws ClassCastException here.
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_cell;
      LinearLayout commentCell = ViewBindings.findChildViewById(rootView, id);
      if (commentCell == null) {
        break missingId;
      }

      // Example: with bottom_card through comment_cell found but comment_header absent, the break
      // leaves id at R.id.comment_header and the message ends with a name of the form
      // package:id/comment_header.
      id = R.id.comment_header;
      TextView commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.comment_section;
      LinearLayout commentSection = ViewBindings.findChildViewById(rootView, id);
      if (commentSection == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.policy_description;
      TextView policyDescription = ViewBindings.findChildViewById(rootView, id);
      if (policyDescription == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.request_button;
      MaterialButton requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.voucher_view;
      // A view with this id must be a VoucherSummaryView, or the cast on assignment throws
      // ClassCastException.
      VoucherSummaryView voucherView = ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityVoucherRequestBinding((RelativeLayout) rootView, bottomCard,
          bottomCardContent, comment, commentCell, commentHeader, commentSection, loaded,
          policyDescription, progressBar, requestButton, voucherView);
    }
    // Reached only by a break; getResourceName turns the failed id into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
