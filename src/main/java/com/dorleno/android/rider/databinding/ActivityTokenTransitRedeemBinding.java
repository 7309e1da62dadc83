/*
 * Binds the views of the activity_token_transit_redeem layout to twelve typed fields under a
 * RelativeLayout root. The inflate methods inflate that layout and pass its root to bind. bind
 * looks up each id in a fixed order and either builds the object through the private constructor
 * or throws, naming the first missing id, so no instance ever holds a null view.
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
import com.google.android.material.card.MaterialCardView;
import com.dorleno.android.rider.R;

/**
 * All fields are final and public, so callers change the bound views' state but never which views
 * are bound.
 */
public final class ActivityTokenTransitRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agency;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final LinearLayout codeCell;

  @NonNull
  public final TextView codeHeader;

  @NonNull
  public final TextView link;

  /**
   * loaded is a LinearLayout here while the pass layout binds the same id as a RelativeLayout;
   * each binding uses the type of its own layout, so this field cannot be used where that other
   * type is expected.
   */
  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final TextView message;

  /**
   * Bound as a RelativeLayout, so code using it gets only RelativeLayout methods unless it casts
   * further.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final MaterialButton redeemButton;

  @NonNull
  public final LinearLayout redemptionSection;

  @NonNull
  public final TextView title;

  /**
   * Private; reached only from bind after all twelve lookups succeed.
   */
  private ActivityTokenTransitRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agency, @NonNull MaterialCardView bottomCard,
      @NonNull LinearLayout bottomCardContent, @NonNull LinearLayout codeCell,
      @NonNull TextView codeHeader, @NonNull TextView link, @NonNull LinearLayout loaded,
      @NonNull TextView message, @NonNull RelativeLayout progressBar,
      @NonNull MaterialButton redeemButton, @NonNull LinearLayout redemptionSection,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agency = agency;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.codeCell = codeCell;
    this.codeHeader = codeHeader;
    this.link = link;
    this.loaded = loaded;
    this.message = message;
    this.progressBar = progressBar;
    this.redeemButton = redeemButton;
    this.redemptionSection = redemptionSection;
    this.title = title;
  }

  /**
   * Returns the root typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenTransitRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenTransitRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root; attaching, when requested,
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_token_transit_redeem, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenTransitRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. Example: if agency, bottom_card and
    // bottom_card_content are found but code_cell is not, id is left at R.id.code_cell, and
    // code_header onward are never searched.
    missingId: {
      id = R.id.agency;
      TextView agency = ViewBindings.findChildViewById(rootView, id);
      if (agency == null) {
        break missingId;
      }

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

      id = R.id.code_cell;
      LinearLayout codeCell = ViewBindings.findChildViewById(rootView, id);
      if (codeCell == null) {
        break missingId;
      }

      id = R.id.code_header;
      TextView codeHeader = ViewBindings.findChildViewById(rootView, id);
      if (codeHeader == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      MaterialButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.redemption_section;
      LinearLayout redemptionSection = ViewBindings.findChildViewById(rootView, id);
      if (redemptionSection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; many are TextView or LinearLayout, so a
      // swapped pair would compile but bind the wrong views.
      return new ActivityTokenTransitRedeemBinding((RelativeLayout) rootView, agency, bottomCard,
          bottomCardContent, codeCell, codeHeader, link, loaded, message, progressBar, redeemButton,
          redemptionSection, title);
    }
    // Reached only through a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
