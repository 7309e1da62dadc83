package com.dorleno.android.rider;

import android.os.Bundle;

import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.models.MutableCommutePlan;
import com.dorleno.android.rider.models.TripOptions;
import com.dorleno.common.models.Region;
import com.dorleno.common.plan.CommuteOption;
import com.dorleno.common.utils.LocalDate;

import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Hosts TripDetailFragment for the option the trip planner opened. The plan travels through the
 * injected holder under the COMMUTE_PLAN_TIC ticket; the rest comes as extras (DATE, TRIP_OPTIONS,
 * TIME_ZONE, COMMUTE_OPTION, REGION_MAP).
 */
public class TripDetailActivity extends BaseActivity {
  @Inject @Named("commutePlanIntentExtraHolder")
  IntentExtraHolder<MutableCommutePlan> commutePlanIntentExtraHolder;

  @Override
  @SuppressWarnings("unchecked")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);

    TripDetailFragment fragment =
        (TripDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
    if (fragment == null) {
      fragment = new TripDetailFragment();
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.content_frame, fragment)
          .commit();
    }
    // Given again after a recreation too, since the fragment keeps none of it in its arguments.
    fragment.setup(
        (LocalDate) getIntent().getSerializableExtra("DATE"),
        (TripOptions) getIntent().getSerializableExtra("TRIP_OPTIONS"),
        (TimeZone) getIntent().getSerializableExtra("TIME_ZONE"),
        commutePlanIntentExtraHolder.get(getIntent().getIntExtra("COMMUTE_PLAN_TIC", -1)),
        (CommuteOption) getIntent().getSerializableExtra("COMMUTE_OPTION"),
        (Map<UUID, Region>) getIntent().getSerializableExtra("REGION_MAP"));
  }
}
