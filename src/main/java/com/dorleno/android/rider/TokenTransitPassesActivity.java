/*
 * Shows the rider's transit passes in two tabs, current passes and ride history, both filled from
 * a single TokenTransitService response. onCreate builds the tabs, two pull-to-refresh lists
 * backed by the same adapter class, and buttons that open the purchase and code-redemption
 * screens. onResume checks the terms first. When no acceptance is stored, it opens the terms
 * screen, onActivityResult records the answer in pendingTermsAccepted, and a declined answer makes
 * the next onResume close this screen. Otherwise it forwards a pending redemption link once or
 * calls refresh, whose subscription splits, sorts and submits the passes and is disposed in
 * onStop.
 */
package com.dorleno.android.rider;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Ordering;
import com.dorleno.android.rider.databinding.ActivityTokenTransitPassesBinding;
import com.dorleno.android.rider.views.TokenTransitPassSummaryView;
import com.dorleno.android.services.TokenTransitService;
import com.dorleno.android.utils.TokenTransit;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.tt.TokenTransitErrorResponse;
import com.dorleno.common.tt.TokenTransitPass;
import com.dorleno.common.tt.TokenTransitPassBook;
import com.dorleno.common.tt.TokenTransitPassStatus;
import com.dorleno.common.tt.TokenTransitPasses;
import com.dorleno.common.utils.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

public class TokenTransitPassesActivity extends BaseActivity {

  /**
   * Intent extra key for a redemption link. When present, the first resume after the terms check
   * forwards it to TokenTransitRedeemActivity instead of loading passes.
   */
  public static final String EXTRA_REDEMPTION_LINK = "REDEMPTION_LINK";
  private static final int REQUEST_CODE_ACCEPT_TERMS = 0;
  private static final String TAG = "TokenTransitPassesActivity";

  /**
   * Last successful response. It stays null until the first load succeeds, and onResume uses that
   * to show the spinner only on the first load.
   */
  private TokenTransitPasses passes;
  /**
   * In-flight load. refresh disposes any earlier one before subscribing again, so only the newest
   * response updates the lists. onStop disposes it so no callback runs against a stopped screen.
   */
  private Disposable refreshSubscription;
  private ActivityTokenTransitPassesBinding viewBinding;
  private String redemptionLink;
  /**
   * Pass books keyed by pass book id, rebuilt on each successful load. The mapping step in refresh
   * and the cell click handler read it to attach purchase time and book details.
   */
  private ImmutableMap<String, TokenTransitPassBook> passBookMap;
  /**
   * Null until the terms screen returns RESULT_OK, then holds its ACCEPTED flag. A false value
   * makes the next onResume finish the activity.
   */
  private Boolean pendingTermsAccepted;

  @Inject protected TokenTransitService tokenTransitService;

  /**
   * Used only by the refresh error handler, to parse structured API errors out of a failure.
   */
  @Inject
  @Named("tokenTransitObjectMapper")
  protected ObjectMapper tokenTransitObjectMapper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
    setTitle("Passes");
    redemptionLink = getIntent().getStringExtra(EXTRA_REDEMPTION_LINK);

    // Inflates the layout and attaches it inside the base activity's content_frame.
    viewBinding =
        ActivityTokenTransitPassesBinding.inflate(
            getLayoutInflater(), findViewById(R.id.content_frame), true);
    viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("My Passes"));
    viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText("Ride History"));
    viewBinding.tabLayout.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            // Position 0 is My Passes and 1 is Ride History, in the order the tabs were added
            // above. Only the outer containers swap here; refresh decides whether each one shows
            // its list or its no-results view.
            if (tab.getPosition() == 0) {
              viewBinding.passes.setVisibility(View.VISIBLE);
              viewBinding.history.setVisibility(View.GONE);
            } else if (tab.getPosition() == 1) {
              viewBinding.passes.setVisibility(View.GONE);
              viewBinding.history.setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {}

          @Override
          public void onTabReselected(TabLayout.Tab tab) {}
        });

    // Both pull-to-refresh gestures run the same full reload, because one response fills both
    // tabs.
    viewBinding.passesSwipeRefreshLayout.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            refresh(true);
          }
        });

    viewBinding.historySwipeRefreshLayout.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            refresh(true);
          }
        });

    viewBinding.newPassButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(TokenTransitPassesActivity.this, TokenTransitFareActivity.class);
            intent.putExtra("EXTRA_PARENT_CLASS_NAME", TokenTransitPassesActivity.this.getClass().getCanonicalName());
            intent.putExtra("AGENCY_ID", "");
            intent.putExtra("AGENCY_NAME", "");
            startActivity(intent);
          }
        });

    viewBinding.redeemCodeButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(TokenTransitPassesActivity.this, TokenTransitRedeemCodeActivity.class);
            intent.putExtra("EXTRA_PARENT_CLASS_NAME", TokenTransitPassesActivity.this.getClass().getCanonicalName());
            startActivity(intent);
          }
        });

    // Each list gets its own adapter instance, so each keeps its own submitted list and diff
    // state.
    viewBinding.passesList.setAdapter(new PassesAdapterImpl());
    viewBinding.passesList.setInsetItemDecoration(true);

    viewBinding.historyList.setAdapter(new PassesAdapterImpl());
    viewBinding.historyList.setInsetItemDecoration(true);

    ViewExtKt.applyBottomCardInsets(viewBinding.bottomCardContent);

    // Everything starts hidden so neither the lists nor the empty-state views show before the
    // first response decides which one each tab needs.
    viewBinding.passesList.setVisibility(View.GONE);
    viewBinding.passesNoResults.setVisibility(View.GONE);
    viewBinding.historyList.setVisibility(View.GONE);
    viewBinding.historyNoResults.setVisibility(View.GONE);
    viewBinding.history.setVisibility(View.GONE);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (isFinishing()) {
      return;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Stored time the terms were accepted; null means no acceptance is recorded.
    final var acceptedTime = prefsStore.getTokenTransitTermsAccepted().orNull();
    // This check runs first so that a declined terms screen closes this screen instead of
    // reopening the terms on every resume. A null flag, meaning no answer yet, falls through to
    // the stored-acceptance check.
    if (pendingTermsAccepted != null && !pendingTermsAccepted) {
      finish();
    } else if (acceptedTime == null) {
      showTerms();
    } else {
      if (redemptionLink != null) {
        Intent intent = new Intent(this, TokenTransitRedeemActivity.class);
        intent.putExtra("EXTRA_PARENT_CLASS_NAME", TokenTransitPassesActivity.class.getCanonicalName());
        intent.putExtra("LINK", redemptionLink);
        // Cleared before launching, so coming back here later loads passes instead of redeeming
        // the same link again.
        redemptionLink = null;
        startActivity(intent);
      } else {
        // Shows the spinner only when nothing has loaded yet; later resumes reload quietly over
        // the lists already shown.
        refresh(passes == null);
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Cancels an in-flight load. The spinners are reset here because the handler that would
    // normally clear them will no longer run.
    if (refreshSubscription != null) {
      refreshSubscription.dispose();
      refreshSubscription = null;
    }
    viewBinding.passesSwipeRefreshLayout.setRefreshing(false);
    viewBinding.historySwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle presses on the action bar items
    if (item.getItemId() == R.id.action_refresh) {
      refresh(true);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected int getMenuResId() {
    return R.menu.token_transit_passes;
  }

  @Override
  protected boolean usesTranslucentToolbar() {
    return false;
  }

  @Override
  protected int getDrawerMenuItemId() {
    return -1;
  }

  /**
   * Loads passes on an IO thread and handles the result on the main thread. showSpinner turns on
   * both refresh indicators, and both the success and error handlers turn them off.
   */
  public void refresh(boolean showSpinner) {

    if (refreshSubscription != null) {
      refreshSubscription.dispose();
      refreshSubscription = null;
    }

    if (showSpinner) {
      this.viewBinding.passesSwipeRefreshLayout.setRefreshing(true);
      this.viewBinding.historySwipeRefreshLayout.setRefreshing(true);
    }
    refreshSubscription =
        this.tokenTransitService
            .getPasses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<TokenTransitPasses>() {
                  @Override
                  public void accept(TokenTransitPasses passes) {

                    TokenTransitPassesActivity.this.viewBinding.passesSwipeRefreshLayout.setRefreshing(false);
                    TokenTransitPassesActivity.this.viewBinding.historySwipeRefreshLayout.setRefreshing(false);

                    TokenTransitPassesActivity.this.passes = passes;

                    // Rebuilt before the mapping step below, which reads passBookMap through the
                    // outer field.
                    TokenTransitPassesActivity.this.passBookMap =
                        Utils.index(passes.getPassBooks(), (book) -> {
                          return book.getPassBookId();
                        });

                    List<TokenTransitPass> filteredPasses = passes.getPasses()
                      .stream()
                      .map(new Function<TokenTransitPass, TokenTransitPass>() {
                        @Override
                        public TokenTransitPass apply(TokenTransitPass pass) {
                          // A pass whose book came back in this response takes the book's purchase
                          // timestamp; any other pass keeps its own, which may be null.
                          if (pass.getPassBookId() != null && passBookMap.containsKey(pass.getPassBookId())) {
                            return pass.withPurchaseTimestamp(passBookMap.get(pass.getPassBookId()).getPurchaseTimestamp());
                          } else {
                            return pass;
                          }
                        }
                      })
                        .filter(new Predicate<TokenTransitPass>() {
                          @Override
                          public boolean test(TokenTransitPass pass) {
                            // My Passes keeps unactivated, active, stale-ticket and
                            // active-on-another-device passes. Expired and refunded passes go to
                            // history, and a pass with any other status shows in neither tab.
                            return pass.getStatus() == TokenTransitPassStatus.UNACIVATED
                                || pass.getStatus() == TokenTransitPassStatus.ACTIVE
                                || pass.getStatus() == TokenTransitPassStatus.STALE_TICKET
                                || pass.getStatus() == TokenTransitPassStatus.ACTIVE_ON_ANOTHER_DEVICE;
                          }
                        })
                        .sorted(new Comparator<TokenTransitPass>() {
                          @Override
                          public int compare(TokenTransitPass o1, TokenTransitPass o2) {
                            // Active passes, on this device or another, rank 1 and all others rank
                            // 2, so active ones come first. For example, ACTIVE against UNACIVATED
                            // gives 1 - 2 = -1, putting the active pass first; two active passes
                            // give 0 and are ordered by timestamp.
                            int result = (o1.getStatus() == TokenTransitPassStatus.ACTIVE || o1.getStatus() == TokenTransitPassStatus.ACTIVE_ON_ANOTHER_DEVICE ? 1 : 2)
                              - (o2.getStatus() == TokenTransitPassStatus.ACTIVE || o2.getStatus() == TokenTransitPassStatus.ACTIVE_ON_ANOTHER_DEVICE ? 1 : 2);
                            if (result == 0) {
                              var a = o1.getPurchaseTimestamp();
                              var b = o2.getPurchaseTimestamp();
                              // Ties are ordered newest purchase first, and a null timestamp sorts
                              // after every dated pass.
                              result = Ordering.natural().reverse().nullsLast().compare(a, b);
                            }
                            return result;
                          }
                        }).collect(Collectors.toList());

                    // History is built from the raw passes, so the pass-book purchase timestamps
                    // applied above do not reach it.
                    List<TokenTransitPass> historyPasses = passes.getPasses()
                            .stream()
                            .filter(new Predicate<TokenTransitPass>() {
                              @Override
                              public boolean test(TokenTransitPass pass) {
                                return pass.getStatus() == TokenTransitPassStatus.EXPIRED
                                  || pass.getStatus() == TokenTransitPassStatus.REFUNDED;
                              }
                            })
                            .sorted(new Comparator<TokenTransitPass>() {
                              @Override
                              public int compare(TokenTransitPass o1, TokenTransitPass o2) {
                                // Uses the end time, or the purchase time when there is no end
                                // time, and sorts newest first with undated passes last.
                                var d1 = o1.getEndTimestamp();
                                if (d1 == null) {
                                  d1 = o1.getPurchaseTimestamp();
                                }
                                var d2 = o2.getEndTimestamp();
                                if (d2 == null) {
                                  d2 = o2.getPurchaseTimestamp();
                                }
                                return Ordering.natural().reverse().nullsLast().compare(d1, d2);
                              }
                            }).collect(Collectors.toList());

                    ((ListAdapter<TokenTransitPass, ?>) TokenTransitPassesActivity.this.viewBinding.passesList
                      .getAdapter())
                        .submitList(filteredPasses);
                    ((ListAdapter<TokenTransitPass, ?>) TokenTransitPassesActivity.this.viewBinding.historyList.getAdapter()).submitList(historyPasses);

                    // Each tab shows either its list or its no-results view, never both, depending
                    // on whether its filtered list is empty.
                    if (filteredPasses.isEmpty()) {
                      TokenTransitPassesActivity.this.viewBinding.passesList.setVisibility(View.GONE);
                      TokenTransitPassesActivity.this.viewBinding.passesNoResults.setVisibility(View.VISIBLE);
                    } else {
                      TokenTransitPassesActivity.this.viewBinding.passesList.setVisibility(View.VISIBLE);
                      TokenTransitPassesActivity.this.viewBinding.passesNoResults.setVisibility(View.GONE);
                    }

                    if (historyPasses.isEmpty()) {
                      TokenTransitPassesActivity.this.viewBinding.historyList.setVisibility(View.GONE);
                      TokenTransitPassesActivity.this.viewBinding.historyNoResults.setVisibility(View.VISIBLE);
                    } else {
                      TokenTransitPassesActivity.this.viewBinding.historyList.setVisibility(View.VISIBLE);
                      TokenTransitPassesActivity.this.viewBinding.historyNoResults.setVisibility(View.GONE);
                    }

                  }
                },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable e) {
                    Log.e(TAG, "error loading token transit passes", e);
                    TokenTransitPassesActivity.this.viewBinding.passesSwipeRefreshLayout.setRefreshing(
                        false);
                    TokenTransitPassesActivity.this.viewBinding.historySwipeRefreshLayout.setRefreshing(
                            false);

                    // Tries to read a structured API error from the throwable; a null result means
                    // none could be parsed.
                    final TokenTransitErrorResponse error =
                        TokenTransit.parseTokenTransitApiError(tokenTransitObjectMapper, e).orNull();
                    if (error != null) {
                      // An expired_terms code sends the rider to the terms screen instead of
                      // showing an error dialog.
                      if (error.getCode().equals("expired_terms")) {
                        showTerms();
                      } else {
                        showError("Error Loading Passes", error.getMessage());
                      }
                    } else {
                      // Without a structured error, the dialog shows the throwable's cleaned
                      // message.
                      showError("Error Loading Passes", com.dorleno.android.utils.Utils.cleanErrorMessage(e));
                    }
                  }
                });
  }

  private void showTerms() {
    // The answer comes back through onActivityResult under REQUEST_CODE_ACCEPT_TERMS.
    startActivityForResult(new Intent(this, TokenTransitTermsActivity.class), REQUEST_CODE_ACCEPT_TERMS);
  }

  private void showError(String title, String message) {
    final var builder = new MaterialAlertDialogBuilder(this);
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setPositiveButton(
        android.R.string.ok,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
    builder.show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE_ACCEPT_TERMS) {
      // Only RESULT_OK records an answer. A cancelled terms screen leaves pendingTermsAccepted as
      // it was, so with the flag still null and no acceptance stored, the next onResume shows the
      // terms again.
      if (resultCode == RESULT_OK) {
        // A missing ACCEPTED extra counts as declined.
        this.pendingTermsAccepted = data.getBooleanExtra("ACCEPTED", false);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Keeps the summary view so binding can update it without looking it up again.
   */
  private static class TokenTransitPassViewHolder extends RecyclerView.ViewHolder {

    private TokenTransitPassSummaryView view;

    TokenTransitPassViewHolder(TokenTransitPassSummaryView view) {
      super(view);
      this.view = view;
    }

    public TokenTransitPassSummaryView getView() {
      return view;
    }
  }

  /**
   * Adapter used by both lists. DiffUtil compares each submitted list with the previous one so
   * only changed cells rebind.
   */
  private final class PassesAdapterImpl
      extends ListAdapter<TokenTransitPass, RecyclerView.ViewHolder> {

    private static final int PASS_TYPE = 1;

    PassesAdapterImpl() {
      super(
          new DiffUtil.ItemCallback<TokenTransitPass>() {
            @Override
            public boolean areItemsTheSame(
                @NonNull TokenTransitPass oldItem, @NonNull TokenTransitPass newItem) {
              // Two passes are the same cell when they share a pass id; equals then decides
              // whether that cell needs rebinding.
              return oldItem.getPassId().equals(newItem.getPassId());
            }

            @Override
            public boolean areContentsTheSame(
                @NonNull TokenTransitPass oldItem, @NonNull TokenTransitPass newItem) {
              return oldItem.equals(newItem);
            }
          });
    }

    @Override
    public int getItemViewType(int position) {
      // Lists only ever hold passes, so every position returns PASS_TYPE.
      if (getItem(position) instanceof TokenTransitPass) {
        return PASS_TYPE;
      } else {
        throw new IllegalStateException("unexpected view type, type=" + getItem(position));
      }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent, int viewType) {
      if (viewType == PASS_TYPE) {
        final var view = new TokenTransitPassSummaryView(parent.getContext());
        view.setLayoutParams(
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ViewExtKt.applyCellInsets(view);

        // Establish style
        TypedArray a =
            obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
        // The theme's selectable background gives the cell touch feedback; the TypedArray is
        // recycled right after reading it.
        view.setBackground(a.getDrawable(0));
        a.recycle();

        // Open the pass details when the cell is clicked
        view.setClickable(true);
        view.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                int index = viewBinding.passesList.getChildAdapterPosition(v);
                // NO_POSITION means the view is no longer tied to an item, so the tap is ignored.
                if (index == RecyclerView.NO_POSITION) {
                  return;
                }
                if (getItem(index) instanceof TokenTransitPass) {
                  final var pass = getItem(index);
                  Intent intent =
                      new Intent(TokenTransitPassesActivity.this, TokenTransitPassActivity.class);
                  intent.putExtra("EXTRA_PARENT_CLASS_NAME", TokenTransitPassesActivity.this.getClass().getCanonicalName());
                  intent.putExtra("AGENCY_ID", pass.getAgencyId());
                  intent.putExtra("PASS_ID", pass.getPassId());
                  // The pass book is attached only when the pass names a book that the last load
                  // returned.
                  if (pass.getPassBookId() != null && passBookMap.containsKey(pass.getPassBookId())) {
                    intent.putExtra("PASS_BOOK", passBookMap.get(pass.getPassBookId()));
                  }
                  startActivity(intent);
                }
              }
            });

        return new TokenTransitPassViewHolder(view);
      } else {
        throw new IllegalStateException("unexpected view type, type=" + viewType);
      }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      if (holder.getItemViewType() == PASS_TYPE) {
        ((TokenTransitPassViewHolder) holder).getView().update(getItem(position));
      }
    }
  }
}
