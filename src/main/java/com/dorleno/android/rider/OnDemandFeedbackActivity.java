package com.dorleno.android.rider;

import android.os.Bundle;

/**
 * Hosts OnDemandFeedbackFragment for one on-demand ride, whose id arrives in
 * EXTRA_USER_ON_DEMAND_RIDE_ID.
 */
public class OnDemandFeedbackActivity extends BaseActivity {

    public static final String EXTRA_USER_ON_DEMAND_RIDE_ID = "USER_ON_DEMAND_RIDE_ID";

    private OnDemandFeedbackFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager has already restored the fragment with its
        // arguments, so it is created only when absent.
        fragment = (OnDemandFeedbackFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = new OnDemandFeedbackFragment();
            Bundle arguments = new Bundle();
            // The fragment casts the argument to UUID, so callers must put a UUID here.
            arguments.putSerializable(
                    OnDemandFeedbackFragment.ARG_USER_ON_DEMAND_RIDE_ID,
                    getIntent().getSerializableExtra(EXTRA_USER_ON_DEMAND_RIDE_ID));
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
    protected int getMenuResId() {
        return R.menu.empty;
    }

    @Override
    protected boolean usesTranslucentToolbar() {
        return false;
    }
}
