/*
 * Activity holding five services that are null until onCreate has called the rider component. It
 * extends AppCompatActivity, so it gets no members from BaseActivity.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import javax.inject.Inject;

/**
 * Screen that RiderComponent injects. Only the injected members are written so far.
 */
public class RecoverPasswordActivity extends AppCompatActivity {
  @Inject DorlenoService dorlenoService;
  @Inject ObjectMapper objectMapper;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject SharedPreferences prefs;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs only after super.onCreate returns, so work done inside the superclass call
    // can't use the fields.
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
  }
}
