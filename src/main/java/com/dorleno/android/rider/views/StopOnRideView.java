/*
 * Shows a ride's full list of stops in a RecyclerView, with optional reservation and
 * safe-distancing panels above it and a legend shown when any stop's time is approximate. Each
 * update overload stores the selection and button settings in fields, then submits the unrolled
 * stop list to one ListAdapter. That adapter accepts either item type and binds each row through
 * the matching StopOnRideStopView.update. Button taps from rows and from the reservation line
 * reach the outer Presenter, if one is set.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.dorleno.android.rider.GtfsStopOnRideDetail;
import com.dorleno.android.rider.databinding.ViewStopOnRideBinding;
import com.dorleno.android.rider.models.StopOnRideDetail;
import com.dorleno.common.shared.GtfsTimepoint;
import com.dorleno.common.shared.SharedStopOnRideKey;

import java.util.List;

public class StopOnRideView extends FrameLayout
{
    /**
     * Read at bind time to mark which row is selected. Change it through update so it is set
     * before the list is submitted.
     */
    private SharedStopOnRideKey selectedStopKey;
    private boolean showPhotosButton;
    private boolean showEditRouteSubscriptionButton;
    private Presenter presenter;

    ViewStopOnRideBinding viewBinding;

    public StopOnRideView (Context context)
    {
        super (context);

        init (context);
    }

    public StopOnRideView (Context context, AttributeSet attrs)
    {
        super (context, attrs);

        init (context);
    }

    private void init (Context context)
    {
        this.viewBinding = ViewStopOnRideBinding.inflate (LayoutInflater.from (context), this);

        this.viewBinding.reservationSummaryLine.getReserveButton ().setOnClickListener (new OnClickListener ()
        {
            @Override public void onClick (View view)
            {
                if (presenter != null)
                    presenter.onReserve ();
            }
        });

        this.viewBinding.reservationSummaryLine.getViewButton ().setOnClickListener (new OnClickListener ()
        {
            @Override public void onClick (View view)
            {
                if (presenter != null)
                    presenter.onViewReservation ();
            }
        });

        this.viewBinding.stopsList.setLayoutManager (new LinearLayoutManager (getContext ()));
        this.viewBinding.stopsList.setAdapter (new AdapterImpl ());
        // With no item animator, rows changed by a new list are redrawn in place without
        // animations.
        this.viewBinding.stopsList.setItemAnimator (null);
    }

    public void setPresenter (Presenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * Fields are assigned before submitList because the adapter reads them when it binds rows.
     */
    public void update (StopOnRideDetail detail, SharedStopOnRideKey selectedStopKey,
        boolean showPhotosButton, boolean showEditRouteSubscriptionButton)
    {
        this.selectedStopKey = selectedStopKey;
        this.showPhotosButton = showPhotosButton;
        this.showEditRouteSubscriptionButton = showEditRouteSubscriptionButton;

        if (detail.getReservationStatus ().isPresent ()) {
            this.viewBinding.reservationSummaryLine.update (detail);
            this.viewBinding.reservationPanel.setVisibility (VISIBLE);
        } else {
            this.viewBinding.reservationPanel.setVisibility (GONE);
        }

        // The vehicle's safe-distancing flag is checked only when a vehicle is present; with no
        // vehicle the panel stays hidden.
        if (detail.getVehicle ().isPresent () && detail.getVehicle ().get ().getSafeDistancing ()) {
            this.viewBinding.safeDistancingPanel.setVisibility (View.VISIBLE);
        } else {
            this.viewBinding.safeDistancingPanel.setVisibility (View.GONE);
        }

        ImmutableList<StopOnRideDetail> stops = detail.unroll ();

        // The legend explains the dagger that rows show on approximate times, so it is visible
        // only if some stop is not a timepoint.
        boolean approxStops = Iterables.any (stops, s -> !s.getStopStatus ().isTimepoint ());
        this.viewBinding.timepointLegend.setVisibility (approxStops ? VISIBLE : GONE);
        ((ListAdapter<StopOnRideDetail, ?>) this.viewBinding.stopsList.getAdapter ()).submitList (stops);
    }

    /**
     * Schedule-only variant: it always hides the reservation and safe-distancing panels and leaves
     * both button flags as they were, which the schedule rows never read.
     */
    public void update (GtfsStopOnRideDetail detail, SharedStopOnRideKey selectedStopKey)
    {
        this.selectedStopKey = selectedStopKey;

        this.viewBinding.reservationPanel.setVisibility (GONE);
        this.viewBinding.safeDistancingPanel.setVisibility (View.GONE);

        List<GtfsStopOnRideDetail> stops = detail.unroll ();

        boolean approxStops = Iterables.any (stops, s -> s.getStopTime ().getTimepoint () == GtfsTimepoint.APPROX_TIMES);
        this.viewBinding.timepointLegend.setVisibility (approxStops ? VISIBLE : GONE);
        ((ListAdapter<GtfsStopOnRideDetail, ?>) this.viewBinding.stopsList.getAdapter ()).submitList (stops);
    }

    public interface Presenter
    {
        void onViewReservation ();
        void onReserve ();
        void onPhotos ();
        void onEditRouteSubscription ();
    }

    private static class StopViewHolder extends RecyclerView.ViewHolder
    {
        private StopOnRideStopView view;

        StopViewHolder (StopOnRideStopView view)
        {
            super (view);

            this.view = view;
        }

        public StopOnRideStopView getView ()
        {
            return this.view;
        }
    }

    /**
     * Typed on Object so one adapter can hold either detail type. The casts in the two update
     * methods narrow its type for submitList.
     */
    private final class AdapterImpl extends ListAdapter<Object, RecyclerView.ViewHolder>
    {
        AdapterImpl ()
        {
            super (new DiffUtil.ItemCallback<Object> ()
            {
                @Override public boolean areItemsTheSame (@NonNull Object oldItem, @NonNull Object newItem)
                {
                    // An item of neither type yields a null key, so two such items count as the
                    // same item.
                    Object oldKey = null;
                    if (oldItem instanceof StopOnRideDetail) {
                        oldKey = ((StopOnRideDetail) oldItem).getKey ();
                    } else if (oldItem instanceof GtfsStopOnRideDetail) {
                        oldKey = ((GtfsStopOnRideDetail) oldItem).getKey ();
                    }

                    Object newKey = null;
                    if (newItem instanceof StopOnRideDetail) {
                        newKey = ((StopOnRideDetail) newItem).getKey ();
                    } else if (newItem instanceof GtfsStopOnRideDetail) {
                        newKey = ((GtfsStopOnRideDetail) newItem).getKey ();
                    }

                    return Objects.equal (oldKey, newKey);
                }

                @Override public boolean areContentsTheSame (@NonNull Object oldItem, @NonNull Object newItem)
                {
                    // Live rows compare their rides, while schedule rows compare the whole item. A
                    // row is rebound only when that value changes.
                    Object oldRide = null;
                    if (oldItem instanceof StopOnRideDetail) {
                        oldRide = ((StopOnRideDetail) oldItem).getRide ();
                    } else if (oldItem instanceof GtfsStopOnRideDetail) {
                        oldRide = oldItem;
                    }

                    Object newRide = null;
                    if (newItem instanceof StopOnRideDetail) {
                        newRide = ((StopOnRideDetail) newItem).getRide ();
                    } else if (newItem instanceof GtfsStopOnRideDetail) {
                        newRide = newItem;
                    }

                    return Objects.equal (oldRide, newRide);
                }
            });
        }

        @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType)
        {
            float density = getResources ().getDisplayMetrics ().density;
            // Converts 8 dp and 16 dp to pixels. The side padding also sets where
            // StopOnRideStopView draws its bar.
            int margin = (int) (8 * density + 0.5f);
            int sideMargin = (int) (16 * density + 0.5f);

            StopOnRideStopView view = new StopOnRideStopView (parent.getContext ());
            // Making each row focusable lets accessibility services step through stops one at a
            // time.
            view.setFocusable (true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams (
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setPadding (sideMargin, margin, sideMargin, margin);
            view.setLayoutParams (layoutParams);

            return new StopViewHolder (view);
        }

        @Override public void onBindViewHolder (@NonNull RecyclerView.ViewHolder rawHolder, int position)
        {
            Object item = getItem (position);
            if (item instanceof StopOnRideDetail) {
                StopViewHolder holder = (StopViewHolder) rawHolder;
                StopOnRideStopView view = holder.getView ();
                StopOnRideDetail detail = (StopOnRideDetail) item;

                // Selection is decided by comparing the key in shared form with selectedStopKey.
                // First and last come from the row's position, which sets the bar's end shapes.
                view.update (detail, detail.getKey ().toSharedStopOnRideKey ().equals (selectedStopKey),
                    position == 0, position == getItemCount () - 1, showPhotosButton, showEditRouteSubscriptionButton);

                // A fresh presenter is set on every bind so a recycled view always forwards to
                // this view's current presenter. The row view argument is dropped on the way.
                holder.getView ().setPresenter (new StopOnRideStopView.Presenter ()
                {
                    @Override public void onPhotos (StopOnRideStopView view)
                    {
                        if (presenter != null)
                            presenter.onPhotos ();
                    }
                    @Override public void onEditRouteSubscription (StopOnRideStopView view)
                    {
                        if (presenter != null)
                            presenter.onEditRouteSubscription ();
                    }
                });
            } else if (item instanceof GtfsStopOnRideDetail) {
                StopViewHolder holder = (StopViewHolder) rawHolder;
                StopOnRideStopView view = holder.getView ();
                GtfsStopOnRideDetail detail = (GtfsStopOnRideDetail) item;

                // Schedule rows get no presenter; their update always hides both buttons, so they
                // have none to tap.
                view.update (detail, detail.getKey ().equals (selectedStopKey),
                    position == 0, position == getItemCount () - 1);
            }
        }
    }
}
