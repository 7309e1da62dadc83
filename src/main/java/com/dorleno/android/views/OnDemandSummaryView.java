/*
 * Fills a compact summary card for an on-demand ride, either a booked ride or a draft still being
 * planned. Each setup overload rewrites the text, icons, screen-reader descriptions and visibility
 * of the child views held by the binding, rebuilds the row of leg icons from scratch, and fills a
 * pickup/dropoff sentence. The draft overload hides the endpoints row, the passengers panel and
 * the status, and zeroes the time view's top margin; the booked-ride overload does not set any of
 * these back, so a view reused across both kinds keeps whatever the draft call left.
 */
package com.dorleno.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.common.base.Optional;
import com.dorleno.android.R;
import com.dorleno.android.databinding.ViewOnDemandSummaryBinding;
import com.dorleno.android.models.TripLegType;
import com.dorleno.android.utils.Utils;
import com.dorleno.common.models.Region;
import com.dorleno.common.ondemand.DraftUserOnDemandRide;
import com.dorleno.common.ondemand.UserOnDemandRide;
import com.dorleno.common.ondemand.UserOnDemandRideState;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.utils.Colors;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.TimeOfDay;
import com.dorleno.common.utils.TimeZones;

import java.util.Map;
import java.util.TimeZone;

/**
 * Both constructors inflate the layout, so either setup method can be called on any instance; the
 * card holds no ride data of its own between calls.
 */
public class OnDemandSummaryView extends FrameLayout {

  /**
   * Assigned once in init() during construction and never replaced, so it is non-null whenever
   * setup runs.
   */
  private ViewOnDemandSummaryBinding viewBinding;

  @SuppressWarnings("UnusedDeclaration")
  public OnDemandSummaryView(Context context) {
    super(context);
    init();
  }

  @SuppressWarnings("UnusedDeclaration")
  public OnDemandSummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    // The two-argument binding inflate attaches the inflated children straight to this frame, so
    // no separate addView call is needed.
    viewBinding = ViewOnDemandSummaryBinding.inflate(
        LayoutInflater.from(getContext()),
        this
    );
  }

  /**
   * Only the presence of date is read, not its value, and linked is consulted only for the
   * "flex_title" key when the ride has a flex id but no route name.
   */
  public void setup(UserOnDemandRide summary,
                    Region region,
                    Optional<LocalDate> date,
                    Map<String, String> linked) {
    // Today and every displayed time are computed in the region's zone, so the same-day check and
    // the formatted times agree with each other.
    TimeZone timeZone = TimeZones.getTimeZoneForRegion(region);
    LocalDate today = LocalDate.today(timeZone);

    // The theme's primary text colour is resolved up front for the COMPLETE status; if the theme
    // gives none, the platform's light primary text colour is used, and the TypedArray must be
    // recycled after the read.
    TypedArray ta = getContext().obtainStyledAttributes(new int[] { android.R.attr.textColorPrimary });
    int textColorPrimary = ta.getColor(0, ContextCompat.getColor(getContext(), android.R.color.primary_text_light));
    ta.recycle();

    viewBinding.endpoints.setText(summary.getStartPoint().getName() + " \u2192 " + summary.getEndPoint().getName());
    // Screen readers get "to" in place of the arrow character used in the visible text.
    viewBinding.endpoints.setContentDescription(summary.getStartPoint().getName() + " to " + summary.getEndPoint().getName());

    // Dates are added only when a date was passed and the start or the expected arrival falls on a
    // day other than today in the region. For example, a ride starting at 23:30 today and arriving
    // at 00:15 tomorrow shows full date-times, while an empty date always gives times only.
    if (date.isPresent() && (
      !today.equals(LocalDate.fromDate(summary.getStartTime(), timeZone)) ||
        !today.equals(LocalDate.fromDate(summary.getExpectedArrivalTime(), timeZone)))) {
      viewBinding.time.setText(Utils.formatDateTimeWithoutYear(getContext(), summary.getStartTime(), timeZone) + " \u2192 " + Utils.formatDateTimeWithoutYear(getContext(), summary.getExpectedArrivalTime(), timeZone));
    } else {
      viewBinding.time.setText(TimeOfDay.fromDate(summary.getStartTime(), timeZone).formatNominal() + " \u2192 " + TimeOfDay.fromDate(summary.getExpectedArrivalTime(), timeZone).formatNominal());
    }
    // The spoken description always holds times only, even when the visible text includes dates.
    viewBinding.time.setContentDescription(TimeOfDay.fromDate(summary.getStartTime(), timeZone).formatNominal() + " to " + TimeOfDay.fromDate(summary.getExpectedArrivalTime(), timeZone).formatNominal());

    viewBinding.seatedPassengers.setText(String.valueOf(summary.getPassengers()));
    viewBinding.wheelchairPassengers.setText(String.valueOf(summary.getWheelchairPassengers()));

    // With any wheelchair riders, the seated count gets a seat icon to set it apart from the
    // wheelchair count. Otherwise a plain person icon is used and the wheelchair count is hidden.
    if (summary.getWheelchairPassengers() > 0) {
      viewBinding.seatedPassengersIcon.setImageDrawable(ContextCompat.getDrawable(
          getContext(),
          R.drawable.ic_airline_seat_recline_normal_black_18dp));
      // Only a count of exactly 1 takes the singular, so 0 reads as "passengers riding in vehicle
      // seats".
      viewBinding.seatedPassengersIcon.setContentDescription(summary.getPassengers() == 1 ? "passenger riding in vehicle seat" : "passengers riding in vehicle seats");

      viewBinding.wheelchairPassengersIcon.setContentDescription(summary.getWheelchairPassengers() == 1 ? "passenger riding in wheelchair" : "passengers riding in wheelchairs");

      viewBinding.wheelchairPassengers.setVisibility(View.VISIBLE);
      viewBinding.wheelchairPassengersIcon.setVisibility(View.VISIBLE);
    } else {
      viewBinding.seatedPassengersIcon.setImageDrawable(ContextCompat.getDrawable(
          getContext(),
          R.drawable.ic_person_black_18dp));
      viewBinding.seatedPassengersIcon.setContentDescription(summary.getPassengers() == 1 ? "passenger" : "passengers");

      viewBinding.wheelchairPassengers.setVisibility(View.GONE);
      viewBinding.wheelchairPassengersIcon.setVisibility(View.GONE);
    }

    // With zero bicycles the count and icon are hidden outright, so their old text is left
    // untouched.
    if (summary.getBicycles() > 0) {
      viewBinding.bicycles.setText(String.valueOf(summary.getBicycles()));
      viewBinding.bicyclesIcon.setContentDescription(summary.getBicycles() == 1 ? "bicycle" : "bicycles");
      viewBinding.bicycles.setVisibility(View.VISIBLE);
      viewBinding.bicyclesIcon.setVisibility(View.VISIBLE);

    } else {
      viewBinding.bicycles.setVisibility(View.GONE);
      viewBinding.bicyclesIcon.setVisibility(View.GONE);
    }

    // An ACTIVE ride reads "Active" once a pickup time has been recorded and "Scheduled" before
    // that. Any state other than ACTIVE, CANCELLED or COMPLETE hides the label.
    if (summary.getState() == UserOnDemandRideState.ACTIVE) {
      if (summary.getActualPickupTime().isPresent()) {
        viewBinding.status.setText("Active");
        viewBinding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.go_green));
        viewBinding.status.setVisibility(View.VISIBLE);
      } else {
        viewBinding.status.setText("Scheduled");
        viewBinding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.go_green));
        viewBinding.status.setVisibility(View.VISIBLE);
      }
    } else if (summary.getState() == UserOnDemandRideState.CANCELLED) {
      viewBinding.status.setText("Canceled");
      // The error colour is read from the theme attribute, not from a fixed colour resource.
      viewBinding.status.setTextColor(Colors.getColor(getContext(), R.attr.colorError));
      viewBinding.status.setVisibility(View.VISIBLE);
    } else if (summary.getState() == UserOnDemandRideState.COMPLETE) {
      viewBinding.status.setText("Complete");
      // Uses the theme colour resolved at the top of this method.
      viewBinding.status.setTextColor(textColorPrimary);
      viewBinding.status.setVisibility(View.VISIBLE);
    } else {
      viewBinding.status.setVisibility(View.GONE);
    }

    // Clears the leg row first; without this, calling setup again on the same view would append a
    // second set of legs.
    viewBinding.legs.removeAllViews();

    // The pre-pickup leg uses the ride's travel mode. Every mode other than driving or bicycling
    // falls back to walking, and the leg gets an empty label.
    if (summary.getPrePickupLegId().isPresent()) {
      TripSummaryStepView prePickupLegView = new TripSummaryStepView(getContext());
      if (summary.getTravelMode() == CommuteTravelMode.DRIVING) {
        prePickupLegView.setup(TripLegType.DRIVING, "");
      } else if (summary.getTravelMode() == CommuteTravelMode.BICYCLING) {
        prePickupLegView.setup(TripLegType.BICYCLING, "");
      } else {
        prePickupLegView.setup(TripLegType.WALKING, "");
      }
      viewBinding.legs.addView(prePickupLegView);

      // The arrow separator goes after the pre-pickup leg, so arrows only ever sit between two
      // legs; TalkBack reads it as "Then".
      TextView t = new TextView(getContext());
      t.setText(" \u2192 ");
      t.setSingleLine(true);
      t.setContentDescription("Then");
      viewBinding.legs.addView(t);
    }

    // A flex ride id picks the FLEX leg, labelled with the route name if present, else the linked
    // "flex_title" value, else "FlexRide". Without a flex id the leg is a generic on-demand one.
    if (summary.getOnDemandFlexUserRideId().isPresent()) {
      TripSummaryStepView rideView = new TripSummaryStepView(getContext());
      rideView.setup(
          TripLegType.FLEX,
          summary.getOnDemandFlexRouteName().or(linked.getOrDefault("flex_title", "FlexRide")));
      viewBinding.legs.addView(rideView);
    } else {
      TripSummaryStepView rideView = new TripSummaryStepView(getContext());
      rideView.setup(
          TripLegType.ON_DEMAND,
          "On Demand");
      viewBinding.legs.addView(rideView);
    }

    // Here the separator comes before the post-dropoff leg, mirroring the pre-pickup case.
    if (summary.getPostDropoffLegId().isPresent()) {
      TextView t = new TextView(getContext());
      t.setText(" \u2192 ");
      t.setSingleLine(true);
      t.setContentDescription("Then");
      viewBinding.legs.addView(t);

      TripSummaryStepView postDropoffLegView = new TripSummaryStepView(getContext());
      if (summary.getTravelMode() == CommuteTravelMode.DRIVING) {
        postDropoffLegView.setup(TripLegType.DRIVING, "");
      } else if (summary.getTravelMode() == CommuteTravelMode.BICYCLING) {
        postDropoffLegView.setup(TripLegType.BICYCLING, "");
      } else {
        postDropoffLegView.setup(TripLegType.WALKING, "");
      }
      viewBinding.legs.addView(postDropoffLegView);
    }

    // With both legs this builds "Pickup at A, dropoff at B."; with only a post-dropoff leg it
    // builds "Dropoff at B."; with neither it stays empty and the line is hidden.
    StringBuilder departsAt = new StringBuilder();
    if (summary.getPrePickupLegId().isPresent()) {
      departsAt.append("Pickup at " + summary.getPickupStop().getName());
    }
    if (summary.getPostDropoffLegId().isPresent()) {
      if (departsAt.length() > 0) {
        departsAt.append(", dropoff");
      } else {
        departsAt.append("Dropoff");
      }
      departsAt.append(" at " + summary.getDropoffStop().getName());
    }
    if (departsAt.length() > 0) {
      departsAt.append(".");
    }
    viewBinding.departs.setText(departsAt.toString());
    viewBinding.departs.setVisibility(departsAt.length() == 0 ? View.GONE : View.VISIBLE);

    // Booked rides never show a cost.
    viewBinding.cost.setVisibility(View.GONE);
  }

  /**
   * Unlike the booked-ride overload, this one takes the time zone directly and never shows dates,
   * a status or a flex leg.
   */
  public void setup(DraftUserOnDemandRide draft, TimeZone timeZone, String linkedFlexTitle) {
    viewBinding.endpoints.setText(draft.getStartPoint().getName() + " \u2192 " + draft.getEndPoint().getName());
    viewBinding.endpoints.setContentDescription(draft.getStartPoint().getName() + " to " + draft.getEndPoint().getName());
    // The endpoints text and description are still filled, but the row is hidden for drafts.
    viewBinding.endpoints.setVisibility(View.GONE);

    // Times only, whatever day the draft falls on. On the next line the time view's top margin is
    // set to zero, which assumes its parent is a LinearLayout.
    viewBinding.time.setText(TimeOfDay.fromDate(draft.getStartTime(), timeZone).formatNominal() + " \u2192 " + TimeOfDay.fromDate(draft.getExpectedArrivalTime(), timeZone).formatNominal());
    viewBinding.time.setContentDescription(TimeOfDay.fromDate(draft.getStartTime(), timeZone).formatNominal() + " to " + TimeOfDay.fromDate(draft.getExpectedArrivalTime(), timeZone).formatNominal());
    ((LinearLayout.LayoutParams) viewBinding.time.getLayoutParams()).topMargin = 0;

    viewBinding.seatedPassengers.setText(String.valueOf(draft.getPassengers()));
    viewBinding.wheelchairPassengers.setText(String.valueOf(draft.getWheelchairPassengers()));
    // The bicycle count text is set here even when zero, because the visibility check below hides
    // it in that case.
    viewBinding.bicycles.setText(String.valueOf(draft.getBicycles()));

    if (draft.getWheelchairPassengers() > 0) {
      viewBinding.seatedPassengersIcon.setImageDrawable(ContextCompat.getDrawable(
          getContext(),
          R.drawable.ic_airline_seat_recline_normal_black_18dp));
      viewBinding.seatedPassengersIcon.setContentDescription(draft.getPassengers() == 1 ? "passenger riding in vehicle seat" : "passengers riding in vehicle seats");

      viewBinding.wheelchairPassengersIcon.setContentDescription(draft.getWheelchairPassengers() == 1 ? "passenger riding in wheelchair" : "passengers riding in wheelchairs");

      viewBinding.wheelchairPassengers.setVisibility(View.VISIBLE);
      viewBinding.wheelchairPassengersIcon.setVisibility(View.VISIBLE);
    } else {
      viewBinding.seatedPassengersIcon.setImageDrawable(ContextCompat.getDrawable(
          getContext(),
          R.drawable.ic_person_black_18dp));
      viewBinding.seatedPassengersIcon.setContentDescription(draft.getPassengers() == 1 ? "passenger" : "passengers");

      viewBinding.wheelchairPassengers.setVisibility(View.GONE);
      viewBinding.wheelchairPassengersIcon.setVisibility(View.GONE);
    }

    if (draft.getBicycles() > 0) {
      viewBinding.bicyclesIcon.setContentDescription(draft.getBicycles() == 1 ? "bicycle" : "bicycles");
      viewBinding.bicycles.setVisibility(View.VISIBLE);
      viewBinding.bicyclesIcon.setVisibility(View.VISIBLE);
    } else {
      viewBinding.bicycles.setVisibility(View.GONE);
      viewBinding.bicyclesIcon.setVisibility(View.GONE);
    }

    // The counts and icons prepared above sit inside the passengers panel, which is hidden here
    // for drafts.
    viewBinding.passengersPanel.setVisibility(View.GONE);
    viewBinding.status.setVisibility(View.GONE);

    viewBinding.legs.removeAllViews();

    if (draft.getHasPrePickupLeg()) {
      TripSummaryStepView prePickupLegView = new TripSummaryStepView(getContext());
      if (draft.getTravelMode() == CommuteTravelMode.DRIVING) {
        prePickupLegView.setup(TripLegType.DRIVING, "");
      } else if (draft.getTravelMode() == CommuteTravelMode.BICYCLING) {
        prePickupLegView.setup(TripLegType.BICYCLING, "");
      } else {
        prePickupLegView.setup(TripLegType.WALKING, "");
      }
      viewBinding.legs.addView(prePickupLegView);

      TextView t = new TextView(getContext());
      t.setText(" \u2192 ");
      t.setSingleLine(true);
      t.setContentDescription("Then");
      viewBinding.legs.addView(t);
    }

    // A draft always shows the generic on-demand leg, whether or not it would be a flex ride.
    TripSummaryStepView rideView = new TripSummaryStepView(getContext());
    rideView.setup(
        TripLegType.ON_DEMAND,
        "On Demand");
    viewBinding.legs.addView(rideView);

    if (draft.getHasPostDropoffLeg()) {
      TextView t = new TextView(getContext());
      t.setText(" \u2192 ");
      t.setSingleLine(true);
      t.setContentDescription("Then");
      viewBinding.legs.addView(t);

      TripSummaryStepView postDropoffLegView = new TripSummaryStepView(getContext());
      if (draft.getTravelMode() == CommuteTravelMode.DRIVING) {
        postDropoffLegView.setup(TripLegType.DRIVING, "");
      } else if (draft.getTravelMode() == CommuteTravelMode.BICYCLING) {
        postDropoffLegView.setup(TripLegType.BICYCLING, "");
      } else {
        postDropoffLegView.setup(TripLegType.WALKING, "");
      }
      viewBinding.legs.addView(postDropoffLegView);
    }

    // Built the same way as the booked-ride sentence, but driven by the draft's boolean leg flags
    // instead of leg ids.
    StringBuilder departsAt = new StringBuilder();
    if (draft.getHasPrePickupLeg()) {
      departsAt.append("Pickup at " + draft.getPickupStop().getName());
    }
    if (draft.getHasPostDropoffLeg()) {
      if (departsAt.length() > 0) {
        departsAt.append(", dropoff");
      } else {
        departsAt.append("Dropoff");
      }
      departsAt.append(" at " + draft.getDropoffStop().getName());
    }
    if (departsAt.length() > 0) {
      departsAt.append(".");
    }
    viewBinding.departs.setText(departsAt.toString());
    viewBinding.departs.setVisibility(departsAt.length() == 0 ? View.GONE : View.VISIBLE);

    // Cost is chosen by precedence: ticket, then pass, then price with currency. For example, an
    // option holding both a pass and a price shows "Have pass", and a price without a currency
    // hides the line.
    if (draft.getBoardOption().isPresent()) {
      if (draft.getBoardOption().get().getTicket().isPresent()) {
        viewBinding.cost.setText("Have ticket");
        viewBinding.cost.setVisibility(View.VISIBLE);

      } else if (draft.getBoardOption().get().getHavePass()) {
        viewBinding.cost.setText("Have pass");
        viewBinding.cost.setVisibility(View.VISIBLE);

      } else if (draft.getBoardOption().get().getPrice().isPresent() &&
        draft.getBoardOption().get().getCurrency().isPresent()) {
        viewBinding.cost.setText(Utils.formatCurrency(
            draft.getBoardOption().get().getPrice().get(),
            draft.getBoardOption().get().getCurrency().get()));
        viewBinding.cost.setVisibility(View.VISIBLE);

      } else {
        viewBinding.cost.setVisibility(View.GONE);
      }
    } else {
      viewBinding.cost.setVisibility(View.GONE);
    }
  }
}
