package com.dorleno.android.rider.views;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.models.TripOptions;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Dialog fragment that RiderComponent injects. Callers pass the current trip options as JSON in
 * the TRIP_OPTIONS argument and read them back through getTripOptions() when the presenter's
 * onSave runs. Only the injected members and that exchange are written so far.
 */
public class TripOptionsDialogFragment extends DialogFragment {
  @Inject PreferencesStore prefsStore;
  @Inject ObjectMapper objectMapper;

  private Presenter presenter;

  public interface Presenter {
    void onSave(TripOptionsDialogFragment fragment);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }

  public void setPresenter(Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The options passed in the TRIP_OPTIONS argument.
   */
  public TripOptions getTripOptions() {
    try {
      return objectMapper.readValue(requireArguments().getString("TRIP_OPTIONS"), TripOptions.class);
    } catch (IOException e) {
      throw new IllegalStateException("unreadable TRIP_OPTIONS argument", e);
    }
  }
}
