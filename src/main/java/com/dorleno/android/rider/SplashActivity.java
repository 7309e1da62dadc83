/*
 * Launcher activity that injects itself, starts the intents Navigation hands back, and finishes at
 * once.
 */
package com.dorleno.android.rider;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

/** The launcher: goes straight on to the screen that Navigation picks. */
public class SplashActivity extends AppCompatActivity {

    @Inject Navigation navigation;
    @Inject PreferencesStore prefsStore;
    @Inject ObjectMapper objectMapper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RiderApplication) getApplication()).getRiderComponent().inject(this);
        startActivities(navigation.getNext());
        // Finishing right after starting the next screens keeps this activity off the back stack.
        finish();
    }
}
