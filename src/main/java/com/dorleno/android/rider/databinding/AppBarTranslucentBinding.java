/*
 * Holds typed references to the views of the app_bar_translucent layout: an AppBarLayout root and
 * its MaterialToolbar. inflate builds the view tree and sends its root to bind. bind builds the
 * holder only when the toolbar is found, and otherwise throws with the resource name of the
 * missing ID.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dorleno.android.rider.R;

public final class AppBarTranslucentBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * rootView and appBarLayout are the same AppBarLayout, because bind passes the root for both.
   */
  private AppBarTranslucentBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTranslucentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTranslucentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent only shapes the layout parameters, and the view stays detached
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.app_bar_translucent, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTranslucentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the toolbar lookup, so a root of another type fails with
      // ClassCastException and never produces the missing-ID message.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarTranslucentBinding((AppBarLayout) rootView, appBarLayout, toolbar);
    }
    // By this point id can only be R.id.toolbar, the single lookup in the labeled block, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
