/*
 * Lists the voucher reasons for the rider's region, the most recently redeemed code and a link to
 * the full history, and starts a code request for the chosen reason. Each onStart and each tap on
 * the refresh menu item runs refresh. refresh combines boot data, redeemed history and the
 * region's voucher summary into one result, then stores the latest voucher and the name-sorted
 * reasons. render rebuilds the views from those fields and the loading flag, recreating the radio
 * buttons each time. renderRequestButton enables the request button only while a reason is
 * checked, and that button passes the checked reason to VoucherRequestActivity. onStop cancels any
 * pending load.
 */
package com.dorleno.android.rider;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.dorleno.android.rider.databinding.ActivityVouchersBinding;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.RxFunctions;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.MobileBootData;
import com.dorleno.common.models.User;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.Tuple3;
import com.dorleno.common.vouchers.UsedVoucher;
import com.dorleno.common.vouchers.VoucherReasonSummary;
import com.dorleno.common.vouchers.VoucherSummary;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class VouchersActivity extends BaseActivity {
  public static final String EXTRA_STRING_DICT =
      "STRING_DICT";

  private static final String TAG = VouchersActivity.class.getSimpleName();

  @Inject DorlenoService dorlenoService;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject SharedPreferences prefs;

  /**
   * Starts disposed, so refresh and onStop can dispose it before any load has run.
   */
  private Disposable subscription = Disposable.disposed();

  /**
   * Null when the history list came back empty, and render then hides the last-redeemed section.
   * The row's click handler reads it without a check, relying on that section being hidden while
   * it is null.
   */
  private UsedVoucher latestVoucher;
  /**
   * Null until the first successful load; render shows neither spinner nor content while it is
   * null.
   */
  private ImmutableList<VoucherReasonSummary> reasons;
  private boolean loading;

  private ActivityVouchersBinding viewBinding;

  @Override
  protected boolean usesTranslucentToolbar() {
    return false;
  }

  @Override
  protected int getMenuResId() {
    return R.menu.vouchers;
  }

  @Override
  protected int getDrawerMenuItemId() {
    return -1;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((RiderApplication) getApplication()).getRiderComponent().inject(this);

    setTitle("");

    LayoutInflater inflater = getLayoutInflater();
    ViewGroup container = findViewById(R.id.content_frame);
    viewBinding = ActivityVouchersBinding.inflate(inflater, container, true);

    viewBinding.lastRedeemedVoucherRow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(VouchersActivity.this, VoucherDetailActivity.class);
        intent.putExtra("EXTRA_PARENT_CLASS_NAME",
                        VouchersActivity.this.getClass().getCanonicalName());
        intent.putExtra("RECEIPT_ID",
                        latestVoucher.getReceiptId());
        startActivity(intent);
      }
    });

    viewBinding.redeemedHistory.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(VouchersActivity.this, VoucherHistoryActivity.class);
        intent.putExtra("EXTRA_PARENT_CLASS_NAME",
                        VouchersActivity.this.getClass().getCanonicalName());
        startActivity(intent);
      }
    });

    viewBinding.reasonsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        renderRequestButton();
      }
    });

    viewBinding.request.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(VouchersActivity.this, VoucherRequestActivity.class);
        // The request button is enabled only while a radio button is checked, so this lookup finds
        // one. Its tag is its index into reasons, which stays valid because render builds the
        // buttons from the same list.
        RadioButton selected = viewBinding.reasonsRadioGroup
                .findViewById(viewBinding.reasonsRadioGroup.getCheckedRadioButtonId());
        int i = (Integer) selected.getTag();
        intent.putExtra("EXTRA_PARENT_CLASS_NAME",
                        VouchersActivity.this.getClass().getCanonicalName());
        intent.putExtra(VoucherRequestActivity.EXTRA_VOUCHER_REASON,
                        reasons.get(i));
        startActivity(intent);
      }
    });

    ViewExtKt.applyOverlineCellInsets(viewBinding.lastRedeemedVoucherHeader);
    ViewExtKt.applyCellInsets(viewBinding.lastRedeemedVoucherRow);
    ViewExtKt.applyCellInsets(viewBinding.redeemedHistory);
    ViewExtKt.applyOverlineCellInsets(viewBinding.reasonsHeader);
    ViewExtKt.applyCellInsets(viewBinding.reasonsCell);
    ViewExtKt.applyCellInsets(viewBinding.noReasonsCell);
    ViewExtKt.applyBottomCardInsets(viewBinding.bottomCardContent);
  }

  @Override
  protected void onStart() {
    super.onStart();

    if (isFinishing()) {
      return;
    }

    // Reloads every time the activity becomes visible, so returning from a request shows fresh
    // usage counts.
    refresh();
  }

  @Override
  protected void onStop() {
    super.onStop();

    // Cleared along with the dispose so a later render does not stay stuck on the spinner.
    loading = false;

    subscription.dispose();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == R.id.action_refresh) {
      refresh();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  private void refresh() {
    // Drops any load already running, so repeated refresh taps keep only the newest result.
    subscription.dispose();

    loading = true;
    render();

    // get assumes a signed-in user; refresh must not run without one.
    User user = userStore.getAuthenticatedUser().get();

    // combineLatest emits only after each of the three sources has emitted, and again whenever any
    // source emits later, so each emission redraws with the newest values. An error from any
    // source goes to the error consumer and ends the subscription.
    subscription = Observable.combineLatest(
            mobileBootDataModel.getMobileBootData(user.getUserId())
                    .subscribeOn(Schedulers.io()),
            dorlenoService.getRedeemedVoucherHistory(1)
                    .subscribeOn(Schedulers.io()),
            dorlenoService.getVoucherSummary(prefsStore.getRegionId().get())
                    .subscribeOn(Schedulers.io()),
            RxFunctions.<MobileBootData, List<UsedVoucher>, VoucherSummary>combine3())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Tuple3<MobileBootData, List<UsedVoucher>, VoucherSummary>>() {
              @Override
              public void accept(Tuple3<MobileBootData, List<UsedVoucher>, VoucherSummary> result) {
                loading = false;

                MobileBootData mobileBootData = result.getA();
                setTitle(
                        mobileBootData.getCustomStringDict().getOrDefault("vouchers_title", "External Codes"));

                List<UsedVoucher> latestVouchers = result.getB();
                if (!latestVouchers.isEmpty()) {
                  // Only the first entry of the history list is kept as the latest voucher.
                  latestVoucher = latestVouchers.get(0);
                } else {
                  latestVoucher = null;
                }

                // Compares upper-cased names, so "bike" sorts before "Car" as BIKE before CAR; a
                // raw comparison would put "Car" first.
                reasons = Utils.sortedList(result.getC().getReasons(), new Comparator<VoucherReasonSummary>() {
                  @Override
                  public int compare(@NonNull VoucherReasonSummary a, @NonNull VoucherReasonSummary b) {
                    String nameA = a.getName().toUpperCase();
                    String nameB = b.getName().toUpperCase();
                    return nameA.compareTo(nameB);
                  }
                });
                render();
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable error) {
                Log.e(TAG, "error loading vouchers", error);

                // reasons keeps its previous value. After an earlier success the old list
                // reappears under the alert; before any success only the alert shows.
                loading = false;
                render();

                String message = Utils.cleanErrorMessage(error);
                showError("Error Loading External Codes", message);
              }
            });
  }

  private void render() {
    if (loading) {
      viewBinding.progressBar.setVisibility(View.VISIBLE);
      viewBinding.loaded.setVisibility(View.GONE);
      return;
    }

    // Reached when no load has succeeded yet, so both the spinner and the content stay hidden.
    if (reasons == null) {
      viewBinding.progressBar.setVisibility(View.GONE);
      viewBinding.loaded.setVisibility(View.GONE);
      return;
    }

    if (latestVoucher != null) {
      // Turns the redemption time into a calendar date in the region's time zone, or in the
      // default zone.
      LocalDate usedAt = LocalDate.fromDate(latestVoucher.getUsedAt(), prefsStore.getRegionOrDefaultTimeZone());
      viewBinding.lastRedeemedVoucherSummary.update(
              Optional.fromNullable(usedAt),
              latestVoucher.getReasonName(),
              Optional.absent(),
              Optional.fromNullable(latestVoucher.getProvider()),
              Optional.fromNullable(latestVoucher.getCode()));
      viewBinding.lastRedeemedSection.setVisibility(View.VISIBLE);
    } else {
      viewBinding.lastRedeemedSection.setVisibility(View.GONE);
    }

    // Rebuilding the buttons on each render discards the previous selection. clearCheck makes the
    // group report nothing checked, so renderRequestButton disables the request button below.
    viewBinding.reasonsRadioGroup.removeAllViews();
    viewBinding.reasonsRadioGroup.clearCheck();

    for (int i = 0; i < reasons.size(); i++) {
      VoucherReasonSummary reason = reasons.get(i);

      RadioButton radioButton = new RadioButton(viewBinding.reasonsRadioGroup.getContext());
      // Each new button gets a fresh id, which the group uses to track the checked button.
      radioButton.setId(View.generateViewId());

      // A reason with a maximum is used up once its used count reaches that maximum. With max 2,
      // used 2 gives a disabled button labelled "(no codes available)", while used 1 stays
      // selectable. A reason without a maximum is always enabled.
      if (reason.getMaxPerPeriod().isPresent() &&
          reason.getUsedInPeriod() >= reason.getMaxPerPeriod().get()) {
        radioButton.setText(reason.getName() + " (no codes available)");
        radioButton.setEnabled(false);
      } else {
        radioButton.setText(reason.getName());
        radioButton.setEnabled(true);
      }

      // The index read back by the request click handler to pick the reason.
      radioButton.setTag(i);

      viewBinding.reasonsRadioGroup.addView(radioButton);
    }

    viewBinding.reasonsRadioGroup.getChildCount();

    // With an empty reason list, the no-reasons section replaces the radio group.
    if (viewBinding.reasonsRadioGroup.getChildCount() > 0) {
      viewBinding.reasonsSection.setVisibility(View.VISIBLE);
      viewBinding.noReasonsSection.setVisibility(View.GONE);
    } else {
      viewBinding.reasonsSection.setVisibility(View.GONE);
      viewBinding.noReasonsSection.setVisibility(View.VISIBLE);
    }

    renderRequestButton();

    viewBinding.progressBar.setVisibility(View.GONE);
    viewBinding.loaded.setVisibility(View.VISIBLE);
  }

  private void renderRequestButton() {
    // RadioGroup reports -1 when no button is checked.
    if (viewBinding.reasonsRadioGroup.getCheckedRadioButtonId() == -1) {
      viewBinding.request.setEnabled(false);
    } else {
      viewBinding.request.setEnabled(true);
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
