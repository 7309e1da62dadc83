/*
 * Binds the fragment_credit_card_detail layout: a RelativeLayout root containing a card summary
 * field, expiration and postal-code inputs, a save MaterialButton, a scroll content LinearLayout,
 * a loaded section and a progress overlay. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up seven child IDs in a fixed order. It leaves the labeled block at the
 * first one it cannot find and throws with that ID's name; only when all seven resolve does it
 * construct the holder.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braintreepayments.cardform.view.PostalCodeEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dorleno.android.rider.R;

public final class FragmentCreditCardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The expiration field here is a TextInputEditText, while the same bt_card_form_expiration ID in
   * fragment_credit_card_input is bound as an ExpirationDateEditText; each class casts to its own
   * layout's type.
   */
  @NonNull
  public final TextInputEditText btCardFormExpiration;

  @NonNull
  public final PostalCodeEditText btCardFormPostalCode;

  @NonNull
  public final TextInputEditText cardSummary;

  @NonNull
  public final LinearLayout loaded;

  /**
   * The progress_bar ID is bound as a RelativeLayout, so any visibility changes act on that
   * container rather than on a progress widget.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * The save ID is a MaterialButton in this layout but a CheckBox in fragment_credit_card_input.
   * Code that touches save has to use the field type of the binding class it holds.
   */
  @NonNull
  public final MaterialButton save;

  @NonNull
  public final LinearLayout scrollContent;

  private FragmentCreditCardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText btCardFormExpiration,
      @NonNull PostalCodeEditText btCardFormPostalCode, @NonNull TextInputEditText cardSummary,
      @NonNull LinearLayout loaded, @NonNull RelativeLayout progressBar,
      @NonNull MaterialButton save, @NonNull LinearLayout scrollContent) {
    this.rootView = rootView;
    this.btCardFormExpiration = btCardFormExpiration;
    this.btCardFormPostalCode = btCardFormPostalCode;
    this.cardSummary = cardSummary;
    this.loaded = loaded;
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
  public static FragmentCreditCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view detached (false), using parent only for layout parameters. The
    // next lines attach it on request, and throw NullPointerException when the request comes with
    // a null parent.
    View root = inflater.inflate(R.layout.fragment_credit_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID that returned null.
    int id;
    missingId: {
      // The lookups run bt_card_form_expiration, bt_card_form_postal_code, card_summary, loaded,
      // progress_bar, save, scroll_content. If card_summary and save are both missing, the message
      // names card_summary.
      id = R.id.bt_card_form_expiration;
      TextInputEditText btCardFormExpiration = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormExpiration == null) {
        break missingId;
      }

      id = R.id.bt_card_form_postal_code;
      // Assigning to PostalCodeEditText casts the view; a view with this ID that is not one throws
      // ClassCastException rather than the missing-ID message.
      PostalCodeEditText btCardFormPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormPostalCode == null) {
        break missingId;
      }

      id = R.id.card_summary;
      TextInputEditText cardSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardSummary == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root runs only after every lookup passes, so a missing
      // child is always reported before a wrong root type.
      return new FragmentCreditCardDetailBinding((RelativeLayout) rootView, btCardFormExpiration,
          btCardFormPostalCode, cardSummary, loaded, progressBar, save, scrollContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
