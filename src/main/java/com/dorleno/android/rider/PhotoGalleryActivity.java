package com.dorleno.android.rider;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.squareup.picasso.Picasso;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import javax.inject.Inject;

/**
 * Screen that RiderComponent injects as a BaseActivity, plus its own members. Only the injected
 * members are written so far.
 */
public class PhotoGalleryActivity extends BaseActivity {
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject SharedPreferences prefs;
  @Inject Picasso picasso;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
  }
}
