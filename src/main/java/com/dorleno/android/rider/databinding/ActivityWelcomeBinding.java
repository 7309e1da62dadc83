/*
 * Binds the activity_welcome layout to typed view references, among them a ViewPager, a TabLayout
 * and two buttons. inflate builds the tree and hands its root to bind. bind resolves seven views
 * by id in order and builds an immutable instance only when all of them exist. Otherwise it throws
 * with the first missing id's resource name and creates nothing.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dorleno.android.rider.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once by the constructor, which bind calls only after all
   * lookups succeed, so none is null.
   */
  @NonNull
  public final TabLayout dots;

  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout pagerToolbar;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final Button skipButton;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout dots,
      @NonNull RelativeLayout loaded, @NonNull MaterialButton nextButton,
      @NonNull ViewPager pager, @NonNull LinearLayout pagerToolbar,
      @NonNull RelativeLayout progressBar, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.dots = dots;
    this.loaded = loaded;
    this.nextButton = nextButton;
    this.pager = pager;
    this.pagerToolbar = pagerToolbar;
    this.progressBar = progressBar;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent while
    // still returning the layout root, which addView then attaches; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Failed lookups break out here, skipping the return, so the throw below runs only for a
    // missing view.
    missingId: {
      id = R.id.dots;
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.loaded;
      // Unlike the lookup below it, this id must resolve to a RelativeLayout; the typed assignment
      // casts it and throws ClassCastException for another class.
      RelativeLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Example: if dots, loaded and next_button exist but pager is missing, the break leaves id
      // at R.id.pager and the message ends with a name of the form package:id/pager.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_toolbar;
      LinearLayout pagerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pagerToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, dots, loaded, nextButton, pager,
          pagerToolbar, progressBar, skipButton);
    }
    // Reached only by a break, so id is the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
