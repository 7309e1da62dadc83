/*
 * Finds ten child views of the fragment_filtered_poi_card layout, among them a
 * SafeAreaRecyclerView and a MaterialDivider, and keeps them with the LinearLayout root in public
 * final fields. Each inflate overload inflates the layout without attaching it, optionally adds it
 * to the parent, and passes it to bind, which alone builds instances through the private
 * constructor. A missing id stops bind at the first failed lookup with an exception naming that
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class FragmentFilteredPoiCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout content;

  /**
   * Held as a plain View, so a view of any type under the drag_handle id passes the lookup, and
   * callers get only View methods on it.
   */
  @NonNull
  public final View dragHandle;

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
  public final MaterialDivider separator;

  @NonNull
  public final TextView title;

  private FragmentFilteredPoiCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout content, @NonNull View dragHandle,
      @NonNull TextView noResults, @NonNull LinearLayout peek, @NonNull LinearLayout peekSummary,
      @NonNull SafeAreaRecyclerView resultsList, @NonNull ProgressBar resultsProgressBar,
      @NonNull MaterialDivider separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.dragHandle = dragHandle;
    this.noResults = noResults;
    this.peek = peek;
    this.peekSummary = peekSummary;
    this.resultsList = resultsList;
    this.resultsProgressBar = resultsProgressBar;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilteredPoiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, and the returned
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteredPoiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's own root instead of parent, which bind requires;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_filtered_poi_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredPoiCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported: if close_button and content are found but
    // drag_handle is not, id holds R.id.drag_handle at the break and the seven later lookups are
    // skipped.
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

      // Casting the root to LinearLayout throws ClassCastException for any other root type; this
      // runs only once all ten views exist.
      return new FragmentFilteredPoiCardBinding((LinearLayout) rootView, closeButton, content,
          dragHandle, noResults, peek, peekSummary, resultsList, resultsProgressBar, separator,
          title);
    }
    // id here is always the last one tried, since each failed lookup breaks out right after
    // assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
