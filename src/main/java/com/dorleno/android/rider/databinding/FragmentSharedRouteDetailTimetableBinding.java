/*
 * Binds the views of the shared route detail timetable layout to typed fields, among them two
 * custom timetable views and a Material TabLayout. Callers reach bind through either inflate
 * overload, or call it directly on an existing root. bind resolves twenty-two ids in a fixed order
 * and builds the object only when every one is present, so all fields are non-null afterwards. A
 * missing id ends the lookups at once with a NullPointerException naming that id, and a root that
 * is not a LinearLayout fails the final cast.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.InexactRouteTimetableView;
import com.dorleno.android.rider.views.PagingExactRouteTimetableView;

public final class FragmentSharedRouteDetailTimetableBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root it receives to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout detailScrollContent;

  @NonNull
  public final NestedScrollView detailsSection;

  @NonNull
  public final TextView direction;

  @NonNull
  public final LinearLayout directionPanel;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final TextView inexactServiceSummaryView;

  /**
   * Custom view type: bind succeeds only if the layout creates this class, or a subclass of it,
   * under this id; the same holds for pagingExactTimetable.
   */
  @NonNull
  public final InexactRouteTimetableView inexactTimetable;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final PagingExactRouteTimetableView pagingExactTimetable;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final TextView protectionLegend;

  @NonNull
  public final TextView resultsEffective;

  @NonNull
  public final ImageButton selectDirection;

  @NonNull
  public final ImageButton switchDirection;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout timepointLegend;

  @NonNull
  public final FrameLayout timetableScrollContent;

  @NonNull
  public final LinearLayout timetableSection;

  @NonNull
  public final LinearLayout timetables;

  @NonNull
  public final TextView url;

  /**
   * Called only from bind, after every argument has passed its null check; the fields are stored
   * as given.
   */
  private FragmentSharedRouteDetailTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull FrameLayout detailScrollContent,
      @NonNull NestedScrollView detailsSection, @NonNull TextView direction,
      @NonNull LinearLayout directionPanel, @NonNull View dragHandle,
      @NonNull TextView inexactServiceSummaryView,
      @NonNull InexactRouteTimetableView inexactTimetable, @NonNull LinearLayout loaded,
      @NonNull TextView noResults, @NonNull PagingExactRouteTimetableView pagingExactTimetable,
      @NonNull LinearLayout peek, @NonNull TextView protectionLegend,
      @NonNull TextView resultsEffective, @NonNull ImageButton selectDirection,
      @NonNull ImageButton switchDirection, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout timepointLegend, @NonNull FrameLayout timetableScrollContent,
      @NonNull LinearLayout timetableSection, @NonNull LinearLayout timetables,
      @NonNull TextView url) {
    this.rootView = rootView;
    this.description = description;
    this.detailScrollContent = detailScrollContent;
    this.detailsSection = detailsSection;
    this.direction = direction;
    this.directionPanel = directionPanel;
    this.dragHandle = dragHandle;
    this.inexactServiceSummaryView = inexactServiceSummaryView;
    this.inexactTimetable = inexactTimetable;
    this.loaded = loaded;
    this.noResults = noResults;
    this.pagingExactTimetable = pagingExactTimetable;
    this.peek = peek;
    this.protectionLegend = protectionLegend;
    this.resultsEffective = resultsEffective;
    this.selectDirection = selectDirection;
    this.switchDirection = switchDirection;
    this.tabLayout = tabLayout;
    this.timepointLegend = timepointLegend;
    this.timetableScrollContent = timetableScrollContent;
    this.timetableSection = timetableSection;
    this.timetables = timetables;
    this.url = url;
  }

  /**
   * Returns the same view bind received, with the concrete LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is inflated without container layout params and left detached.
   */
  @NonNull
  public static FragmentSharedRouteDetailTimetableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedRouteDetailTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than the parent; a
    // non-null parent still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_shared_route_detail_timetable, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on an already inflated hierarchy; it fails with ClassCastException if
   * the root is not a LinearLayout.
   */
  @NonNull
  public static FragmentSharedRouteDetailTimetableBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still names the failed lookup after a break.
    int id;
    // Any null check below breaks here, skipping the return. Example: if the first four views are
    // found but direction_panel is not, id equals R.id.direction_panel at the throw, and no later
    // id is looked up.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detail_scroll_content;
      FrameLayout detailScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (detailScrollContent == null) {
        break missingId;
      }

      id = R.id.details_section;
      NestedScrollView detailsSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsSection == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.direction_panel;
      LinearLayout directionPanel = ViewBindings.findChildViewById(rootView, id);
      if (directionPanel == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      // findChildViewById looks through rootView's descendants; a match of an unexpected class
      // throws ClassCastException at the assignment, not the missing-view error.
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.inexact_service_summary_view;
      TextView inexactServiceSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (inexactServiceSummaryView == null) {
        break missingId;
      }

      id = R.id.inexact_timetable;
      InexactRouteTimetableView inexactTimetable = ViewBindings.findChildViewById(rootView, id);
      if (inexactTimetable == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.paging_exact_timetable;
      PagingExactRouteTimetableView pagingExactTimetable = ViewBindings.findChildViewById(rootView, id);
      if (pagingExactTimetable == null) {
        break missingId;
      }

      id = R.id.peek;
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.protection_legend;
      TextView protectionLegend = ViewBindings.findChildViewById(rootView, id);
      if (protectionLegend == null) {
        break missingId;
      }

      id = R.id.results_effective;
      TextView resultsEffective = ViewBindings.findChildViewById(rootView, id);
      if (resultsEffective == null) {
        break missingId;
      }

      id = R.id.select_direction;
      ImageButton selectDirection = ViewBindings.findChildViewById(rootView, id);
      if (selectDirection == null) {
        break missingId;
      }

      id = R.id.switch_direction;
      ImageButton switchDirection = ViewBindings.findChildViewById(rootView, id);
      if (switchDirection == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timepoint_legend;
      LinearLayout timepointLegend = ViewBindings.findChildViewById(rootView, id);
      if (timepointLegend == null) {
        break missingId;
      }

      id = R.id.timetable_scroll_content;
      FrameLayout timetableScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (timetableScrollContent == null) {
        break missingId;
      }

      id = R.id.timetable_section;
      LinearLayout timetableSection = ViewBindings.findChildViewById(rootView, id);
      if (timetableSection == null) {
        break missingId;
      }

      id = R.id.timetables;
      LinearLayout timetables = ViewBindings.findChildViewById(rootView, id);
      if (timetables == null) {
        break missingId;
      }

      // Last of the lookups; passing it means every constructor argument is non-null.
      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two TextViews or
      // LinearLayouts here would compile yet bind the wrong views.
      return new FragmentSharedRouteDetailTimetableBinding((LinearLayout) rootView, description,
          detailScrollContent, detailsSection, direction, directionPanel, dragHandle,
          inexactServiceSummaryView, inexactTimetable, loaded, noResults, pagingExactTimetable,
          peek, protectionLegend, resultsEffective, selectDirection, switchDirection, tabLayout,
          timepointLegend, timetableScrollContent, timetableSection, timetables, url);
    }
    // Turns the failed numeric id into its resource name, ending in, for example, id/tab_layout if
    // that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so that a layout that doesn't match fails at once, not later through a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
