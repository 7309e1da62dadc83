package com.dorleno.android.rider.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.databinding.FragmentTripOptionsDialogBinding;
import com.dorleno.android.rider.models.TripOptions;
import com.dorleno.common.plan.CommuteTravelMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Dialog fragment that RiderComponent injects: travel mode, party size and no transfers, starting
 * from the trip options passed as JSON in the TRIP_OPTIONS argument. Wheelchair and bike options
 * show only with SHOW_WHEELCHAIR_OPTIONS and SHOW_BIKE_OPTIONS; for a reservation plan
 * (FOR_RESERVATION_PLAN), whose reservations take a wheelchair space and a bike rack or not, they
 * are check boxes instead of counts. HIDE_TRAVEL_MODE and HIDE_NO_TRANSFERS hide those. Save calls
 * the presenter's onSave, which reads the choice back through getTripOptions().
 */
public class TripOptionsDialogFragment extends DialogFragment {
  private static final int MAX_SEATED_PASSENGERS = 10;
  private static final int MAX_WHEELCHAIR_PASSENGERS = 4;
  private static final int MAX_BICYCLES = 4;

  @Inject PreferencesStore prefsStore;
  @Inject ObjectMapper objectMapper;

  private Presenter presenter;
  private FragmentTripOptionsDialogBinding viewBinding;
  private TripOptions options;
  private boolean forReservationPlan;

  public interface Presenter {
    void onSave(TripOptionsDialogFragment fragment);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    viewBinding = FragmentTripOptionsDialogBinding.inflate(requireActivity().getLayoutInflater());
    Bundle arguments = requireArguments();
    try {
      options = objectMapper.readValue(arguments.getString("TRIP_OPTIONS"), TripOptions.class);
    } catch (IOException e) {
      throw new IllegalStateException("unreadable TRIP_OPTIONS argument", e);
    }
    forReservationPlan = arguments.getBoolean("FOR_RESERVATION_PLAN");
    boolean wheelchairOptions = arguments.getBoolean("SHOW_WHEELCHAIR_OPTIONS");
    boolean bikeOptions = arguments.getBoolean("SHOW_BIKE_OPTIONS");

    // The modes in the enum's order, UNKNOWN left out and shown as walking.
    viewBinding.travelMode.setSelection(
        options.getTravelMode() == CommuteTravelMode.UNKNOWN ? 0 : options.getTravelMode().ordinal());
    viewBinding.travelMode.setVisibility(arguments.getBoolean("HIDE_TRAVEL_MODE") ? View.GONE : View.VISIBLE);

    List<String> seated = new ArrayList<>();
    List<String> wheelchairs = new ArrayList<>();
    List<String> bicycles = new ArrayList<>();
    for (int i = 0; i <= MAX_SEATED_PASSENGERS; i++) {
      seated.add(getResources().getQuantityString(R.plurals.seated_passengers, i, i));
    }
    for (int i = 0; i <= MAX_WHEELCHAIR_PASSENGERS; i++) {
      wheelchairs.add(getResources().getQuantityString(R.plurals.wheelchair_passengers, i, i));
    }
    for (int i = 0; i <= MAX_BICYCLES; i++) {
      bicycles.add(i + (i == 1 ? " bicycle" : " bicycles"));
    }
    setUp(viewBinding.seatedPassengers, seated, options.getSeatedPassengers(), true);
    setUp(viewBinding.wheelchairPassengers, wheelchairs, options.getWheelchairPassengers(),
        wheelchairOptions && !forReservationPlan);
    setUp(viewBinding.bikes, bicycles, options.getBicycles(), bikeOptions && !forReservationPlan);

    viewBinding.wheelchairAccessRequired.setChecked(options.isWheelchairAccessRequired());
    viewBinding.wheelchairAccessRequired.setVisibility(
        wheelchairOptions && forReservationPlan ? View.VISIBLE : View.GONE);
    viewBinding.bikeRackRequired.setChecked(options.isBikeRackRequired());
    viewBinding.bikeRackRequired.setVisibility(bikeOptions && forReservationPlan ? View.VISIBLE : View.GONE);
    viewBinding.noTransfers.setChecked(options.getNoTransfers());
    viewBinding.noTransfers.setVisibility(arguments.getBoolean("HIDE_NO_TRANSFERS") ? View.GONE : View.VISIBLE);

    return new MaterialAlertDialogBuilder(requireContext())
        .setView(viewBinding.getRoot())
        .setPositiveButton(R.string.label_save, (dialog, which) -> {
          if (presenter != null) {
            presenter.onSave(this);
          }
        })
        .setNegativeButton(R.string.label_cancel, null)
        .create();
  }

  public void setPresenter(Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The options as chosen; the depart-at and arrive-by times are those passed in. A checked
   * wheelchair or bike rack box counts as one.
   */
  public TripOptions getTripOptions() {
    int wheelchairPassengers = forReservationPlan
        ? (viewBinding.wheelchairAccessRequired.isChecked() ? 1 : 0)
        : viewBinding.wheelchairPassengers.getSelectedItemPosition();
    int bicycles = forReservationPlan
        ? (viewBinding.bikeRackRequired.isChecked() ? 1 : 0)
        : viewBinding.bikes.getSelectedItemPosition();
    return new TripOptions(
        viewBinding.seatedPassengers.getSelectedItemPosition(),
        wheelchairPassengers,
        bicycles,
        CommuteTravelMode.values()[viewBinding.travelMode.getSelectedItemPosition()],
        viewBinding.noTransfers.isChecked(),
        options.getDepartAt(),
        options.getArriveBy());
  }

  /** A count spinner, its item i meaning i, starting at the given count (the last item at most). */
  private void setUp(Spinner spinner, List<String> labels, int count, boolean shown) {
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, labels);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);
    spinner.setSelection(Math.min(Math.max(count, 0), labels.size() - 1));
    spinner.setVisibility(shown ? View.VISIBLE : View.GONE);
  }
}
