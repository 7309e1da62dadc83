/*
 * Loads two things together on the io scheduler: the rider's redeemed-voucher history, and the
 * voucher summary for the region ID held in prefsStore. Back on the main thread, it picks the
 * history entry whose receipt ID equals the RECEIPT_ID extra, plus the description of the summary
 * reason with that entry's reason name. onStart starts the load and onStop cancels it, so a
 * request runs only while the screen is started. loading, voucher and policy are the shared state
 * that render turns into what is visible. A missing entry or a failed request ends in an error
 * dialog.
 */
package com.dorleno.android.rider;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorleno.android.rider.databinding.ActivityVoucherDetailBinding;
import com.dorleno.android.utils.RxFunctions;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.utils.Tuple2;
import com.dorleno.common.vouchers.UsedVoucher;
import com.dorleno.common.vouchers.VoucherReasonSummary;
import com.dorleno.common.vouchers.VoucherSummary;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

/**
 * A redeemed voucher, named by the RECEIPT_ID extra, from the rider's redeemed-voucher history: its
 * reason, its code (copy puts it on the clipboard) and the reason's policy, the description of the
 * region's reason of that name. Up goes to the vouchers screen, whichever screen opened this one.
 */
public class VoucherDetailActivity extends BaseActivity {
  private static final String TAG = VoucherDetailActivity.class.getSimpleName();

  /**
   * Starts as an already disposed Disposable, so refresh and onStop can call dispose before any
   * request exists.
   */
  private Disposable subscription = Disposable.disposed();

  /**
   * Null before the first successful load, and also when no history entry matches the receipt ID.
   * render then hides the loaded content.
   */
  private UsedVoucher voucher;
  /**
   * Null when there is no voucher, or when no reason in the summary has the voucher's reason name.
   */
  private String policy;
  private boolean loading;

  private ActivityVoucherDetailBinding viewBinding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle("Code");

    LayoutInflater inflater = getLayoutInflater();
    ViewGroup container = findViewById(R.id.content_frame);
    viewBinding = ActivityVoucherDetailBinding.inflate(inflater, container, true);

    viewBinding.copyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Code", voucher.getCode()));
        Toast.makeText(VoucherDetailActivity.this, "Code copied", Toast.LENGTH_SHORT).show();
      }
    });

    ViewExtKt.applyCellInsets(viewBinding.reason);
    ViewExtKt.applyCellInsets(viewBinding.codeCell);
    ViewExtKt.applyCellInsetsNoPadding(viewBinding.policyDescription);
  }

  @Override
  protected void onStart() {
    super.onStart();

    if (isFinishing()) {
      return;
    }

    refresh();
  }

  @Override
  protected void onStop() {
    super.onStop();

    // A disposed request never reaches either callback, so the flag is reset here. If it were not,
    // a later render before the next refresh would still show the progress bar.
    loading = false;

    subscription.dispose();
  }

  /** The request screen that may have opened this one has closed, so Up always goes to the vouchers. */
  @Override
  public Intent getSupportParentActivityIntent() {
    // CLEAR_TOP closes every screen above an existing VouchersActivity in the task instead of
    // stacking another one on top.
    return new Intent(this, VouchersActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  private void refresh() {
    // Cancels a request that is still running, so two loads never write voucher and policy at
    // once.
    subscription.dispose();

    loading = true;
    // render runs before the request starts, so the progress bar shows at once.
    render();

    // An absent extra gives null here. No history entry's receipt ID then equals it, so the load
    // ends in the "No code with this receipt." dialog.
    UUID receiptId = (UUID) getIntent().getSerializableExtra("RECEIPT_ID");

    // combineLatest emits only after both requests have emitted, and again each time either one
    // emits. Each emission reruns the matching below.
    subscription = Observable.combineLatest(
            dorlenoService.getRedeemedVoucherHistory(null)
                    .subscribeOn(Schedulers.io()),
            dorlenoService.getVoucherSummary(prefsStore.getRegionId().get())
                    .subscribeOn(Schedulers.io()),
            RxFunctions.<List<UsedVoucher>, VoucherSummary>combine2())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
              loading = false;

              voucher = null;
              // The loop does not stop at a match, so if two entries share the receipt ID, the
              // later one in the list wins.
              for (UsedVoucher used : result.getA()) {
                if (used.getReceiptId().equals(receiptId)) {
                  voucher = used;
                }
              }
              policy = null;
              // The voucher check keeps policy null when no entry matched. If several reasons
              // share the name, the description of the last one is used.
              for (VoucherReasonSummary reason : result.getB().getReasons()) {
                if (voucher != null && reason.getName().equals(voucher.getReasonName())) {
                  policy = reason.getDescription();
                }
              }
              // The screen is rendered before the dialog opens, so the dialog sits over the state
              // it reports: hidden content when no voucher matched.
              render();

              if (voucher == null) {
                showError("Error Loading Code", "No code with this receipt.");
              }
            }, error -> {
              // voucher and policy are not cleared on failure. A screen that loaded earlier and
              // then fails on a later refresh keeps showing the earlier voucher behind the error
              // dialog.
              Log.e(TAG, "error loading voucher", error);

              loading = false;
              render();

              showError("Error Loading Code", Utils.cleanErrorMessage(error));
            });
  }

  /**
   * The history holds no expiration and nothing to open, so those stay hidden.
   */
  private void render() {
    // While loading, only the progress bar shows, even if a voucher from an earlier load is still
    // held.
    if (loading) {
      viewBinding.progressBar.setVisibility(View.VISIBLE);
      viewBinding.loaded.setVisibility(View.GONE);
      return;
    }
    viewBinding.progressBar.setVisibility(View.GONE);
    if (voucher == null) {
      viewBinding.loaded.setVisibility(View.GONE);
      return;
    }

    // For example, reason name "Medical" with provider "Clinic" shows "Medical · Clinic". A null
    // provider shows "Medical" alone.
    viewBinding.reason.setText(voucher.getProvider() == null
        ? voucher.getReasonName() : voucher.getReasonName() + " · " + voucher.getProvider());
    viewBinding.voucherCode.setText(voucher.getCode());
    // Only a null code hides the cell. An empty code still shows it, with blank text.
    viewBinding.codeCell.setVisibility(voucher.getCode() == null ? View.GONE : View.VISIBLE);
    viewBinding.expiration.setVisibility(View.GONE);
    viewBinding.policyDescription.setText(policy);
    // Both null and empty policy hide the description.
    viewBinding.policyDescription.setVisibility(policy == null || policy.isEmpty() ? View.GONE : View.VISIBLE);
    viewBinding.bottomCard.setVisibility(View.GONE);
    viewBinding.loaded.setVisibility(View.VISIBLE);
  }

  /**
   * Each call builds and shows a new dialog that nothing else keeps a reference to. OK just
   * dismisses it.
   */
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
