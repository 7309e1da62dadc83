/*
 * Binds the fragment_nearby_parking_card layout to typed fields: a LinearLayout root and twelve
 * required children, among them an AppCompatButton, a ProgressBar, a SafeAreaRecyclerView and a
 * MaterialDivider. Both inflate overloads build the tree from the layout and delegate to bind.
 * bind resolves each child id in field order, then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. After bind the public fields are
 * final, so they keep pointing at the views found then, and getRoot returns the same LinearLayout
 * that was bound.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class FragmentNearbyParkingCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as plain View, so the drag_handle child may be any view class.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final AppCompatButton filterButton;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final LinearLayout peekSummary;

  @NonNull
  public final SafeAreaRecyclerView resultsList;

  @NonNull
  public final ProgressBar resultsProgressBar;

  @NonNull
  public final TextView search;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way in, and every field is set from a lookup that bind has
   * already null-checked.
   */
  private FragmentNearbyParkingCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout content, @NonNull View dragHandle,
      @NonNull AppCompatButton filterButton, @NonNull TextView noResults,
      @NonNull LinearLayout peek, @NonNull LinearLayout peekSummary,
      @NonNull SafeAreaRecyclerView resultsList, @NonNull ProgressBar resultsProgressBar,
      @NonNull TextView search, @NonNull MaterialDivider separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.dragHandle = dragHandle;
    this.filterButton = filterButton;
    this.noResults = noResults;
    this.peek = peek;
    this.peekSummary = peekSummary;
    this.resultsList = resultsList;
    this.resultsProgressBar = resultsProgressBar;
    this.search = search;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyParkingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root gets no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyParkingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent. parent.addView then
    // does the attaching, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nearby_parking_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyParkingCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The twelve lookups run in declaration order, and the first null breaks out with id still
    // set. For example, a layout lacking both search and title reports search, because search is
    // checked before title.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.filter_button;
      AppCompatButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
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

      id = R.id.peek_summary;
      LinearLayout peekSummary = ViewBindings.findChildViewById(rootView, id);
      if (peekSummary == null) {
        break missingId;
      }

      id = R.id.results_list;
      SafeAreaRecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.results_progress_bar;
      ProgressBar resultsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (resultsProgressBar == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout; if the layout root were another type, this cast
      // throws ClassCastException after all twelve lookups have passed.
      return new FragmentNearbyParkingCardBinding((LinearLayout) rootView, closeButton, content,
          dragHandle, filterButton, noResults, peek, peekSummary, resultsList, resultsProgressBar,
          search, separator, title);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
