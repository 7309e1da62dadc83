/*
 * Shows one transit pass, fetched by agency id and pass id, and lets the rider activate it; once
 * the pass is active it shows the pass's HTML ticket at full screen brightness. onCreate reads the
 * ids and an optional pass book from the intent. onResume renders first and then refreshes. The
 * refresh and activation requests both run on the io scheduler and deliver on the main thread,
 * where they update the shared pass and loading fields and call render. render picks the visible
 * state from those fields and the pass status, and it sets the screen brightness. onPause disposes
 * both requests, closes the progress dialog and restores normal brightness, so the next onResume
 * starts cleanly.
 */
package com.dorleno.android.rider;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.dorleno.android.rider.databinding.ActivityTokenTransitPassBinding;
import com.dorleno.android.services.TokenTransitService;
import com.dorleno.android.utils.TokenTransit;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.tt.TokenTransitErrorResponse;
import com.dorleno.common.tt.TokenTransitPass;
import com.dorleno.common.tt.TokenTransitPassBook;
import com.dorleno.common.tt.TokenTransitPassStatus;
import com.dorleno.common.tt.TokenTransitPasses;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Named;

public class TokenTransitPassActivity extends BaseActivity {
	private static final String TAG = "TokenTransitPassActivity";
	
	public static final String EXTRA_AGENCY_ID = "AGENCY_ID";
	public static final String EXTRA_PASS_ID = "PASS_ID";
	public static final String EXTRA_PASS_BOOK = "PASS_BOOK";
	
	@Inject protected TokenTransitService tokenTransitService;
	@Inject @Named("tokenTransitObjectMapper") protected ObjectMapper tokenTransitObjectMapper;
	
	private ActivityTokenTransitPassBinding viewBinding;
	
	private String agencyId;
	private String passId;
	@Nullable private TokenTransitPassBook passBook;
	@Nullable private TokenTransitPass pass;
	
	/**
	 * Both subscriptions start as already-disposed handles. This lets refresh, doActivate and
	 * onPause call dispose() before any request has been made, with no null checks.
	 */
	private Disposable refreshSubscription = Disposable.disposed();
	private Disposable stateSubscription = Disposable.disposed();
	/**
	 * Non-null only while an activation request is pending. The success handler, the error
	 * handler, onPause and a repeated doActivate each dismiss this dialog and clear the field.
	 */
	@Nullable private ProgressDialog stateProgressDialog;
	
	/**
	 * Set only by a refresh that shows progress. While it is true, render shows just the progress
	 * bar. It is cleared by the request's handlers, and by onPause because the request is disposed
	 * there and will never deliver.
	 */
	private boolean loading;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		((RiderApplication) getApplication()).getRiderComponent().inject(this);
		
		setTitle("Pass Details");
		
		// The binding is attached into the base activity's content frame, so these views sit
		// inside BaseActivity's own layout.
		viewBinding = ActivityTokenTransitPassBinding.inflate(
				getLayoutInflater(),
				findViewById(R.id.content_frame),
				true
		);
		
		// The pass book is optional; render uses it only as a fallback source for the purchase
		// time. If either id is missing the activity finishes, and onStart then returns early
		// because of its isFinishing check.
		agencyId = getIntent().getStringExtra(EXTRA_AGENCY_ID);
		passId = getIntent().getStringExtra(EXTRA_PASS_ID);
		passBook = (TokenTransitPassBook) getIntent().getSerializableExtra(EXTRA_PASS_BOOK);
		
		if ((agencyId == null) || (passId == null))
			finish();
		
		// render loads the active pass's display HTML into this WebView, which needs JavaScript
		// enabled here.
		viewBinding.webView.getSettings().setJavaScriptEnabled(true);
		
		viewBinding.activate.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activate();
					}
				}
		);
		
		ViewExtKt.applyCellInsets(viewBinding.unactivatedSummaryCell);
		ViewExtKt.applyOverlineCellInsets(viewBinding.purchasedHeader);
		ViewExtKt.applyCellInsets(viewBinding.purchasedCell);
		ViewExtKt.applyOverlineCellInsets(viewBinding.activatedHeader);
		ViewExtKt.applyCellInsets(viewBinding.activatedCell);
		ViewExtKt.applyOverlineCellInsets(viewBinding.expiredHeader);
		ViewExtKt.applyCellInsets(viewBinding.expiredCell);
		ViewExtKt.applyCellInsets(viewBinding.alertCell);
		ViewExtKt.applyBottomCardInsets(viewBinding.bottomCardContent);
		
		// The bottom system-bar and cutout inset becomes the WebView's bottom margin, and that
		// amount is removed from the insets passed on. For example, a 48px navigation bar gives a
		// 48px margin, and the returned insets have a bottom of 0, so the space is not added
		// twice.
		ViewCompat.setOnApplyWindowInsetsListener(
				viewBinding.webView,
				(view, insets) -> {
					Insets systemBars = insets.getInsets(
							WindowInsetsCompat.Type.systemBars() |
							WindowInsetsCompat.Type.displayCutout()
					);
					((ViewGroup.MarginLayoutParams) viewBinding.webView.getLayoutParams()).bottomMargin = systemBars.bottom;
					return insets.inset(0, 0, 0, systemBars.bottom);
				}
		);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		if (isFinishing())
			return;
		
		NfcManager manager = (NfcManager) getSystemService(Context.NFC_SERVICE);
		NfcAdapter nfcAdapter = manager.getDefaultAdapter();
		
		// Reader mode runs only when the device has NFC and it is turned on. The callback ignores
		// every tag, and while this activity is in the foreground, NFC-A tags are taken by reader
		// mode instead of being sent to other handlers, with no platform sound.
		if ((nfcAdapter != null) && nfcAdapter.isEnabled()) {
			nfcAdapter.enableReaderMode(
					this,
					new NfcAdapter.ReaderCallback() {
						@Override
						public void onTagDiscovered(Tag tag) {
							// discovered tags are ignored
						}
					},
					NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS |
							NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK |
							NfcAdapter.FLAG_READER_NFC_A,
					null
			);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Any pass already held is drawn at once. The spinner appears only when no pass is held
		// yet, so coming back to a loaded pass refreshes it quietly in the background.
		render();
		refresh(pass == null);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		refreshSubscription.dispose();
		stateSubscription.dispose();
		
		if (stateProgressDialog != null) {
			stateProgressDialog.dismiss();
			stateProgressDialog = null;
		}
		
		loading = false;
		
		// Undoes the full brightness that render applies to an active pass, so it does not last
		// past this screen.
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
		getWindow().setAttributes(layoutParams);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_refresh) {
			refresh(true);
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	public void refresh(boolean showProgress) {
		// The previous fetch is cancelled first, so only the newest response can write the pass
		// field. An older, slower response cannot overwrite a newer one.
		refreshSubscription.dispose();
		
		if (showProgress) {
			loading = true;
			render();
		}
		
		refreshSubscription = tokenTransitService.getPass(agencyId, passId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new Consumer<TokenTransitPass>() {
							@Override
							public void accept(TokenTransitPass pass) {
								// A success replaces the held pass. An error below keeps the
								// previous pass, so a failed background refresh leaves the last
								// known pass on screen and adds an error dialog on top.
								TokenTransitPassActivity.this.pass = pass;
								TokenTransitPassActivity.this.loading = false;
								render();
							}
						},
						
						new Consumer<Throwable>() {
							@Override
							public void accept(Throwable e) {
								Log.e(TAG, "error loading token transit pass", e);
								TokenTransitPassActivity.this.loading = false;
								render();
								showError(
										"Error Loading Pass",
										TokenTransit.cleanError(
												tokenTransitObjectMapper,
												e
										),
										Optional.absent()
								);
							}
						}
				);
	}
	
	/**
	 * The confirmation text has one part, the expiry time, which is added only when the pass has
	 * an end timestamp; otherwise the joined message is empty. This reads the pass field, which
	 * render has set before it makes the activate button visible.
	 */
	private void activate() {
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
		builder.setTitle("Activate Pass?");
		List<String> messageSegments = Lists.newArrayList();
		
		if (pass.getEndTimestamp() != null) {
			messageSegments.add("If activated, this pass will expire " + Utils.formatDateTime(
					pass.getEndTimestamp(),
					TimeZone.getDefault()
			) + ".");
		}
		
		builder.setMessage(Joiner.on("\n\n").join(messageSegments));
		builder.setPositiveButton(
				android.R.string.ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						doActivate();
					}
				}
		);
		builder.setNegativeButton(
				android.R.string.cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}
		);
		builder.show();
	}
	
	/**
	 * Any refresh in flight is cancelled so that its stale response cannot overwrite the
	 * activation result. Any earlier dialog is replaced by a new one that cannot be cancelled, so
	 * the rider waits for the request to finish.
	 */
	private void doActivate() {
		refreshSubscription.dispose();
		stateSubscription.dispose();
		
		if (stateProgressDialog != null) {
			stateProgressDialog.dismiss();
			stateProgressDialog = null;
		}
		
		stateProgressDialog = new ProgressDialog(this);
		stateProgressDialog.setMessage("Activating pass...");
		stateProgressDialog.setCancelable(false);
		stateProgressDialog.setIndeterminate(true);
		stateProgressDialog.show();
		
		stateSubscription = tokenTransitService
				.activatePass(passId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new Consumer<TokenTransitPasses>() {
							@Override
							public void accept(TokenTransitPasses account) {
								stateProgressDialog.dismiss();
								stateProgressDialog = null;
								// The response lists the account's passes. The one whose id
								// matches passId replaces the held pass. If none matches, the old
								// pass stays and render draws the same state again.
								for (TokenTransitPass pass : account.getPasses()) {
									if (pass.getPassId().equals(passId)) {
										TokenTransitPassActivity.this.pass = pass;
										break;
									}
								}
								render();
							}
						},
						
						new Consumer<Throwable>() {
							@Override
							public void accept(Throwable e) {
								Log.e(TAG, "error activating token transit pass", e);
								stateProgressDialog.dismiss();
								stateProgressDialog = null;
								render();
								
								// If the error parses as an API error, its own message is shown.
								// The account_state_out_of_sync code also closes the activity once
								// OK is pressed. Any other failure shows the cleaned message of
								// the throwable.
								TokenTransitErrorResponse errorResponse = TokenTransit.parseTokenTransitApiError(
										tokenTransitObjectMapper,
										e
								).orNull();
								
								if (errorResponse != null) {
									if (errorResponse.getCode().equals("account_state_out_of_sync"))
										showError("Error Activating Pass", Utils.cleanErrorMessage(errorResponse.getMessage()), Optional.of(
												new Runnable() {
													@Override
													public void run() {
														finish();
													}
												}
										));
									else
										showError("Error Activating Pass", Utils.cleanErrorMessage(errorResponse.getMessage()), Optional.absent());
								} else
									showError("Error Activating Pass", Utils.cleanErrorMessage(e), Optional.absent());
							}
						}
				);
	}
	
	/**
	 * The state is chosen in this order: loading shows only the spinner, then no pass hides
	 * everything, then the pass status picks a layout. Every branch that shows no active ticket
	 * puts brightness back to the system default.
	 */
	private void render() {
		if (loading) {
			viewBinding.progressBar.setVisibility(View.VISIBLE);
			viewBinding.loaded.setVisibility(View.GONE);
		} else if (pass == null) {
			viewBinding.progressBar.setVisibility(View.GONE);
			viewBinding.loaded.setVisibility(View.GONE);
			
			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
			layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
			getWindow().setAttributes(layoutParams);
		} else {
			viewBinding.name.setText(pass.getDetails().getName());
			viewBinding.agencyName.setText(pass.getDetails().getAgencyName());
			
			// The purchase time comes from the pass, then from the intent's pass book, and
			// otherwise shows "Unknown".
			if (pass.getPurchaseTimestamp() != null)
				viewBinding.purchased.setText(Utils.formatDateTime(
						pass.getPurchaseTimestamp(),
						TimeZone.getDefault()
				));
			else if (passBook != null)
				viewBinding.purchased.setText(Utils.formatDateTime(
						passBook.getPurchaseTimestamp(),
						TimeZone.getDefault()
				));
			else
				viewBinding.purchased.setText("Unknown");
			
			// Passes that are unactivated, stale or active on another device all get the summary
			// view with the activate button. The alert text section appears only when the alert
			// text is non-null and non-empty.
			if ((pass.getStatus() == TokenTransitPassStatus.UNACIVATED) ||
					(pass.getStatus() == TokenTransitPassStatus.STALE_TICKET) ||
					(pass.getStatus() == TokenTransitPassStatus.ACTIVE_ON_ANOTHER_DEVICE)) {
				
				viewBinding.activatedSection.setVisibility(View.GONE);
				viewBinding.expiredSection.setVisibility(View.GONE);
				
				if ((pass.getDetails().getAlertText() != null) && (pass.getDetails().getAlertText().length() > 0)) {
					viewBinding.alertText.setText(pass.getDetails().getAlertText());
					viewBinding.alertTextSection.setVisibility(View.VISIBLE);
				} else
					viewBinding.alertTextSection.setVisibility(View.GONE);
				
				viewBinding.activate.setVisibility(View.VISIBLE);
				viewBinding.bottomCard.setVisibility(View.VISIBLE);
				
				viewBinding.unactivated.setVisibility(View.VISIBLE);
				viewBinding.webView.setVisibility(View.GONE);
				
				viewBinding.progressBar.setVisibility(View.GONE);
				viewBinding.loaded.setVisibility(View.VISIBLE);
				
				WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
				layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
				getWindow().setAttributes(layoutParams);
			} else if ((pass.getStatus() == TokenTransitPassStatus.EXPIRED) || (pass.getStatus() == TokenTransitPassStatus.REFUNDED)) {
				// Expired and refunded passes show their activation and expiry times, or "N/A"
				// when a timestamp is null. The activate button and the bottom card are hidden,
				// since nothing more can be done with the pass.
				if (pass.getStartTimestamp() != null)
					viewBinding.activated.setText(Utils.formatDateTime(
							pass.getStartTimestamp(),
							TimeZone.getDefault()
					));
				else
					viewBinding.activated.setText("N/A");
				
				if (pass.getEndTimestamp() != null)
					viewBinding.expired.setText(Utils.formatDateTime(
							pass.getEndTimestamp(),
							TimeZone.getDefault()
					));
				else
					viewBinding.expired.setText("N/A");
				
				viewBinding.activatedSection.setVisibility(View.VISIBLE);
				viewBinding.expiredSection.setVisibility(View.VISIBLE);
				viewBinding.alertTextSection.setVisibility(View.GONE);
				
				viewBinding.activate.setVisibility(View.GONE);
				viewBinding.bottomCard.setVisibility(View.GONE);
				
				viewBinding.unactivated.setVisibility(View.VISIBLE);
				viewBinding.webView.setVisibility(View.GONE);
				
				viewBinding.progressBar.setVisibility(View.GONE);
				viewBinding.loaded.setVisibility(View.VISIBLE);
				
				WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
				layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
				getWindow().setAttributes(layoutParams);
			} else if ((pass.getStatus() == TokenTransitPassStatus.ACTIVE) &&
					(pass.getDisplayHtml() != null)) {
				viewBinding.webView.loadDataWithBaseURL(
						null,
						pass.getDisplayHtml(),
						"text/html",
						"UTF-8",
						null
				);
				
				viewBinding.unactivated.setVisibility(View.GONE);
				viewBinding.webView.setVisibility(View.VISIBLE);
				
				viewBinding.progressBar.setVisibility(View.GONE);
				viewBinding.loaded.setVisibility(View.VISIBLE);
				
				WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
				layoutParams.screenBrightness = layoutParams.BRIGHTNESS_OVERRIDE_FULL;
				getWindow().setAttributes(layoutParams);
			} else {
				/* unsupported pass state: nothing is shown */
				
				viewBinding.progressBar.setVisibility(View.GONE);
				viewBinding.loaded.setVisibility(View.GONE);
				
				WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
				layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
				getWindow().setAttributes(layoutParams);
			}
		}
	}
	
	/**
	 * Only the OK button runs onDismiss, and it does so after dismissing the dialog. The dialog is
	 * left cancelable, so closing it with back or an outside tap skips the callback.
	 */
	private void showError(String title, String errorMessage, Optional<Runnable> onDismiss) {
		MaterialAlertDialogBuilder errorDialogBuilder = new MaterialAlertDialogBuilder(this);
		errorDialogBuilder.setTitle(title);
		errorDialogBuilder.setMessage(errorMessage);
		errorDialogBuilder.setPositiveButton(
				android.R.string.ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onDismiss.isPresent())
							onDismiss.get().run();
					}
				}
		);
		errorDialogBuilder.show();
	}
	
	@Override
	protected boolean usesTranslucentToolbar() {
		return false;
	}
	
	@Override
	protected int getMenuResId() {
		return R.menu.token_transit_pass;
	}
	
	@Override
	protected int getDrawerMenuItemId() {
		return -1;
	}
}
