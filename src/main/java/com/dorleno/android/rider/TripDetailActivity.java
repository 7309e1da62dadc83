package com.dorleno.android.rider;

import android.os.Bundle;

import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.models.MutableCommutePlan;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Screen that RiderComponent injects as a BaseActivity, plus its own members. Only the injected
 * members are written so far.
 */
public class TripDetailActivity extends BaseActivity {
  @Inject @Named("commutePlanIntentExtraHolder")
  IntentExtraHolder<MutableCommutePlan> commutePlanIntentExtraHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
  }
}
