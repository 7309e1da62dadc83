/*
 * Binds the fragment_stop_card layout: a LinearLayout root and twenty-four child views. These
 * include a departures list of type SafeAreaRecyclerView with a progress bar and a noDepartures
 * text view, address and description panels, a photo strip inside a HorizontalScrollView, and a
 * Chip. Callers get an instance from an inflate overload, or from bind on an existing view. bind
 * resolves every child by ID in a fixed order and returns only when all are found, so each public
 * field is non-null for the life of the binding.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class FragmentStopCardBinding implements ViewBinding {
  /**
   * Held privately; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once by the constructor. Each holds a reference to a view
   * inside the root's tree, so changes made through them act on the displayed views.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressPanel;

  @NonNull
  public final LinearLayout addressPanelContent;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView departuresHeader;

  @NonNull
  public final SafeAreaRecyclerView departuresList;

  @NonNull
  public final ProgressBar departuresProgressBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionPanel;

  @NonNull
  public final LinearLayout descriptionPanelContent;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final ImageView fixedRouteIcon;

  @NonNull
  public final TextView noDepartures;

  @NonNull
  public final ImageView onDemandIcon;

  @NonNull
  public final ImageView parkingIcon;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final HorizontalScrollView photoPanel;

  @NonNull
  public final LinearLayout photoStrip;

  @NonNull
  public final Chip planTo;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView title;

  /**
   * Takes twenty-five parameters: the root first, then the children in the same alphabetical order
   * that bind looks them up. Swapping two arguments of the same type would compile but bind the
   * wrong views.
   */
  private FragmentStopCardBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressPanel, @NonNull LinearLayout addressPanelContent,
      @NonNull ImageButton closeButton, @NonNull TextView departuresHeader,
      @NonNull SafeAreaRecyclerView departuresList, @NonNull ProgressBar departuresProgressBar,
      @NonNull TextView description, @NonNull LinearLayout descriptionPanel,
      @NonNull LinearLayout descriptionPanelContent, @NonNull View dragHandle,
      @NonNull ImageButton favoriteButton, @NonNull ImageView fixedRouteIcon,
      @NonNull TextView noDepartures, @NonNull ImageView onDemandIcon,
      @NonNull ImageView parkingIcon, @NonNull LinearLayout peek,
      @NonNull HorizontalScrollView photoPanel, @NonNull LinearLayout photoStrip,
      @NonNull Chip planTo, @NonNull LinearLayout scrollContent, @NonNull NestedScrollView scrollView,
      @NonNull MaterialDivider separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.addressPanel = addressPanel;
    this.addressPanelContent = addressPanelContent;
    this.closeButton = closeButton;
    this.departuresHeader = departuresHeader;
    this.departuresList = departuresList;
    this.departuresProgressBar = departuresProgressBar;
    this.description = description;
    this.descriptionPanel = descriptionPanel;
    this.descriptionPanelContent = descriptionPanelContent;
    this.dragHandle = dragHandle;
    this.favoriteButton = favoriteButton;
    this.fixedRouteIcon = fixedRouteIcon;
    this.noDepartures = noDepartures;
    this.onDemandIcon = onDemandIcon;
    this.parkingIcon = parkingIcon;
    this.peek = peek;
    this.photoPanel = photoPanel;
    this.photoStrip = photoStrip;
    this.planTo = planTo;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attachToRoot stays false, so the result is the
    // layout root itself, not parent.
    View root = inflater.inflate(R.layout.fragment_stop_card, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. It is reassigned before each search, so on failure it
    // names exactly the view that was not found.
    int id;
    // A labeled block is used instead of nested ifs: any break skips the return and lands on the
    // shared error path below.
    missingId: {
      id = R.id.address;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself; a null result means the ID is absent from this tree.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_panel;
      LinearLayout addressPanel = ViewBindings.findChildViewById(rootView, id);
      if (addressPanel == null) {
        break missingId;
      }

      id = R.id.address_panel_content;
      LinearLayout addressPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (addressPanelContent == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.departures_header;
      TextView departuresHeader = ViewBindings.findChildViewById(rootView, id);
      if (departuresHeader == null) {
        break missingId;
      }

      id = R.id.departures_list;
      // departures_list must be a SafeAreaRecyclerView. The generic result is cast at this
      // assignment, so a view of another type under the ID throws ClassCastException instead of
      // returning null.
      SafeAreaRecyclerView departuresList = ViewBindings.findChildViewById(rootView, id);
      if (departuresList == null) {
        break missingId;
      }

      id = R.id.departures_progress_bar;
      ProgressBar departuresProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (departuresProgressBar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_panel;
      LinearLayout descriptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPanel == null) {
        break missingId;
      }

      id = R.id.description_panel_content;
      LinearLayout descriptionPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPanelContent == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      // drag_handle is bound as a plain View, so any view type under that ID is accepted.
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.fixed_route_icon;
      ImageView fixedRouteIcon = ViewBindings.findChildViewById(rootView, id);
      if (fixedRouteIcon == null) {
        break missingId;
      }

      id = R.id.no_departures;
      TextView noDepartures = ViewBindings.findChildViewById(rootView, id);
      if (noDepartures == null) {
        break missingId;
      }

      id = R.id.on_demand_icon;
      ImageView onDemandIcon = ViewBindings.findChildViewById(rootView, id);
      if (onDemandIcon == null) {
        break missingId;
      }

      id = R.id.parking_icon;
      ImageView parkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkingIcon == null) {
        break missingId;
      }

      id = R.id.peek;
      // peek, like drag_handle, scroll_content, scroll_view, separator and title, uses an ID name
      // shared with the stop-on-ride layouts. The lookup is confined to this root, so the names do
      // not collide.
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.photo_panel;
      HorizontalScrollView photoPanel = ViewBindings.findChildViewById(rootView, id);
      if (photoPanel == null) {
        break missingId;
      }

      id = R.id.photo_strip;
      LinearLayout photoStrip = ViewBindings.findChildViewById(rootView, id);
      if (photoStrip == null) {
        break missingId;
      }

      id = R.id.plan_to;
      Chip planTo = ViewBindings.findChildViewById(rootView, id);
      if (planTo == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      // scroll_content is a LinearLayout here, unlike the FrameLayout under the same ID in the
      // shared timetable layout; each binding checks only its own layout.
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when all twenty-four lookups succeeded; the root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentStopCardBinding((LinearLayout) rootView, address, addressPanel,
          addressPanelContent, closeButton, departuresHeader, departuresList, departuresProgressBar,
          description, descriptionPanel, descriptionPanelContent, dragHandle, favoriteButton,
          fixedRouteIcon, noDepartures, onDemandIcon, parkingIcon, peek, photoPanel, photoStrip,
          planTo, scrollContent, scrollView, separator, title);
    }
    // Example: if every view resolves except favorite_button, the chain of checks stops there and
    // id equals R.id.favorite_button. Its full name is placed after the fixed prefix in the
    // exception message, and fixed_route_icon and later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so bind's @NonNull return is never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
