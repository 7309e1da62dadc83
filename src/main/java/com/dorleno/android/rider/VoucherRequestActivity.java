/*
 * Shows one voucher reason passed in by the caller and lets the rider request a code for it.
 * onCreate reads the reason from the intent extra and wires up the comment field and the request
 * button. render and renderRequestButton redraw the form from selectedReason and the submitting
 * flag. submit sends a UseVoucherRequest on an IO thread and handles the reply on the main thread,
 * opening the receipt screen on success or showing an alert otherwise. onPause drops any pending
 * reply and clears submitting, so the next onResume redraws the form.
 */
package com.dorleno.android.rider;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.dorleno.android.rider.databinding.ActivityVoucherRequestBinding;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.vouchers.UseVoucherError;
import com.dorleno.common.vouchers.UseVoucherRequest;
import com.dorleno.common.vouchers.UseVoucherResponse;
import com.dorleno.common.vouchers.UseVoucherResponseVoucher;
import com.dorleno.common.vouchers.VoucherReasonSummary;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

public class VoucherRequestActivity extends BaseActivity {
  private static final String TAG = VoucherRequestActivity.class.getSimpleName();

  public static final String EXTRA_VOUCHER_REASON = "VOUCHER_REASON";

  @Inject ObjectMapper objectMapper;

  /**
   * Starts already disposed, so submit and onPause can call dispose before any request has been
   * made.
   */
  private Disposable subscription = Disposable.disposed();

  /**
   * Set in onCreate from EXTRA_VOUCHER_REASON. render, submit and renderRequestButton read it
   * without a null check, so the caller must supply the extra.
   */
  private VoucherReasonSummary selectedReason;
  /**
   * True while a request is outstanding; while it is set, render shows only the progress bar.
   */
  private boolean submitting;

  private ActivityVoucherRequestBinding viewBinding;

  @Override
  protected boolean usesTranslucentToolbar() {
    return false;
  }

  @Override
  protected int getMenuResId() {
    return R.menu.empty;
  }

  @Override
  protected int getDrawerMenuItemId() {
    return -1;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle("Request Code");

    ((RiderApplication) getApplication()).getRiderComponent().inject(this);

    LayoutInflater inflater = getLayoutInflater();
    ViewGroup container = findViewById(R.id.content_frame);
    viewBinding = ActivityVoucherRequestBinding.inflate(inflater, container, true);

    selectedReason = (VoucherReasonSummary) getIntent()
        .getSerializableExtra(EXTRA_VOUCHER_REASON);

    viewBinding.comment.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every edit, so a required comment made only of spaces keeps the button
        // disabled.
        renderRequestButton();
      }
    });

    viewBinding.requestButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submit();
      }
    });

    ViewExtKt.applyCellInsets(viewBinding.voucherView);
    ViewExtKt.applyCellInsetsNoPadding(viewBinding.policyDescription);
    ViewExtKt.applyOverlineCellInsets(viewBinding.commentHeader);
    ViewExtKt.applyCellInsets(viewBinding.commentCell);
    ViewExtKt.applyBottomCardInsets(viewBinding.bottomCardContent);
  }

  @Override
  public void onStart() {
    super.onStart();

    if (isFinishing()) {
      return;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    
    render();
  }

  @Override
  public void onPause() {
    // Resetting the flag together with the dispose means the reply to a request still in flight is
    // ignored, and the form rather than the spinner shows on return.
    super.onPause();
    
    submitting = false;

    subscription.dispose();
  }

  private void submit() {
    // Disposing first drops any earlier request, so only the newest subscription's result is
    // handled.
    subscription.dispose();

    submitting = true;
    // Shows the spinner before the call, so the form is hidden while the request is pending.
    render();

    Optional<String> comment;
    // The comment is sent only when the reason requires it. Otherwise it is sent as absent even if
    // text was typed, since render hides the comment section in that case.
    if (selectedReason.isCommentRequired()) {
      comment = Optional.of(viewBinding.comment.getText().toString());
    } else {
      comment = Optional.absent();
    }

    subscription = dorlenoService.useVoucher(
            new UseVoucherRequest(
                    prefsStore.getRegionId().get(),
                    selectedReason.getReasonId(),
                    comment))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<UseVoucherResponse>() {
          @Override
          public void accept(UseVoucherResponse response) {
            submitting = false;

            // When success is absent, the error is read with get, so the response must carry one
            // of the two.
            if (response.getSuccess().isPresent()) {
              Toast.makeText(VoucherRequestActivity.this, "Code successfully requested",
                  Toast.LENGTH_SHORT).show();

              Intent intent = new Intent(VoucherRequestActivity.this, VoucherDetailActivity.class);
              intent.putExtra("EXTRA_PARENT_CLASS_NAME",
                              VoucherRequestActivity.this.getClass().getCanonicalName());
              intent.putExtra("RECEIPT_ID",
                              response.getSuccess().get().getReceiptId());
              startActivity(intent);
              // finish removes this form from the back stack, so Back from the receipt screen does
              // not return to a request that was already sent.
              finish();

            } else {
              showError("Error Requesting Code",
                      Utils.formatUseVoucherError(response.getError().get()));
              // showError does not redraw the screen, so render is called to swap the spinner back
              // for the form.
              render();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable e) {
            Log.e(TAG, "error requesting voucher", e);

            // The flag is cleared before render, so the form returns underneath the alert.
            submitting = false;
            render();

            showError("Error Requesting Code",
                    Utils.cleanErrorMessage(e));
          }
        });
  }

  private void render() {
    if (submitting) {
      viewBinding.progressBar.setVisibility(View.VISIBLE);
      viewBinding.loaded.setVisibility(View.GONE);
      return;
    }

    // The remaining count is derived only when a maximum exists. With max 3 and used 1 it shows 2;
    // with max 3 and used 5 the clamp gives 0 rather than -2. With no maximum the count stays
    // absent.
    viewBinding.voucherView.update(
            Optional.absent(),
            selectedReason.getName(),
            selectedReason.getMaxPerPeriod().transform(new Function<Integer, Integer>() {
              @Override
              public Integer apply(Integer max) {
                return Math.max(0, max - selectedReason.getUsedInPeriod());
              }
            }),
            Optional.absent(),
            Optional.absent());

    if (selectedReason.getDescription().length() > 0) {
      viewBinding.policyDescription.setVisibility(View.VISIBLE);
      viewBinding.policyDescription.setText(selectedReason.getDescription());
    } else {
      viewBinding.policyDescription.setVisibility(View.GONE);
    }

    if (selectedReason.isCommentRequired()) {
      viewBinding.commentSection.setVisibility(View.VISIBLE);
    } else {
      viewBinding.commentSection.setVisibility(View.GONE);
    }

    // Re-evaluated on each render so the button matches the current comment text.
    renderRequestButton();

    viewBinding.progressBar.setVisibility(View.GONE);
    viewBinding.loaded.setVisibility(View.VISIBLE);
  }

  private void renderRequestButton() {
    // When no comment is needed, the button keeps whatever enabled state it already has. A
    // required comment gates the button on trimmed, non-empty text, so "  " disables it and " ok "
    // enables it.
    if (selectedReason.isCommentRequired()) {
      viewBinding.requestButton.setEnabled(viewBinding.comment.getText().toString().trim().length() > 0);
    }
  }

  private void showError(String title, String text) {
    MaterialAlertDialogBuilder adb = new MaterialAlertDialogBuilder(this);
    adb.setTitle(title);
    adb.setMessage(text);
    adb.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
      }
    });
    adb.show();
  }
}
