/*
 * Hosts a FlexDraftFragment full screen. Edge-to-edge drawing is enabled, the standard app bar is
 * hidden, and the current location from the launching intent is passed to the fragment as its
 * argument.
 */
package com.dorleno.android.rider;

import android.os.Bundle;
import android.view.View;

public class FlexDraftActivity extends BaseActivity {

    public static final String EXTRA_CURRENT_LOCATION = "CURRENT_LOCATION";

    private FlexDraftFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is set after super.onCreate, which must already have set the base layout holding
        // the app bar looked up next.
        AppCompatActivityExtKt.enableEdgeToEdgeRider(this, StatusBarMode.AUTO_DETECT);

        View actionBar = findViewById(R.id.app_bar_layout);
        // The app bar must exist in the inflated layout, or the lookup returns null and this line
        // throws.
        actionBar.setVisibility(View.GONE);

        fragment =
                (FlexDraftFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A new fragment is created only when none was restored, so recreation keeps the existing
        // fragment and its arguments.
        if (fragment == null) {
            fragment = new FlexDraftFragment();
            Bundle arguments = new Bundle();
            // The literal key equals EXTRA_CURRENT_LOCATION's value, so the fragment reads the
            // location under that same name.
            arguments.putSerializable("CURRENT_LOCATION", getIntent().getSerializableExtra(EXTRA_CURRENT_LOCATION));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (isFinishing()) {
            return;
        }
    }

    @Override
    protected int getDrawerMenuItemId() {
        return -1;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.flex_draft;
    }

    @Override
    protected boolean usesTranslucentToolbar() {
        return true;
    }

}
