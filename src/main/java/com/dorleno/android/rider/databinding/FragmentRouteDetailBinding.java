/*
 * Gives typed access to the four views of the route detail layout: a content frame, a loaded
 * panel, a progress view and a tab strip. Both inflate overloads build the tree from
 * R.layout.fragment_route_detail and pass its root to bind. bind looks up each child by id in a
 * fixed order. It either returns an immutable instance holding the four views or throws naming the
 * first id not found.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorleno.android.rider.R;

/**
 * The constructor is private, so instances come only from bind and every field is non-null once
 * one is returned.
 */
public final class FragmentRouteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout loaded;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TabLayout tabs;

  private FragmentRouteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout loaded,
      @NonNull RelativeLayout progressBar, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.loaded = loaded;
    this.progressBar = progressBar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from
    // parent without adding the view, so attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_route_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.loaded;
      LinearLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the cast needs the inflated root to
      // be a RelativeLayout.
      return new FragmentRouteDetailBinding((RelativeLayout) rootView, contentFrame, loaded,
          progressBar, tabs);
    }
    // id still holds the id whose lookup failed, so if only loaded is absent the message ends with
    // the resource name for R.id.loaded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
