/*
 * Binds the activity_voucher_detail layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up eleven views by id in a fixed order. Once every
 * lookup succeeds, bind stores them with the root in a new immutable instance. bind can also be
 * called directly on a view inflated elsewhere, so both entry points end in the same checks. If
 * any id is missing, no instance is created and the error names the first id that failed.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ActivityVoucherDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, already typed as
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once, by the private constructor that only bind reaches after
   * all lookups succeed, so none is null on a built instance.
   */
  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final LinearLayout codeCell;

  @NonNull
  public final ImageButton copyButton;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final MaterialButton openButton;

  @NonNull
  public final TextView policyDescription;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView voucherCode;

  private ActivityVoucherDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull LinearLayout codeCell, @NonNull ImageButton copyButton,
      @NonNull TextView expiration, @NonNull LinearLayout loaded,
      @NonNull MaterialButton openButton, @NonNull TextView policyDescription,
      @NonNull RelativeLayout progressBar, @NonNull TextView reason,
      @NonNull TextView voucherCode) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.codeCell = codeCell;
    this.copyButton = copyButton;
    this.expiration = expiration;
    this.loaded = loaded;
    this.openButton = openButton;
    this.policyDescription = policyDescription;
    this.progressBar = progressBar;
    this.reason = reason;
    this.voucherCode = voucherCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attach set to false so the root gets layout params generated for parent
   * while the inflater still returns the layout's own root rather than parent; addView then
   * attaches it, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, so the code after it
    // runs only when a view is missing.
    missingId: {
      id = R.id.bottom_card;
      // Assigning the generic result to a typed variable casts it, so a view with this id but
      // another class throws ClassCastException here instead of breaking out.
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      // Example: if bottom_card and bottom_card_content exist but code_cell does not, the break
      // leaves id equal to R.id.code_cell, and the message ends with a name of the form
      // package:id/code_cell.
      id = R.id.code_cell;
      LinearLayout codeCell = ViewBindings.findChildViewById(rootView, id);
      if (codeCell == null) {
        break missingId;
      }

      id = R.id.copy_button;
      ImageButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.open_button;
      MaterialButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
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

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.voucher_code;
      TextView voucherCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a RelativeLayout.
      return new ActivityVoucherDetailBinding((RelativeLayout) rootView, bottomCard,
          bottomCardContent, codeCell, copyButton, expiration, loaded, openButton,
          policyDescription, progressBar, reason, voucherCode);
    }
    // Reached only by a break, so id holds the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
