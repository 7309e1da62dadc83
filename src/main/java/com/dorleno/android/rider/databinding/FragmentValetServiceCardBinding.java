/*
 * Wraps the valet service card layout. inflate builds the view tree from
 * R.layout.fragment_valet_service_card and passes it to bind. bind looks up twenty-four required
 * child views by id, one after another, and stores them with the root LinearLayout in final
 * fields. The lookups run in a fixed order and stop at the first one that returns null; that
 * view's resource name goes into a NullPointerException. Because of this, a returned instance
 * always has every field set, and callers read the views straight from the fields.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorleno.android.rider.views.WeeklyOperatingHoursView;

/**
 * Holds no state beyond the view references, which are fixed at construction and never reassigned.
 */
public final class FragmentValetServiceCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressPanel;

  @NonNull
  public final LinearLayout addressPanelContent;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionPanel;

  @NonNull
  public final LinearLayout descriptionPanelContent;

  /**
   * Typed as plain View, so any view class carrying the drag_handle id passes bind without a cast
   * failure.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final LinearLayout evChargingPanel;

  @NonNull
  public final LinearLayout evChargingPanelContent;

  /**
   * Typed as ImageView, so the layout may use an ImageView or any subclass of it, such as
   * ImageButton, under this id.
   */
  @NonNull
  public final ImageView expandHoursButton;

  @NonNull
  public final NestedScrollView loaded;

  /**
   * Declared as ProgressBar, so the view with the loading id must be a ProgressBar or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView operatingHoursLabel;

  @NonNull
  public final LinearLayout operatingHoursPanel;

  @NonNull
  public final TextView operatingHoursStatusLabel;

  @NonNull
  public final LinearLayout operatingHoursStatusPanel;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final Chip planTo;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout valetServiceContent;

  /**
   * Its type is the imported WeeklyOperatingHoursView class, so the layout must declare that exact
   * class, or a subclass, under this id.
   */
  @NonNull
  public final WeeklyOperatingHoursView weeklyOperatingHoursPanel;

  /**
   * Only bind calls this, and only after all twenty-four lookups returned non-null views, in the
   * same order as the parameters.
   */
  private FragmentValetServiceCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout addressPanel,
      @NonNull LinearLayout addressPanelContent, @NonNull TextView capacity,
      @NonNull ImageButton closeButton, @NonNull TextView description,
      @NonNull LinearLayout descriptionPanel, @NonNull LinearLayout descriptionPanelContent,
      @NonNull View dragHandle, @NonNull LinearLayout evChargingPanel,
      @NonNull LinearLayout evChargingPanelContent, @NonNull ImageView expandHoursButton,
      @NonNull NestedScrollView loaded, @NonNull ProgressBar loading,
      @NonNull TextView operatingHoursLabel, @NonNull LinearLayout operatingHoursPanel,
      @NonNull TextView operatingHoursStatusLabel,
      @NonNull LinearLayout operatingHoursStatusPanel, @NonNull LinearLayout peek,
      @NonNull Chip planTo, @NonNull MaterialDivider separator, @NonNull TextView title,
      @NonNull LinearLayout valetServiceContent,
      @NonNull WeeklyOperatingHoursView weeklyOperatingHoursPanel) {
    this.rootView = rootView;
    this.address = address;
    this.addressPanel = addressPanel;
    this.addressPanelContent = addressPanelContent;
    this.capacity = capacity;
    this.closeButton = closeButton;
    this.description = description;
    this.descriptionPanel = descriptionPanel;
    this.descriptionPanelContent = descriptionPanelContent;
    this.dragHandle = dragHandle;
    this.evChargingPanel = evChargingPanel;
    this.evChargingPanelContent = evChargingPanelContent;
    this.expandHoursButton = expandHoursButton;
    this.loaded = loaded;
    this.loading = loading;
    this.operatingHoursLabel = operatingHoursLabel;
    this.operatingHoursPanel = operatingHoursPanel;
    this.operatingHoursStatusLabel = operatingHoursStatusLabel;
    this.operatingHoursStatusPanel = operatingHoursStatusPanel;
    this.peek = peek;
    this.planTo = planTo;
    this.separator = separator;
    this.title = title;
    this.valetServiceContent = valetServiceContent;
    this.weeklyOperatingHoursPanel = weeklyOperatingHoursPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with the narrower LinearLayout type so callers need no cast; it is the same object
    // bind received.
    return rootView;
  }

  @NonNull
  public static FragmentValetServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValetServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the return value is the layout root; attaching, if
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_valet_service_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because this call dereferences it.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a newly inflated tree is checked exactly as strictly
    // as a tree passed in directly.
    return bind(root);
  }

  @NonNull
  public static FragmentValetServiceCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Normal completion of this block is impossible: it either returns a binding or breaks out to
    // the throw below.
    missingId: {
      id = R.id.address;
      // The order of these lookups decides which id gets reported. If both address and title are
      // missing, address is checked first, so the message names address.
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

      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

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
      // Any non-null view passes here because the target type is View; only a missing id breaks
      // out.
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ev_charging_panel;
      LinearLayout evChargingPanel = ViewBindings.findChildViewById(rootView, id);
      if (evChargingPanel == null) {
        break missingId;
      }

      id = R.id.ev_charging_panel_content;
      LinearLayout evChargingPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (evChargingPanelContent == null) {
        break missingId;
      }

      id = R.id.expand_hours_button;
      // An ImageButton found under this id also passes, since the check is against ImageView.
      ImageView expandHoursButton = ViewBindings.findChildViewById(rootView, id);
      if (expandHoursButton == null) {
        break missingId;
      }

      id = R.id.loaded;
      // The view with this id must be a NestedScrollView or subclass; a plain ScrollView would
      // throw ClassCastException on assignment.
      NestedScrollView loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.operating_hours_label;
      TextView operatingHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursLabel == null) {
        break missingId;
      }

      id = R.id.operating_hours_panel;
      LinearLayout operatingHoursPanel = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursPanel == null) {
        break missingId;
      }

      id = R.id.operating_hours_status_label;
      TextView operatingHoursStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursStatusLabel == null) {
        break missingId;
      }

      id = R.id.operating_hours_status_panel;
      LinearLayout operatingHoursStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (operatingHoursStatusPanel == null) {
        break missingId;
      }

      id = R.id.peek;
      LinearLayout peek = ViewBindings.findChildViewById(rootView, id);
      if (peek == null) {
        break missingId;
      }

      id = R.id.plan_to;
      Chip planTo = ViewBindings.findChildViewById(rootView, id);
      if (planTo == null) {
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

      id = R.id.valet_service_content;
      LinearLayout valetServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (valetServiceContent == null) {
        break missingId;
      }

      id = R.id.weekly_operating_hours_panel;
      // This is the last lookup, so reaching the return below means all twenty-four views were
      // found.
      WeeklyOperatingHoursView weeklyOperatingHoursPanel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyOperatingHoursPanel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after every child was found.
      return new FragmentValetServiceCardBinding((LinearLayout) rootView, address, addressPanel,
          addressPanelContent, capacity, closeButton, description, descriptionPanel,
          descriptionPanelContent, dragHandle, evChargingPanel, evChargingPanelContent,
          expandHoursButton, loaded, loading, operatingHoursLabel, operatingHoursPanel,
          operatingHoursStatusLabel, operatingHoursStatusPanel, peek, planTo, separator, title,
          valetServiceContent, weeklyOperatingHoursPanel);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the error shows a
    // readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null field, when the layout and this class
    // disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
