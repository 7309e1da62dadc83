/*
 * Wraps the payment method picker layout, holding its root RelativeLayout and eight children: five
 * LinearLayouts, a Button, a TextView and a RelativeLayout. inflate turns the layout resource into
 * views and passes the root to bind, which finds each child by ID in a fixed order. The private
 * constructor runs only after all eight are found; otherwise bind throws, naming the first missing
 * ID. Callers read the public final fields directly, and this class adds no listeners or state.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

@SuppressWarnings("all")
public final class FragmentPaymentMethodPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout found by ID like the other panels; nothing here configures it.
   */
  @NonNull
  public final LinearLayout androidPay;

  /**
   * A LinearLayout container; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout creditCards;

  @NonNull
  public final LinearLayout loaded;

  /**
   * A plain Button; click handling is left to the caller.
   */
  @NonNull
  public final Button newCreditCard;

  @NonNull
  public final TextView noCreditCards;

  @NonNull
  public final LinearLayout otherMethodsPanel;

  /**
   * Typed RelativeLayout rather than ProgressBar, so progress-specific methods are not available
   * through it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LinearLayout scrollContent;

  private FragmentPaymentMethodPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout androidPay, @NonNull LinearLayout creditCards,
      @NonNull LinearLayout loaded, @NonNull Button newCreditCard,
      @NonNull TextView noCreditCards, @NonNull LinearLayout otherMethodsPanel,
      @NonNull RelativeLayout progressBar, @NonNull LinearLayout scrollContent) {
    this.rootView = rootView;
    this.androidPay = androidPay;
    this.creditCards = creditCards;
    this.loaded = loaded;
    this.newCreditCard = newCreditCard;
    this.noCreditCards = noCreditCards;
    this.otherMethodsPanel = otherMethodsPanel;
    this.progressBar = progressBar;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as cast in bind, typed RelativeLayout for callers.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout attributes get no container
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return as the layout's root; any parent passed only shapes
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_payment_method_picker, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    // A miss breaks out of this block past the return, and the throw below reports whichever ID id
    // last held.
    missingId: {
      id = R.id.android_pay;
      LinearLayout androidPay = ViewBindings.findChildViewById(rootView, id);
      if (androidPay == null) {
        break missingId;
      }

      id = R.id.credit_cards;
      LinearLayout creditCards = ViewBindings.findChildViewById(rootView, id);
      if (creditCards == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.new_credit_card;
      Button newCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (newCreditCard == null) {
        break missingId;
      }

      id = R.id.no_credit_cards;
      TextView noCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (noCreditCards == null) {
        break missingId;
      }

      id = R.id.other_methods_panel;
      LinearLayout otherMethodsPanel = ViewBindings.findChildViewById(rootView, id);
      if (otherMethodsPanel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // All eight children were found; the cast of rootView to RelativeLayout can still throw if
      // the root is another type.
      return new FragmentPaymentMethodPickerBinding((RelativeLayout) rootView, androidPay,
          creditCards, loaded, newCreditCard, noCreditCards, otherMethodsPanel, progressBar,
          scrollContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both android_pay and scroll_content were absent, the message would name android_pay, the
    // first to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
