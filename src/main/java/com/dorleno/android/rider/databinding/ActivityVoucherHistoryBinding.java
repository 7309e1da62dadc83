/*
 * Binds the activity_voucher_history layout to typed view references. inflate builds the tree and
 * passes its root to bind, which resolves three views by id and wraps them with the root in a new
 * instance. The fourth field, top, needs no lookup because it is the root itself.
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

public final class ActivityVoucherHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The same object that getRoot returns, taken from the cast root in bind rather than found by
   * id.
   */
  @NonNull
  public final RelativeLayout top;

  private ActivityVoucherHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull SafeAreaRecyclerView list, @NonNull TextView noResults,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.list = list;
    this.noResults = noResults;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout params on the root while returning the
    // root itself; addView then attaches it, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voucher_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherHistoryBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks to the throw with id left on that view; for example, a missing
    // no_results yields a message naming package:id/no_results.
    missingId: {
      id = R.id.list;
      // The typed assignment casts the found view, so a view with this id but another class throws
      // ClassCastException here.
      SafeAreaRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      // The root fills top without a lookup; this cast and the one below throw ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout top = (RelativeLayout) rootView;

      return new ActivityVoucherHistoryBinding((RelativeLayout) rootView, list, noResults,
          swipeRefreshLayout, top);
    }
    // Only reachable through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
