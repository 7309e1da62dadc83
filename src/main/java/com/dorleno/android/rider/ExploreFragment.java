package com.dorleno.android.rider;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Bus;
import com.dorleno.android.ClientOnDemandZoneTileProvider;
import com.dorleno.android.rider.models.ClientBikeTileProvider;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import javax.inject.Inject;

/**
 * Fragment that RiderComponent injects. Only the injected members are written so far.
 */
public class ExploreFragment extends Fragment {
  @Inject DorlenoService dorlenoService;
  @Inject AnonUserStore anonUserStore;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject RiderAnalytics analytics;
  @Inject Bus bus;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject ClientBikeTileProvider bikeTileProvider;
  @Inject ClientOnDemandZoneTileProvider onDemandZoneTileProvider;
  @Inject ExploreViewModel.Factory modelFactory;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }
}
