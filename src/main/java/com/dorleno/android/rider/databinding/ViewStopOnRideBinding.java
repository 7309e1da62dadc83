/*
 * Binds the seven required children of the stop-on-ride layout: the reservation panel and its
 * summary line, the safe-distancing panel with its icon and text, the stops RecyclerView and the
 * timepoint legend. inflate adds the layout into a caller-supplied parent and binds that parent,
 * while bind alone works on any view already holding these children. A missing child makes bind
 * throw a NullPointerException naming the first absent id.
 */
package com.dorleno.android.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorleno.android.rider.R;
import com.dorleno.android.rider.views.ReservationSummaryLineView;

public final class ViewStopOnRideBinding implements ViewBinding {
  /**
   * After inflate this is the parent that received the layout's children, and it is what getRoot
   * returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout reservationPanel;

  @NonNull
  public final ReservationSummaryLineView reservationSummaryLine;

  @NonNull
  public final ImageView safeDistancingIcon;

  @NonNull
  public final LinearLayout safeDistancingPanel;

  @NonNull
  public final TextView safeDistancingText;

  /**
   * Found only by id here. No adapter or layout manager is set by this binding, so that is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView stopsList;

  @NonNull
  public final LinearLayout timepointLegend;

  private ViewStopOnRideBinding(@NonNull View rootView, @NonNull LinearLayout reservationPanel,
      @NonNull ReservationSummaryLineView reservationSummaryLine,
      @NonNull ImageView safeDistancingIcon, @NonNull LinearLayout safeDistancingPanel,
      @NonNull TextView safeDistancingText, @NonNull RecyclerView stopsList,
      @NonNull LinearLayout timepointLegend) {
    this.rootView = rootView;
    this.reservationPanel = reservationPanel;
    this.reservationSummaryLine = reservationSummaryLine;
    this.safeDistancingIcon = safeDistancingIcon;
    this.safeDistancingPanel = safeDistancingPanel;
    this.safeDistancingText = safeDistancingText;
    this.stopsList = stopsList;
    this.timepointLegend = timepointLegend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated children to parent, and the
   * binding is then built over parent, so parent must not already hold other views with the same
   * ids.
   */
  @NonNull
  public static ViewStopOnRideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails fast with "parent"
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_stop_on_ride, parent);
    return bind(parent);
  }

  /**
   * The seven lookups run in the field order listed. For example, if safe_distancing_icon and
   * stops_list are both absent, only safe_distancing_icon is named in the exception.
   */
  @NonNull
  public static ViewStopOnRideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.reservation_panel;
      LinearLayout reservationPanel = ViewBindings.findChildViewById(rootView, id);
      if (reservationPanel == null) {
        break missingId;
      }

      id = R.id.reservation_summary_line;
      ReservationSummaryLineView reservationSummaryLine = ViewBindings.findChildViewById(rootView, id);
      if (reservationSummaryLine == null) {
        break missingId;
      }

      id = R.id.safe_distancing_icon;
      ImageView safeDistancingIcon = ViewBindings.findChildViewById(rootView, id);
      if (safeDistancingIcon == null) {
        break missingId;
      }

      id = R.id.safe_distancing_panel;
      LinearLayout safeDistancingPanel = ViewBindings.findChildViewById(rootView, id);
      if (safeDistancingPanel == null) {
        break missingId;
      }

      id = R.id.safe_distancing_text;
      TextView safeDistancingText = ViewBindings.findChildViewById(rootView, id);
      if (safeDistancingText == null) {
        break missingId;
      }

      id = R.id.stops_list;
      RecyclerView stopsList = ViewBindings.findChildViewById(rootView, id);
      if (stopsList == null) {
        break missingId;
      }

      id = R.id.timepoint_legend;
      LinearLayout timepointLegend = ViewBindings.findChildViewById(rootView, id);
      if (timepointLegend == null) {
        break missingId;
      }

      return new ViewStopOnRideBinding(rootView, reservationPanel, reservationSummaryLine,
          safeDistancingIcon, safeDistancingPanel, safeDistancingText, stopsList, timepointLegend);
    }
    // The id from the failed lookup becomes its full resource name, e.g. the package followed by
    // ":id/timepoint_legend" when the legend is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
