package com.dorleno.android.rider;

import android.os.Bundle;
import android.view.View;

/**
 * Hosts OnDemandDraftFragment edge to edge with the shared app bar hidden. The fragment receives
 * the caller's request builder, current location and whether the trip drives to a parking lot.
 */
public class OnDemandDraftActivity extends BaseActivity {

    public static final String EXTRA_ON_DEMAND_RIDE_REQUEST_BUILDER = "ON_DEMAND_RIDE_REQUEST_BUILDER";
    public static final String EXTRA_CURRENT_LOCATION = "CURRENT_LOCATION";
    public static final String EXTRA_TO_PARKING_LOT = "TO_PARKING_LOT";

    private OnDemandDraftFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge drawing goes with usesTranslucentToolbar() returning true.
        AppCompatActivityExtKt.enableEdgeToEdgeRider(this, StatusBarMode.AUTO_DETECT);

        // The shared app bar is hidden; the fragment draws its own controls.
        View actionBar = findViewById(R.id.app_bar_layout);
        actionBar.setVisibility(View.GONE);

        fragment =
                (OnDemandDraftFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager restores the fragment with its arguments.
        if (fragment == null) {
            fragment = new OnDemandDraftFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable(OnDemandDraftFragment.ARG_ON_DEMAND_RIDE_REQUEST_BUILDER,
                    getIntent().getSerializableExtra(EXTRA_ON_DEMAND_RIDE_REQUEST_BUILDER));
            arguments.putSerializable(OnDemandDraftFragment.ARG_CURRENT_LOCATION,
                    getIntent().getSerializableExtra(EXTRA_CURRENT_LOCATION));
            arguments.putBoolean(OnDemandDraftFragment.ARG_TO_PARKING_LOT,
                    getIntent().getBooleanExtra(EXTRA_TO_PARKING_LOT, false));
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
