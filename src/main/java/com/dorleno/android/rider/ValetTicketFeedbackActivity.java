package com.dorleno.android.rider;

import android.os.Bundle;

/**
 * Hosts ValetTicketFeedbackFragment for one valet ticket, whose id arrives in
 * EXTRA_VALET_TICKET_ID.
 */
public class ValetTicketFeedbackActivity extends BaseActivity {

    public static final String EXTRA_VALET_TICKET_ID = "VALET_TICKET_ID";

    private ValetTicketFeedbackFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager has already restored the fragment with its arguments.
        fragment = (ValetTicketFeedbackFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = new ValetTicketFeedbackFragment();
            Bundle arguments = new Bundle();
            // The fragment casts the id to UUID, so callers must put a UUID here.
            arguments.putSerializable(
                    ValetTicketFeedbackFragment.ARG_VALET_TICKET_ID,
                    getIntent().getSerializableExtra(EXTRA_VALET_TICKET_ID));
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
        return false;
    }
}
