/*
 * Binds the fragment_nearby_bikes_card layout, whose root is a LinearLayout, to typed fields for
 * seven required children. Either inflate overload inflates the layout without letting the
 * inflater attach it, optionally adds the root to the given parent, and passes it to bind. bind
 * checks each child and either returns the binding or throws, naming the first absent id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class FragmentNearbyBikesCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Declared as plain View, so bind accepts any view class under drag_handle.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final ProgressBar resultsProgressBar;

  @NonNull
  public final TextView title;

  private FragmentNearbyBikesCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull View dragHandle, @NonNull TextView noResults,
      @NonNull LinearLayout peek, @NonNull RecyclerView resultsList,
      @NonNull ProgressBar resultsProgressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dragHandle = dragHandle;
    this.noResults = noResults;
    this.peek = peek;
    this.resultsList = resultsList;
    this.resultsProgressBar = resultsProgressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyBikesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyBikesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent. parent.addView
    // below therefore needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nearby_bikes_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyBikesCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Checks run in field order, back_button first and title last. If drag_handle and title were
    // both absent, the break would leave the block with id set to drag_handle.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.peek;
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.results_progress_bar;
      ProgressBar resultsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (resultsProgressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; any other root type fails with
      // ClassCastException even when all seven children were found.
      return new FragmentNearbyBikesCardBinding((LinearLayout) rootView, backButton, dragHandle,
          noResults, peek, resultsList, resultsProgressBar, title);
    }
    // The resource name, rather than the raw integer id, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
