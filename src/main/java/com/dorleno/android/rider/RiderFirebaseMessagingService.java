package com.dorleno.android.rider;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import javax.inject.Inject;

/**
 * Messaging service that RiderComponent injects. Only the injected members are written so far.
 */
public class RiderFirebaseMessagingService extends FirebaseMessagingService {
  @Inject UserStore userStore;
  @Inject DorlenoService dorlenoService;
  @Inject PreferencesStore prefsStore;
  @Inject SharedPreferences prefs;
  @Inject Navigation navigation;
  @Inject ObjectMapper objectMapper;

  @Override
  public void onCreate() {
    super.onCreate();
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
  }
}
