/*
 * Gives typed access to the fragment_credit_card_input layout: a RelativeLayout root with card
 * number, CVV, expiration and postal-code inputs, a save CheckBox, a next MaterialButton, a scroll
 * content LinearLayout, a loaded section and a progress overlay. Each inflate overload inflates
 * the layout and passes the root to bind. bind resolves nine child IDs in order, stopping at the
 * first one that is missing. It then throws with that ID's resource name; when every ID is found,
 * it builds the holder.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CvvEditText;
import com.braintreepayments.cardform.view.ExpirationDateEditText;
import com.braintreepayments.cardform.view.PostalCodeEditText;
import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;

public final class FragmentCreditCardInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardEditText btCardFormCardNumber;

  @NonNull
  public final CvvEditText btCardFormCvv;

  /**
   * Here bt_card_form_expiration is an ExpirationDateEditText, while fragment_credit_card_detail
   * binds the same ID as a TextInputEditText. The ID alone does not tell you which type you get.
   */
  @NonNull
  public final ExpirationDateEditText btCardFormExpiration;

  @NonNull
  public final PostalCodeEditText btCardFormPostalCode;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * save is a CheckBox in this layout but a MaterialButton in fragment_credit_card_detail; the two
   * fields share a name but not a type.
   */
  @NonNull
  public final CheckBox save;

  @NonNull
  public final LinearLayout scrollContent;

  private FragmentCreditCardInputBinding(@NonNull RelativeLayout rootView,
      @NonNull CardEditText btCardFormCardNumber, @NonNull CvvEditText btCardFormCvv,
      @NonNull ExpirationDateEditText btCardFormExpiration,
      @NonNull PostalCodeEditText btCardFormPostalCode, @NonNull LinearLayout loaded,
      @NonNull MaterialButton next, @NonNull RelativeLayout progressBar, @NonNull CheckBox save,
      @NonNull LinearLayout scrollContent) {
    this.rootView = rootView;
    this.btCardFormCardNumber = btCardFormCardNumber;
    this.btCardFormCvv = btCardFormCvv;
    this.btCardFormExpiration = btCardFormExpiration;
    this.btCardFormPostalCode = btCardFormPostalCode;
    this.loaded = loaded;
    this.next = next;
    this.progressBar = progressBar;
    this.save = save;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent supplies layout parameters only. The addView below attaches the
    // view on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_credit_card_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardInputBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so the exception after the labeled block can name
    // whichever view was absent.
    int id;
    missingId: {
      // The order is bt_card_form_card_number, bt_card_form_cvv, bt_card_form_expiration,
      // bt_card_form_postal_code, loaded, next, progress_bar, save, scroll_content. If next and
      // save are both missing, only next is reported, because the search stops there.
      id = R.id.bt_card_form_card_number;
      CardEditText btCardFormCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCardNumber == null) {
        break missingId;
      }

      id = R.id.bt_card_form_cvv;
      // The found view is cast to CvvEditText on assignment; a view with this ID of another type
      // throws ClassCastException, not the missing-ID error.
      CvvEditText btCardFormCvv = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCvv == null) {
        break missingId;
      }

      id = R.id.bt_card_form_expiration;
      ExpirationDateEditText btCardFormExpiration = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormExpiration == null) {
        break missingId;
      }

      id = R.id.bt_card_form_postal_code;
      PostalCodeEditText btCardFormPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormPostalCode == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      // The cast to CheckBox means a layout that gives save another widget type fails here with
      // ClassCastException.
      CheckBox save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed, so a missing ID is
      // reported ahead of a wrong root type.
      return new FragmentCreditCardInputBinding((RelativeLayout) rootView, btCardFormCardNumber,
          btCardFormCvv, btCardFormExpiration, btCardFormPostalCode, loaded, next, progressBar, save,
          scrollContent);
    }
    // The message is "Missing required view with ID: " plus the name getResourceName returns for
    // the failing id. For example, a missing cvv field is reported under the resource name for
    // bt_card_form_cvv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
