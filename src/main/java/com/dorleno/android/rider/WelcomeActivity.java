/*
 * Declares four @Inject fields, package-private so WelcomeActivity_MembersInjector can assign
 * them. onCreate fills them right after super.onCreate by handing the activity to the
 * application's RiderComponent. Before that call, all four fields are null.
 */
package com.dorleno.android.rider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorleno.android.services.UserStore;

import javax.inject.Inject;

/**
 * Screen that RiderComponent injects. Only the injected members are written so far.
 */
public class WelcomeActivity extends AppCompatActivity {
  @Inject UserStore userStore;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject PreferencesStore prefsStore;
  @Inject Navigation navigation;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
  }
}
