/*
 * Renders one reservation summary row: an icon (generic or wheelchair, plus an optional bicycle
 * icon), a line of text, and a Reserve or View button, all inflated into this frame. Each public
 * update method takes a different model (a commute option status with trip options, a journal
 * entry, reservation details, a stop row, a stop on a ride, or raw availability with an optional
 * reservation). Each one builds a visible summary and a separate spoken description, picks one
 * color for text and icons, and sets which buttons show. Models with a reservation describe its
 * state; models without one describe the seats, wheelchair spaces and bike spaces left. init()
 * must run before any update, since it binds the child views.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.models.StopOnRideDetail;
import com.dorleno.android.rider.models.TripOptions;
import com.dorleno.android.utils.Utils;
import com.dorleno.common.journal.ReservationDetails;
import com.dorleno.common.journal.ReservationEntry;
import com.dorleno.common.models.StopScreenRow;
import com.dorleno.common.plan.CommuteOptionReservationStatus;
import com.dorleno.common.reservations.Reservation;
import com.dorleno.common.reservations.ReservationStatus;
import com.dorleno.common.reservations.RideReservationStatus;

/**
 * The update methods overwrite the row's margins, text, colors, icons and buttons from their
 * model, so one instance can be refilled for a different item without clearing it first.
 */
public class ReservationSummaryLineView extends FrameLayout {

  /**
   * Filled by ButterKnife in init(); null before that. In each path that sets icons, exactly one
   * of this and wheelchairIcon is visible.
   */
  @BindView(R.id.reservation_icon) ImageView reservationIcon;
  @BindView(R.id.wheelchair_icon) ImageView wheelchairIcon;
  /**
   * Shown independently of the other two icons, whenever a bike is requested or included.
   */
  @BindView(R.id.bicycle_icon) ImageView bicycleIcon;
  @BindView(R.id.reservation_summary) TextView summaryView;
  /**
   * Its label is rewritten to "Reserve" or "Join Waitlist" only in the availability paths, and it
   * is visible only there and only when a button is wanted.
   */
  @BindView(R.id.reserve_button) Button reserveButton;
  /**
   * Shown only when a button is wanted and the row describes an existing reservation (requested,
   * confirmed, waitlisted, canceled, used, missed or suspended).
   */
  @BindView(R.id.view_button) Button viewButton;

  public ReservationSummaryLineView(Context context) {
    super(context);
    init();
  }

  /**
   * Layout-inflation constructor; attrs go to the superclass only, and no custom attributes are
   * read here.
   */
  public ReservationSummaryLineView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Shared by both constructors, so the bound fields exist however the view is created.
   */
  private void init() {
    // Inflating with this as root attaches the layout as a child of the frame, and bind then
    // resolves the @BindView fields against it.
    ButterKnife.bind(this,
        LayoutInflater.from(getContext()).inflate(R.layout.view_reservation_summary_line, this));
    // Lets children draw past this frame's bounds and padding instead of being clipped.
    setClipChildren(false);
    setClipToPadding(false);
  }

  /**
   * Callers get the button itself; its visibility and label are reset by the next update call, so
   * changes made to them directly do not survive one.
   */
  public Button getReserveButton() {
    return reserveButton;
  }

  public Button getViewButton() {
    return viewButton;
  }

  /**
   * Summarizes one commute option. For RESERVABLE it reports availability using the rider's trip
   * options and offers Reserve or Join Waitlist; for states with a reservation it reports the
   * state and offers View. withButton both enables the buttons and adds 16dp vertical margins
   * around the text. UNKNOWN and UNRESERVABLE throw IllegalArgumentException.
   */
  public void update(CommuteOptionReservationStatus status, TripOptions options, boolean withButton) {
    // Converts 16dp to pixels; adding 0.5 before the int cast rounds to the nearest pixel, e.g.
    // density 2.0 gives 32.5 and so 32, density 1.5 gives 24.5 and so 24.
    int size16 = (int) ((16 * getResources().getDisplayMetrics().density) + 0.5f);
    // The cast requires summaryView's parent in the inflated layout to be a LinearLayout; any
    // other parent makes this throw ClassCastException.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) summaryView.getLayoutParams();
    params.topMargin = withButton ? size16 : 0;
    params.bottomMargin = withButton ? size16 : 0;
    summaryView.setLayoutParams(params);
    // Reads the theme's primary text color; getColor returns the default 0 if the theme lacks the
    // attribute. The TypedArray must be recycled before it is reassigned for the error color.
    TypedArray etcValues = getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
    @ColorInt
    int colorTextPrimary = etcValues.getColor(0, 0);
    etcValues.recycle();
    etcValues = getContext().obtainStyledAttributes(new int[]{R.attr.colorError});
    @ColorInt
    int colorError = etcValues.getColor(0, 0);
    etcValues.recycle();
    // The summary is the visible text; the description becomes the content description read by
    // accessibility services and can carry extra phrases such as ", with bicycle".
    StringBuilder chosenSummary = new StringBuilder();
    StringBuilder chosenDescription = new StringBuilder();
    @ColorInt int chosenColor;
    // This first switch sets the text, the color and the buttons; the second switch below sets the
    // icons and finishes the description.
    switch (status.getState()) {
      case RESERVABLE: {
        // Wheelchair spaces replace ordinary seats in the text, never both. Zero capacity means
        // the vehicle has none at all, zero surplus means none are left to reserve, otherwise the
        // count is shown with a singular or plural noun, e.g. surplus 1 gives "1 reservable
        // wheelchair space available."
        if (options.isWheelchairAccessRequired()) {
          if (status.getWheelchairCapacity() == 0) {
            chosenSummary.append("No wheelchair access on vehicle.");
          } else if (status.getWheelchairSurplus() == 0) {
            chosenSummary.append("No reservable wheelchair spaces available.");
          } else {
            chosenSummary.append(status.getWheelchairSurplus())
                .append(status.getWheelchairSurplus() == 1 ? " reservable wheelchair space"
                    : " reservable wheelchair spaces")
                .append(" available.");
          }
        } else {
          if (status.getSeatCapacity() == 0) {
            chosenSummary.append("No seats on vehicle.");
          } else if (status.getSeatSurplus() == 0) {
            chosenSummary.append("No reservable seats available.");
          } else {
            chosenSummary.append(status.getSeatSurplus())
                .append(status.getSeatSurplus() == 1 ? " reservable seat" : " reservable seats")
                .append(" available.");
          }
        }
        // The bike sentence is appended after the seat or wheelchair sentence, separated by a
        // space, so both requirements read as two sentences on one line.
        if (options.isBikeRackRequired()) {
          if (chosenSummary.length() > 0) {
            chosenSummary.append(" ");
          }
          if (status.getBicycleCapacity() == 0) {
            chosenSummary.append("No bike capacity on vehicle.");
          } else if (status.getBicycleSurplus() == 0) {
            chosenSummary.append("No reservable bike spaces available.");
          }else {
            chosenSummary.append(status.getBicycleSurplus())
                .append(status.getBicycleSurplus() == 1 ? " reservable bike space" : " reservable bike spaces")
                .append(" available.");
          }
        }
        // Copies the summary, which already ends with '.', so the period check near the end adds
        // nothing for this state.
        chosenDescription.append(chosenSummary);
        // The figure that decides the button is the scarcest of the requested resources. Example:
        // seat surplus 5 of capacity 10 with a bike requested at surplus 0 of capacity 2 gives
        // boardable min(5,0)=0 and capacity min(10,2)=2, so the rider gets Join Waitlist.
        int boardable;
        int capacity;
        if (options.isWheelchairAccessRequired()) {
          boardable = status.getWheelchairSurplus();
          capacity = status.getWheelchairCapacity();
        } else {
          boardable = status.getSeatSurplus();
          capacity = status.getSeatCapacity();
        }
        if (options.isBikeRackRequired()) {
          boardable = Math.min(boardable, status.getBicycleSurplus());
          capacity = Math.min(capacity, status.getBicycleCapacity());
        }
        // Capacity 0 means nothing can be booked, so no button is offered; surplus 0 with capacity
        // left offers the waitlist; anything else offers Reserve. Both empty outcomes use the
        // error color, even when no button is shown.
        if (capacity == 0) {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.GONE);
          chosenColor = colorError;
        } else if (boardable == 0) {
          if (withButton) {
            reserveButton.setText("Join Waitlist");
            reserveButton.setVisibility(View.VISIBLE);
            viewButton.setVisibility(View.GONE);
            chosenColor = colorError;
          } else {
            reserveButton.setVisibility(View.GONE);
            viewButton.setVisibility(View.GONE);
            chosenColor = colorError;
          }
        } else {
          if (withButton) {
            reserveButton.setText("Reserve");
            reserveButton.setVisibility(View.VISIBLE);
            viewButton.setVisibility(View.GONE);
            chosenColor = colorTextPrimary;
          } else {
            reserveButton.setVisibility(View.GONE);
            viewButton.setVisibility(View.GONE);
            chosenColor = colorTextPrimary;
          }
        }
      } break;
      // No buttons are offered for this state regardless of withButton.
      case PARTIALLY_RESERVABLE: {
        chosenSummary.append("Partially reservable.");
        chosenDescription.append("partially reservable");
        reserveButton.setVisibility(View.GONE);
        viewButton.setVisibility(View.GONE);
        chosenColor = colorTextPrimary;
      } break;
      // States that carry a reservation offer only the View button, and only when withButton is
      // true.
      case REQUESTED: {
        chosenSummary.append("Reservation requested.");
        chosenDescription.append("reservation requested");
        if (withButton) {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.VISIBLE);
        } else {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.GONE);
        }
        chosenColor = colorTextPrimary;
      } break;
      case CONFIRMED: {
        chosenSummary.append("Reservation confirmed.");
        chosenDescription.append("reservation confirmed");
        if (withButton) {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.VISIBLE);
        } else {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.GONE);
        }
        // Confirmed uses a fixed app color resource instead of a theme attribute.
        chosenColor = ContextCompat.getColor(getContext(), R.color.go_green);
      } break;
      // The ordinal text from Utils.formatOrdinal is used when a position is known; without one a
      // generic waitlist phrase is shown.
      case WAITLISTED: {
        if (status.getWaitlistPosition().isPresent()) {
          CharSequence ordinal = Utils.formatOrdinal(status.getWaitlistPosition().get());
          chosenSummary.append(ordinal).append(" on reservation waitlist.");
          chosenDescription.append(ordinal).append(" on reservation waitlist");
        } else {
          chosenSummary.append("On reservation waitlist.");
          chosenDescription.append("on reservation waitlist");
        }
        if (withButton) {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.VISIBLE);
        } else {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.GONE);
        }
        chosenColor = colorTextPrimary;
      } break;
      // Both mixed states share one message and offer no buttons.
      case MULTIPLE_STATES:
      case MULTIPLE_PLANS: {
        chosenSummary.append("Mixed reservations.");
        chosenDescription.append("mixed reservations");
        reserveButton.setVisibility(View.GONE);
        viewButton.setVisibility(View.GONE);
        chosenColor = colorTextPrimary;
      } break;
      case PARTIALLY_RESERVED: {
        chosenSummary.append("Partially reserved.");
        chosenDescription.append("partially reserved");
        reserveButton.setVisibility(View.GONE);
        viewButton.setVisibility(View.GONE);
        chosenColor = colorTextPrimary;
      } break;
      case CANCELED: {
        chosenSummary.append("Reservation canceled.");
        chosenDescription.append("reservation canceled");
        if (withButton) {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.VISIBLE);
        } else {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.GONE);
        }
        chosenColor = colorTextPrimary;
      } break;
      case USED: {
        chosenSummary.append("Reservation used.");
        chosenDescription.append("reservation used");
        if (withButton) {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.VISIBLE);
        } else {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.GONE);
        }
        chosenColor = colorTextPrimary;
      } break;
      case EXPIRED: {
        chosenSummary.append("Missed reservation.");
        chosenDescription.append("missed reservation");
        if (withButton) {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.VISIBLE);
        } else {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.GONE);
        }
        // A missed reservation and a suspended one are the reservation states tinted with the
        // error color.
        chosenColor = colorError;
      } break;
      case SUSPENDED: {
        chosenSummary.append("Reservation suspended.");
        chosenDescription.append("reservation suspended");
        if (withButton) {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.VISIBLE);
        } else {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.GONE);
        }
        chosenColor = colorError;
      } break;
      // These states throw before any text or color is applied, but the margins set above have
      // already changed.
      case UNKNOWN:
      case UNRESERVABLE: {
        throw new IllegalArgumentException("unexpected state=" + status.getState());
      }
      // Any other state leaves both texts empty and the color 0, which as an ARGB int is fully
      // transparent; the buttons keep whatever visibility they had.
      default: {
        chosenColor = 0;
      } break;
    }
    // Icons for states with a reservation follow what that reservation includes, while the
    // reservable states follow what the rider requested in the trip options.
    switch (status.getState()) {
      case REQUESTED:
      case CONFIRMED:
      case WAITLISTED:
      case MULTIPLE_STATES:
      case MULTIPLE_PLANS:
      case PARTIALLY_RESERVED:
      case CANCELED:
      case USED:
      case EXPIRED:
      case SUSPENDED: {
        // Only the reservation-based states add the wheelchair and bicycle phrases to the spoken
        // description.
        if (status.getIncludeWheelchair()) {
          reservationIcon.setVisibility(View.GONE);
          wheelchairIcon.setVisibility(View.VISIBLE);
          chosenDescription.append(", riding in wheelchair");
        } else {
          reservationIcon.setVisibility(View.VISIBLE);
          wheelchairIcon.setVisibility(View.GONE);
        }
        if (status.getIncludeBicycle()) {
          bicycleIcon.setVisibility(View.VISIBLE);
          chosenDescription.append(", with bicycle");
        } else {
          bicycleIcon.setVisibility(View.GONE);
        }
      } break;
      // No phrases are added here because the availability sentences already name the wheelchair
      // and bike spaces.
      case RESERVABLE:
      case PARTIALLY_RESERVABLE: {
        if (options.isWheelchairAccessRequired()) {
          reservationIcon.setVisibility(View.GONE);
          wheelchairIcon.setVisibility(View.VISIBLE);
        } else {
          reservationIcon.setVisibility(View.VISIBLE);
          wheelchairIcon.setVisibility(View.GONE);
        }
        if (options.isBikeRackRequired()) {
          bicycleIcon.setVisibility(View.VISIBLE);
        } else {
          bicycleIcon.setVisibility(View.GONE);
        }
      } break;
      case UNKNOWN:
      case UNRESERVABLE: {
        throw new IllegalArgumentException("unexpected state=" + status.getState());
      }
    }
    // Ensures the spoken description ends with one period. "reservation requested, with bicycle"
    // becomes "reservation requested, with bicycle.", while the availability text already ends in
    // '.' and is left as is; an empty description becomes ".".
    if (chosenDescription.length() == 0
        || chosenDescription.charAt(chosenDescription.length() - 1) != '.') {
      chosenDescription.append(".");
    }
    // Text, description and color are applied last, after both switches have chosen them.
    summaryView.setText(chosenSummary);
    summaryView.setContentDescription(chosenDescription);
    // All three icons are tinted, hidden ones included, so the color is already right if a later
    // update shows a different icon.
    ImageViewCompat.setImageTintList(reservationIcon, ColorStateList.valueOf(chosenColor));
    ImageViewCompat.setImageTintList(wheelchairIcon, ColorStateList.valueOf(chosenColor));
    ImageViewCompat.setImageTintList(bicycleIcon, ColorStateList.valueOf(chosenColor));
    summaryView.setTextColor(chosenColor);
  }

  /**
   * Summarizes a journal entry's reservation. Margins are always zero and both buttons are always
   * hidden, so this row is display-only.
   */
  public void update(ReservationEntry entry) {
    // Resets margins that an earlier update with withButton may have set on a reused row.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) summaryView.getLayoutParams();
    params.topMargin = 0;
    params.bottomMargin = 0;
    summaryView.setLayoutParams(params);
    TypedArray etcValues = getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
    @ColorInt
    int colorTextPrimary = etcValues.getColor(0, 0);
    etcValues.recycle();
    etcValues = getContext().obtainStyledAttributes(new int[]{R.attr.colorError});
    @ColorInt
    int colorError = etcValues.getColor(0, 0);
    etcValues.recycle();
    StringBuilder chosenSummary = new StringBuilder();
    StringBuilder chosenDescription = new StringBuilder();
    @ColorInt int chosenColor;
    // Unlike the commute-option update, UNKNOWN is shown as text here rather than rejected.
    switch (entry.getDetails().getReservationState()) {
      case REQUESTED: {
        chosenSummary.append("Reservation requested.");
        chosenDescription.append("reservation requested");
        chosenColor = colorTextPrimary;
      } break;
      case WAITLISTED: {
        if (entry.getDetails().getWaitlistPosition().isPresent()) {
          CharSequence ordinal = Utils.formatOrdinal(entry.getDetails().getWaitlistPosition().get());
          chosenSummary.append(ordinal).append(" on reservation waitlist.");
          chosenDescription.append(ordinal).append(" on reservation waitlist");
        } else {
          chosenSummary.append("On reservation waitlist.");
          chosenDescription.append("on reservation waitlist");
        }
        chosenColor = colorTextPrimary;
      } break;
      case CONFIRMED: {
        chosenSummary.append("Reservation confirmed.");
        chosenDescription.append("reservation confirmed");
        chosenColor = ContextCompat.getColor(getContext(), R.color.go_green);
      } break;
      case CANCELED: {
        chosenSummary.append("Reservation canceled.");
        chosenDescription.append("reservation canceled");
        chosenColor = colorTextPrimary;
      } break;
      case USED: {
        chosenSummary.append("Reservation used.");
        chosenDescription.append("reservation used");
        chosenColor = colorTextPrimary;
      } break;
      case EXPIRED: {
        chosenSummary.append("Missed reservation.");
        chosenDescription.append("missed reservation");
        chosenColor = colorError;
      } break;
      case SUSPENDED: {
        chosenSummary.append("Reservation suspended.");
        chosenDescription.append("reservation suspended");
        chosenColor = colorError;
      } break;
      case UNKNOWN: {
        chosenSummary.append("Unrecognized reservation state.");
        chosenDescription.append("unrecognized reservation state");
        chosenColor = colorTextPrimary;
      } break;
      // Other states show empty text with color 0, which is fully transparent.
      default: {
        chosenColor = 0;
      } break;
    }
    // Icons follow only what the reservation includes, since no trip options are given here.
    if (entry.getDetails().getIncludeWheelchair()) {
      reservationIcon.setVisibility(View.GONE);
      wheelchairIcon.setVisibility(View.VISIBLE);
      chosenDescription.append(", riding in wheelchair");
    } else {
      reservationIcon.setVisibility(View.VISIBLE);
      wheelchairIcon.setVisibility(View.GONE);
    }
    if (entry.getDetails().getIncludeBicycle()) {
      bicycleIcon.setVisibility(View.VISIBLE);
      chosenDescription.append(", with bicycle");
    } else {
      bicycleIcon.setVisibility(View.GONE);
    }
    // Appended without a check because every branch above leaves the description without a
    // trailing period.
    chosenDescription.append(".");
    summaryView.setText(chosenSummary);
    summaryView.setContentDescription(chosenDescription);
    ImageViewCompat.setImageTintList(reservationIcon, ColorStateList.valueOf(chosenColor));
    ImageViewCompat.setImageTintList(wheelchairIcon, ColorStateList.valueOf(chosenColor));
    ImageViewCompat.setImageTintList(bicycleIcon, ColorStateList.valueOf(chosenColor));
    summaryView.setTextColor(chosenColor);
    // Buttons are hidden after the other views are set; no path here shows either one.
    reserveButton.setVisibility(View.GONE);
    viewButton.setVisibility(View.GONE);
  }

  /**
   * Guava's Optional.get throws IllegalStateException when absent, so the row must carry a
   * reservation status. No wheelchair or bike requirement is passed, and no button is shown.
   */
  public void update(StopScreenRow stopScreenRow) {
    this.update(stopScreenRow.getReservationStatus().get().getReservationStatus(),
        stopScreenRow.getReservation(), false, false, false);
  }

  /**
   * Same as the stop row, but with withButton true, so this row gets 16dp margins and a Reserve,
   * Join Waitlist or View button.
   */
  public void update(StopOnRideDetail stopOnRideDetail) {
    this.update(stopOnRideDetail.getReservationStatus().get().getReservationStatus(),
        stopOnRideDetail.getReservation(), false, false, true);
  }

  /**
   * Describes an existing reservation if one is given; otherwise describes availability from the
   * status, using the two flags the way the commute-option update uses trip options. When a
   * reservation is present the flags and the status's counts are ignored.
   */
  public void update(ReservationStatus subrequestReservationStatus,
                     Optional<Reservation> reservation, boolean wheelchairAccessRequired,
                     boolean bicycleAccessRequired, boolean withButton) {
    // Same rounding as in the commute-option update: 16dp at density 3.0 gives 48.5 and so 48
    // pixels.
    int size16 = (int) ((16 * getResources().getDisplayMetrics().density) + 0.5f);
    LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) summaryView.getLayoutParams();
    marginParams.topMargin = withButton ? size16 : 0;
    marginParams.bottomMargin = withButton ? size16 : 0;
    summaryView.setLayoutParams(marginParams);
    TypedArray etcValues = getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
    @ColorInt
    int colorTextPrimary = etcValues.getColor(0, 0);
    etcValues.recycle();
    etcValues = getContext().obtainStyledAttributes(new int[]{R.attr.colorError});
    @ColorInt
    int colorError = etcValues.getColor(0, 0);
    etcValues.recycle();
    StringBuilder chosenSummary = new StringBuilder();
    StringBuilder chosenDescription = new StringBuilder();
    @ColorInt int chosenColor;
    // With a reservation present, the View button replaces Reserve and the icons follow the
    // reservation; otherwise the availability text and button logic apply.
    if (reservation.isPresent()) {
      // Same state-to-text and color mapping as the journal-entry update, so UNKNOWN shows a
      // message rather than throwing.
      switch (reservation.get().getState()) {
        case REQUESTED: {
          chosenSummary.append("Reservation requested.");
          chosenDescription.append("reservation requested");
          chosenColor = colorTextPrimary;
        } break;
        case WAITLISTED: {
          if (reservation.get().getWaitlistPosition().isPresent()) {
            CharSequence ordinal = Utils.formatOrdinal(reservation.get().getWaitlistPosition().get());
            chosenSummary.append(ordinal).append(" on reservation waitlist.");
            chosenDescription.append(ordinal).append(" on reservation waitlist");
          } else {
            chosenSummary.append("On reservation waitlist.");
            chosenDescription.append("on reservation waitlist");
          }
          chosenColor = colorTextPrimary;
        } break;
        case CONFIRMED: {
          chosenSummary.append("Reservation confirmed.");
          chosenDescription.append("reservation confirmed");
          chosenColor = ContextCompat.getColor(getContext(), R.color.go_green);
        } break;
        case CANCELED: {
          chosenSummary.append("Reservation canceled.");
          chosenDescription.append("reservation canceled");
          chosenColor = colorTextPrimary;
        } break;
        case USED: {
          chosenSummary.append("Reservation used.");
          chosenDescription.append("reservation used");
          chosenColor = colorTextPrimary;
        } break;
        case EXPIRED: {
          chosenSummary.append("Missed reservation.");
          chosenDescription.append("missed reservation");
          chosenColor = colorError;
        } break;
        case SUSPENDED: {
          chosenSummary.append("Reservation suspended.");
          chosenDescription.append("reservation suspended");
          chosenColor = colorError;
        } break;
        case UNKNOWN: {
          chosenSummary.append("Unrecognized reservation state.");
          chosenDescription.append("unrecognized reservation state");
          chosenColor = colorTextPrimary;
        } break;
        default: {
          chosenColor = 0;
        } break;
      }
      // Each included item also adds a phrase to the spoken description but not to the visible
      // text.
      if (reservation.get().getIncludeWheelchair()) {
        reservationIcon.setVisibility(View.GONE);
        wheelchairIcon.setVisibility(View.VISIBLE);
        chosenDescription.append(", riding in wheelchair");
      } else {
        reservationIcon.setVisibility(View.VISIBLE);
        wheelchairIcon.setVisibility(View.GONE);
      }
      if (reservation.get().getIncludeBicycle()) {
        bicycleIcon.setVisibility(View.VISIBLE);
        chosenDescription.append(", with bicycle");
      } else {
        bicycleIcon.setVisibility(View.GONE);
      }
      // Appended unconditionally because every state phrase above lacks a trailing period.
      chosenDescription.append(".");
      // Any existing reservation offers View when a button is wanted, whatever its state.
      if (withButton) {
        reserveButton.setVisibility(View.GONE);
        viewButton.setVisibility(View.VISIBLE);
      } else {
        reserveButton.setVisibility(View.GONE);
        viewButton.setVisibility(View.GONE);
      }
    } else {
      int barrierFreeSurplus;
      int barrierFreeCapacity;
      // Exactly one of the two branches writes a sentence, so the summary is never empty after
      // this block.
      if (wheelchairAccessRequired) {
        if (subrequestReservationStatus.getWheelchairCapacity() == 0) {
          chosenSummary.append("No wheelchair access on vehicle.");
        } else if (subrequestReservationStatus.getWheelchairSurplus() == 0) {
          chosenSummary.append("No reservable wheelchair spaces available.");
        } else {
          chosenSummary.append(subrequestReservationStatus.getWheelchairSurplus())
              .append(subrequestReservationStatus.getWheelchairSurplus() == 1 ? " reservable wheelchair space"
                  : " reservable wheelchair spaces")
              .append(" available.");
        }
      } else {
        if (subrequestReservationStatus.getSeatCapacity() == 0) {
          chosenSummary.append("No seats on vehicle.");
        } else if (subrequestReservationStatus.getSeatSurplus() == 0) {
          chosenSummary.append("No reservable seats available.");
        } else {
          chosenSummary.append(subrequestReservationStatus.getSeatSurplus())
              .append(subrequestReservationStatus.getSeatSurplus() == 1 ? " reservable seat" : " reservable seats")
              .append(" available.");
        }
      }
      // Adds the bike sentence after a space, as in the commute-option update.
      if (bicycleAccessRequired) {
        if (chosenSummary.length() > 0) {
          chosenSummary.append(" ");
        }
        if (subrequestReservationStatus.getBicycleCapacity() == 0) {
          chosenSummary.append("No bike capacity on vehicle.");
        } else if (subrequestReservationStatus.getBicycleSurplus() == 0) {
          chosenSummary.append("No reservable bike spaces available.");
        }else {
          chosenSummary.append(subrequestReservationStatus.getBicycleSurplus())
              .append(subrequestReservationStatus.getBicycleSurplus() == 1 ? " reservable bike space" : " reservable bike spaces")
              .append(" available.");
        }
      }
      // The description equals the visible text, which already ends with a period.
      chosenDescription.append(chosenSummary);
      if (wheelchairAccessRequired) {
        reservationIcon.setVisibility(View.GONE);
        wheelchairIcon.setVisibility(View.VISIBLE);
      } else {
        reservationIcon.setVisibility(View.VISIBLE);
        wheelchairIcon.setVisibility(View.GONE);
      }
      if (bicycleAccessRequired) {
        bicycleIcon.setVisibility(View.VISIBLE);
      } else {
        bicycleIcon.setVisibility(View.GONE);
      }
      // The decision uses the scarcest requested resource. Example: wheelchair surplus 2 of 4 with
      // a bike at surplus 1 of 0 capacity gives surplus min(2,1)=1 and capacity min(4,0)=0, so no
      // button is offered and the error color applies.
      if (wheelchairAccessRequired) {
        barrierFreeSurplus = subrequestReservationStatus.getWheelchairSurplus();
        barrierFreeCapacity = subrequestReservationStatus.getWheelchairCapacity();
      } else {
        barrierFreeSurplus = subrequestReservationStatus.getSeatSurplus();
        barrierFreeCapacity = subrequestReservationStatus.getSeatCapacity();
      }
      if (bicycleAccessRequired) {
        barrierFreeSurplus = Math.min(barrierFreeSurplus, subrequestReservationStatus.getBicycleSurplus());
        barrierFreeCapacity = Math.min(barrierFreeCapacity, subrequestReservationStatus.getBicycleCapacity());
      }
      // Zero capacity hides both buttons; zero surplus offers Join Waitlist; otherwise Reserve.
      // Without withButton only the color differs between these outcomes.
      if (barrierFreeCapacity == 0) {
        reserveButton.setVisibility(View.GONE);
        viewButton.setVisibility(View.GONE);
        chosenColor = colorError;
      } else if (barrierFreeSurplus == 0) {
        if (withButton) {
          reserveButton.setText("Join Waitlist");
          reserveButton.setVisibility(View.VISIBLE);
          viewButton.setVisibility(View.GONE);
        } else {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.GONE);
        }
        chosenColor = colorError;
      } else {
        if (withButton) {
          reserveButton.setText("Reserve");
          reserveButton.setVisibility(View.VISIBLE);
          viewButton.setVisibility(View.GONE);
        } else {
          reserveButton.setVisibility(View.GONE);
          viewButton.setVisibility(View.GONE);
        }
        chosenColor = colorTextPrimary;
      }
    }
    // Applied after either branch, so both share the same final text, description and tint steps.
    summaryView.setText(chosenSummary);
    summaryView.setContentDescription(chosenDescription);
    ImageViewCompat.setImageTintList(reservationIcon, ColorStateList.valueOf(chosenColor));
    ImageViewCompat.setImageTintList(wheelchairIcon, ColorStateList.valueOf(chosenColor));
    ImageViewCompat.setImageTintList(bicycleIcon, ColorStateList.valueOf(chosenColor));
    summaryView.setTextColor(chosenColor);
  }

  /**
   * Summarizes reservation details like the journal-entry update, but withButton adds 8dp margins
   * (not 16dp) and shows the View button.
   */
  public void update(ReservationDetails reservationDetails, boolean withButton) {
    // 8dp rounded to pixels, e.g. density 3.0 gives 24.5 and so 24.
    int size8 = (int) ((8.0f * getResources().getDisplayMetrics().density) + 0.5f);
    LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) summaryView.getLayoutParams();
    marginParams.topMargin = withButton ? size8 : 0;
    marginParams.bottomMargin = withButton ? size8 : 0;
    summaryView.setLayoutParams(marginParams);
    TypedArray etcValues = getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
    @ColorInt
    int colorTextPrimary = etcValues.getColor(0, 0);
    etcValues.recycle();
    etcValues = getContext().obtainStyledAttributes(new int[]{R.attr.colorError});
    @ColorInt
    int colorError = etcValues.getColor(0, 0);
    etcValues.recycle();
    StringBuilder chosenSummary = new StringBuilder();
    StringBuilder chosenDescription = new StringBuilder();
    @ColorInt int chosenColor;
    switch (reservationDetails.getReservationState()) {
      case REQUESTED: {
        chosenSummary.append("Reservation requested.");
        chosenDescription.append("reservation requested");
        chosenColor = colorTextPrimary;
      } break;
      case WAITLISTED: {
        if (reservationDetails.getWaitlistPosition().isPresent()) {
          CharSequence ordinal = Utils.formatOrdinal(reservationDetails.getWaitlistPosition().get());
          chosenSummary.append(ordinal).append(" on reservation waitlist.");
          chosenDescription.append(ordinal).append(" on reservation waitlist");
        } else {
          chosenSummary.append("On reservation waitlist.");
          chosenDescription.append("on reservation waitlist");
        }
        chosenColor = colorTextPrimary;
      } break;
      case CONFIRMED: {
        chosenSummary.append("Reservation confirmed.");
        chosenDescription.append("reservation confirmed");
        chosenColor = ContextCompat.getColor(getContext(), R.color.go_green);
      } break;
      case CANCELED: {
        chosenSummary.append("Reservation canceled.");
        chosenDescription.append("reservation canceled");
        chosenColor = colorTextPrimary;
      } break;
      case USED: {
        chosenSummary.append("Reservation used.");
        chosenDescription.append("reservation used");
        chosenColor = colorTextPrimary;
      } break;
      case EXPIRED: {
        chosenSummary.append("Missed reservation.");
        chosenDescription.append("missed reservation");
        chosenColor = colorError;
      } break;
      case SUSPENDED: {
        chosenSummary.append("Reservation suspended.");
        chosenDescription.append("reservation suspended");
        chosenColor = colorError;
      } break;
      case UNKNOWN: {
        chosenSummary.append("Unrecognized reservation state.");
        chosenDescription.append("unrecognized reservation state");
        chosenColor = colorTextPrimary;
      } break;
      default: {
        chosenColor = 0;
      } break;
    }
    if (reservationDetails.getIncludeWheelchair()) {
      reservationIcon.setVisibility(View.GONE);
      wheelchairIcon.setVisibility(View.VISIBLE);
      chosenDescription.append(", riding in wheelchair");
    } else {
      reservationIcon.setVisibility(View.VISIBLE);
      wheelchairIcon.setVisibility(View.GONE);
    }
    if (reservationDetails.getIncludeBicycle()) {
      bicycleIcon.setVisibility(View.VISIBLE);
      chosenDescription.append(", with bicycle");
    } else {
      bicycleIcon.setVisibility(View.GONE);
    }
    chosenDescription.append(".");
    // The Reserve button is never shown here; only View is, and only when withButton is true.
    if (withButton) {
      reserveButton.setVisibility(View.GONE);
      viewButton.setVisibility(View.VISIBLE);
    } else {
      reserveButton.setVisibility(View.GONE);
      viewButton.setVisibility(View.GONE);
    }
    summaryView.setText(chosenSummary);
    summaryView.setContentDescription(chosenDescription);
    ImageViewCompat.setImageTintList(reservationIcon, ColorStateList.valueOf(chosenColor));
    ImageViewCompat.setImageTintList(wheelchairIcon, ColorStateList.valueOf(chosenColor));
    ImageViewCompat.setImageTintList(bicycleIcon, ColorStateList.valueOf(chosenColor));
    summaryView.setTextColor(chosenColor);
  }

  /**
   * Marks a trip as not reservable: fixed text, no buttons, error color on text and icons, and
   * icons matching the requested wheelchair and bike options. withButton only controls the 8dp
   * margins.
   */
  public void unreservable(TripOptions tripOptions, boolean withButton) {
    int size8 = (int) ((8 * getResources().getDisplayMetrics().density) + 0.5f);
    // Only the error color is needed, so the primary text color is not read here.
    TypedArray etcValues = getContext().obtainStyledAttributes(new int[]{R.attr.colorError});
    @ColorInt
    int colorError = etcValues.getColor(0, 0);
    etcValues.recycle();
    LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) summaryView.getLayoutParams();
    marginParams.topMargin = withButton ? size8 : 0;
    marginParams.bottomMargin = withButton ? size8 : 0;
    summaryView.setLayoutParams(marginParams);
    // The description is lowercase and without a period, unlike the spoken descriptions built by
    // the update methods.
    summaryView.setText("Not reservable.");
    summaryView.setContentDescription("not reservable");
    reserveButton.setVisibility(View.GONE);
    viewButton.setVisibility(View.GONE);
    // The icons follow the trip options so the row shows what the rider asked for even though
    // nothing can be booked.
    if (tripOptions.isWheelchairAccessRequired()) {
      reservationIcon.setVisibility(View.GONE);
      wheelchairIcon.setVisibility(View.VISIBLE);
    } else {
      reservationIcon.setVisibility(View.VISIBLE);
      wheelchairIcon.setVisibility(View.GONE);
    }
    if (tripOptions.isBikeRackRequired()) {
      bicycleIcon.setVisibility(View.VISIBLE);
    } else {
      bicycleIcon.setVisibility(View.GONE);
    }
    // The error tint is applied to all three icons, including hidden ones, as in the update
    // methods.
    ImageViewCompat.setImageTintList(reservationIcon, ColorStateList.valueOf(colorError));
    ImageViewCompat.setImageTintList(wheelchairIcon, ColorStateList.valueOf(colorError));
    ImageViewCompat.setImageTintList(bicycleIcon, ColorStateList.valueOf(colorError));
    summaryView.setTextColor(colorError);
  }

}
