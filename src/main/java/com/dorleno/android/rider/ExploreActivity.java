package com.dorleno.android.rider;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorleno.android.rider.models.ExploreViewModel;
import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * The home screen: hosts ExploreFragment in the content frame. A STOP_ON_RIDE_KEY or
 * VALET_SERVICE_KEY extra goes onto the map's back stack, so its card shows.
 */
public class ExploreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            // Now, so that the fragment has made the activity's ExploreViewModel before the extras
            // are pushed onto it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new ExploreFragment())
                    .commitNow();
        }
        if (savedInstanceState == null) {
            pushExtras(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        pushExtras(intent);
    }

    private void pushExtras(Intent intent) {
        ExploreViewModel model = new ViewModelProvider(this).get(ExploreViewModel.class);
        for (String extra : new String[] {"STOP_ON_RIDE_KEY", "VALET_SERVICE_KEY"}) {
            Serializable key = intent.getSerializableExtra(extra);
            if (key != null) {
                model.pushBackStackDistinct(key, true, Optional.absent());
            }
        }
    }
}
