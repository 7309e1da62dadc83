package com.dorleno.android.rider;

import android.os.Bundle;

/**
 * Hosts TripPlannerFragment, which draws edge to edge and hides the shared app bar itself once the
 * stops are loaded. The fragment receives the caller's current location, the trip's ends and, for
 * a reservation plan, the flag and the plan's date; in that mode it finishes this screen with the
 * chosen option's DENORMALIZED_RESERVATION_TEMPLATES as the result.
 */
public class TripPlannerActivity extends BaseActivity {

    public static final String EXTRA_CURRENT_LOCATION = "CURRENT_LOCATION";
    public static final String EXTRA_FROM = "FROM";
    public static final String EXTRA_TO = "TO";
    public static final String EXTRA_FOR_RESERVATION_PLAN = "FOR_RESERVATION_PLAN";
    public static final String EXTRA_RESERVATION_PLAN_DATE = "EXTRA_RESERVATION_PLAN_DATE";

    private TripPlannerFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragment =
                (TripPlannerFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager restores the fragment with its arguments.
        if (fragment == null) {
            fragment = new TripPlannerFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable(TripPlannerFragment.ARG_CURRENT_LOCATION,
                    getIntent().getSerializableExtra(EXTRA_CURRENT_LOCATION));
            arguments.putSerializable(TripPlannerFragment.ARG_FROM,
                    getIntent().getSerializableExtra(EXTRA_FROM));
            arguments.putSerializable(TripPlannerFragment.ARG_TO,
                    getIntent().getSerializableExtra(EXTRA_TO));
            arguments.putBoolean(TripPlannerFragment.ARG_FOR_RESERVATION_PLAN,
                    getIntent().getBooleanExtra(EXTRA_FOR_RESERVATION_PLAN, false));
            arguments.putSerializable(TripPlannerFragment.ARG_RESERVATION_PLAN_DATE,
                    getIntent().getSerializableExtra(EXTRA_RESERVATION_PLAN_DATE));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit();
        }
    }

    @Override
    protected int getDrawerMenuItemId() {
        return -1;
    }

    @Override
    protected boolean usesTranslucentToolbar() {
        return true;
    }
}
