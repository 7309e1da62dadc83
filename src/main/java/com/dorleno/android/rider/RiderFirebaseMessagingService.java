/*
 * Injects the service's fields from the rider component when the service is created. On each new
 * push token, it re-registers the device with the server through the application's
 * firebaseService, but only while a user is authenticated.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import javax.inject.Inject;

/**
 * Receives the device's push messages; a new registration token is registered with the server
 * for the logged-in user.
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

  @Override
  public void onNewToken(@NonNull String token) {
    // With no authenticated user the new token is dropped here, and registerFcmToken receives only
    // the user, not the token argument.
    if (userStore.getAuthenticatedUser().isPresent()) {
      ((RiderApplication) getApplication()).firebaseService.registerFcmToken(userStore.getAuthenticatedUser().get());
    }
  }
}
