/*
 * Connects the credit-cards layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_credit_cards and hands its root to bind. bind finds five child views by id and
 * passes them, with the root, to the private constructor. Callers either inflate a fresh tree or
 * bind one they already have, then use the public fields and getRoot.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class FragmentCreditCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup succeeds. The fields therefore always hold real views. Each field keeps the view found
   * at bind time and is never looked up again.
   */
  private FragmentCreditCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull SafeAreaRecyclerView list, @NonNull RelativeLayout loaded,
      @NonNull RelativeLayout loading, @NonNull TextView noResults,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.loaded = loaded;
    this.loading = loading;
    this.noResults = noResults;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes its layout params from its own attributes only
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below; a given parent only supplies
    // layout params. With attachToParent true the parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_credit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardsBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.list;
      SafeAreaRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loaded;
      RelativeLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is handed an inner view instead of the layout's root.
      return new FragmentCreditCardsBinding((RelativeLayout) rootView, list, loaded, loading,
          noResults, swipeRefreshLayout);
    }
    // Reached only through a break, so id holds the first lookup that failed: with list and loaded
    // found but loading absent, the message names the loading id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
