package com.dorleno.android.rider.views;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import javax.inject.Inject;

/**
 * Fragment that RiderComponent injects. Only the injected members are written so far.
 */
public class StopOnRideCardFragment extends Fragment {
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject ObjectMapper objectMapper;
  @Inject Bus bus;
  @Inject ExploreViewModel.Factory modelFactory;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }
}
