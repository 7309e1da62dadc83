/*
 * Binds the explore screen layout, rooted at a CoordinatorLayout, to fourteen typed views: three
 * MaterialCardViews, three FloatingActionButtons, two FrameLayouts, two RelativeLayouts, a
 * LinearLayout, two TextViews and an ImageButton. inflate builds the tree from
 * R.layout.fragment_explore and passes the root to bind. bind checks each id in alphabetical order
 * and constructs the binding only once all are found. A missing id ends binding with a
 * NullPointerException naming it, so callers never receive a half-filled instance.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorleno.android.rider.R;

public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot can return it without a cast; the cast in bind is what
   * enforces this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout anchoredPanel;

  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final FloatingActionButton layersButton;

  @NonNull
  public final FloatingActionButton locationButton;

  /**
   * map and mapContainer are both FrameLayouts, so if their ids were swapped in the layout,
   * binding would still succeed; only the ids tell them apart.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FloatingActionButton menuButton;

  @NonNull
  public final TextView networkBannerText;

  @NonNull
  public final MaterialCardView noNetwork;

  @NonNull
  public final MaterialCardView noticeBanner;

  @NonNull
  public final ImageButton noticeBannerDismiss;

  @NonNull
  public final TextView noticeBannerText;

  @NonNull
  public final RelativeLayout primarySheet;

  @NonNull
  public final RelativeLayout topButtons;

  /**
   * Private and called only from bind, once every lookup is non-null.
   */
  private FragmentExploreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout anchoredPanel, @NonNull MaterialCardView bottomSheet,
      @NonNull FloatingActionButton layersButton, @NonNull FloatingActionButton locationButton,
      @NonNull FrameLayout map, @NonNull FrameLayout mapContainer,
      @NonNull FloatingActionButton menuButton, @NonNull TextView networkBannerText,
      @NonNull MaterialCardView noNetwork, @NonNull MaterialCardView noticeBanner,
      @NonNull ImageButton noticeBannerDismiss, @NonNull TextView noticeBannerText,
      @NonNull RelativeLayout primarySheet, @NonNull RelativeLayout topButtons) {
    this.rootView = rootView;
    this.anchoredPanel = anchoredPanel;
    this.bottomSheet = bottomSheet;
    this.layersButton = layersButton;
    this.locationButton = locationButton;
    this.map = map;
    this.mapContainer = mapContainer;
    this.menuButton = menuButton;
    this.networkBannerText = networkBannerText;
    this.noNetwork = noNetwork;
    this.noticeBanner = noticeBanner;
    this.noticeBannerDismiss = noticeBannerDismiss;
    this.noticeBannerText = noticeBannerText;
    this.primarySheet = primarySheet;
    this.topButtons = topButtons;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from its own attributes only, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the root view rather than the
    // parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.anchored_panel;
      LinearLayout anchoredPanel = ViewBindings.findChildViewById(rootView, id);
      if (anchoredPanel == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // Each assignment casts to the local's type, so a bottom_sheet that is not a
      // MaterialCardView throws ClassCastException instead of taking the missing-id path.
      MaterialCardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.layers_button;
      FloatingActionButton layersButton = ViewBindings.findChildViewById(rootView, id);
      if (layersButton == null) {
        break missingId;
      }

      id = R.id.location_button;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.menu_button;
      FloatingActionButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.network_banner_text;
      TextView networkBannerText = ViewBindings.findChildViewById(rootView, id);
      if (networkBannerText == null) {
        break missingId;
      }

      id = R.id.no_network;
      // noNetwork and noticeBanner share the MaterialCardView type, so a mix-up between their ids
      // would not fail here.
      MaterialCardView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.notice_banner;
      MaterialCardView noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.notice_banner_dismiss;
      ImageButton noticeBannerDismiss = ViewBindings.findChildViewById(rootView, id);
      if (noticeBannerDismiss == null) {
        break missingId;
      }

      id = R.id.notice_banner_text;
      TextView noticeBannerText = ViewBindings.findChildViewById(rootView, id);
      if (noticeBannerText == null) {
        break missingId;
      }

      id = R.id.primary_sheet;
      RelativeLayout primarySheet = ViewBindings.findChildViewById(rootView, id);
      if (primarySheet == null) {
        break missingId;
      }

      id = R.id.top_buttons;
      RelativeLayout topButtons = ViewBindings.findChildViewById(rootView, id);
      if (topButtons == null) {
        break missingId;
      }

      // The CoordinatorLayout cast fails with ClassCastException if bind is given a root of
      // another type.
      return new FragmentExploreBinding((CoordinatorLayout) rootView, anchoredPanel, bottomSheet,
          layersButton, locationButton, map, mapContainer, menuButton, networkBannerText, noNetwork,
          noticeBanner, noticeBannerDismiss, noticeBannerText, primarySheet, topButtons);
    }
    // id holds whichever lookup broke out: with everything through map present and map_container
    // absent, the message names map_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
