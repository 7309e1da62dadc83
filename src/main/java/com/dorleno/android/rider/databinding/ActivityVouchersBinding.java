/*
 * Binds the activity_vouchers layout to typed view references. inflate builds the tree and passes
 * its root to bind. bind looks up sixteen views by id one after another, including a RadioGroup
 * and a VoucherSummaryView, and builds an immutable instance only when every one is found. The
 * first missing id ends the lookups and is reported in a NullPointerException. Views after it in
 * the order are not checked, so fixing one missing id can reveal the next.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.VoucherSummaryView;

public final class ActivityVouchersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are assigned only in the constructor, which bind calls after all sixteen
   * lookups pass, so every one is non-null on a built instance.
   */
  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final LinearLayout lastRedeemedSection;

  @NonNull
  public final TextView lastRedeemedVoucherHeader;

  @NonNull
  public final LinearLayout lastRedeemedVoucherRow;

  @NonNull
  public final VoucherSummaryView lastRedeemedVoucherSummary;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final LinearLayout noReasonsCell;

  @NonNull
  public final LinearLayout noReasonsSection;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LinearLayout reasonsCell;

  @NonNull
  public final TextView reasonsHeader;

  @NonNull
  public final RadioGroup reasonsRadioGroup;

  @NonNull
  public final LinearLayout reasonsSection;

  @NonNull
  public final LinearLayout redeemedHistory;

  @NonNull
  public final MaterialButton request;

  /**
   * Parameter order must match the argument order in bind, since many parameters share the type
   * LinearLayout and a swap would still compile.
   */
  private ActivityVouchersBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bottomCard, @NonNull LinearLayout bottomCardContent,
      @NonNull LinearLayout lastRedeemedSection, @NonNull TextView lastRedeemedVoucherHeader,
      @NonNull LinearLayout lastRedeemedVoucherRow,
      @NonNull VoucherSummaryView lastRedeemedVoucherSummary, @NonNull LinearLayout loaded,
      @NonNull LinearLayout noReasonsCell, @NonNull LinearLayout noReasonsSection,
      @NonNull RelativeLayout progressBar, @NonNull LinearLayout reasonsCell,
      @NonNull TextView reasonsHeader, @NonNull RadioGroup reasonsRadioGroup,
      @NonNull LinearLayout reasonsSection, @NonNull LinearLayout redeemedHistory,
      @NonNull MaterialButton request) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.bottomCardContent = bottomCardContent;
    this.lastRedeemedSection = lastRedeemedSection;
    this.lastRedeemedVoucherHeader = lastRedeemedVoucherHeader;
    this.lastRedeemedVoucherRow = lastRedeemedVoucherRow;
    this.lastRedeemedVoucherSummary = lastRedeemedVoucherSummary;
    this.loaded = loaded;
    this.noReasonsCell = noReasonsCell;
    this.noReasonsSection = noReasonsSection;
    this.progressBar = progressBar;
    this.reasonsCell = reasonsCell;
    this.reasonsHeader = reasonsHeader;
    this.reasonsRadioGroup = reasonsRadioGroup;
    this.reasonsSection = reasonsSection;
    this.redeemedHistory = redeemedHistory;
    this.request = request;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params for parent while
    // returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_vouchers, parent, false);
    // Attaching is done here instead, and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVouchersBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Labelled block: each failed lookup breaks out past the return, so the error code after the
    // block runs only when a view is missing.
    missingId: {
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

      id = R.id.last_redeemed_section;
      LinearLayout lastRedeemedSection = ViewBindings.findChildViewById(rootView, id);
      if (lastRedeemedSection == null) {
        break missingId;
      }

      id = R.id.last_redeemed_voucher_header;
      TextView lastRedeemedVoucherHeader = ViewBindings.findChildViewById(rootView, id);
      if (lastRedeemedVoucherHeader == null) {
        break missingId;
      }

      id = R.id.last_redeemed_voucher_row;
      LinearLayout lastRedeemedVoucherRow = ViewBindings.findChildViewById(rootView, id);
      if (lastRedeemedVoucherRow == null) {
        break missingId;
      }

      id = R.id.last_redeemed_voucher_summary;
      // The generic result is cast on assignment, so a view with this id of another class throws
      // ClassCastException instead of breaking out.
      VoucherSummaryView lastRedeemedVoucherSummary = ViewBindings.findChildViewById(rootView, id);
      if (lastRedeemedVoucherSummary == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.no_reasons_cell;
      LinearLayout noReasonsCell = ViewBindings.findChildViewById(rootView, id);
      if (noReasonsCell == null) {
        break missingId;
      }

      id = R.id.no_reasons_section;
      LinearLayout noReasonsSection = ViewBindings.findChildViewById(rootView, id);
      if (noReasonsSection == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reasons_cell;
      LinearLayout reasonsCell = ViewBindings.findChildViewById(rootView, id);
      if (reasonsCell == null) {
        break missingId;
      }

      id = R.id.reasons_header;
      TextView reasonsHeader = ViewBindings.findChildViewById(rootView, id);
      if (reasonsHeader == null) {
        break missingId;
      }

      // Example: if the twelve views before this one are found but reasons_radio_group is absent,
      // the break leaves id at R.id.reasons_radio_group; reasons_section, redeemed_history and
      // request are then never looked up.
      id = R.id.reasons_radio_group;
      RadioGroup reasonsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRadioGroup == null) {
        break missingId;
      }

      id = R.id.reasons_section;
      LinearLayout reasonsSection = ViewBindings.findChildViewById(rootView, id);
      if (reasonsSection == null) {
        break missingId;
      }

      id = R.id.redeemed_history;
      LinearLayout redeemedHistory = ViewBindings.findChildViewById(rootView, id);
      if (redeemedHistory == null) {
        break missingId;
      }

      id = R.id.request;
      // Last lookup; passing it means every field for the constructor is non-null.
      MaterialButton request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ActivityVouchersBinding((RelativeLayout) rootView, bottomCard, bottomCardContent,
          lastRedeemedSection, lastRedeemedVoucherHeader, lastRedeemedVoucherRow,
          lastRedeemedVoucherSummary, loaded, noReasonsCell, noReasonsSection, progressBar,
          reasonsCell, reasonsHeader, reasonsRadioGroup, reasonsSection, redeemedHistory, request);
    }
    // Only reached through a break; id names the first failed lookup, and getResourceName renders
    // it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
