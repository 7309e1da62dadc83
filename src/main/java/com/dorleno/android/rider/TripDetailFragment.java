/*
 * Injects its services in onCreate and stores the six trip values that setup receives. On each
 * onStart it finds or adds the timetable child in the bottom sheet container and forwards those
 * values. When a child reports that it has been laid out, the sheet's collapsed height is set to
 * match the child's peek view.
 */
package com.dorleno.android.rider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.otto.Bus;
import com.dorleno.android.rider.databinding.FragmentTripDetailBinding;
import com.dorleno.android.rider.models.MutableCommutePlan;
import com.dorleno.android.rider.models.TripOptions;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.common.models.Region;
import com.dorleno.common.plan.CommuteOption;
import com.dorleno.common.utils.LocalDate;

import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;

/**
 * A trip option's detail: the timetable of its steps in the bottom sheet, whose peek sets the
 * sheet's collapsed height. The host hands over the option with {@link #setup}.
 */
public class TripDetailFragment extends Fragment implements BottomSheetFragment.BottomSheetListener {
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject Bus bus;

  private FragmentTripDetailBinding viewBinding;

  private LocalDate date;
  private TripOptions tripOptions;
  private TimeZone timeZone;
  private MutableCommutePlan commutePlan;
  private CommuteOption commuteOption;
  private Map<UUID, Region> regionMap;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself. The binding is kept so onFragmentLaidOut can reach bottomSheet.
    viewBinding = FragmentTripDetailBinding.inflate(inflater, container, false);
    return viewBinding.getRoot();
  }

  /** Kept until the timetable's view exists; onStart hands it on. */
  public void setup(LocalDate date, TripOptions tripOptions, TimeZone timeZone,
                    MutableCommutePlan commutePlan, CommuteOption commuteOption,
                    Map<UUID, Region> regionMap) {
    this.date = date;
    this.tripOptions = tripOptions;
    this.timeZone = timeZone;
    this.commutePlan = commutePlan;
    this.commuteOption = commuteOption;
    this.regionMap = regionMap;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The timetable is set up before it resumes, so its first resume fetches the reservations.
    TripDetailTimetableFragment timetable =
        (TripDetailTimetableFragment) getChildFragmentManager().findFragmentById(R.id.bottom_sheet);
    // Null on the first start. After a recreation the child manager has restored the timetable, so
    // a second one is not added.
    if (timetable == null) {
      timetable = new TripDetailTimetableFragment();
      // commitNow adds the child synchronously, so the setup call below reaches a fragment that is
      // already attached rather than one still queued.
      getChildFragmentManager().beginTransaction()
          .replace(R.id.bottom_sheet, timetable)
          .commitNow();
    }
    // Runs on every start with whatever setup last stored; if the host has not called setup yet,
    // all six values are passed on as null.
    timetable.setup(date, tripOptions, timeZone, commutePlan, commuteOption, regionMap);
  }

  @Override
  public void onFragmentLaidOut(BottomSheetFragment fragment) {
    // Peek height is in pixels and is taken from the peek view's measured height. For example, a
    // 180-pixel peek view leaves 180 pixels of the sheet showing when collapsed. This needs
    // viewBinding, so it works only after onCreateView has run.
    BottomSheetBehavior.from(viewBinding.bottomSheet).setPeekHeight(fragment.getPeekView().getHeight());
  }
}
