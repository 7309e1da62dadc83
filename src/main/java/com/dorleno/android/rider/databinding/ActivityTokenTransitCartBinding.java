/*
 * Gives typed access to the cart screen's views. inflate builds the tree from
 * R.layout.activity_token_transit_cart and passes its root to bind. bind resolves twelve child
 * views by id and hands them, with the root, to the private constructor. Views are looked up once,
 * and callers then read final fields. bind also works on its own for a tree inflated elsewhere,
 * and both paths fail with a NullPointerException naming the first id that was not found.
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

public final class ActivityTokenTransitCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final LinearLayout fares;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final LinearLayout noFares;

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

  private ActivityTokenTransitCartBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialCardView bottomCard,
      @NonNull LinearLayout bottomCardContent, @NonNull MaterialButton checkoutButton,
      @NonNull LinearLayout fares, @NonNull LinearLayout loaded, @NonNull LinearLayout noFares,
      @NonNull TextView purchaseItemsHeader, @NonNull TextView totalPrice,
      @NonNull LinearLayout totalPriceCell, @NonNull TextView totalPriceHeader,
      @NonNull LinearLayout totalPriceSection) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.checkoutButton = checkoutButton;
    this.fares = fares;
    this.loaded = loaded;
    this.noFares = noFares;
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
   * No parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityTokenTransitCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenTransitCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true inflate would return parent instead of
    // the new root, and bind would then search and cast the wrong view. parent is still passed so
    // the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_token_transit_cart, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenTransitCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the view that was not
    // found. Lookups follow the alphabetical order of the id names, so when several views are
    // absent only the first in that order is reported.
    missingId: {
      id = R.id.add_button;
      // The generic result is cast to the assigned type, so a view that has this id but another
      // class throws ClassCastException instead of the missing-id error.
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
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

      id = R.id.checkout_button;
      MaterialButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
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

      id = R.id.no_fares;
      LinearLayout noFares = ViewBindings.findChildViewById(rootView, id);
      if (noFares == null) {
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

      // The root cast throws ClassCastException if bind receives a view that is not a
      // RelativeLayout.
      return new ActivityTokenTransitCartBinding((RelativeLayout) rootView, addButton, bottomCard,
          bottomCardContent, checkoutButton, fares, loaded, noFares, purchaseItemsHeader,
          totalPrice, totalPriceCell, totalPriceHeader, totalPriceSection);
    }
    // Example: with only checkout_button absent, three lookups pass and the fourth breaks with id
    // = R.id.checkout_button. The message then ends with its full resource name in
    // package:id/checkout_button form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
