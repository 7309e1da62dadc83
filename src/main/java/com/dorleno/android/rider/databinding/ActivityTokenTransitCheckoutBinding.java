/*
 * Gives typed access to the checkout screen's views in the same way as the cart binding. inflate
 * builds the tree from R.layout.activity_token_transit_checkout, bind resolves twenty child views
 * by id under that root, and the private constructor stores them in final fields. Several ids,
 * such as bottom_card, fares, loaded, purchase_items_header and the total_price group, match ones
 * the cart binding looks up, while the alert and payment method views are looked up only here. Any
 * missing id makes bind throw NullPointerException with that id's resource name.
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

public final class ActivityTokenTransitCheckoutBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, which returns it typed as RelativeLayout
   * rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final LinearLayout alertTextCell;

  @NonNull
  public final LinearLayout alertTextSection;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  /**
   * Held as a plain Button, unlike purchaseButton, which is a MaterialButton; bind's lookup of
   * change_payment_method_button requires only the Button type.
   */
  @NonNull
  public final Button changePaymentMethodButton;

  @NonNull
  public final LinearLayout fares;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final LinearLayout paymentMethodCell;

  @NonNull
  public final TextView paymentMethodHeader;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final LinearLayout paymentMethodSection;

  @NonNull
  public final TextView paymentMethodSummary;

  /**
   * Held as a RelativeLayout, and bind requires the view with id progress_bar to be one.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final TextView purchaseItemsHeader;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final LinearLayout totalPriceCell;

  @NonNull
  public final TextView totalPriceHeader;

  @NonNull
  public final LinearLayout totalPriceSection;

  /**
   * Called only from bind once all twenty lookups have succeeded. The arguments follow the same
   * alphabetical order as the fields and the lookups, so adding a view means updating all three
   * lists together.
   */
  private ActivityTokenTransitCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertText, @NonNull LinearLayout alertTextCell,
      @NonNull LinearLayout alertTextSection, @NonNull MaterialCardView bottomCard,
      @NonNull LinearLayout bottomCardContent, @NonNull Button changePaymentMethodButton,
      @NonNull LinearLayout fares, @NonNull LinearLayout loaded,
      @NonNull LinearLayout paymentMethodCell, @NonNull TextView paymentMethodHeader,
      @NonNull ImageView paymentMethodIcon, @NonNull LinearLayout paymentMethodSection,
      @NonNull TextView paymentMethodSummary, @NonNull RelativeLayout progressBar,
      @NonNull MaterialButton purchaseButton, @NonNull TextView purchaseItemsHeader,
      @NonNull TextView totalPrice, @NonNull LinearLayout totalPriceCell,
      @NonNull TextView totalPriceHeader, @NonNull LinearLayout totalPriceSection) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.alertTextCell = alertTextCell;
    this.alertTextSection = alertTextSection;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.changePaymentMethodButton = changePaymentMethodButton;
    this.fares = fares;
    this.loaded = loaded;
    this.paymentMethodCell = paymentMethodCell;
    this.paymentMethodHeader = paymentMethodHeader;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodSection = paymentMethodSection;
    this.paymentMethodSummary = paymentMethodSummary;
    this.progressBar = progressBar;
    this.purchaseButton = purchaseButton;
    this.purchaseItemsHeader = purchaseItemsHeader;
    this.totalPrice = totalPrice;
    this.totalPriceCell = totalPriceCell;
    this.totalPriceHeader = totalPriceHeader;
    this.totalPriceSection = totalPriceSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params until the caller adds
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityTokenTransitCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenTransitCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the root itself. With true it would return parent, and
    // bind would look in the wrong view.
    View root = inflater.inflate(R.layout.activity_token_transit_checkout, parent, false);
    // Attaching happens only after inflation; a true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenTransitCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the constructor call and jumps to the error code below. id
    // still holds the last id tried, which is the one that was absent.
    missingId: {
      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alert_text_cell;
      LinearLayout alertTextCell = ViewBindings.findChildViewById(rootView, id);
      if (alertTextCell == null) {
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

      id = R.id.change_payment_method_button;
      // The result is cast to Button at assignment, so a view of an unrelated class under this id
      // fails with ClassCastException, not with the missing-id message.
      Button changePaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.fares;
      LinearLayout fares = ViewBindings.findChildViewById(rootView, id);
      if (fares == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.payment_method_cell;
      LinearLayout paymentMethodCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCell == null) {
        break missingId;
      }

      id = R.id.payment_method_header;
      TextView paymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.payment_method_icon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_section;
      LinearLayout paymentMethodSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSection == null) {
        break missingId;
      }

      id = R.id.payment_method_summary;
      TextView paymentMethodSummary = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSummary == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Example: if progress_bar is the only absent view, thirteen lookups succeed first. This one
      // then returns null, and the break leaves id equal to R.id.progress_bar.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      MaterialButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchase_items_header;
      TextView purchaseItemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (purchaseItemsHeader == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_cell;
      LinearLayout totalPriceCell = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceCell == null) {
        break missingId;
      }

      id = R.id.total_price_header;
      TextView totalPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceHeader == null) {
        break missingId;
      }

      id = R.id.total_price_section;
      LinearLayout totalPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceSection == null) {
        break missingId;
      }

      // Only reached with every lookup non-null; the root cast requires the bound view to be a
      // RelativeLayout.
      return new ActivityTokenTransitCheckoutBinding((RelativeLayout) rootView, alertText,
          alertTextCell, alertTextSection, bottomCard, bottomCardContent, changePaymentMethodButton,
          fares, loaded, paymentMethodCell, paymentMethodHeader, paymentMethodIcon,
          paymentMethodSection, paymentMethodSummary, progressBar, purchaseButton,
          purchaseItemsHeader, totalPrice, totalPriceCell, totalPriceHeader, totalPriceSection);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
