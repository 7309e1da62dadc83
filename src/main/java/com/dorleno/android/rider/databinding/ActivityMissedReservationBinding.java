package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dorleno.android.rider.R;

/**
 * Holds the views of activity_missed_reservation. All nineteen fields are non-null once built. The
 * root must be a RelativeLayout.
 */
public final class ActivityMissedReservationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final EditText notes;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RadioButton reasonDriverDidNotAsk;

  @NonNull
  public final RadioButton reasonForgot;

  @NonNull
  public final RadioGroup reasonGroup;

  @NonNull
  public final RadioButton reasonLastMinuteChange;

  @NonNull
  public final RadioButton reasonOther;

  @NonNull
  public final RadioButton reasonTechnical;

  @NonNull
  public final LinearLayout receipt;

  @NonNull
  public final TextView receiptBody;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TextView summary;

  private ActivityMissedReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton cancel, @NonNull MaterialButton done, @NonNull LinearLayout form,
      @NonNull LinearLayout loaded, @NonNull EditText notes, @NonNull TextInputLayout notesLayout,
      @NonNull RelativeLayout progressBar, @NonNull RadioButton reasonDriverDidNotAsk,
      @NonNull RadioButton reasonForgot, @NonNull RadioGroup reasonGroup,
      @NonNull RadioButton reasonLastMinuteChange, @NonNull RadioButton reasonOther,
      @NonNull RadioButton reasonTechnical, @NonNull LinearLayout receipt,
      @NonNull TextView receiptBody, @NonNull MaterialButton save,
      @NonNull LinearLayout scrollContent, @NonNull TextView summary) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.form = form;
    this.loaded = loaded;
    this.notes = notes;
    this.notesLayout = notesLayout;
    this.progressBar = progressBar;
    this.reasonDriverDidNotAsk = reasonDriverDidNotAsk;
    this.reasonForgot = reasonForgot;
    this.reasonGroup = reasonGroup;
    this.reasonLastMinuteChange = reasonLastMinuteChange;
    this.reasonOther = reasonOther;
    this.reasonTechnical = reasonTechnical;
    this.receipt = receipt;
    this.receiptBody = receiptBody;
    this.save = save;
    this.scrollContent = scrollContent;
    this.summary = summary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissedReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissedReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. Passing true would make inflate return parent instead
    // of the layout root, and every lookup below would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_missed_reservation, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissedReservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks on null. The exception therefore reports only
    // the first missing view in this order, even if several are absent.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.notes;
      // The result is cast to the declared class. A view with this id of an unrelated class throws
      // ClassCastException here instead of reaching the missing-id message.
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      // notesLayout and notes are looked up separately from the root. Neither is reached through
      // the other.
      TextInputLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reason_driver_did_not_ask;
      // Each reason button is found by searching the whole tree from the root, independently of
      // reasonGroup.
      RadioButton reasonDriverDidNotAsk = ViewBindings.findChildViewById(rootView, id);
      if (reasonDriverDidNotAsk == null) {
        break missingId;
      }

      id = R.id.reason_forgot;
      RadioButton reasonForgot = ViewBindings.findChildViewById(rootView, id);
      if (reasonForgot == null) {
        break missingId;
      }

      id = R.id.reason_group;
      RadioGroup reasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonGroup == null) {
        break missingId;
      }

      id = R.id.reason_last_minute_change;
      RadioButton reasonLastMinuteChange = ViewBindings.findChildViewById(rootView, id);
      if (reasonLastMinuteChange == null) {
        break missingId;
      }

      id = R.id.reason_other;
      RadioButton reasonOther = ViewBindings.findChildViewById(rootView, id);
      if (reasonOther == null) {
        break missingId;
      }

      id = R.id.reason_technical;
      RadioButton reasonTechnical = ViewBindings.findChildViewById(rootView, id);
      if (reasonTechnical == null) {
        break missingId;
      }

      id = R.id.receipt;
      LinearLayout receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.receipt_body;
      TextView receiptBody = ViewBindings.findChildViewById(rootView, id);
      if (receiptBody == null) {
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

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even after every
      // child was found.
      return new ActivityMissedReservationBinding((RelativeLayout) rootView, cancel, done, form,
          loaded, notes, notesLayout, progressBar, reasonDriverDidNotAsk, reasonForgot, reasonGroup,
          reasonLastMinuteChange, reasonOther, reasonTechnical, receipt, receiptBody, save,
          scrollContent, summary);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to these resources. The
    // message is then lost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
