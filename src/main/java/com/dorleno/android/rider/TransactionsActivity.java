package com.dorleno.android.rider;

import android.os.Bundle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.utils.BaseUrlInterceptor;

import javax.inject.Inject;

/**
 * Screen that RiderComponent injects as a BaseActivity, plus its own members. Only the injected
 * members are written so far.
 */
public class TransactionsActivity extends BaseActivity {
  @Inject BaseUrlInterceptor baseUrlInterceptor;
  @Inject AppStatusService appStatusService;
  @Inject ObjectMapper objectMapper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);
  }
}
