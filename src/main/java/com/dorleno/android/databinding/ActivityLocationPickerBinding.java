/*
 * Binds the location picker screen's layout to typed view fields. inflate loads the layout and
 * passes its root to bind, which looks up each required child by id and builds the holder through
 * the private constructor. The first child that cannot be found stops binding with a
 * NullPointerException naming its resource, so a caller either gets every field set or gets no
 * binding.
 */
package com.dorleno.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.R;
import com.dorleno.android.views.SafeAreaRecyclerView;

public final class ActivityLocationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomRight;

  @NonNull
  public final SafeAreaRecyclerView list;

  @NonNull
  public final RelativeLayout loaded;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final ImageView poweredByGoogle;

  /**
   * This is the root view itself, not a separate child, so top and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout top;

  private ActivityLocationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomRight, @NonNull SafeAreaRecyclerView list,
      @NonNull RelativeLayout loaded, @NonNull RelativeLayout loading,
      @NonNull TextView noResults, @NonNull ImageView poweredByGoogle,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bottomRight = bottomRight;
    this.list = list;
    this.loaded = loaded;
    this.loading = loading;
    this.noResults = noResults;
    this.poweredByGoogle = poweredByGoogle;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done by hand below, so bind always
    // receives the inflated root rather than the parent. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    // Each step sets id before its lookup, so after a break id names the missing child. Lookups
    // run top to bottom: if both list and loading are absent, the message names list.
    missingId: {
      id = R.id.bottom_right;
      FrameLayout bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      id = R.id.list;
      SafeAreaRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loaded;
      RelativeLayout loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.powered_by_google;
      ImageView poweredByGoogle = ViewBindings.findChildViewById(rootView, id);
      if (poweredByGoogle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout top = (LinearLayout) rootView;

      return new ActivityLocationPickerBinding((LinearLayout) rootView, bottomRight, list, loaded,
          loading, noResults, poweredByGoogle, top);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
