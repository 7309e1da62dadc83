/*
 * Wraps R.layout.view_step_separator, whose root is a LinearLayout and which has no child views
 * looked up by id. inflate builds it detached and can add it to a parent. bind only checks for
 * null and casts, so the holder just gives typed access to the root.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorleno.android.rider.R;

public final class ViewStepSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewStepSeparatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the separator itself; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_step_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepSeparatorBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only validation; the
    // cast throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStepSeparatorBinding((LinearLayout) rootView);
  }
}
