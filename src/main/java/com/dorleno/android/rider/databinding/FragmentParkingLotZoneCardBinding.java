/*
 * Wraps the parking lot zone card layout in an object that holds its root LinearLayout and
 * fourteen child views as final fields. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind. bind looks up every child by ID and calls the private
 * constructor only after all fourteen are found. If any child is absent, bind throws instead, so a
 * constructed binding never carries a null field. The object keeps no other state; callers read
 * the public fields directly and place getRoot() in a container themselves unless they inflate
 * with attachToParent set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;

@SuppressWarnings("all")
public final class FragmentParkingLotZoneCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout while building the constructor
   * arguments, so a root of any other class ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionPanel;

  @NonNull
  public final LinearLayout descriptionPanelContent;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final NestedScrollView loaded;

  @NonNull
  public final TextView lotName;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialDivider separator;

  /**
   * This class only stores the reference and sets no adapter or layout manager on it, so the
   * caller must supply both before any rows can appear.
   */
  @NonNull
  public final RecyclerView spaceTypeCapacityList;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout zoneContent;

  @NonNull
  public final LinearLayout zonesPanel;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentParkingLotZoneCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView description,
      @NonNull LinearLayout descriptionPanel, @NonNull LinearLayout descriptionPanelContent,
      @NonNull View dragHandle, @NonNull NestedScrollView loaded, @NonNull TextView lotName,
      @NonNull LinearLayout peek, @NonNull ProgressBar progressBar,
      @NonNull MaterialDivider separator, @NonNull RecyclerView spaceTypeCapacityList,
      @NonNull TextView title, @NonNull LinearLayout zoneContent,
      @NonNull LinearLayout zonesPanel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.descriptionPanel = descriptionPanel;
    this.descriptionPanelContent = descriptionPanelContent;
    this.dragHandle = dragHandle;
    this.loaded = loaded;
    this.lotName = lotName;
    this.peek = peek;
    this.progressBar = progressBar;
    this.separator = separator;
    this.spaceTypeCapacityList = spaceTypeCapacityList;
    this.title = title;
    this.zoneContent = zoneContent;
    this.zonesPanel = zonesPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotZoneCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout parameters from a container and is
    // attached nowhere; the caller adds getRoot() to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotZoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // inflate returns the layout's own root rather than the parent; the attach happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_parking_lot_zone_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The view is added before binding, so if bind throws, root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotZoneCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below with id still holding the ID that failed.
    missingId: {
      // Lookups run in the written order and stop at the first miss; if both description and title
      // were absent, the exception would name only description.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.loaded;
      NestedScrollView loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.lot_name;
      TextView lotName = ViewBindings.findChildViewById(rootView, id);
      if (lotName == null) {
        break missingId;
      }

      id = R.id.peek;
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.space_type_capacity_list;
      RecyclerView spaceTypeCapacityList = ViewBindings.findChildViewById(rootView, id);
      if (spaceTypeCapacityList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zone_content;
      LinearLayout zoneContent = ViewBindings.findChildViewById(rootView, id);
      if (zoneContent == null) {
        break missingId;
      }

      id = R.id.zones_panel;
      LinearLayout zonesPanel = ViewBindings.findChildViewById(rootView, id);
      if (zonesPanel == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned non-null views.
      return new FragmentParkingLotZoneCardBinding((LinearLayout) rootView, closeButton,
          description, descriptionPanel, descriptionPanelContent, dragHandle, loaded, lotName,
          peek, progressBar, separator, spaceTypeCapacityList, title, zoneContent, zonesPanel);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // id/close_button rather than a bare integer; the local shares its name with the label, which
    // Java allows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
