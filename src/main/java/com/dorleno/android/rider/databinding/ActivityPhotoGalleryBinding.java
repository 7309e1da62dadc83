/*
 * Binds the activity_photo_gallery layout, whose root is a LinearLayout, to three typed views
 * reached through final public fields. inflate builds the layout and delegates to bind, which
 * looks up each id in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorleno.android.rider.R;

public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout pagerToolbar;

  /**
   * Private; bind is the only caller and has already confirmed that all three views exist.
   */
  private ActivityPhotoGalleryBinding(@NonNull LinearLayout rootView, @NonNull TabLayout dots,
      @NonNull ViewPager pager, @NonNull LinearLayout pagerToolbar) {
    this.rootView = rootView;
    this.dots = dots;
    this.pager = pager;
    this.pagerToolbar = pagerToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment is left to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dots;
      // Searches the root's descendants only; a view under this id that is not a TabLayout throws
      // ClassCastException on assignment.
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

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

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityPhotoGalleryBinding((LinearLayout) rootView, dots, pager, pagerToolbar);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
