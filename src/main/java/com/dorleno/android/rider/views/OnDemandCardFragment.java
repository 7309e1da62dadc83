package com.dorleno.android.rider.views;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Bus;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fragment that RiderComponent injects. Only the injected members are written so far.
 */
public class OnDemandCardFragment extends Fragment {
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject ExploreViewModel.Factory modelFactory;
  @Inject @Named("locationPickerOnDemandServiceRestrictionsIntentExtraHolder")
  IntentExtraHolder<List<BundledOnDemandServiceRestriction>> onDemandServiceRestrictionsIntentExtraHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }
}
