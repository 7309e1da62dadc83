/*
 * Obtains seven dependencies, from the server service to the TelephonyManager, by asking the
 * application's rider component to inject the fragment during onCreate.
 */
package com.dorleno.android.rider;

import android.os.Bundle;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import javax.inject.Inject;

/**
 * Fragment that RiderComponent injects. Only the injected members are written so far.
 */
public class RouteSubscriptionDetailFragment extends Fragment {
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject ObjectMapper objectMapper;
  @Inject TelephonyManager telephonyManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes after super.onCreate and relies on requireActivity, which throws if the
    // fragment is not attached. The @Inject fields stay null until this line runs.
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }
}
