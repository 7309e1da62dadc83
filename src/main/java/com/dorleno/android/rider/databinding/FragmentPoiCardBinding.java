/*
 * Binds the fragment_poi_card layout to typed fields, so callers reach its twenty-one ID-bearing
 * views without searching the view tree each time. Both inflate overloads inflate the layout and
 * pass the root to bind, which can also be called on a root that is already inflated. bind looks
 * the IDs up one after another and builds the object only when all are present, or throws an
 * exception naming the first absent ID. Once built, the object holds only final view references,
 * and getRoot returns the top LinearLayout.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class FragmentPoiCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressPanel;

  @NonNull
  public final LinearLayout addressPanelContent;

  @NonNull
  public final TextView categories;

  @NonNull
  public final LinearLayout categoriesPanel;

  @NonNull
  public final LinearLayout categoriesPanelContent;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionPanel;

  @NonNull
  public final LinearLayout descriptionPanelContent;

  /**
   * Declared as a plain View, so only View methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final Chip pay;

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
  public final TextView streetAddress;

  @NonNull
  public final TextView title;

  @NonNull
  public final Chip url;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup; the
   * constructor itself only stores references and checks nothing.
   */
  private FragmentPoiCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressPanel,
      @NonNull LinearLayout addressPanelContent, @NonNull TextView categories,
      @NonNull LinearLayout categoriesPanel, @NonNull LinearLayout categoriesPanelContent,
      @NonNull ImageButton closeButton, @NonNull TextView description,
      @NonNull LinearLayout descriptionPanel, @NonNull LinearLayout descriptionPanelContent,
      @NonNull View dragHandle, @NonNull Chip pay, @NonNull LinearLayout peek,
      @NonNull HorizontalScrollView photoPanel, @NonNull LinearLayout photoStrip,
      @NonNull Chip planTo, @NonNull LinearLayout scrollContent,
      @NonNull NestedScrollView scrollView, @NonNull MaterialDivider separator,
      @NonNull TextView streetAddress, @NonNull TextView title, @NonNull Chip url) {
    this.rootView = rootView;
    this.addressPanel = addressPanel;
    this.addressPanelContent = addressPanelContent;
    this.categories = categories;
    this.categoriesPanel = categoriesPanel;
    this.categoriesPanelContent = categoriesPanelContent;
    this.closeButton = closeButton;
    this.description = description;
    this.descriptionPanel = descriptionPanel;
    this.descriptionPanelContent = descriptionPanelContent;
    this.dragHandle = dragHandle;
    this.pay = pay;
    this.peek = peek;
    this.photoPanel = photoPanel;
    this.photoStrip = photoStrip;
    this.planTo = planTo;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.separator = separator;
    this.streetAddress = streetAddress;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and attaches nothing; the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent still shapes the LayoutParams, but
    // inflate with true would return the parent instead of the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_poi_card, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, as it is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoiCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed and feeds the
    // error message below.
    int id;
    // Labeled block: any failed lookup breaks past the return straight to the throw, so the first
    // missing ID in this alphabetical sequence is the one reported and later ones are never looked
    // up.
    missingId: {
      id = R.id.address_panel;
      // findChildViewById returns null when no view below the root has the ID, and the null checks
      // rely on that; the result is assigned to the declared type unchecked, so a view of another
      // class under this ID throws ClassCastException here.
      LinearLayout addressPanel = ViewBindings.findChildViewById(rootView, id);
      if (addressPanel == null) {
        break missingId;
      }

      id = R.id.address_panel_content;
      LinearLayout addressPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (addressPanelContent == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.categories_panel;
      LinearLayout categoriesPanel = ViewBindings.findChildViewById(rootView, id);
      if (categoriesPanel == null) {
        break missingId;
      }

      id = R.id.categories_panel_content;
      LinearLayout categoriesPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (categoriesPanelContent == null) {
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
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // Example: if the layout had no R.id.pay, the ten lookups above would succeed, this one
      // would return null, and the message would read 'Missing required view with ID: ' plus a
      // name of the form package:id/pay.
      id = R.id.pay;
      Chip pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.peek;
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

      id = R.id.url;
      Chip url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The unchecked cast means bind accepts only a LinearLayout root, such as the one this
      // layout inflates to; any other view type throws ClassCastException.
      return new FragmentPoiCardBinding((LinearLayout) rootView, addressPanel, addressPanelContent,
          categories, categoriesPanel, categoriesPanelContent, closeButton, description,
          descriptionPanel, descriptionPanelContent, dragHandle, pay, peek, photoPanel, photoStrip,
          planTo, scrollContent, scrollView, separator, streetAddress, title, url);
    }
    // Java keeps labels and local variables in separate namespaces, so this String may share the
    // label's name; getResourceName turns the int ID into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a half-filled binding never reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
