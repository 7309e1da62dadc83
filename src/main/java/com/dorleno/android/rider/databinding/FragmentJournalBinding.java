/*
 * Binds the views of the fragment_journal layout to typed, final fields, so callers reach them
 * without their own findViewById calls and casts. Both inflate overloads build the view tree from
 * the layout and hand its root to bind. bind looks up each required child by id, then either
 * builds the binding through the private constructor or throws if a child is absent. The fields
 * are references taken once at bind time, so a binding stays tied to the views found then.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class FragmentJournalBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final RelativeLayout loading;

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
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentJournalBinding(@NonNull RelativeLayout rootView,
      @NonNull SafeAreaRecyclerView list, @NonNull RelativeLayout loaded,
      @NonNull RelativeLayout loading, @NonNull TextView month, @NonNull ImageButton next,
      @NonNull TextView noResults, @NonNull ImageButton previous,
      @NonNull LinearLayout secondaryControls, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.loaded = loaded;
    this.loading = loading;
    this.month = month;
    this.next = next;
    this.noResults = noResults;
    this.previous = previous;
    this.secondaryControls = secondaryControls;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent still supplies layout params. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and leaves id holding the id that failed.
    // For example, if both month and next are absent, the lookups stop at month and the message
    // names month.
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

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentJournalBinding((RelativeLayout) rootView, list, loaded, loading, month,
          next, noResults, previous, secondaryControls, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
