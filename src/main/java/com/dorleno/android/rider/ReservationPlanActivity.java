package com.dorleno.android.rider;

import android.os.Bundle;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

/**
 * Screen that RiderComponent injects as a BaseActivity, plus its own members. Only the injected
 * members are written so far.
 */
public class ReservationPlanActivity extends BaseActivity {
  @Inject ObjectMapper objectMapper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
  }
}
