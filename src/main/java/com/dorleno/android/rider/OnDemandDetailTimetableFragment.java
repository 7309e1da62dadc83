/*
 * Fragment that receives a BaseUrlInterceptor, the service, the user store, the bus and a Picasso
 * image loader from the rider component when it is created.
 */
package com.dorleno.android.rider;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;

import javax.inject.Inject;

/**
 * Fragment that RiderComponent injects. Only the injected members are written so far.
 */
public class OnDemandDetailTimetableFragment extends Fragment {
  @Inject BaseUrlInterceptor baseUrlInterceptor;
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject Bus bus;
  @Inject Picasso picasso;

  /**
   * All five fields are written in one inject call right after super.onCreate; before this point,
   * including during onAttach, they are null.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }
}
