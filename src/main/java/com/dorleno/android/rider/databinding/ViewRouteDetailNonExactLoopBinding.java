/*
 * Binds the stops and summary TextViews of the view_route_detail_non_exact_loop layout, whose root
 * is a LinearLayout. Both inflate overloads create the layout without attaching it and can then
 * add it to a parent. Both pass the new root to bind, which finds each text or throws a
 * NullPointerException naming the first missing id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

public final class ViewRouteDetailNonExactLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stops;

  @NonNull
  public final TextView summary;

  private ViewRouteDetailNonExactLoopBinding(@NonNull LinearLayout rootView, @NonNull TextView stops,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.stops = stops;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteDetailNonExactLoopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives a detached view with no parent layout params, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteDetailNonExactLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_route_detail_non_exact_loop, parent, false);
    // Adding here instead of inflating with attachToRoot true keeps the returned root as the
    // layout's own LinearLayout rather than parent. A null parent with attachToParent true throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteDetailNonExactLoopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      TextView stops = ViewBindings.findChildViewById(rootView, R.id.stops);
      if (stops == null) {
        id = R.id.stops;
        break missingId;
      }
      TextView summary = ViewBindings.findChildViewById(rootView, R.id.summary);
      if (summary == null) {
        id = R.id.summary;
        break missingId;
      }
      return new ViewRouteDetailNonExactLoopBinding((LinearLayout) rootView, stops, summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
