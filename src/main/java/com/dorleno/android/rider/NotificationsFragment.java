/*
 * Fragment holding five injected services, which the rider component writes during onCreate; until
 * then each field is null.
 */
package com.dorleno.android.rider;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import javax.inject.Inject;

/**
 * Fragment that RiderComponent injects. Only the injected members are written so far.
 */
public class NotificationsFragment extends Fragment {
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject ObjectMapper objectMapper;

  /**
   * Reaches the component through the host activity's application, so it needs an attached
   * activity and a RiderApplication, or the lookup throws.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }
}
