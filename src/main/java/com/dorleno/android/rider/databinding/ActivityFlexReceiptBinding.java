/*
 * Keeps final, typed references to the fifteen named views of the activity_flex_receipt layout,
 * whose root is a RelativeLayout. Both inflate overloads build the tree from that layout and send
 * it through bind, the one place where views are resolved. bind searches below the root for each
 * id in a fixed order and throws on the first id that is absent. Otherwise it passes every view to
 * the private constructor. There is no top field here; the root is reachable only through
 * getRoot().
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorleno.android.rider.R;

public final class ActivityFlexReceiptBinding implements ViewBinding {
  /**
   * The root returned by getRoot(). It is the view bind received, so it is never looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout doneToolbar;

  @NonNull
  public final TextView firstLegFrom;

  @NonNull
  public final LinearLayout firstLegHeader;

  @NonNull
  public final LinearLayout firstLegPanel;

  @NonNull
  public final LinearLayout firstLegRoutes;

  @NonNull
  public final TextView firstLegTo;

  /**
   * loaded and loading are separate required views of different types, a LinearLayout and a
   * RelativeLayout. A layout that drops either one makes bind fail.
   */
  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final MaterialButton returnButton;

  @NonNull
  public final TextView secondLegFrom;

  @NonNull
  public final LinearLayout secondLegHeader;

  @NonNull
  public final LinearLayout secondLegPanel;

  @NonNull
  public final LinearLayout secondLegRoutes;

  @NonNull
  public final TextView secondLegTo;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow the same order as the lookups in bind and the argument list at its
   * return. Many of them share a type, so swapping two LinearLayout or TextView arguments would
   * still compile but bind the wrong views.
   */
  private ActivityFlexReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout doneToolbar, @NonNull TextView firstLegFrom,
      @NonNull LinearLayout firstLegHeader, @NonNull LinearLayout firstLegPanel,
      @NonNull LinearLayout firstLegRoutes, @NonNull TextView firstLegTo,
      @NonNull LinearLayout loaded, @NonNull RelativeLayout loading,
      @NonNull MaterialButton returnButton, @NonNull TextView secondLegFrom,
      @NonNull LinearLayout secondLegHeader, @NonNull LinearLayout secondLegPanel,
      @NonNull LinearLayout secondLegRoutes, @NonNull TextView secondLegTo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.doneToolbar = doneToolbar;
    this.firstLegFrom = firstLegFrom;
    this.firstLegHeader = firstLegHeader;
    this.firstLegPanel = firstLegPanel;
    this.firstLegRoutes = firstLegRoutes;
    this.firstLegTo = firstLegTo;
    this.loaded = loaded;
    this.loading = loading;
    this.returnButton = returnButton;
    this.secondLegFrom = secondLegFrom;
    this.secondLegHeader = secondLegHeader;
    this.secondLegPanel = secondLegPanel;
    this.secondLegRoutes = secondLegRoutes;
    this.secondLegTo = secondLegTo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlexReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-built layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView below does the attaching.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_flex_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order and the first null ends the block. When several ids are
      // missing, only the earliest one here is reported.
      id = R.id.done_toolbar;
      LinearLayout doneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (doneToolbar == null) {
        break missingId;
      }

      id = R.id.first_leg_from;
      TextView firstLegFrom = ViewBindings.findChildViewById(rootView, id);
      if (firstLegFrom == null) {
        break missingId;
      }

      id = R.id.first_leg_header;
      LinearLayout firstLegHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstLegHeader == null) {
        break missingId;
      }

      id = R.id.first_leg_panel;
      LinearLayout firstLegPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstLegPanel == null) {
        break missingId;
      }

      id = R.id.first_leg_routes;
      LinearLayout firstLegRoutes = ViewBindings.findChildViewById(rootView, id);
      if (firstLegRoutes == null) {
        break missingId;
      }

      id = R.id.first_leg_to;
      TextView firstLegTo = ViewBindings.findChildViewById(rootView, id);
      if (firstLegTo == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.return_button;
      MaterialButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.second_leg_from;
      TextView secondLegFrom = ViewBindings.findChildViewById(rootView, id);
      if (secondLegFrom == null) {
        break missingId;
      }

      id = R.id.second_leg_header;
      LinearLayout secondLegHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondLegHeader == null) {
        break missingId;
      }

      id = R.id.second_leg_panel;
      LinearLayout secondLegPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondLegPanel == null) {
        break missingId;
      }

      id = R.id.second_leg_routes;
      LinearLayout secondLegRoutes = ViewBindings.findChildViewById(rootView, id);
      if (secondLegRoutes == null) {
        break missingId;
      }

      id = R.id.second_leg_to;
      TextView secondLegTo = ViewBindings.findChildViewById(rootView, id);
      if (secondLegTo == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all fifteen views were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityFlexReceiptBinding((RelativeLayout) rootView, doneToolbar, firstLegFrom,
          firstLegHeader, firstLegPanel, firstLegRoutes, firstLegTo, loaded, loading, returnButton,
          secondLegFrom, secondLegHeader, secondLegPanel, secondLegRoutes, secondLegTo, title);
    }
    // Example: if done_toolbar exists but first_leg_from does not, id was last set to
    // R.id.first_leg_from. That id's package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
