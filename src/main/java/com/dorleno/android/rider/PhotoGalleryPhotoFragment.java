package com.dorleno.android.rider;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.dorleno.android.utils.BaseUrlInterceptor;

import javax.inject.Inject;

/**
 * Fragment that RiderComponent injects. Only the injected members are written so far.
 */
public class PhotoGalleryPhotoFragment extends Fragment {
  @Inject Picasso picasso;
  @Inject BaseUrlInterceptor baseUrlInterceptor;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }
}
