/*
 * Exposes seven child views of the estimated-loop on-route layout as public final fields: route
 * name, summary, upcoming departures, a reservation summary line, and an info panel with its icon
 * and text. inflate produces the tree and delegates to bind. bind searches below the given root
 * for each ID and builds the binding only when all seven resolve; otherwise it throws a
 * NullPointerException naming the missing ID. Fields are set once in the private constructor, so a
 * binding keeps referring to the views it was built from.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.ReservationSummaryLineView;

public final class ViewOnRouteEstimatedLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ReservationSummaryLineView reservationSummaryLine;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView upcomingDepartures;

  private ViewOnRouteEstimatedLoopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infoIcon, @NonNull LinearLayout infoPanel, @NonNull TextView infoText,
      @NonNull ReservationSummaryLineView reservationSummaryLine, @NonNull TextView routeName,
      @NonNull TextView summary, @NonNull TextView upcomingDepartures) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoPanel = infoPanel;
    this.infoText = infoText;
    this.reservationSummaryLine = reservationSummaryLine;
    this.routeName = routeName;
    this.summary = summary;
    this.upcomingDepartures = upcomingDepartures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnRouteEstimatedLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnRouteEstimatedLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the root is added to parent
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.view_on_route_estimated_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnRouteEstimatedLoopBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order info_icon, info_panel, info_text, reservation_summary_line,
    // route_name, summary, upcoming_departures. A break from any check skips the constructor and
    // falls to the exception with id still holding the failed ID.
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_panel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.reservation_summary_line;
      // findChildViewById is generic in its return type, so a view with this ID that is not a
      // ReservationSummaryLineView fails with ClassCastException at this assignment rather than
      // with the missing-ID error.
      ReservationSummaryLineView reservationSummaryLine = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryLine == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.upcoming_departures;
      TextView upcomingDepartures = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDepartures == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; only after all seven
      // lookups succeed is the binding constructed.
      return new ViewOnRouteEstimatedLoopBinding((LinearLayout) rootView, infoIcon, infoPanel,
          infoText, reservationSummaryLine, routeName, summary, upcomingDepartures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
