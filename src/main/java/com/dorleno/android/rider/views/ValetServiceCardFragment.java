/*
 * Shows the detail of the valet service at the top of a shared ExploreViewModel back stack as a
 * bottom-sheet card. onCreate injects dependencies and then gets the model from the activity, so
 * the card reads the same back stack and detail as other users of that provider. Between onStart
 * and onStop the card re-renders on each back-stack-detail emission, switching between the loading
 * and loaded panels. After its first layout it tells a parent BottomSheetListener. The plan button
 * opens the trip planner with the shown service as the destination.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.TripPlannerActivity;
import com.dorleno.android.rider.databinding.FragmentValetServiceCardBinding;
import com.dorleno.android.rider.databinding.ViewWeeklyOperatingHoursBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.models.ValetServiceKey;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.models.DateRange;
import com.dorleno.common.models.TimeOfDayInterval;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.Colors;
import com.dorleno.common.utils.DayOfWeek;
import com.dorleno.common.utils.Either;
import com.dorleno.common.utils.TimeZones;
import com.dorleno.common.valet.ValetService;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The card of a ValetServiceKey on the home screen: the service's name, address, description,
 * capacity, EV charging and operating hours.
 */
public class ValetServiceCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * These fields are filled by the rider component's inject call in onCreate, and modelFactory is
   * read right after that call, so injection must run first.
   */
  @Inject BaseUrlInterceptor baseUrlInterceptor;
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject Picasso picasso;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentValetServiceCardBinding viewBinding;
  private ViewWeeklyOperatingHoursBinding hoursBinding;
  private ExploreViewModel model;
  /**
   * Stays null unless the parent fragment implements the listener, which is why onGlobalLayout
   * checks it before calling.
   */
  private BottomSheetListener bottomSheetListener;
  /**
   * Starts already disposed so it is never null. Each onStart replaces it and the matching onStop
   * disposes it.
   */
  private Disposable backStackDetailSubscription = Disposable.disposed();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Only the parent fragment is checked, not the hosting activity.
    if (getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // Scoped to the activity rather than to this fragment, so the back stack and detail outlive
    // the card.
    model = ViewModelProviders.of(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentValetServiceCardBinding.inflate(inflater, container, false);
    // bind, not inflate: the weekly hours panel is already inside the card's layout, and this
    // gives typed access to its day and interval rows.
    hoursBinding = ViewWeeklyOperatingHoursBinding.bind(viewBinding.weeklyOperatingHoursPanel);

    viewBinding.closeButton.setOnClickListener(v -> model.popBackStack());

    viewBinding.planTo.setOnClickListener(v -> planTo());

    // Toggles: the panel opens when it is not visible and closes otherwise.
    viewBinding.expandHoursButton.setOnClickListener(v -> showWeeklyHours(
        viewBinding.weeklyOperatingHoursPanel.getVisibility() != View.VISIBLE));

    ViewExtKt.applyPeekInsets(viewBinding.peek);
    ViewExtKt.applyCellInsets(viewBinding.addressPanelContent);
    ViewExtKt.applyCellInsets(viewBinding.descriptionPanelContent);
    ViewExtKt.applyCellInsets(viewBinding.evChargingPanelContent);
    ViewExtKt.applyCellInsets(viewBinding.capacity);
    ViewExtKt.applyCellInsets(viewBinding.operatingHoursStatusPanel);
    ViewExtKt.applyCellInsets(viewBinding.weeklyOperatingHoursPanel);

    // The card starts collapsed, with the plan button and loaded content hidden until render has a
    // matching service to show.
    showWeeklyHours(false);
    viewBinding.planTo.setVisibility(View.GONE);
    viewBinding.loaded.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // The emitted value is ignored, because render reads the model's current values again itself.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    // Removed in onStop, and also by onGlobalLayout after its first call.
    requireView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    backStackDetailSubscription.dispose();

    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // Removing itself first makes this a one-shot. The parent hears about the layout at most once
    // per onStart, not on every later relayout.
    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

    if (bottomSheetListener != null) {
      bottomSheetListener.onFragmentLaidOut(this);
    }
  }

  @Override
  public View getPeekView() {
    return viewBinding.peek;
  }

  @Override
  public void fade(float amount) {
    // Only the separator and loaded content fade. The peek view stays fully opaque while the sheet
    // moves.
    viewBinding.separator.setAlpha(amount);
    viewBinding.loaded.setAlpha(amount);
  }

  /** The detail, when it is the one of the back stack's top key. */
  private Optional<ValetService> valetService() {
    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

    // The top of the stack is element 0. The result is absent if the stack is empty, the top is
    // another key type, or the detail is missing, has no content or holds another kind of detail.
    if (model.getBackStack().getValue().isEmpty() ||
        !(model.getBackStack().getValue().get(0) instanceof ValetServiceKey) ||
        backStackDetail == null || !backStackDetail.hasContent() ||
        !(backStackDetail.getContent() instanceof ExploreViewModel.ValetServiceDetail)) {
      return Optional.absent();
    }

    ValetService valetService = ((ExploreViewModel.ValetServiceDetail) backStackDetail.getContent()).getValetService();
    ValetServiceKey key = (ValetServiceKey) model.getBackStack().getValue().get(0);
    // The detail can still belong to an earlier key while the new one loads, so the IDs must match
    // before the service is shown.
    return valetService.getValetServiceId().equals(key.getValetServiceId()) ? Optional.of(valetService) : Optional.absent();
  }

  private void render() {
    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();
    Optional<ValetService> content = valetService();

    // Loading is checked first. An error only hides the spinner and leaves the loaded panel as it
    // was. With no matching content and neither state, nothing changes.
    if (backStackDetail.isLoading()) {
      viewBinding.loading.setVisibility(View.VISIBLE);
      viewBinding.loaded.setVisibility(View.GONE);
    } else if (content.isPresent()) {
      ValetService valetService = content.get();

      viewBinding.title.setText(valetService.getRiderFacingName());

      // A null address counts as empty. An address that is only a latitude and longitude is hidden
      // as well.
      String address = valetService.getAddress() == null ? "" : valetService.getAddress().trim();
      viewBinding.address.setText(address);
      viewBinding.addressPanel.setVisibility(!address.isEmpty() && !Utils.isLatLng(address) ? View.VISIBLE : View.GONE);

      String description = valetService.getDescription().trim();
      viewBinding.description.setText(description);
      viewBinding.descriptionPanel.setVisibility(!description.isEmpty() ? View.VISIBLE : View.GONE);

      viewBinding.capacity.setText(getString(R.string.valet_service_capacity, valetService.getCapacity()));
      // The capacity text is set every time, but it is shown only for a capacity above zero.
      viewBinding.capacity.setVisibility(valetService.getCapacity() > 0 ? View.VISIBLE : View.GONE);

      viewBinding.evChargingPanel.setVisibility(valetService.getEvCharging() ? View.VISIBLE : View.GONE);

      renderHours(valetService);

      viewBinding.planTo.setContentDescription("Plan trip to " + valetService.getRiderFacingName());
      viewBinding.planTo.setVisibility(View.VISIBLE);

      viewBinding.loading.setVisibility(View.GONE);
      viewBinding.loaded.setVisibility(View.VISIBLE);
    } else if (backStackDetail.isError()) {
      viewBinding.loading.setVisibility(View.GONE);
    }
  }

  /**
   * Open or closed now, with the closing time in the last hour or the opening time within 12
   * hours, and the week's hours day by day.
   */
  private void renderHours(ValetService valetService) {
    if (valetService.getOperatingHours().isEmpty()) {
      viewBinding.operatingHoursPanel.setVisibility(View.GONE);
      return;
    }

    Date now = new Date();
    // Hours are judged in the region's time zone, not the device's, so "open now" matches the
    // service's local clock.
    TimeZone timeZone = TimeZones.getTimeZoneForRegion(model.getRegion().getValue().orNull());
    // currentOrNextRange yields the range that contains now, or the next one after it, if any.
    Optional<DateRange> hoursRange = DateRange.currentOrNextRange(now, timeZone,
        DateRange.fromNominalHours(now, timeZone, valetService.getWeekdayTimeOfDayIntervals(), 1));

    TextView status = viewBinding.operatingHoursStatusLabel;
    if (hoursRange.isPresent() && hoursRange.get().contains(now)) {
      // Within the last hour before closing, the closing time is shown. For example, now 17:15 and
      // end 18:00 leave 45 minutes, so it reads "closes at"; at 16:30 it reads just "open".
      if (hoursRange.get().getEnd().getTime() - now.getTime() < 60 * 60 * 1000) {
        status.setText(getString(R.string.valet_service_closes_at, Utils.formatTime(hoursRange.get().getEnd(), timeZone)));
      } else {
        status.setText(R.string.valet_service_open);
      }
      status.setTextColor(ContextCompat.getColor(requireContext(), R.color.go_green));
    } else {
      // When closed, the opening time is shown only if it is less than 12 hours away. For example,
      // 22:00 to 07:00 is 9 hours, so it shows "opens at". A longer wait, or no range at all,
      // shows plain "closed".
      if (hoursRange.isPresent() && hoursRange.get().getStart().getTime() - now.getTime() < 12 * 60 * 60 * 1000) {
        status.setText(getString(R.string.valet_service_opens_at, Utils.formatTime(hoursRange.get().getStart(), timeZone)));
      } else {
        status.setText(R.string.valet_service_closed);
      }
      status.setTextColor(Colors.getColor(requireContext(), R.attr.colorError));
    }

    TextView[] days = { hoursBinding.day0, hoursBinding.day1, hoursBinding.day2, hoursBinding.day3,
        hoursBinding.day4, hoursBinding.day5, hoursBinding.day6 };
    TextView[] intervals = { hoursBinding.interval0, hoursBinding.interval1, hoursBinding.interval2,
        hoursBinding.interval3, hoursBinding.interval4, hoursBinding.interval5, hoursBinding.interval6 };

    // Sunday first, as DayOfWeek orders the week.
    for (int i = 0; i < 7; i++) {
      DayOfWeek day = new DayOfWeek(i + 1);
      // A day missing from the operating hours map is shown as closed.
      TimeOfDayInterval interval = valetService.getOperatingHours().get(day);
      days[i].setText(day.toString());
      intervals[i].setText(interval == null ? getString(R.string.valet_service_closed) :
          getString(R.string.valet_service_day_hours, interval.getStartTime().formatNominal(), interval.getEndTime().formatNominal()));
    }

    viewBinding.operatingHoursPanel.setVisibility(View.VISIBLE);
  }

  private void showWeeklyHours(boolean show) {
    viewBinding.weeklyOperatingHoursPanel.setVisibility(show ? View.VISIBLE : View.GONE);
    // The expand arrow is turned upside down while the panel is open.
    viewBinding.expandHoursButton.setRotation(show ? 180 : 0);
    viewBinding.expandHoursButton.setContentDescription(getString(show ? R.string.label_collapse : R.string.label_expand));
  }

  /** The trip planner to the service, from the current location when it is known. */
  private void planTo() {
    // The service is checked again on tap, since the back stack may have moved on since the button
    // was shown.
    Optional<ValetService> content = valetService();
    if (!content.isPresent()) {
      return;
    }
    ValetService valetService = content.get();

    Intent intent = new Intent(getActivity(), TripPlannerActivity.class);
    // The planner gets this activity's class name as its parent.
    intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());

    // Without a known current location, no FROM extra is added and the planner's origin is left
    // unset.
    if (model.getCurrentLocation().getValue().hasContent()) {
      intent.putExtra("CURRENT_LOCATION", (Serializable) model.getCurrentLocation().getValue().getContent());
      intent.putExtra("FROM", Either.<CurrentLocation, PlanLocation>left(new CurrentLocation()));
    }

    // A null or blank address becomes absent instead of an empty string. The coordinates and name
    // still place the destination.
    Optional<String> address = valetService.getAddress() == null || valetService.getAddress().trim().isEmpty() ?
        Optional.<String>absent() : Optional.of(valetService.getAddress().trim());
    intent.putExtra("TO", Either.<CurrentLocation, PlanLocation>right(
        new PlanLocation(valetService.getCoordinates(), valetService.getRiderFacingName(), address, Optional.<UUID>absent())));

    startActivity(intent);
  }
}
