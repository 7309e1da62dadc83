/*
 * Gives typed access to the eleven ID-bearing views of the fragment_refill_balance layout under a
 * RelativeLayout root. Both inflate overloads pass the inflated root to bind, which can also bind
 * a root inflated elsewhere. bind resolves the IDs in alphabetical order and constructs the object
 * only when all of them resolve; the first missing ID aborts with an exception carrying its
 * resource name. Afterwards the object holds only these final references.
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
import com.dorleno.android.rider.R;

public final class FragmentRefillBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout bottomCardContent;

  /**
   * changeAmount and changePaymentMethod are plain Buttons, while purchase is a MaterialButton.
   */
  @NonNull
  public final Button changeAmount;

  @NonNull
  public final Button changePaymentMethod;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final ImageView paymentMethodIcon;

  /**
   * Declared as a RelativeLayout, not a ProgressBar, so only ViewGroup methods apply to it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final MaterialButton purchase;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Private; bind is its only caller and passes references it has already null-checked.
   */
  private FragmentRefillBalanceBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView balance, @NonNull LinearLayout bottomCardContent,
      @NonNull Button changeAmount, @NonNull Button changePaymentMethod,
      @NonNull LinearLayout loaded, @NonNull TextView paymentMethodDescription,
      @NonNull ImageView paymentMethodIcon, @NonNull RelativeLayout progressBar,
      @NonNull MaterialButton purchase, @NonNull LinearLayout scrollContent) {
    this.rootView = rootView;
    this.amount = amount;
    this.balance = balance;
    this.bottomCardContent = bottomCardContent;
    this.changeAmount = changeAmount;
    this.changePaymentMethod = changePaymentMethod;
    this.loaded = loaded;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodIcon = paymentMethodIcon;
    this.progressBar = progressBar;
    this.purchase = purchase;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_refill_balance, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw, leaving id set to the one that failed; later
    // IDs go unchecked.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // R.id.balance is the same app-wide constant that FragmentPurchaseBinding looks up, but this
      // lookup sees only views below this root.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.change_amount;
      Button changeAmount = ViewBindings.findChildViewById(rootView, id);
      if (changeAmount == null) {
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

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: without R.id.purchase, the nine lookups above succeed, this one breaks, and the
      // message ends with package:id/purchase.
      id = R.id.purchase;
      MaterialButton purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // The unchecked cast requires bind's root to be a RelativeLayout.
      return new FragmentRefillBalanceBinding((RelativeLayout) rootView, amount, balance,
          bottomCardContent, changeAmount, changePaymentMethod, loaded, paymentMethodDescription,
          paymentMethodIcon, progressBar, purchase, scrollContent);
    }
    // getResourceName yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException; a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
