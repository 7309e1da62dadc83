/*
 * Binds the root LinearLayout and two TextViews, cost and description, of
 * R.layout.view_catalog_item_summary. Both inflate overloads build the tree detached, optionally
 * add it to a parent, and pass it to bind, which fails with the first missing ID.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewCatalogItemSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView description;

  private ViewCatalogItemSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView cost,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.cost = cost;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout attributes that need a parent to produce layout
   * parameters are not applied.
   */
  @NonNull
  public static ViewCatalogItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides layout parameters during inflation. The root is added with addView when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ViewCatalogItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_catalog_item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCatalogItemSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ViewCatalogItemSummaryBinding((LinearLayout) rootView, cost, description);
    }
    // Lookups stop at the first failure, so with cost absent the message names cost even if
    // description is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
