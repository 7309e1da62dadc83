package com.dorleno.android.rider;

import android.os.Bundle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.models.TokenTransitCartBuilder;
import com.dorleno.android.services.TokenTransitService;

import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Screen that RiderComponent injects as a BaseActivity, plus its own members. Only the injected
 * members are written so far.
 */
public class TokenTransitFareActivity extends BaseActivity {
  @Inject TokenTransitService tokenTransitService;
  @Inject @Named("tokenTransitObjectMapper") ObjectMapper tokenTransitObjectMapper;
  @Inject @Named("tokenTransitCartHolder")
  Map<UUID, TokenTransitCartBuilder> tokenTransitCartHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
  }
}
