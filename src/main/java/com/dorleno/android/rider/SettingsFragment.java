/*
 * Asks the rider component, reached through the hosting activity's application, to fill its eight
 * @Inject fields during onCreate.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.ForApplication;

import javax.inject.Inject;

/**
 * Fragment that RiderComponent injects. Only the injected members are written so far.
 */
public class SettingsFragment extends Fragment {
  @Inject @ForApplication Context applicationContext;
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject AnonUserStore anonUserStore;
  @Inject SharedPreferences prefs;
  @Inject PreferencesStore prefsStore;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject ObjectMapper objectMapper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The fields stay null until the inject call below returns, so nothing may read them before
    // onCreate. requireActivity() throws if the fragment is not attached.
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }
}
