/*
 * Hosts a FlexDetailFragment in the content frame and passes it the ride-request id taken from the
 * launching intent.
 */
package com.dorleno.android.rider;

import android.os.Bundle;

public class FlexDetailActivity extends BaseActivity {


    public static final String EXTRA_FLEX_USER_RIDE_REQUEST_ID = "FLEX_USER_RIDE_REQUEST_ID";

    private FlexDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("");

        fragment =
                (FlexDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager restores the fragment, so a new one is built only
        // when none is found. A restored fragment keeps its state instead of being replaced.
        if (fragment == null) {

            fragment = new FlexDetailFragment();
            Bundle arguments = new Bundle();
            // The extra is forwarded unchanged under the fragment's argument key, and the fragment
            // casts it to UUID.
            arguments.putSerializable(
                    FlexDetailFragment.ARG_FLEX_USER_RIDE_REQUEST_ID,
                    getIntent().getSerializableExtra(EXTRA_FLEX_USER_RIDE_REQUEST_ID));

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
        return R.menu.flex_detail;
    }

    @Override
    protected boolean usesTranslucentToolbar() {
        return false;
    }
}
