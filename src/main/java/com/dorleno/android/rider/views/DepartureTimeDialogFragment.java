/*
 * Edits when a trip starts or ends, using one Calendar, chosen, that the tabs, both pickers,
 * render() and getOptions() all share. onCreateDialog reads the zone and the options from the
 * arguments, seeds chosen and the selected tab from them, and wires every change to update chosen
 * and call render(). Save hands the fragment to the presenter if one was set, and Cancel only
 * dismisses the dialog.
 */
package com.dorleno.android.rider.views;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.databinding.FragmentDepartureTimeDialogBinding;
import com.dorleno.android.rider.models.DepartureTimeOptions;
import com.dorleno.android.rider.models.TripOptions;
import com.dorleno.android.utils.Utils;
import com.dorleno.common.utils.LocalDate;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Dialog fragment that RiderComponent injects: leave now, or depart at or arrive by a date and
 * time in the TIME_ZONE argument. It starts from the trip options passed as JSON in the OPTIONS
 * argument; Save calls the presenter's onSave, which reads the choice back through getOptions().
 */
public class DepartureTimeDialogFragment extends DialogFragment {
  /**
   * These positions match the order in which onCreateDialog adds the tabs; reordering the tabs
   * means changing these constants too.
   */
  private static final int TAB_LEAVE_NOW = 0;
  private static final int TAB_DEPART_AT = 1;
  private static final int TAB_ARRIVE_BY = 2;

  @Inject PreferencesStore prefsStore;
  @Inject ObjectMapper objectMapper;

  /**
   * Stays null until setPresenter is called; Save with no presenter only closes the dialog.
   */
  private Presenter presenter;
  private FragmentDepartureTimeDialogBinding viewBinding;
  private TimeZone timeZone;
  /** The date and time shown, in timeZone. */
  private Calendar chosen;

  public interface Presenter {
    void onSave(DepartureTimeDialogFragment fragment, boolean leaveNow);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection has to happen here, before onCreateDialog, which reads objectMapper.
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    viewBinding = FragmentDepartureTimeDialogBinding.inflate(requireActivity().getLayoutInflater());
    // The argument must be a TimeZone; any other Serializable type fails this cast with
    // ClassCastException.
    timeZone = (TimeZone) requireArguments().getSerializable("TIME_ZONE");

    TripOptions options;
    try {
      // A parse failure is rethrown as IllegalStateException, so a bad argument stops dialog
      // creation instead of falling back to defaults.
      options = objectMapper.readValue(requireArguments().getString("OPTIONS"), TripOptions.class);
    } catch (IOException e) {
      throw new IllegalStateException("unreadable OPTIONS argument", e);
    }
    // Without a time, the pickers start from now, to the minute.
    chosen = Calendar.getInstance(timeZone);
    // Guava's or() takes departAt if it is present, else arriveBy, else the current time; for
    // example, with no departAt and an arriveBy of 17:45 the pickers start at 17:45.
    chosen.setTime(options.getDepartAt().or(options.getArriveBy()).or(new Date()));
    // This zeroing also applies to a time read from the options, so 08:15:42 becomes 08:15:00.
    chosen.set(Calendar.SECOND, 0);
    chosen.set(Calendar.MILLISECOND, 0);

    viewBinding.tabs.addTab(viewBinding.tabs.newTab().setText(R.string.label_leave_now));
    viewBinding.tabs.addTab(viewBinding.tabs.newTab().setText(R.string.label_depart_at));
    viewBinding.tabs.addTab(viewBinding.tabs.newTab().setText(R.string.label_arrive_by));
    // If both times are present, arrive-by wins the tab even though chosen was seeded from
    // departAt.
    viewBinding.tabs.selectTab(viewBinding.tabs.getTabAt(options.getArriveBy().isPresent() ? TAB_ARRIVE_BY
        : options.getDepartAt().isPresent() ? TAB_DEPART_AT : TAB_LEAVE_NOW));
    // The listener is added after the initial selection, so seeding the tab does not trigger
    // render; the explicit render call further down covers that.
    viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        render();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });

    viewBinding.date.setOnClickListener(v -> {
      DatePickerDialog picker = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
        // Only the date changes and the hour and minute are kept; the month is zero-based both in
        // DatePickerDialog and in Calendar.
        chosen.set(year, month, day);
        render();
      }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
      picker.show();
    });
    viewBinding.time.setOnClickListener(v -> {
      TimePickerDialog picker = new TimePickerDialog(requireContext(), (view, hour, minute) -> {
        // Only hour and minute change and the date is kept; the picker follows the device's
        // 12-hour or 24-hour setting.
        chosen.set(Calendar.HOUR_OF_DAY, hour);
        chosen.set(Calendar.MINUTE, minute);
        render();
      }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE),
          android.text.format.DateFormat.is24HourFormat(requireContext()));
      picker.show();
    });

    render();

    // Save reports leaveNow as true only when the first tab is selected.
    return new MaterialAlertDialogBuilder(requireContext())
        .setView(viewBinding.getRoot())
        .setPositiveButton(R.string.label_save, (dialog, which) -> {
          if (presenter != null) {
            // The presenter runs while viewBinding and chosen are still set, so it can call
            // getOptions() from inside onSave.
            presenter.onSave(this, viewBinding.tabs.getSelectedTabPosition() == TAB_LEAVE_NOW);
          }
        })
        .setNegativeButton(R.string.label_cancel, null)
        .create();
  }

  public void setPresenter(Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The chosen time as the depart-at or the arrive-by time, as the selected tab says; neither for
   * leave now.
   */
  public DepartureTimeOptions getOptions() {
    // For example, with the arrive-by tab selected and chosen at 17:45, the result is (absent,
    // 17:45).
    Optional<Date> time = Optional.of(chosen.getTime());
    // Any other position, including -1 when no tab is selected, falls through to leave now with
    // both times absent.
    switch (viewBinding.tabs.getSelectedTabPosition()) {
      case TAB_DEPART_AT:
        return new DepartureTimeOptions(time, Optional.absent());
      case TAB_ARRIVE_BY:
        return new DepartureTimeOptions(Optional.absent(), time);
      default:
        return new DepartureTimeOptions(Optional.absent(), Optional.absent());
    }
  }

  /** The date and time show only when a time is to be chosen. */
  private void render() {
    // The date and time texts are updated even while hidden, so switching away from leave now
    // shows the current values straight away.
    int visibility = viewBinding.tabs.getSelectedTabPosition() == TAB_LEAVE_NOW ? View.GONE : View.VISIBLE;
    viewBinding.dateLayout.setVisibility(visibility);
    viewBinding.timeLayout.setVisibility(visibility);
    // Both texts are formatted in the argument's zone, the same zone chosen uses, not in the
    // device's zone.
    viewBinding.date.setText(LocalDate.fromDate(chosen.getTime(), timeZone).formatMedium());
    viewBinding.time.setText(Utils.formatTime(chosen.getTime(), timeZone));
  }
}
