/*
 * Gives typed access to the seventeen ID-bearing views of the fragment_purchase layout, whose root
 * is a RelativeLayout. Callers get an instance through either inflate overload, both of which end
 * in bind, or by calling bind on a root they inflated themselves. bind checks the IDs in
 * alphabetical order and constructs the object only after every one resolves; otherwise it throws
 * with the resource name of the first missing ID. The object keeps no state beyond these final
 * references.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;

public final class FragmentPurchaseBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceCurrencyNote;

  @NonNull
  public final TextView balanceNote;

  @NonNull
  public final LinearLayout bottomCardContent;

  /**
   * A plain Button, unlike purchase below, which is a MaterialButton; code that styles the two
   * must use each class's own methods.
   */
  @NonNull
  public final Button changePaymentMethod;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodNote;

  @NonNull
  public final LinearLayout paymentMethodPanel;

  /**
   * Only a View, so it exposes no divider-specific API.
   */
  @NonNull
  public final View paymentMethodSeparator;

  /**
   * Typed as a RelativeLayout, not a ProgressBar, so progress calls are not available through it;
   * only ViewGroup methods are.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final MaterialButton purchase;

  @NonNull
  public final LinearLayout purchaseItems;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TextView total;

  /**
   * A CheckBox, so its checked state is read and set through the usual CompoundButton methods.
   */
  @NonNull
  public final CheckBox useBalance;

  /**
   * Reachable only from bind, after each argument has passed a null check; the body just stores
   * the references.
   */
  private FragmentPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull TextView balanceCurrencyNote, @NonNull TextView balanceNote,
      @NonNull LinearLayout bottomCardContent, @NonNull Button changePaymentMethod,
      @NonNull LinearLayout loaded, @NonNull TextView paymentMethodDescription,
      @NonNull ImageView paymentMethodIcon, @NonNull TextView paymentMethodNote,
      @NonNull LinearLayout paymentMethodPanel, @NonNull View paymentMethodSeparator,
      @NonNull RelativeLayout progressBar, @NonNull MaterialButton purchase,
      @NonNull LinearLayout purchaseItems, @NonNull LinearLayout scrollContent,
      @NonNull TextView total, @NonNull CheckBox useBalance) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceCurrencyNote = balanceCurrencyNote;
    this.balanceNote = balanceNote;
    this.bottomCardContent = bottomCardContent;
    this.changePaymentMethod = changePaymentMethod;
    this.loaded = loaded;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodNote = paymentMethodNote;
    this.paymentMethodPanel = paymentMethodPanel;
    this.paymentMethodSeparator = paymentMethodSeparator;
    this.progressBar = progressBar;
    this.purchase = purchase;
    this.purchaseItems = purchaseItems;
    this.scrollContent = scrollContent;
    this.total = total;
    this.useBalance = useBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for it while
    // still returning the layout's own root, which the cast in bind needs.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed; lookups after it are skipped.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_currency_note;
      TextView balanceCurrencyNote = ViewBindings.findChildViewById(rootView, id);
      if (balanceCurrencyNote == null) {
        break missingId;
      }

      id = R.id.balance_note;
      TextView balanceNote = ViewBindings.findChildViewById(rootView, id);
      if (balanceNote == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.change_payment_method;
      Button changePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethod == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.payment_method_description;
      TextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.payment_method_icon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_note;
      TextView paymentMethodNote = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNote == null) {
        break missingId;
      }

      id = R.id.payment_method_panel;
      LinearLayout paymentMethodPanel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodPanel == null) {
        break missingId;
      }

      id = R.id.payment_method_separator;
      View paymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSeparator == null) {
        break missingId;
      }

      // Example: with R.id.progress_bar absent, the eleven earlier lookups succeed, this one
      // breaks, and the exception names package:id/progress_bar.
      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase;
      MaterialButton purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.purchase_items;
      LinearLayout purchaseItems = ViewBindings.findChildViewById(rootView, id);
      if (purchaseItems == null) {
        break missingId;
      }

      // R.id constants are app-wide, so this is the same int that FragmentRefillBalanceBinding and
      // FragmentReceiptBinding look up; the search still covers only views below this root.
      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.use_balance;
      CheckBox useBalance = ViewBindings.findChildViewById(rootView, id);
      if (useBalance == null) {
        break missingId;
      }

      // Casts without a check, so bind requires a RelativeLayout root.
      return new FragmentPurchaseBinding((RelativeLayout) rootView, balance, balanceCurrencyNote,
          balanceNote, bottomCardContent, changePaymentMethod, loaded, paymentMethodDescription,
          paymentMethodIcon, paymentMethodNote, paymentMethodPanel, paymentMethodSeparator,
          progressBar, purchase, purchaseItems, scrollContent, total, useBalance);
    }
    // Converts the failing int ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; no partly bound object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
