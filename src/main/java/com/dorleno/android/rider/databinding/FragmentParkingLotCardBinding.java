/*
 * Looks up the eleven required views of the fragment_parking_lot_card layout under one
 * LinearLayout root and keeps them in final fields. Both inflate overloads end in bind. bind walks
 * the ids in a fixed order and either builds the binding or throws for the first id it cannot
 * find. Callers use getRoot as the fragment's view and the public fields to fill it in.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.dorleno.android.rider.R;

/**
 * View binding for fragment_parking_lot_card. Every public field is a required view, so a
 * successful bind never leaves one null.
 */
@SuppressWarnings("all")
public final class FragmentParkingLotCardBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. It is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Declared as a plain View, so the layout may put any view class under drag_handle without a
   * cast failure.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final ImageButton favoriteButton;

  /**
   * Looked up with the declared NestedScrollView type, so a view of another class under loaded
   * throws ClassCastException in bind.
   */
  @NonNull
  public final NestedScrollView loaded;

  @NonNull
  public final LinearLayout peek;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout zones;

  @NonNull
  public final LinearLayout zonesPanel;

  /**
   * Private: instances come only from bind, after each view has been found.
   */
  private FragmentParkingLotCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull View dragHandle,
      @NonNull ImageButton favoriteButton, @NonNull NestedScrollView loaded,
      @NonNull LinearLayout peek, @NonNull ProgressBar progressBar,
      @NonNull MaterialDivider separator, @NonNull TextView status, @NonNull TextView title,
      @NonNull LinearLayout zones, @NonNull LinearLayout zonesPanel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dragHandle = dragHandle;
    this.favoriteButton = favoriteButton;
    this.loaded = loaded;
    this.peek = peek;
    this.progressBar = progressBar;
    this.separator = separator;
    this.status = status;
    this.title = title;
    this.zones = zones;
    this.zonesPanel = zonesPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is left unattached.
   */
  @NonNull
  public static FragmentParkingLotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, and adding it here by
    // hand keeps that root for bind. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parking_lot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Ids are checked in a fixed order and the first miss breaks out, so if both title and zones
    // were absent the message would name title only. findChildViewById searches below rootView, so
    // the root's own id is not matched.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.loaded;
      NestedScrollView loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zones;
      LinearLayout zones = ViewBindings.findChildViewById(rootView, id);
      if (zones == null) {
        break missingId;
      }

      id = R.id.zones_panel;
      LinearLayout zonesPanel = ViewBindings.findChildViewById(rootView, id);
      if (zonesPanel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentParkingLotCardBinding((LinearLayout) rootView, closeButton, dragHandle,
          favoriteButton, loaded, peek, progressBar, separator, status, title, zones, zonesPanel);
    }
    // The full resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
