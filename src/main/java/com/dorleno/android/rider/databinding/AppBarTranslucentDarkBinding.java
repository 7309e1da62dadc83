/*
 * Exposes the views of the app_bar_translucent_dark layout as typed fields: an AppBarLayout root
 * and a MaterialToolbar inside it. Either inflate overload builds the view tree and then delegates
 * to bind. bind checks that the toolbar exists before it constructs the holder, and throws when it
 * does not.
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

public final class AppBarTranslucentDarkBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * bind hands the root in twice, so rootView and appBarLayout are the same instance.
   */
  private AppBarTranslucentDarkBinding(@NonNull AppBarLayout rootView,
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
  public static AppBarTranslucentDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTranslucentDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new view detached, and parent contributes only layout
    // parameters; a caller that asks to attach gets addView below.
    View root = inflater.inflate(R.layout.app_bar_translucent_dark, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTranslucentDarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be an AppBarLayout; anything else throws ClassCastException here, before any
      // ID lookup.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar;
      // A null result, meaning no view with this ID was found, leaves the labeled block and goes
      // to the exception.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarTranslucentDarkBinding((AppBarLayout) rootView, appBarLayout, toolbar);
    }
    // id can only be R.id.toolbar here, so the exception text is "Missing required view with ID: "
    // plus that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
