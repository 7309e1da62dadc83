package com.dorleno.android;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.PointsOfInterestRepository;
import com.dorleno.android.services.StopsRepository;
import com.dorleno.android.utils.DaggerApplication;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Screen that the common component injects. Only the injected members are written so far.
 */
public class LocationPickerActivity extends AppCompatActivity {
  @Inject DorlenoService dorlenoService;
  @Inject StopsRepository stopsRepository;
  @Inject PointsOfInterestRepository pointsOfInterestRepository;
  @Inject @Named("locationPickerOnDemandServiceRestrictionsIntentExtraHolder")
  IntentExtraHolder<List<BundledOnDemandServiceRestriction>> onDemandServiceRestrictionsIntentExtraHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((DaggerApplication) getApplication()).getCommonComponent().inject(this);
  }
}
