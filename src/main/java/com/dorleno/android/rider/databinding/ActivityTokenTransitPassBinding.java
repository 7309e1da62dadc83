/*
 * Binds the views of the activity_token_transit_pass layout to typed, non-null fields, so callers
 * can reach each widget without their own lookups. Callers start at one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or they call bind directly on a
 * root they already hold. bind looks up twenty-four child ids in a fixed order. It then either
 * builds the object through the private constructor or throws, so an instance exists only when
 * every view was found.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * All fields are final and set once in the constructor, so a binding keeps pointing at the views
 * it was built from and does not follow later changes to the hierarchy.
 */
public final class ActivityTokenTransitPassBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * activate is the only button bound in this layout; callers may set listeners or text on it but
   * cannot replace the reference, since it is final.
   */
  @NonNull
  public final MaterialButton activate;

  @NonNull
  public final TextView activated;

  @NonNull
  public final LinearLayout activatedCell;

  @NonNull
  public final TextView activatedHeader;

  @NonNull
  public final LinearLayout activatedSection;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final LinearLayout alertCell;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final LinearLayout alertTextSection;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final TextView expired;

  @NonNull
  public final LinearLayout expiredCell;

  @NonNull
  public final TextView expiredHeader;

  @NonNull
  public final LinearLayout expiredSection;

  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView purchased;

  @NonNull
  public final LinearLayout purchasedCell;

  @NonNull
  public final TextView purchasedHeader;

  @NonNull
  public final LinearLayout unactivated;

  @NonNull
  public final LinearLayout unactivatedSummaryCell;

  /**
   * webView is the one WebView bound here; the binding only holds the reference and does no
   * WebView setup of its own.
   */
  @NonNull
  public final WebView webView;

  private ActivityTokenTransitPassBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton activate, @NonNull TextView activated,
      @NonNull LinearLayout activatedCell, @NonNull TextView activatedHeader,
      @NonNull LinearLayout activatedSection, @NonNull TextView agencyName,
      @NonNull LinearLayout alertCell, @NonNull TextView alertText,
      @NonNull LinearLayout alertTextSection, @NonNull MaterialCardView bottomCard,
      @NonNull LinearLayout bottomCardContent, @NonNull TextView expired,
      @NonNull LinearLayout expiredCell, @NonNull TextView expiredHeader,
      @NonNull LinearLayout expiredSection, @NonNull RelativeLayout loaded, @NonNull TextView name,
      @NonNull RelativeLayout progressBar, @NonNull TextView purchased,
      @NonNull LinearLayout purchasedCell, @NonNull TextView purchasedHeader,
      @NonNull LinearLayout unactivated, @NonNull LinearLayout unactivatedSummaryCell,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activate = activate;
    this.activated = activated;
    this.activatedCell = activatedCell;
    this.activatedHeader = activatedHeader;
    this.activatedSection = activatedSection;
    this.agencyName = agencyName;
    this.alertCell = alertCell;
    this.alertText = alertText;
    this.alertTextSection = alertTextSection;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.expired = expired;
    this.expiredCell = expiredCell;
    this.expiredHeader = expiredHeader;
    this.expiredSection = expiredSection;
    this.loaded = loaded;
    this.name = name;
    this.progressBar = progressBar;
    this.purchased = purchased;
    this.purchasedCell = purchasedCell;
    this.purchasedHeader = purchasedHeader;
    this.unactivated = unactivated;
    this.unactivatedSummaryCell = unactivatedSummaryCell;
    this.webView = webView;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must put it on
   * screen itself, for example with setContentView.
   */
  @NonNull
  public static ActivityTokenTransitPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below needs
   * a real parent.
   */
  @NonNull
  public static ActivityTokenTransitPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false even when attaching, so LayoutInflater returns the layout's
    // own root and not the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_token_transit_pass, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the new hierarchy, which bind needs as
      // its starting point.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is cast to RelativeLayout at the end, so a root of
   * another type fails with a ClassCastException once all ids are found.
   */
  @NonNull
  public static ActivityTokenTransitPassBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last looked-up id when a break
    // leaves the block.
    int id;
    // Each step sets id first and breaks on null, so the first missing view ends the search and
    // later ids are never checked. Example: if activate and activated are found but activated_cell
    // is not, id is left at R.id.activated_cell and the error names that id.
    missingId: {
      id = R.id.activate;
      // findChildViewById searches beneath rootView, and its generic result is assigned straight
      // to the declared type, so a view with the right id but another class fails with a
      // ClassCastException rather than a null.
      MaterialButton activate = ViewBindings.findChildViewById(rootView, id);
      if (activate == null) {
        break missingId;
      }

      id = R.id.activated;
      TextView activated = ViewBindings.findChildViewById(rootView, id);
      if (activated == null) {
        break missingId;
      }

      id = R.id.activated_cell;
      LinearLayout activatedCell = ViewBindings.findChildViewById(rootView, id);
      if (activatedCell == null) {
        break missingId;
      }

      id = R.id.activated_header;
      TextView activatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (activatedHeader == null) {
        break missingId;
      }

      id = R.id.activated_section;
      LinearLayout activatedSection = ViewBindings.findChildViewById(rootView, id);
      if (activatedSection == null) {
        break missingId;
      }

      id = R.id.agency_name;
      TextView agencyName = ViewBindings.findChildViewById(rootView, id);
      if (agencyName == null) {
        break missingId;
      }

      id = R.id.alert_cell;
      LinearLayout alertCell = ViewBindings.findChildViewById(rootView, id);
      if (alertCell == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alert_text_section;
      LinearLayout alertTextSection = ViewBindings.findChildViewById(rootView, id);
      if (alertTextSection == null) {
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

      id = R.id.expired;
      TextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.expired_cell;
      LinearLayout expiredCell = ViewBindings.findChildViewById(rootView, id);
      if (expiredCell == null) {
        break missingId;
      }

      id = R.id.expired_header;
      TextView expiredHeader = ViewBindings.findChildViewById(rootView, id);
      if (expiredHeader == null) {
        break missingId;
      }

      id = R.id.expired_section;
      LinearLayout expiredSection = ViewBindings.findChildViewById(rootView, id);
      if (expiredSection == null) {
        break missingId;
      }

      id = R.id.loaded;
      RelativeLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchased;
      TextView purchased = ViewBindings.findChildViewById(rootView, id);
      if (purchased == null) {
        break missingId;
      }

      id = R.id.purchased_cell;
      LinearLayout purchasedCell = ViewBindings.findChildViewById(rootView, id);
      if (purchasedCell == null) {
        break missingId;
      }

      id = R.id.purchased_header;
      TextView purchasedHeader = ViewBindings.findChildViewById(rootView, id);
      if (purchasedHeader == null) {
        break missingId;
      }

      id = R.id.unactivated;
      LinearLayout unactivated = ViewBindings.findChildViewById(rootView, id);
      if (unactivated == null) {
        break missingId;
      }

      id = R.id.unactivated_summary_cell;
      LinearLayout unactivatedSummaryCell = ViewBindings.findChildViewById(rootView, id);
      if (unactivatedSummaryCell == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. Arguments must follow the
      // constructor's parameter order; many share a type, so a swapped pair would still compile
      // but bind the wrong views.
      return new ActivityTokenTransitPassBinding((RelativeLayout) rootView, activate, activated,
          activatedCell, activatedHeader, activatedSection, agencyName, alertCell, alertText,
          alertTextSection, bottomCard, bottomCardContent, expired, expiredCell, expiredHeader,
          expiredSection, loaded, name, progressBar, purchased, purchasedCell, purchasedHeader,
          unactivated, unactivatedSummaryCell, webView);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
