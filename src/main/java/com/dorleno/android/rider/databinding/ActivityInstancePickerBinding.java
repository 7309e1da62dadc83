/*
 * Keeps final, typed references to the activity_instance_picker layout: its LinearLayout root,
 * exposed both as getRoot() and as top, and the SafeAreaRecyclerView found under the list id. The
 * inflate overloads build the tree and call bind, which needs just that one lookup.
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

import com.dorleno.android.rider.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class ActivityInstancePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final LinearLayout top;

  private ActivityInstancePickerBinding(@NonNull LinearLayout rootView,
      @NonNull SafeAreaRecyclerView list, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.list = list;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstancePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstancePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_instance_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstancePickerBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. A missing list throws at once, and
    // the message ends in that id's resource name.
    int id = R.id.list;
    SafeAreaRecyclerView list = ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast twice, once as rootView and once as top, so both refer to the same view. A
    // non-LinearLayout root throws ClassCastException.
    return new ActivityInstancePickerBinding((LinearLayout) rootView, list,
        (LinearLayout) rootView);
  }
}
