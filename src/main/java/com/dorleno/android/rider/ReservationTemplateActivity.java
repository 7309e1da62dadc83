package com.dorleno.android.rider;

import android.os.Bundle;

/**
 * Hosts ReservationTemplateFragment, which edits one template of a reservation plan. The caller
 * starts it for a result with the TEMPLATE and HAS_PARKING extras; Done returns the edited
 * TEMPLATE with RESULT_OK.
 */
public class ReservationTemplateActivity extends BaseActivity {

    public static final String EXTRA_TEMPLATE = "TEMPLATE";
    public static final String EXTRA_HAS_PARKING = "HAS_PARKING";

    private ReservationTemplateFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragment =
                (ReservationTemplateFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager restores the fragment with its arguments.
        if (fragment == null) {
            fragment = new ReservationTemplateFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable(ReservationTemplateFragment.ARG_TEMPLATE,
                    getIntent().getSerializableExtra(EXTRA_TEMPLATE));
            arguments.putBoolean(ReservationTemplateFragment.ARG_HAS_PARKING,
                    getIntent().getBooleanExtra(EXTRA_HAS_PARKING, false));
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
}
