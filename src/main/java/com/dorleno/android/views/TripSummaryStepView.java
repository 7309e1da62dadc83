/*
 * Inflates the step layout into this frame once and hides the safe-distancing icon; setup then
 * fills it for one leg. setup chooses the icon image and its spoken description from the leg type,
 * and shows the label only when it is not empty. FLEX and ON_DEMAND share one image and differ
 * only in their description.
 */
package com.dorleno.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorleno.android.R;
import com.dorleno.android.databinding.ViewTripSummaryStepBinding;
import com.dorleno.android.models.TripLegType;

/** One leg of a trip summary: an icon for how it is travelled and an optional label. */
public class TripSummaryStepView extends FrameLayout {

    private ViewTripSummaryStepBinding viewBinding;

    public TripSummaryStepView(Context context) {
        super(context);
        init();
    }

    public TripSummaryStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Passing true attaches the inflated views under this FrameLayout; setup relies on
        // viewBinding being set here, which both constructors ensure.
        viewBinding = ViewTripSummaryStepBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Hidden here, and setup never changes it.
        viewBinding.safeDistancingIcon.setVisibility(View.GONE);
    }

    /** An empty label shows the icon alone. */
    public void setup(TripLegType type, String label) {
        // A type with no case leaves the icon and description unchanged, so a view set up twice
        // would keep the earlier icon.
        switch (type) {
            case DRIVING:
                viewBinding.icon.setImageResource(R.drawable.ic_outline_directions_car_24);
                viewBinding.icon.setContentDescription("Drive");
                break;
            case BICYCLING:
                viewBinding.icon.setImageResource(R.drawable.ic_directions_bike_black_18dp);
                viewBinding.icon.setContentDescription("Bike");
                break;
            case WALKING:
                viewBinding.icon.setImageResource(R.drawable.ic_directions_walk_black_18dp);
                viewBinding.icon.setContentDescription("Walk");
                break;
            case FLEX:
                viewBinding.icon.setImageResource(R.drawable.ic_stop_marker_on_demand_18);
                viewBinding.icon.setContentDescription("Flex");
                break;
            case ON_DEMAND:
                viewBinding.icon.setImageResource(R.drawable.ic_stop_marker_on_demand_18);
                viewBinding.icon.setContentDescription("On Demand");
                break;
        }
        viewBinding.name.setText(label);
        // The label must not be null; an empty one is GONE, so it takes no space and the icon
        // stands alone.
        viewBinding.name.setVisibility(label.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
