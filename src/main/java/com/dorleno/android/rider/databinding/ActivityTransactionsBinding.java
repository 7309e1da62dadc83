/*
 * Binds the transactions screen's views to typed fields: a SafeAreaRecyclerView named list, a
 * SwipeRefreshLayout, a month label, previous and next image buttons, a no-results text and a
 * secondary-controls container. The inflate overloads inflate the layout and pass the root to
 * bind, which may also be called on an existing tree. bind resolves the seven views by ID in
 * alphabetical order and returns a complete binding or throws, naming the first missing ID.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class ActivityTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view type from the app's own views package; the binding only types and stores it.
   */
  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final ImageButton previous;

  @NonNull
  public final LinearLayout secondaryControls;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private ActivityTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull SafeAreaRecyclerView list, @NonNull TextView month, @NonNull ImageButton next,
      @NonNull TextView noResults, @NonNull ImageButton previous,
      @NonNull LinearLayout secondaryControls, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.month = month;
    this.next = next;
    this.noResults = noResults;
    this.previous = previous;
    this.secondaryControls = secondaryControls;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params but not for attachment, which follows
    // only on request.
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any check below lands after this block with id identifying the missing view.
    missingId: {
      id = R.id.list;
      SafeAreaRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.secondary_controls;
      LinearLayout secondaryControls = ViewBindings.findChildViewById(rootView, id);
      if (secondaryControls == null) {
        break missingId;
      }

      // Final lookup; passing it means all seven children exist.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, so a missing child is always reported before a
      // root-type mismatch.
      return new ActivityTransactionsBinding((LinearLayout) rootView, list, month, next, noResults,
          previous, secondaryControls, swipeRefreshLayout);
    }
    // A missing swipe container, for instance, produces a message ending in
    // ":id/swipe_refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
