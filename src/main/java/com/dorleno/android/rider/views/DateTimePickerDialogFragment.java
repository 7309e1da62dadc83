/*
 * Has RiderComponent set its PreferencesStore and ObjectMapper while the fragment is being
 * created; it builds no dialog content of its own.
 */
package com.dorleno.android.rider.views;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.RiderApplication;

import javax.inject.Inject;

/**
 * Dialog fragment that RiderComponent injects. Only the injected members are written so far.
 */
public class DateTimePickerDialogFragment extends DialogFragment {
  @Inject PreferencesStore prefsStore;
  @Inject ObjectMapper objectMapper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs after super.onCreate returns, so the injected fields are still null during
    // the superclass's own onCreate work.
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }
}
