/*
 * Gives typed access to the choice, status and summary text views of a flex ride request route
 * layout. inflate adds the layout to a required parent and then binds that parent, while bind
 * alone handles a view that already contains the layout. Each of the three ids must be present;
 * the first one missing throws an exception naming it, and no binding is returned.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;

/** This class represents the binding of [view_flex_user_ride_request_route.xml] */
public final class ViewFlexUserRideRequestRouteBinding implements ViewBinding {

  private final View rootView;

  public final TextView choice;

  public final TextView status;

  public final TextView summary;

  private ViewFlexUserRideRequestRouteBinding(
      View rootView,
      TextView choice,
      TextView status,
      TextView summary) {
    this.rootView = rootView;
    this.choice = choice;
    this.status = status;
    this.summary = summary;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Creates a new instance of this layout by inflating [layoutInflater] and binding it to [parent]. */
  @NonNull
  public static ViewFlexUserRideRequestRouteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
    // The parent cannot be null, since it receives the inflated views and also serves as the
    // binding's root.
    if (parent == null) throw new NullPointerException("parent");

    layoutInflater.inflate(R.layout.view_flex_user_ride_request_route, parent);
    // Binding the parent means getRoot returns the caller's container, and the lookups search all
    // of its contents.
    return bind(parent);
  }

  /**
   * Looks up choice, then status, then summary; a missing status, for instance, throws before
   * summary is checked.
   */
  public static ViewFlexUserRideRequestRouteBinding bind(@NonNull View root) {

    TextView choice = ViewBindings.findChildViewById(root, R.id.choice);
    if (choice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.choice)));
    }

    TextView status = ViewBindings.findChildViewById(root, R.id.status);
    if (status == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.status)));
    }

    TextView summary = ViewBindings.findChildViewById(root, R.id.summary);
    if (summary == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.summary)));
    }

    // All three views passed the null checks, so the binding holds no null fields.
    return new ViewFlexUserRideRequestRouteBinding(root, choice, status, summary);
  }
}
