/*
 * Binds the place card layout, whose root is a LinearLayout, to 14 typed fields for its panels,
 * buttons, texts, scroll container and divider. Either inflate overload builds the tree and passes
 * it to bind; bind can also be called directly on a view that is already inflated. bind looks up
 * every child in a fixed order and either builds the binding or throws for the first missing ID.
 * The object keeps only final references to the views and no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;

/**
 * An instance belongs to one inflated tree; its fields stay fixed to the views found when it was
 * built.
 */
public final class FragmentPlaceCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressPanel;

  @NonNull
  public final LinearLayout addressPanelContent;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionPanel;

  @NonNull
  public final LinearLayout descriptionPanelContent;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup, unlike the other
   * fields, which need a specific widget class.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final Chip planTo;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private FragmentPlaceCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressPanel, @NonNull LinearLayout addressPanelContent,
      @NonNull ImageButton closeButton, @NonNull TextView description,
      @NonNull LinearLayout descriptionPanel, @NonNull LinearLayout descriptionPanelContent,
      @NonNull View dragHandle, @NonNull LinearLayout peek, @NonNull Chip planTo,
      @NonNull LinearLayout scrollContent, @NonNull NestedScrollView scrollView,
      @NonNull MaterialDivider separator, @NonNull TextView streetAddress, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressPanel = addressPanel;
    this.addressPanelContent = addressPanelContent;
    this.closeButton = closeButton;
    this.description = description;
    this.descriptionPanel = descriptionPanel;
    this.descriptionPanelContent = descriptionPanelContent;
    this.dragHandle = dragHandle;
    this.peek = peek;
    this.planTo = planTo;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.separator = separator;
    this.streetAddress = streetAddress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false; parent only supplies layout params
    // here, and it is added to the parent below only on request.
    View root = inflater.inflate(R.layout.fragment_place_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, requiring all 14 child IDs under rootView. A view
   * whose class does not match its field's type throws a ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentPlaceCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // The lookup for dragHandle can never fail on type, because every view is a View; only a
      // missing ID breaks out here.
      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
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

      id = R.id.scroll_content;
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
      id = R.id.street_address;
      TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast requires the tree's top view to be a LinearLayout, matching the type that getRoot
      // returns.
      return new FragmentPlaceCardBinding((LinearLayout) rootView, addressPanel, addressPanelContent,
          closeButton, description, descriptionPanel, descriptionPanelContent, dragHandle, peek,
          planTo, scrollContent, scrollView, separator, streetAddress, title);
    }
    // id still holds the ID from the last lookup attempted, which is the one that came back null,
    // so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
