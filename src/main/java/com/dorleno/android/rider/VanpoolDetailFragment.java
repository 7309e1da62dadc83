/*
 * Fragment whose seven fields, including the shared VanpoolDaemon, are filled by its component
 * during onCreate. The fields are package-visible so the injector can assign them.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import javax.inject.Inject;

/**
 * Fragment that RiderComponent injects. Only the injected members are written so far.
 */
public class VanpoolDetailFragment extends Fragment {
  @Inject DorlenoService dorlenoService;
  @Inject ObjectMapper objectMapper;
  @Inject UserStore userStore;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject VanpoolDaemon vanpoolDaemon;
  @Inject SharedPreferences prefs;
  @Inject Bus bus;

  /**
   * Injection follows super.onCreate, so the fields are null in anything the fragment runs before
   * this point, such as onAttach. requireActivity throws if the fragment is not attached.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }
}
