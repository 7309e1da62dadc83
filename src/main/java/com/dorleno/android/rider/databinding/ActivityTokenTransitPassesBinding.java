/*
 * Binds the views of the activity_token_transit_passes layout, whose root is a LinearLayout, to
 * twelve typed fields. The inflate methods inflate that layout and pass its root to bind. bind
 * looks up each id in a fixed order and either calls the private constructor with all twelve views
 * or throws, naming the first id it could not find.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

/**
 * The views form two parallel groups, history and passes, each with a container, a
 * SafeAreaRecyclerView, a TextView and a SwipeRefreshLayout; the binding keeps them as separate
 * fields and does nothing to link them to tabLayout.
 */
public final class ActivityTokenTransitPassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomCardContent;

  @NonNull
  public final LinearLayout history;

  /**
   * Typed as SafeAreaRecyclerView, so a view under history_list of an unrelated class fails the
   * assignment in bind.
   */
  @NonNull
  public final SafeAreaRecyclerView historyList;

  @NonNull
  public final TextView historyNoResults;

  @NonNull
  public final SwipeRefreshLayout historySwipeRefreshLayout;

  @NonNull
  public final MaterialButton newPassButton;

  @NonNull
  public final LinearLayout passes;

  @NonNull
  public final SafeAreaRecyclerView passesList;

  @NonNull
  public final TextView passesNoResults;

  @NonNull
  public final SwipeRefreshLayout passesSwipeRefreshLayout;

  @NonNull
  public final MaterialButton redeemCodeButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityTokenTransitPassesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomCardContent, @NonNull LinearLayout history,
      @NonNull SafeAreaRecyclerView historyList, @NonNull TextView historyNoResults,
      @NonNull SwipeRefreshLayout historySwipeRefreshLayout, @NonNull MaterialButton newPassButton,
      @NonNull LinearLayout passes, @NonNull SafeAreaRecyclerView passesList,
      @NonNull TextView passesNoResults,
      @NonNull SwipeRefreshLayout passesSwipeRefreshLayout, @NonNull MaterialButton redeemCodeButton,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomCardContent = bottomCardContent;
    this.history = history;
    this.historyList = historyList;
    this.historyNoResults = historyNoResults;
    this.historySwipeRefreshLayout = historySwipeRefreshLayout;
    this.newPassButton = newPassButton;
    this.passes = passes;
    this.passesList = passesList;
    this.passesNoResults = passesNoResults;
    this.passesSwipeRefreshLayout = passesSwipeRefreshLayout;
    this.redeemCodeButton = redeemCodeButton;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the root typed as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenTransitPassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenTransitPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root itself; a given parent only shapes
    // its layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_token_transit_passes, parent, false);
    // With attachToParent true and a null parent, parent.addView throws, so a parent is needed
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout only after all lookups succeed, so a missing id is reported
   * before any mismatch in the root's type.
   */
  @NonNull
  public static ActivityTokenTransitPassesBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves id holding the id that failed. For example, if history_list is
    // absent, the first two lookups succeed, the third breaks, and the message names history_list.
    missingId: {
      id = R.id.bottom_card_content;
      LinearLayout bottomCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardContent == null) {
        break missingId;
      }

      id = R.id.history;
      LinearLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.history_list;
      SafeAreaRecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.history_no_results;
      TextView historyNoResults = ViewBindings.findChildViewById(rootView, id);
      if (historyNoResults == null) {
        break missingId;
      }

      id = R.id.history_swipe_refresh_layout;
      SwipeRefreshLayout historySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (historySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.new_pass_button;
      MaterialButton newPassButton = ViewBindings.findChildViewById(rootView, id);
      if (newPassButton == null) {
        break missingId;
      }

      id = R.id.passes;
      LinearLayout passes = ViewBindings.findChildViewById(rootView, id);
      if (passes == null) {
        break missingId;
      }

      id = R.id.passes_list;
      SafeAreaRecyclerView passesList = ViewBindings.findChildViewById(rootView, id);
      if (passesList == null) {
        break missingId;
      }

      id = R.id.passes_no_results;
      TextView passesNoResults = ViewBindings.findChildViewById(rootView, id);
      if (passesNoResults == null) {
        break missingId;
      }

      id = R.id.passes_swipe_refresh_layout;
      SwipeRefreshLayout passesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (passesSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.redeem_code_button;
      MaterialButton redeemCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Arguments follow constructor order; the two lists, the two SwipeRefreshLayouts and the two
      // buttons share types, so a swapped pair would compile but bind the wrong views.
      return new ActivityTokenTransitPassesBinding((LinearLayout) rootView, bottomCardContent,
          history, historyList, historyNoResults, historySwipeRefreshLayout, newPassButton, passes,
          passesList, passesNoResults, passesSwipeRefreshLayout, redeemCodeButton, tabLayout);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
