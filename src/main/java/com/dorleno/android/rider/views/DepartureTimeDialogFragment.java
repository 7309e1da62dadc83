package com.dorleno.android.rider.views;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.models.DepartureTimeOptions;
import com.dorleno.android.rider.models.TripOptions;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Dialog fragment that RiderComponent injects. Callers pass the current trip options as JSON in
 * the OPTIONS argument and read the chosen times back through getOptions() when the presenter's
 * onSave runs. Only the injected members and that exchange are written so far.
 */
public class DepartureTimeDialogFragment extends DialogFragment {
  @Inject PreferencesStore prefsStore;
  @Inject ObjectMapper objectMapper;

  private Presenter presenter;

  public interface Presenter {
    void onSave(DepartureTimeDialogFragment fragment, boolean leaveNow);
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
   * The depart-at and arrive-by times of the options passed in the OPTIONS argument.
   */
  public DepartureTimeOptions getOptions() {
    try {
      TripOptions options =
          objectMapper.readValue(requireArguments().getString("OPTIONS"), TripOptions.class);
      return new DepartureTimeOptions(options.getDepartAt(), options.getArriveBy());
    } catch (IOException e) {
      throw new IllegalStateException("unreadable OPTIONS argument", e);
    }
  }
}
