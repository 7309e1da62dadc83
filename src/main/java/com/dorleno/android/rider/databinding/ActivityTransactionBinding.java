/*
 * Binds the single-transaction screen's views to typed fields: type, time and summary texts, two
 * LinearLayouts for catalog items, a ScrollView named loaded, a scroll-content LinearLayout and a
 * RelativeLayout named progressBar. Each inflate overload inflates the layout and hands the root
 * to bind, and bind also works on an existing tree. bind checks the eight views in a fixed order,
 * returning a complete binding or throwing with the resource name of the first missing view.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ActivityTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout catalogItems;

  @NonNull
  public final LinearLayout catalogItemsPanel;

  /**
   * A ScrollView here, while the loaded ID is a LinearLayout in the redeem-code and profile
   * bindings; each binding types it by its own layout.
   */
  @NonNull
  public final ScrollView loaded;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Only bind constructs this, after confirming every view exists.
   */
  private ActivityTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout catalogItems, @NonNull LinearLayout catalogItemsPanel,
      @NonNull ScrollView loaded, @NonNull RelativeLayout progressBar,
      @NonNull LinearLayout scrollContent, @NonNull TextView summary, @NonNull TextView time,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.catalogItems = catalogItems;
    this.catalogItemsPanel = catalogItemsPanel;
    this.loaded = loaded;
    this.progressBar = progressBar;
    this.scrollContent = scrollContent;
    this.summary = summary;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point; it gains the root solely through the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On a failed lookup control leaves this block with id pointing at the absent view.
    missingId: {
      id = R.id.catalog_items;
      LinearLayout catalogItems = ViewBindings.findChildViewById(rootView, id);
      if (catalogItems == null) {
        break missingId;
      }

      id = R.id.catalog_items_panel;
      LinearLayout catalogItemsPanel = ViewBindings.findChildViewById(rootView, id);
      if (catalogItemsPanel == null) {
        break missingId;
      }

      // The generic lookup is cast at this assignment, so a view with this ID that is not a
      // ScrollView throws ClassCastException here instead of reaching the missing-view path.
      id = R.id.loaded;
      ScrollView loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight children are found.
      return new ActivityTransactionBinding((RelativeLayout) rootView, catalogItems,
          catalogItemsPanel, loaded, progressBar, scrollContent, summary, time, type);
    }
    // If, say, the time text is missing, the message ends with ":id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
