package com.dorleno.android.rider;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;

import javax.inject.Inject;

/**
 * Screen that RiderComponent injects. Only the injected members are written so far.
 */
public class InstanceActivity extends AppCompatActivity {
  @Inject BaseUrlInterceptor baseUrlInterceptor;
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject SharedPreferences prefs;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
  }
}
