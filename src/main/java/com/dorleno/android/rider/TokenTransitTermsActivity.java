package com.dorleno.android.rider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * Screen that RiderComponent injects. Only the injected members are written so far.
 */
public class TokenTransitTermsActivity extends AppCompatActivity {
  @Inject PreferencesStore prefsStore;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
  }
}
