package com.dorleno.android.rider;

/**
 * Screen that RiderComponent injects as a BaseActivity, with no members of its own. Its content is
 * not written yet.
 */
public class PaymentsActivity extends BaseActivity {
}
