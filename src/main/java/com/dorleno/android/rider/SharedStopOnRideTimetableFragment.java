package com.dorleno.android.rider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorleno.android.rider.databinding.FragmentSharedStopOnRideTimetableBinding;
import com.dorleno.android.rider.models.SharedStopOnRideViewModel;
import com.dorleno.android.utils.BottomSheetFragment;

import javax.inject.Inject;

/**
 * Bottom sheet content of SharedStopOnRideActivity, which sizes the sheet from getPeekView() and
 * fades the rest with fade(). Only the injected members and those two are written so far.
 */
public class SharedStopOnRideTimetableFragment extends Fragment implements BottomSheetFragment {
  @Inject SharedStopOnRideViewModel.Factory modelFactory;
  @Inject PreferencesStore prefsStore;

  private FragmentSharedStopOnRideTimetableBinding viewBinding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentSharedStopOnRideTimetableBinding.inflate(inflater, container, false);
    return viewBinding.getRoot();
  }

  @Override
  public View getPeekView() {
    return viewBinding.peek;
  }

  /**
   * Only the separator and scroll view fade; the peek view stays opaque.
   */
  @Override
  public void fade(float amount) {
    viewBinding.separator.setAlpha(amount);
    viewBinding.scrollView.setAlpha(amount);
  }
}
