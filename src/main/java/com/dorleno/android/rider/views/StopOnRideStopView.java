/*
 * Renders one stop row of a ride itinerary: the stop name, the scheduled time and, for live rides,
 * a status line, plus a route-coloured vertical bar with a dot drawn behind the children. Either
 * update overload fills the bound child views and stores the route colours and the first, last and
 * selected flags in fields. dispatchDraw later reads those fields, so it must run after an update.
 * Rows are recycled, so each update resets every visibility, strike-through flag and alpha it can
 * change. Button taps go to an optional Presenter, which gets this view back.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.common.base.Optional;
import com.dorleno.android.rider.GtfsStopOnRideDetail;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.databinding.ViewStopOnRideStopBinding;
import com.dorleno.android.rider.models.StopOnRideDetail;
import com.dorleno.common.models.RideState;
import com.dorleno.common.models.V2StopStatus;
import com.dorleno.common.shared.GtfsTimepoint;
import com.dorleno.common.utils.Colors;
import com.dorleno.common.utils.RgbColor;
import com.dorleno.common.utils.TimeOfDay;
import com.dorleno.common.utils.TimeZones;

import java.util.Date;

public class StopOnRideStopView extends FrameLayout
{
    /**
     * Defaults used by dispatchDraw until the first update call replaces them.
     */
    private RgbColor routeColor = RgbColor.BLACK;
    private RgbColor routeTextColor = RgbColor.WHITE;
    /**
     * Set by each update call and read in dispatchDraw to choose the bar shape.
     */
    private boolean first;
    private boolean last;
    private boolean selected;
    private Presenter presenter;

    ViewStopOnRideStopBinding viewBinding;

    public StopOnRideStopView (Context context)
    {
        super (context);

        // Inflating with this as the parent attaches the layout's views directly under this
        // FrameLayout.
        this.viewBinding = ViewStopOnRideStopBinding.inflate (LayoutInflater.from (context), this);

        this.viewBinding.photosButton.setOnClickListener (new View.OnClickListener ()
        {
            @Override public void onClick (View v)
            {
                // Taps before setPresenter is called, or after it is given null, are ignored.
                if (presenter != null)
                    presenter.onPhotos (StopOnRideStopView.this);
            }
        });

        this.viewBinding.editRouteSubscriptionButton.setOnClickListener (new View.OnClickListener ()
        {
            @Override public void onClick (View v)
            {
                if (presenter != null)
                    presenter.onEditRouteSubscription (StopOnRideStopView.this);
            }
        });
    }

    public void setPresenter (Presenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * The scheduled time here comes from the key: departure time if present, otherwise arrival
     * time, otherwise "--". No ETA, status or buttons are ever shown on this path.
     */
    public void update (GtfsStopOnRideDetail detail, boolean selected, boolean first, boolean last)
    {
        this.routeColor = detail.getRouteColor ();
        this.routeTextColor = detail.getRouteTextColor ();
        this.selected = selected;
        this.first = first;
        this.last = last;

        this.viewBinding.name.setText (detail.getStop ().getStopName ());
        // Typeface.create keeps the current family and only switches the style, so a recycled row
        // goes back to normal weight when it is no longer selected.
        if (selected)
            this.viewBinding.name.setTypeface (Typeface.create (this.viewBinding.name.getTypeface (), Typeface.BOLD));
        else
            this.viewBinding.name.setTypeface (Typeface.create (this.viewBinding.name.getTypeface (), Typeface.NORMAL));

        TimeOfDay time = Optional.fromNullable (detail.getKey ().getDepartureTime ())
            .or (Optional.fromNullable (detail.getKey ().getArrivalTime ()))
            .orNull ();
        if (time != null) {
            String text = time.format (detail.getKey ().getDay (), TimeZones.getTimeZoneForRegion (detail.getRegion ()));
            // Only GtfsTimepoint.APPROX_TIMES counts as inexact; every other timepoint value is
            // shown as exact.
            boolean exactTime = detail.getStopTime ().getTimepoint () != GtfsTimepoint.APPROX_TIMES;

            // Inexact times get a trailing dagger for sighted users, while screen readers hear ",
            // estimate only" instead of the symbol.
            this.viewBinding.scheduledTime.setText (text + (exactTime ? "" : " \u2020"));
            this.viewBinding.scheduledTime.setContentDescription (text + (exactTime ? "" : ", estimate only"));
        } else {
            this.viewBinding.scheduledTime.setText ("--");
        }

        // The strike-through is cleared with a bitwise AND-NOT so that other paint flags stay
        // intact. A row reused from a late live stop would otherwise keep its crossed-out time.
        this.viewBinding.scheduledTime.setPaintFlags (this.viewBinding.scheduledTime.getPaintFlags () & ~Paint.STRIKE_THRU_TEXT_FLAG);
        this.viewBinding.eta.setVisibility (GONE);
        this.viewBinding.status.setVisibility (GONE);
        this.viewBinding.photosButton.setVisibility (GONE);
        this.viewBinding.editRouteSubscriptionButton.setVisibility (GONE);
        this.viewBinding.summary.setAlpha (1);
    }

    /**
     * Live-data variant. It picks a status from the stop status in this order: Present, then
     * Cancelled (either the ride or the stop), then Departed, then Awaiting with usable live data.
     * Anything else hides the status line.
     */
    public void update (StopOnRideDetail detail, boolean selected, boolean first, boolean last,
        boolean showPhotosButton, boolean showEditRouteSubscriptionButton)
    {
        int offsetDp = 12;
        // Converts dp to pixels, rounded to the nearest pixel. For example, 12 dp at density 2.625
        // gives (int)(31.5 + 0.5) = 32 px.
        int offsetPx = (int) (offsetDp * getResources ().getDisplayMetrics ().density + 0.5f);

        this.routeColor = detail.getRoute ().getColor ();
        this.routeTextColor = detail.getRoute ().getColor ().getContrastingTextColor ();
        this.selected = selected;
        this.first = first;
        this.last = last;
        Date now = new Date ();

        this.viewBinding.name.setText (detail.getStop ().getDisplayName ());
        if (selected)
            this.viewBinding.name.setTypeface (Typeface.create (this.viewBinding.name.getTypeface (), Typeface.BOLD));
        else
            this.viewBinding.name.setTypeface (Typeface.create (this.viewBinding.name.getTypeface (), Typeface.NORMAL));

        // The buttons appear only on the selected row. A negative right margin pulls the rightmost
        // visible button 12 dp outward.
        if (selected && showEditRouteSubscriptionButton) {
            ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) this.viewBinding.editRouteSubscriptionButton.getLayoutParams ();
            layoutParams.rightMargin = -offsetPx;
            this.viewBinding.editRouteSubscriptionButton.setVisibility (VISIBLE);
        } else {
            this.viewBinding.editRouteSubscriptionButton.setVisibility (GONE);
        }

        // The photos button also needs at least one photo id. It takes the negative margin only
        // when it is the rightmost button, that is, when the edit button is not shown; otherwise
        // its margin is reset to 0.
        if (selected && showPhotosButton && (!detail.getStop ().getPhotoIds ().isEmpty ())) {
            ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) this.viewBinding.photosButton.getLayoutParams ();

            if (!showEditRouteSubscriptionButton) {
                layoutParams.rightMargin = -offsetPx;
            } else {
                layoutParams.rightMargin = 0;
            }
            this.viewBinding.photosButton.setVisibility (VISIBLE);
        } else {
            this.viewBinding.photosButton.setVisibility (GONE);
        }

        String text = detail.getStopStatus ().getLocalScheduledDepartureTime ()
            .format (detail.getRide ().getRideId ().getDay (), TimeZones.getTimeZoneForRegion (detail.getRegion ()));
        boolean exactTime = detail.getStopStatus ().isTimepoint ();

        this.viewBinding.scheduledTime.setText (text + (exactTime ? "" : " \u2020"));
        this.viewBinding.scheduledTime.setContentDescription (text + (exactTime ? "" : ", estimate only"));

        // Reads the theme's primary text colour so status text matches the theme, falling back to
        // the platform's light primary text colour. The TypedArray must be recycled after use.
        TypedArray attrs = getContext ().obtainStyledAttributes (new int[] {
            android.R.attr.textColorPrimary
        });
        int colorPrimary = attrs.getColor (0,
            ContextCompat.getColor (getContext (), android.R.color.primary_text_light));
        attrs.recycle ();

        V2StopStatus status = detail.getStopStatus ();
        if (status instanceof V2StopStatus.Present) {
            this.viewBinding.scheduledTime.setPaintFlags (this.viewBinding.scheduledTime.getPaintFlags () & ~Paint.STRIKE_THRU_TEXT_FLAG);

            this.viewBinding.eta.setVisibility (GONE);
            this.viewBinding.status.setText ("At Stop");
            this.viewBinding.status.setTextColor (colorPrimary);
            this.viewBinding.status.setVisibility (VISIBLE);
            this.viewBinding.summary.setAlpha (1);
        } else if ((detail.getRide ().getState () instanceof RideState.Cancelled) ||
            (status instanceof V2StopStatus.Canceled)) {
            // A cancelled ride or stop crosses out the scheduled time and dims the whole summary
            // to half opacity.
            this.viewBinding.scheduledTime.setPaintFlags (this.viewBinding.scheduledTime.getPaintFlags () | Paint.STRIKE_THRU_TEXT_FLAG);

            this.viewBinding.eta.setVisibility (GONE);
            this.viewBinding.status.setText ("Canceled");
            this.viewBinding.status.setTextColor (colorPrimary);
            this.viewBinding.status.setVisibility (VISIBLE);
            this.viewBinding.summary.setAlpha (0.5f);
        } else if (status instanceof V2StopStatus.Departed) {
            this.viewBinding.scheduledTime.setPaintFlags (this.viewBinding.scheduledTime.getPaintFlags () & ~Paint.STRIKE_THRU_TEXT_FLAG);

            this.viewBinding.eta.setVisibility (GONE);
            this.viewBinding.status.setText ("Departed");
            this.viewBinding.status.setTextColor (colorPrimary);
            this.viewBinding.status.setVisibility (VISIBLE);
            this.viewBinding.summary.setAlpha (0.5f);
        } else {
            if (status instanceof V2StopStatus.Awaiting) {
                // Display any lateness shown by the vehicle status.
                boolean canUseLiveData = detail.getRide ().isLiveDataAvailable () &&
                    ((detail.getRide ().getState () instanceof RideState.Accepted) ||
                        (detail.getRide ().getState () instanceof RideState.Active));
                // Live data is used only when the ride is Accepted or Active and the expected
                // arrival is less than 5 minutes (300000 ms) in the past. Older Awaiting stops
                // fall through to the plain branch.
                if (canUseLiveData &&
                    (now.getTime () - ((V2StopStatus.Awaiting) status).getExpectedArrivalTime ().getTime () < 300000L)) {
                    long delta = ((V2StopStatus.Awaiting) status).getExpectedArrivalTime ().getTime () -
                        ((V2StopStatus.Awaiting) status).getScheduledDepartureTime ().getTime ();
                    // The stop is late when the expected arrival is more than 5 minutes after the
                    // scheduled departure. For example, scheduled 10:00 and expected 10:07 gives a
                    // delta of 7 min, so it is late; expected 10:04 gives 4 min, so it is not.
                    boolean isLate = delta > 300000L;

                    if (isLate) {
                        // Strikethrough the scheduled time and add a field for the ETA.
                        this.viewBinding.scheduledTime.setContentDescription ("Scheduled at " + this.viewBinding.scheduledTime.getText ());
                        this.viewBinding.scheduledTime.setPaintFlags (this.viewBinding.scheduledTime.getPaintFlags () | Paint.STRIKE_THRU_TEXT_FLAG);

                        // The ETA is converted to a time of day in the region's time zone and
                        // shown in the theme's error colour beside the struck-out scheduled time.
                        TimeOfDay eta = TimeOfDay.fromDate (((V2StopStatus.Awaiting) status).getExpectedArrivalTime (),
                            TimeZones.getTimeZoneForRegion (detail.getRegion ()));
                        this.viewBinding.eta.setText (eta.formatNominal ());
                        this.viewBinding.eta.setTextColor (Colors.getColor (getContext (), R.attr.colorError));
                        // The final stop is announced as an arrival and every other stop as a
                        // departure.
                        if (last) {
                            this.viewBinding.eta.setContentDescription ("Now arriving at " + this.viewBinding.eta.getText ());
                        } else {
                            this.viewBinding.eta.setContentDescription ("Now departing at " + this.viewBinding.eta.getText ());
                        }
                        this.viewBinding.eta.setVisibility (VISIBLE);

                        // Minutes until the expected arrival, floored and clamped at 0. For
                        // example, 4.9 minutes away shows "4 min", and an arrival already 2
                        // minutes past shows "0 min".
                        long delay = Math.max (0, ((V2StopStatus.Awaiting) status).getExpectedArrivalTime ().getTime () - now.getTime ());
                        long delayMin = delay / 60000;
                        this.viewBinding.status.setText (delayMin + " min");
                        this.viewBinding.status.setTextColor (colorPrimary);
                        this.viewBinding.status.setVisibility (VISIBLE);
                        this.viewBinding.summary.setAlpha (1);
                    } else {
                        // If the expected time is close to the scheduled one, only show the minutes until arrival.
                        this.viewBinding.scheduledTime.setContentDescription (this.viewBinding.scheduledTime.getText ());
                        this.viewBinding.scheduledTime.setPaintFlags (this.viewBinding.scheduledTime.getPaintFlags () & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        this.viewBinding.eta.setVisibility (GONE);

                        long delay = Math.max (0, ((V2StopStatus.Awaiting) status).getExpectedArrivalTime ().getTime () - now.getTime ());
                        long delayMin = delay / 60000;
                        this.viewBinding.status.setText (delayMin + " min");
                        this.viewBinding.status.setTextColor (colorPrimary);
                        this.viewBinding.status.setVisibility (VISIBLE);
                        this.viewBinding.summary.setAlpha (1);
                    }

                    if (last) {
                        this.viewBinding.status.setContentDescription ("Arrives in " + this.viewBinding.status.getText ());
                    } else {
                        this.viewBinding.status.setContentDescription ("Departs in " + this.viewBinding.status.getText ());
                    }
                    // Returning here skips the fallback below, which would otherwise hide the
                    // status that was just filled in.
                    return;
                }
            }

            // Reached for an Awaiting stop without usable live data, or for any status not matched
            // above.
            this.viewBinding.eta.setVisibility (GONE);
            this.viewBinding.status.setVisibility (GONE);
            this.viewBinding.summary.setAlpha (1);
        }
    }

    /**
     * Draws after the children so the bar and dot sit on top of them. The shapes are placed from
     * getPaddingLeft, so the parent's padding decides where the bar sits. At density 2: margin 6,
     * icon radius 14, bar radius 18, bar width 36.
     */
    @Override protected void dispatchDraw (Canvas canvas)
    {
        super.dispatchDraw (canvas);

        float density = getResources ().getDisplayMetrics ().density;
        int margin = (int) (3 * density + 0.5f);
        int iconRadius = (int) (7 * density + 0.5f);
        int barRadius = (int) (9 * density + 0.5f);
        int barWidth = (int) (18 * density + 0.5f);

        canvas.save ();
        // In right-to-left layouts the canvas is mirrored about the view's centre, so the same
        // left-side coordinates land on the right.
        if (getLayoutDirection () == LAYOUT_DIRECTION_RTL) {
            canvas.scale (-1, 1, getWidth () / 2, getHeight () / 2);
        }

        Paint paint = new Paint ();
        int routeColor = this.routeColor.toArgbInt (255);
        int routeTextColor = this.routeTextColor.toArgbInt (255);

        paint.setStyle (Paint.Style.FILL);
        paint.setColor (routeColor);
        // The first row's bar starts just above the dot, at height/2 - iconRadius - margin. For
        // height 100 at density 2 that is 50 - 14 - 6 = 30. The round rect rounds the top end, and
        // the plain rect from 30 + 18 down re-squares the bottom corners so the bar joins the next
        // row.
        if (this.first) {
            int center = Math.max (0, getHeight () / 2 - iconRadius - margin);
            RectF rect = new RectF (getPaddingLeft (), center, getPaddingLeft () + barWidth, getHeight ());
            canvas.drawRoundRect (rect, barRadius, barRadius, paint);
            canvas.drawRect (new RectF (getPaddingLeft (), center + barRadius, getPaddingLeft () + barWidth, getHeight ()), paint);
        } else if (this.last) {
            // The mirror case for the last row: the bar runs from the top to just below the dot,
            // with only its bottom end rounded. A row that is both first and last is drawn as
            // first.
            int center = Math.min (getHeight (), getHeight () / 2 + iconRadius + margin);
            RectF rect = new RectF (getPaddingLeft (), 0, getPaddingLeft () + barWidth, center);
            canvas.drawRoundRect (rect, barRadius, barRadius, paint);
            canvas.drawRect (new RectF (getPaddingLeft (), 0, getPaddingLeft () + barWidth, center - barRadius), paint);
        } else {
            canvas.drawRect (new RectF (getPaddingLeft (), 0, getPaddingLeft () + barWidth, getHeight ()), paint);
        }

        paint.setStyle (Paint.Style.FILL);
        paint.setColor (routeTextColor);
        // The dot is centred at paddingLeft + barRadius, which is the middle of the bar because
        // barWidth is twice barRadius. It uses the contrasting text colour so it stands out on the
        // bar.
        canvas.drawCircle (getPaddingLeft () + barRadius, getHeight () / 2, iconRadius, paint);

        canvas.restore ();
    }

    public interface Presenter
    {
        void onPhotos (StopOnRideStopView view);
        void onEditRouteSubscription (StopOnRideStopView view);
    }
}
