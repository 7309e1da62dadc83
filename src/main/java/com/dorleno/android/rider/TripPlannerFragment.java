/*
 * Runs a trip-planning screen that feeds start and end points, travel options and device location
 * into a TripPlannerViewModel shared with the activity, then draws that model's stops, request and
 * response streams as a top bar, controls and a list of trip options. onResume subscribes to the
 * model's streams. It then merges saved preferences, location-picker results and fragment
 * arguments into the request, and picks between a stops refresh, a response refresh or only a
 * live-status refresh. onPause disposes those subscriptions. Location updates start in onStart
 * once fine-location permission is held and stop in onStop. Tapping a row opens an on-demand draft
 * or a trip detail screen; in reservation-plan mode a scheduled row instead returns reservation
 * templates to the calling activity and finishes it.
 */
package com.dorleno.android.rider;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.LocationPickerActivity;
import com.dorleno.android.models.Lce;
import com.dorleno.android.models.PlaceResult;
import com.dorleno.android.rider.databinding.FragmentTripPlannerBinding;
import com.dorleno.android.rider.models.DenormalizedFixedRouteReservationTemplate;
import com.dorleno.android.rider.models.DepartureTimeOptions;
import com.dorleno.android.rider.models.MutableCommutePlan;
import com.dorleno.android.rider.models.TripOptions;
import com.dorleno.android.rider.models.TripPlannerPreferences;
import com.dorleno.android.rider.models.TripPlannerViewModel;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.rider.views.DepartureTimeDialogFragment;
import com.dorleno.android.rider.views.TripOptionsDialogFragment;
import com.dorleno.android.rider.views.TripSummaryLoopView;
import com.dorleno.android.rider.views.TripSummaryOnDemandView;
import com.dorleno.android.rider.views.TripSummaryScheduledView;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.LatLngs;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.favorites.FavoritePlan;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.models.OnDemandRideClass;
import com.dorleno.common.models.PointOfInterest;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.Route;
import com.dorleno.common.models.RouteServiceLite;
import com.dorleno.common.models.Stop;
import com.dorleno.common.models.User;
import com.dorleno.common.models.V2Ride;
import com.dorleno.common.ondemand.OnDemandRideRequest;
import com.dorleno.common.plan.CommuteOption;
import com.dorleno.common.plan.CommuteOptionReservationState;
import com.dorleno.common.plan.CommutePlan;
import com.dorleno.common.plan.CommutePlanRequest;
import com.dorleno.common.plan.CommuteStep;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.plan.OnRouteScheduledStep;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.reservations.FixedRouteReservationTemplate;
import com.dorleno.common.utils.Colors;
import com.dorleno.common.utils.Either;
import com.dorleno.common.utils.LatLng;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.TimeOfDay;
import com.dorleno.common.utils.TimeZones;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Every injected field, and the model built from the injected factory, is usable only after the
 * inject call at the top of onCreate.
 */
public class TripPlannerFragment extends Fragment {

  private static final String TAG = "TripPlannerFragment";

  /**
   * Keys read from getArguments(). CURRENT_LOCATION, FROM, TO and TRAVEL_MODE are removed once
   * applied, so a later onCreate or onResume cannot apply them again over the user's edits;
   * TO_PARKING_LOT and FOR_RESERVATION_PLAN stay and are read again each time.
   */
  public static final String ARG_CURRENT_LOCATION = "CURRENT_LOCATION";
  public static final String ARG_FROM = "FROM";
  public static final String ARG_TO = "TO";
  public static final String ARG_TO_PARKING_LOT = "TO_PARKING_LOT";
  public static final String ARG_TRAVEL_MODE = "TRAVEL_MODE";
  public static final String ARG_FOR_RESERVATION_PLAN = "FOR_RESERVATION_PLAN";
  public static final String ARG_RESERVATION_PLAN_DATE = "EXTRA_RESERVATION_PLAN_DATE";

  /**
   * The first code goes to requestPermissions and is matched in onRequestPermissionsResult; the
   * other two tell onActivityResult which end of the trip a location-picker result fills.
   */
  public static final int REQUEST_CODE_ACCESS_FINE_LOCATION = 0;
  public static final int REQUEST_CODE_FROM_LOCATION = 1;
  public static final int REQUEST_CODE_TO_LOCATION = 2;

  @Inject @SuppressWarnings("NullableProblems")
  @NonNull protected MobileBootDataModel mobileBootDataModel;

  @Inject @SuppressWarnings("NullableProblems")
  @NonNull protected UserStore userStore;

  @Inject @SuppressWarnings("NullableProblems")
  @NonNull protected DorlenoService dorlenoService;

  @Inject @SuppressWarnings("NullableProblems")
  @NonNull protected ObjectMapper objectMapper;

  @Inject @SuppressWarnings("NullableProblems")
  @NonNull protected Bus bus;

  @Inject @SuppressWarnings("NullableProblems")
  @NonNull protected RiderStopsRepository stopsRepository;

  /**
   * Source of the region and the saved TripPlannerPreferences that onResume merges into the model.
   */
  @Inject @SuppressWarnings("NullableProblems")
  @NonNull protected PreferencesStore prefsStore;

  /**
   * Used with ViewModelProvider in onCreate, which returns the same TripPlannerViewModel for every
   * fragment of the hosting activity.
   */
  @Inject @SuppressWarnings("NullableProblems")
  @NonNull protected TripPlannerViewModel.Factory modelFactory;
  /**
   * The detail screen receives the value returned by set(...) under "COMMUTE_PLAN_TIC", not the
   * commute plan response itself.
   */
  @Inject @SuppressWarnings("NullableProblems") @Named("commutePlanIntentExtraHolder")
  @NonNull protected IntentExtraHolder<MutableCommutePlan> commutePlanIntentExtraHolder;

  /**
   * Assigned in onCreateView; every render method dereferences it, so rendering is only valid
   * while the view exists.
   */
  @SuppressWarnings("NullableProblems")
  private FragmentTripPlannerBinding viewBinding;

  /**
   * Created in onCreate, started by locationGranted and stopped in onStop; the callback forwards
   * the last location of each result to onLocationChanged.
   */
  private FusedLocationProviderClient locationProviderClient;
  private LocationCallback locationCallback;

  /**
   * Runs liveStatusRunnable on the main looper. The response subscriber schedules it 5000 ms after
   * each loaded response, onResume can post it at once, and onPause removes any pending run.
   */
  private Handler handler;
  private Runnable liveStatusRunnable;
  private TripPlannerViewModel model;

  /**
   * Each Disposable starts already disposed, so onPause and onFavorite can call dispose() before
   * anything has been subscribed without special cases.
   */
  private Disposable stopsDisposable = Disposable.disposed();
  private Disposable publishedStopsDisposable = Disposable.disposed();
  private Disposable requestDisposable = Disposable.disposed();
  private Disposable responseDisposable = Disposable.disposed();
  private Disposable favoriteDisposable = Disposable.disposed();
  private Disposable effectsSubscription = Disposable.disposed();

  /**
   * True until the end of the first onResume; saved preferences are merged into the request only
   * on that first pass, so later resumes keep what the user changed.
   */
  private boolean firstStart = true;

  /**
   * Location chosen in the picker for the start point, set by onActivityResult and applied and
   * cleared in the next onResume, where it also marks the request as changed.
   */
  @Nullable
  private Either<CurrentLocation, PlanLocation> pendingFrom;

  /**
   * Same as pendingFrom, for the end point.
   */
  @Nullable
  private Either<CurrentLocation, PlanLocation> pendingTo;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((RiderApplication)getActivity().getApplication()).getRiderComponent().inject(this);

    // Depends on modelFactory, which is only set by the inject call above.
    model =
        new ViewModelProvider(getActivity(),
                              modelFactory).get(TripPlannerViewModel.class);

    // take the current location from the arguments, if any
    LatLng currentLocation = (LatLng)getArguments().get(ARG_CURRENT_LOCATION);
    // Applied once, then removed from the arguments so a recreated fragment does not push the old
    // position over a newer location fix.
    if (currentLocation != null) {
      getArguments().remove(ARG_CURRENT_LOCATION);
      model.getCurrentLocation().onNext(Lce.content(currentLocation));
    }

    boolean forReservationPlan = getArguments().getBoolean(ARG_FOR_RESERVATION_PLAN);
    LocalDate reservationPlanDate = (LocalDate)getArguments().get(ARG_RESERVATION_PLAN_DATE);
    // Reservation-plan mode is turned on only when the flag and the date are both present. It
    // fixes the request's day, which renderDepartAtButton shows as a disabled label and which
    // renderResponse and the click handlers use to list and return only reservable options.
    if (forReservationPlan && reservationPlanDate != null) {
      model.getRequest()
           .onNext(model.getRequest()
                        .getValue()
                        .withForReservationPlan(Optional.of(true))
                        .withDay(Optional.of(reservationPlanDate)));
    }

    locationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());

    // LocationResult can carry several fixes; only the most recent is passed on.
    locationCallback = new LocationCallback() {
      @Override
      public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        onLocationChanged(locationResult.getLastLocation());
      }
    };

    // Created on the thread running onCreate, so posted runnables run on the main thread.
    handler = new Handler();

    liveStatusRunnable = new Runnable() {
      @Override
      public void run() {
        model.refreshLiveStatus();
      }
    };

    // Needed for onOptionsItemSelected to receive the refresh action.
    setHasOptionsMenu(true);

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // 16 dp in pixels, rounded to the nearest pixel; for example a density of 1.35 gives 21.6 +
    // 0.5 = 22.1, truncated to 22. Used as the base horizontal padding of the secondary controls.
    final int dp16 = (int) (getResources().getDisplayMetrics().density * 16.0f + 0.5f);

    View view = inflater.inflate(R.layout.fragment_trip_planner, container, false);

    viewBinding = FragmentTripPlannerBinding.bind(view);

    viewBinding.primaryControls.getBackButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().onBackPressed();
      }
    });

    // The picker opens only once a region is known and stops have loaded; a tap before that does
    // nothing. ON_DEMAND_ENABLED is true only when the stops carry an enabled on-demand ride
    // class. The choice comes back through onActivityResult under REQUEST_CODE_FROM_LOCATION.
    viewBinding.primaryControls.getFromButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (model.getRegion().getValue().isPresent() &&
            model.getStops().getValue().hasContent()) {
          Intent intent = new Intent(getActivity(), LocationPickerActivity.class);
          intent.putExtra("REGION_ID", model.getRegion().getValue().get().getRegionId());
          if (model.getCurrentLocation().getValue().hasContent()) {
            intent.putExtra("LOCATION", (Serializable) model.getCurrentLocation().getValue().getContent());
          }
          OnDemandRideClass onDemandRideClass = model.getStops().getValue().getContent().getOnDemandRideClass().orNull();
          intent.putExtra("ON_DEMAND_ENABLED",
              onDemandRideClass != null && onDemandRideClass.isEnabled());
          intent.putExtra("SHOW_POINTS_OF_INTEREST", true);

          intent.putExtra("ENABLE_EDGE_TO_EDGE", true);

          startActivityForResult(intent,
              REQUEST_CODE_FROM_LOCATION);
        }
      }
    });
    // Same as the From button except for the request code, which makes onActivityResult fill the
    // end point.
    viewBinding.primaryControls.getToButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (model.getRegion().getValue().isPresent() &&
            model.getStops().getValue().hasContent()) {
          Intent intent = new Intent(getActivity(), LocationPickerActivity.class);
          intent.putExtra("REGION_ID", model.getRegion().getValue().get().getRegionId());
          if (model.getCurrentLocation().getValue().hasContent()) {
            intent.putExtra("LOCATION", (Serializable) model.getCurrentLocation().getValue().getContent());
          }
          OnDemandRideClass onDemandRideClass = model.getStops().getValue().getContent().getOnDemandRideClass().orNull();
          intent.putExtra("ON_DEMAND_ENABLED", onDemandRideClass != null && onDemandRideClass.isEnabled());
          intent.putExtra("SHOW_POINTS_OF_INTEREST", true);

          intent.putExtra("ENABLE_EDGE_TO_EDGE", true);

          startActivityForResult(intent,
              REQUEST_CODE_TO_LOCATION);
        }
      }
    });

    // onFavorite requires a loaded response; renderFavoriteButton disables and hides this button
    // when there is none.
    viewBinding.primaryControls.getFavoritePlanButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onFavorite();
      }
    });

    viewBinding.primaryControls.getSwitchFromToButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onSwitchFromTo();
      }
    });

    viewBinding.departAtButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showDepartureTimeDialog();
      }
    });

    viewBinding.passengersButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showOptionsDialog();
      }
    });

    // renderResponse casts this adapter to ListAdapter and submits each new list of rows to it.
    viewBinding.tripsList.setAdapter(new AdapterImpl());

    // With no item animator, resubmitted lists replace rows without change animations.
    viewBinding.tripsList.setItemAnimator(null);

    // A pull refreshes the response with true; the spinner is turned off by renderResponse, which
    // calls setRefreshing(false) in each of its branches.
    viewBinding.tripsSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        model.refreshResponse(true);
      }
    });

    ViewExtKt.applyAppBarInsets(viewBinding.primaryControls);

    // pad the secondary controls by the left and right system bar and cutout insets
    ViewCompat.setOnApplyWindowInsetsListener(viewBinding.secondaryControls,
        new OnApplyWindowInsetsListener() {
          @NonNull
          @Override
          public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
            // For example, with dp16 = 42, no left inset and a 90 px right cutout, the padding
            // becomes 42 left and 132 right. The returned insets are reduced by the left and right
            // amounts padded here, so those sides are not counted again further down.
            Insets insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() |
                WindowInsetsCompat.Type.displayCutout());
            view.setPadding(dp16 + insets.left, 0, dp16 + insets.right, 0);
            return windowInsets.inset(insets.left, 0, insets.right, 0);
          }
        });

    // Everything starts hidden; renderTop and renderResponse choose what becomes visible once
    // onResume has run.
    viewBinding.topLoading.setVisibility(View.GONE);
    viewBinding.topLoaded.setVisibility(View.GONE);
    viewBinding.resultsLoading.setVisibility(View.GONE);
    viewBinding.instructions.setVisibility(View.GONE);
    viewBinding.tripsSwipeRefreshLayout.setVisibility(View.GONE);
    viewBinding.tripsList.setVisibility(View.GONE);
    viewBinding.noResults.setVisibility(View.GONE);

    return view;
  }

  @Override
  public void onStart() {
    super.onStart();

    // A finishing activity gets no bus registration and no location request.
    if (getActivity().isFinishing()) {
      return;
    }

    // Matched by bus.unregister in onStop.
    bus.register(this);

    // Without the permission, updates start from onRequestPermissionsResult once it is granted;
    // with it they start at once. Each onStart asks again, so a denial is asked again on the next
    // start.
    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
          REQUEST_CODE_ACCESS_FINE_LOCATION);
    } else {
      locationGranted();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Each stops emission redraws the top area, switching between loading, loaded and fallback
    // states.
    stopsDisposable =
        model.getStops().subscribe(new Consumer<Lce<TripPlannerViewModel.StopsModel>>() {
          @Override
          public void accept(Lce<TripPlannerViewModel.StopsModel> stopsModelLce) {
            renderTop();
          }
        });

    // Each published stops value triggers a non-forced response refresh.
    publishedStopsDisposable = model.getPublishedStops().subscribe(new Consumer<TripPlannerViewModel.StopsModel>() {
      @Override
      public void accept(TripPlannerViewModel.StopsModel stopsModel) {
        model.refreshResponse(false);
      }
    });

    // Request edits from dialogs, the swap button or onResume redraw the stop buttons, time button
    // and passengers button.
    requestDisposable = model.getRequest().subscribe(new Consumer<CommutePlanRequest.Builder>() {
      @Override
      public void accept(CommutePlanRequest.Builder builder) {
        renderPrimaryControls();
      }
    });

    // Any pending live-status run is cancelled first, so at most one is queued. A new one is
    // scheduled 5000 ms later only for a finished response with content; a loading state or one
    // without content leaves none scheduled.
    responseDisposable = model.getResponse().subscribe(new Consumer<Lce<Optional<TripPlannerViewModel.ResponseModel>>>() {
      @Override
      public void accept(Lce<Optional<TripPlannerViewModel.ResponseModel>> responseLce) {
        handler.removeCallbacks(liveStatusRunnable);
        renderResponse();
        if (!responseLce.isLoading() && responseLce.hasContent()) {
          handler.postDelayed(liveStatusRunnable, 5000L);
        }
      }
    });

    // Error effects show a dialog titled "Error"; a planned-trip effect is read aloud to
    // accessibility services and is otherwise not shown.
    effectsSubscription = model.getEffects().subscribe(new Consumer<TripPlannerViewModel.Effect>() {
      @Override
      public void accept(TripPlannerViewModel.Effect effect) {
        if (effect instanceof TripPlannerViewModel.ErrorEffect) {
          FragmentExtKt.showError(TripPlannerFragment.this,
              "Error",
              ((TripPlannerViewModel.ErrorEffect)effect).getMessage());
        } else if (effect instanceof TripPlannerViewModel.TripPlannedEffect) {
          TripPlannerViewModel.TripPlannedEffect plannedEffect =
              (TripPlannerViewModel.TripPlannedEffect)effect;
          // Builds text such as "showing results from A to B, 1 option available", or ", no
          // options available" when the count below is zero.
          String announcement = "showing results from ";
          announcement += plannedEffect.getResponseModel().getRequest().getStartPoint().getName();
          announcement += " to ";
          announcement += plannedEffect.getResponseModel().getRequest().getEndPoint().getName();
          // Counts the plan's options that renderResponse lists, plus one for an on-demand ride that
          // came back without an error. That is the same extra entry renderResponse puts at the top
          // of the list.
          TripPlannerViewModel.ResponseModel announcedModel = plannedEffect.getResponseModel();
          int size = 0;
          for (CommuteOption commuteOption : announcedModel.getResponse().getCommutePlan().getOptions()) {
            // Outside reservation-plan mode every option counts; inside it only options whose
            // state is RESERVABLE count.
            if (!announcedModel.getRequestBuilder().getForReservationPlan().or(false) ||
                commuteOption.getReservationStatus(announcedModel.getResponse().getCommutePlan()).getState() ==
                    CommuteOptionReservationState.RESERVABLE) {
              size++;
            }
          }
          if (plannedEffect.getResponseModel().getOnDemandRideResponse().isPresent()) {
            if (!plannedEffect.getResponseModel().getOnDemandRideResponse().get().getError().isPresent()) {
              size++;
            }
          }
          // For example, in reservation-plan mode with four options, two of them reservable, plus
          // an on-demand ride without an error, size is 3 and the text ends ", 3 options
          // available".
          if (size == 0) {
            announcement += ", no options available";
          } else {
            announcement += ", ";
            announcement += size;
            announcement += size == 1 ? " option" : " options";
            announcement += " available";
          }
          requireView().announceForAccessibility(announcement);
        }
      }
    });

    // A region that differs from the model's, or a model with no region yet, counts as a change;
    // the model takes the new region, and the change later forces a stops refresh instead of a
    // response refresh.
    Region region = prefsStore.getRegion().get();
    boolean regionChanged;
    if (model.getRegion().getValue().isPresent() &&
        Objects.equal(model.getRegion().getValue().get(), region)) {
      regionChanged = false;
    } else {
      regionChanged = true;
      model.getRegion().onNext(Optional.fromNullable(region));
    }

    boolean requestChanged = false;

    TripPlannerPreferences tripPlannerPreferences =
        prefsStore.getTripPlannerPreferences().orNull();

    // Saved end points replace the request's only when they differ, so an equal value does not
    // mark the request changed and cause a needless response refresh.
    if (firstStart && tripPlannerPreferences != null) {
      Either<CurrentLocation, PlanLocation> preferenceStartPoint =
          tripPlannerPreferences.getFrom();
      if (preferenceStartPoint != null &&
          (!model.getRequest().getValue().getStartPoint().isPresent() ||
           !model.getRequest().getValue().getStartPoint().get().equals(preferenceStartPoint))) {
        model.getRequest().onNext(
            model.getRequest().getValue().withStartPoint(Optional.of(preferenceStartPoint)));
        requestChanged = true;
      }

      Either<CurrentLocation, PlanLocation> preferenceEndPoint =
          tripPlannerPreferences.getTo();
      if (preferenceEndPoint != null &&
          (!model.getRequest().getValue().getEndPoint().isPresent() ||
           !model.getRequest().getValue().getEndPoint().get().equals(preferenceEndPoint))) {
        model.getRequest().onNext(
            model.getRequest().getValue().withEndPoint(Optional.of(preferenceEndPoint)));
        requestChanged = true;
      }
    }

    // Picker results are applied after the saved preferences and fragment arguments after both, so
    // for each end the later source wins.
    if (pendingFrom != null) {
      model.getRequest().onNext(
          model.getRequest().getValue().withStartPoint(Optional.of(pendingFrom)));
      pendingFrom = null;
      requestChanged = true;
    }
    if (pendingTo != null) {
      model.getRequest().onNext(
          model.getRequest().getValue().withEndPoint(Optional.of(pendingTo)));
      pendingTo = null;
      requestChanged = true;
    }
    // Applied once and then removed, so returning to this screen keeps any later change the user
    // made to the start point.
    if (getArguments().get(ARG_FROM) != null) {
      //noinspection unchecked
      model.getRequest().onNext(
          model.getRequest().getValue().withStartPoint(Optional.of((Either<CurrentLocation, PlanLocation>)getArguments().get(ARG_FROM))));
      getArguments().remove(ARG_FROM);
      requestChanged = true;
    }
    if (getArguments().get(ARG_TO) != null) {
      //noinspection unchecked
      model.getRequest().onNext(
          model.getRequest().getValue().withEndPoint(Optional.of((Either<CurrentLocation, PlanLocation>)getArguments().get(ARG_TO))));
      getArguments().remove(ARG_TO);
      requestChanged = true;
    }

    // Runs only on the first start, and only when the request's wheelchair need, travel mode or
    // direct-only flag differs from the saved preferences. Absent values compare as 0 wheelchair
    // passengers, WALKING and false.
    if (firstStart && tripPlannerPreferences != null &&
        (model.getRequest().getValue().getWheelchairPassengers().or(0) > 0 !=
            tripPlannerPreferences.isWheelchairAccessRequired() ||
            model.getRequest().getValue().getTravelMode().or(CommuteTravelMode.WALKING) != tripPlannerPreferences.getTravelMode() ||
            model.getRequest().getValue().isDirectOnly().or(false) != tripPlannerPreferences.getNoTransfers())) {
      int passengers, wheelchairPassengers;
      // Moves the head count between seated and wheelchair. For example, with wheelchair access
      // required and a request of 2 seated and none in wheelchairs, the result is 0 seated and 2
      // in wheelchairs. With access not required and a request of 3 seated and 1 in a wheelchair,
      // the result is 1 seated and 0 in wheelchairs, so the seated count of 3 is not kept.
      if (tripPlannerPreferences.isWheelchairAccessRequired()) {
        if (model.getRequest().getValue().getWheelchairPassengers().or(0) > 0) {
          passengers = model.getRequest().getValue().getPassengers().or(1);
          wheelchairPassengers = model.getRequest().getValue().getWheelchairPassengers().get();
        } else {
          passengers = 0;
          wheelchairPassengers = model.getRequest().getValue().getPassengers().or(1);
        }
      } else {
        if (model.getRequest().getValue().getWheelchairPassengers().or(0) > 0) {
          passengers = model.getRequest().getValue().getWheelchairPassengers().get();
          wheelchairPassengers = 0;
        } else {
          passengers = model.getRequest().getValue().getPassengers().or(1);
          wheelchairPassengers = model.getRequest().getValue().getWheelchairPassengers().or(0);
        }
      }
      // Bicycles are reset to 0, and travel mode and direct-only are taken from the preferences.
      model.getRequest().onNext(
          model.getRequest().getValue()
              .withPassengers(Optional.of(passengers))
              .withWheelchairPassengers(Optional.of(wheelchairPassengers))
              .withBicycles(Optional.of(0))
              .withTravelMode(Optional.of(tripPlannerPreferences.getTravelMode()))
              .withDirectOnly(Optional.of(tripPlannerPreferences.getNoTransfers()))
      );
      requestChanged = true;
    }

    // Applied after the preference merge, so an explicit travel mode argument overrides the saved
    // one.
    if (getArguments().get(ARG_TRAVEL_MODE) != null) {
      model.getRequest().onNext(
          model.getRequest().getValue().withTravelMode(Optional.of((CommuteTravelMode)getArguments().get(ARG_TRAVEL_MODE)))
      );
      getArguments().remove(ARG_TRAVEL_MODE);
      requestChanged = true;
    }

    // This argument is never removed, so this call repeats on every resume.
    if (getArguments().getBoolean(ARG_TO_PARKING_LOT, false)) {
      model.setTravelModeSticky(false);
    }

    // Draws from the model's current values before any refresh is started below.
    renderTop();
    renderPrimaryControls();
    renderResponse();

    // A changed region or stops that have not loaded lead to refreshStops. Loaded stops with a
    // loaded response and an unchanged request only refresh the favorite plan and post an
    // immediate live-status run. Any other case refreshes the response. For example, coming back
    // from a detail screen takes the light path, while coming back from the From picker sets
    // requestChanged through pendingFrom and refreshes the response.
    if (!regionChanged &&
        model.getStops().getValue().hasContent()) {
      if (model.getResponse().getValue().hasContent() &&
          !requestChanged) {
        // don't do a full refresh, but ensure live status is updated immediately
        model.refreshFavoritePlan();
        handler.post(liveStatusRunnable);
      } else {
        model.refreshResponse(false);
      }
    } else {
      model.refreshStops();
    }

    // Cleared last, so every merge above still saw the first-start state.
    firstStart = false;
  }

  @Override
  public void onPause() {
    super.onPause();
    // The pending live-status run is removed along with every subscription, so nothing updates the
    // hidden view; onResume subscribes again.
    handler.removeCallbacks(liveStatusRunnable);
    stopsDisposable.dispose();
    publishedStopsDisposable.dispose();
    requestDisposable.dispose();
    responseDisposable.dispose();
    favoriteDisposable.dispose();
    effectsSubscription.dispose();
  }

  @Override
  public void onStop() {
    super.onStop();
    bus.unregister(this);
    // Pairs with requestLocationUpdates in locationGranted, which the next onStart calls again.
    locationProviderClient.removeLocationUpdates(locationCallback);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // A menu refresh reloads stops, not only the response.
    if (item.getItemId() == R.id.action_refresh) {
      model.refreshStops();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void onLocationChanged(Location location) {
    // Computed before the new value is pushed, so it is true only for the first fix the model
    // receives.
    boolean firstFix = !model.getCurrentLocation().getValue().hasContent();
    // The raw Location is converted with LatLngs.transform and passed through LatLngs.round before
    // it is stored as content.
    model.getCurrentLocation().onNext(Lce.content(LatLngs.round(LatLngs.transform(location), 6)));
    // on the first fix, refresh the plan if either end is the current location
    if (firstFix &&
        model.getRequest().getValue().getStartPoint().isPresent() &&
        model.getRequest().getValue().getEndPoint().isPresent() &&
        (model.getRequest().getValue().getStartPoint().get().isLeft() ||
            model.getRequest().getValue().getEndPoint().get().isLeft())) {
      // Later fixes only update the stored location and never trigger this refresh.
      model.refreshResponse(false);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Extras are checked in the order CURRENT_LOCATION, STOP, PLACE, POINT_OF_INTEREST and the
    // first one present wins. A cancelled picker, or a result with none of these, leaves
    // pendingFrom unchanged. A result with RESULT_OK must carry an intent, since data is
    // dereferenced here without a null check.
    if (requestCode == REQUEST_CODE_FROM_LOCATION) {
      if (resultCode == Activity.RESULT_OK) {
        if (data.hasExtra("CURRENT_LOCATION")) {
          // Left marks the end as the device's current location; renderStopButtons shows it as
          // "Current Location" and onLocationChanged refreshes for it on the first fix.
          pendingFrom = Either.left(new CurrentLocation());
        } else if (data.hasExtra("STOP")) {
          pendingFrom = Either.right(new PlanLocation((Stop)data.getSerializableExtra("STOP")));
        } else if (data.hasExtra("PLACE")) {
          PlaceResult place = ((PlaceResult)data.getSerializableExtra("PLACE"));
          // A place becomes a named PlanLocation whose address is the place's address; the last
          // Optional is left absent.
          pendingFrom = Either.right(
              new PlanLocation(place.getPlaceLocation(),
                  place.getPlaceName(),
                  Optional.of(place.getPlaceAddress()),
                  Optional.absent()));
        } else if (data.hasExtra("POINT_OF_INTEREST")) {
          PointOfInterest poi = ((PointOfInterest)data.getSerializableExtra("POINT_OF_INTEREST"));
          pendingFrom = Either.right(
              new PlanLocation(poi.getLocation(),
                  poi.getName(),
                  Optional.of(poi.getStreetAddress()),
                  Optional.absent()));
        }
      }
    } else if (requestCode == REQUEST_CODE_TO_LOCATION) {
      // Same decoding as the start point, written to pendingTo.
      if (resultCode == Activity.RESULT_OK) {
        if (data.hasExtra("CURRENT_LOCATION")) {
          pendingTo = Either.left(new CurrentLocation());
        } else if (data.hasExtra("STOP")) {
          pendingTo = Either.right(new PlanLocation((Stop)data.getSerializableExtra("STOP")));
        } else if (data.hasExtra("PLACE")) {
          PlaceResult place = ((PlaceResult)data.getSerializableExtra("PLACE"));
          pendingTo = Either.right(
              new PlanLocation(place.getPlaceLocation(),
                  place.getPlaceName(),
                  Optional.of(place.getPlaceAddress()),
                  Optional.absent()));
        } else if (data.hasExtra("POINT_OF_INTEREST")) {
          PointOfInterest poi = ((PointOfInterest)data.getSerializableExtra("POINT_OF_INTEREST"));
          pendingTo = Either.right(
              new PlanLocation(poi.getLocation(),
                  poi.getName(),
                  Optional.of(poi.getStreetAddress()),
                  Optional.absent()));
        }
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == REQUEST_CODE_ACCESS_FINE_LOCATION) {
      // Only a grant in the first result starts updates; a denial or an empty result leaves
      // location unset until a later onStart asks again.
      if (grantResults.length > 0 &&
          grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        locationGranted();
      }
    }
  }

  /**
   * The dialog gets the current request serialized as JSON TripOptions and the region's time zone.
   * On save, "now" clears both depart-at and arrive-by; otherwise both are taken from the dialog's
   * options. The request is pushed and the response refreshed.
   */
  private void showDepartureTimeDialog() {

    DepartureTimeDialogFragment fragment = new DepartureTimeDialogFragment();

    fragment.setPresenter(new DepartureTimeDialogFragment.Presenter() {

      @Override
      public void onSave(DepartureTimeDialogFragment fragment, boolean now) {
        DepartureTimeOptions options = fragment.getOptions();
        CommutePlanRequest.Builder requestBuilder =
            model.getRequest().getValue()
                .withDepartAt(now ? Optional.<Date>absent() : options.getDepartAt())
                .withArriveBy(now ? Optional.<Date>absent() : options.getArriveBy());
        model.getRequest().onNext(requestBuilder);
        model.refreshResponse(false);
      }

    });

    // A failure to serialize the options is logged and no dialog is shown; the presenter set above
    // is then unused.
    try {
      Bundle arguments = new Bundle();

      Region region = model.getRegion().getValue().orNull();
      CommutePlanRequest.Builder request = model.getRequest().getValue();

      arguments.putString(
          "OPTIONS",
          objectMapper.writeValueAsString(new TripOptions(request)));
      arguments.putSerializable(
          "TIME_ZONE",
          TimeZones.getTimeZoneForRegion(region));

      fragment.setArguments(arguments);

      fragment.show(getChildFragmentManager(), "dialog_depart_at");
    } catch (IOException e) {
      Log.e(TAG, "error starting depart at dialog", e);
      return;
    }

  }

  /**
   * On save, the request takes the dialog's times, travel mode, seated and wheelchair counts,
   * bicycles and no-transfers flag in one update, then the response is refreshed.
   */
  private void showOptionsDialog() {

    TripOptionsDialogFragment fragment = new TripOptionsDialogFragment();

    fragment.setPresenter(new TripOptionsDialogFragment.Presenter() {

      @Override
      public void onSave(TripOptionsDialogFragment fragment) {
        TripOptions options = fragment.getTripOptions();
        CommutePlanRequest.Builder requestBuilder =
            model.getRequest().getValue()
                .withDepartAt(options.getDepartAt())
                .withArriveBy(options.getArriveBy())
                .withTravelMode(Optional.of(options.getTravelMode()))
                .withPassengers(Optional.of(options.getSeatedPassengers()))
                .withWheelchairPassengers(Optional.of(options.getWheelchairPassengers()))
                .withBicycles(Optional.of(options.getBicycles()))
                .withDirectOnly(Optional.of(options.getNoTransfers()));
        model.getRequest().onNext(requestBuilder);
        model.refreshResponse(false);
      }

    });

    try {
      Bundle arguments = new Bundle();

      // Wheelchair options appear only when stops have loaded and either on-demand rides or
      // reservations are enabled. For example, loaded stops with reservations disabled and no
      // on-demand class give false; unloaded stops always give false.
      boolean showOptions, reservationsEnabled;
      if (model.getStops().getValue().hasContent()) {
        reservationsEnabled = model.getStops().getValue().getContent().isReservationsEnabled();
        OnDemandRideClass onDemandRideClass = model.getStops().getValue().getContent().getOnDemandRideClass().orNull();
        boolean onDemandEnabled = onDemandRideClass != null && onDemandRideClass.isEnabled();
        showOptions = onDemandEnabled || reservationsEnabled;
      } else {
        showOptions = false;
        reservationsEnabled = false;
      }

      Region region = model.getRegion().getValue().orNull();
      CommutePlanRequest.Builder request = model.getRequest().getValue();

      arguments.putBoolean("SHOW_WHEELCHAIR_OPTIONS", showOptions);
      // Bike options are always hidden in this dialog.
      arguments.putBoolean("SHOW_BIKE_OPTIONS", false);
      arguments.putString("TRIP_OPTIONS",
          objectMapper.writeValueAsString(new TripOptions(request)));
      arguments.putBoolean("FOR_RESERVATION_PLAN",
          request.getForReservationPlan().or(false));

      fragment.setArguments(arguments);

      fragment.show(getChildFragmentManager(), "dialog_options");
    } catch (IOException e) {
      Log.e(TAG, "error starting trip options dialog", e);
      return;
    }

  }

  private void onFavorite() {
    // Throws IllegalStateException unless a response with content is present; renderFavoriteButton
    // keeps the button disabled in that case.
    Preconditions.checkState(model.getResponse().getValue().hasContent() &&
        model.getResponse().getValue().getContent().isPresent());
    // Disposes any earlier add or remove call, so a quicker second tap cancels the first call's
    // toast and error log.
    favoriteDisposable.dispose();
    User user = userStore.getAuthenticatedUser().orNull();
    FavoritePlan favoritePlan =
        model.getResponse().getValue().getContent().get().getFavoritePlan().orNull();
    // An existing favorite is deleted. Otherwise a new one is created only when both ends are
    // named places (Right); a current-location end cannot be saved as a favorite.
    if (favoritePlan != null) {
      favoriteDisposable =
          dorlenoService.deleteFavoritePlan(favoritePlan.getFavoritePlanId())
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new Action() {
                           @Override
                           public void run() {
                             Toast.makeText(getActivity(), "Favorite removed",
                                 Toast.LENGTH_SHORT).show();
                           }
                         },
                             new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                 Log.e(TAG, "error removing favorite plan", throwable);
                               }
                             });
      // The response is updated at once, without waiting for the server call; the re-emission
      // redraws the button through renderResponse. A failed call is only logged and this local
      // change stays.
      model.getResponse().onNext(
          Lce.content(Optional.of(
              model.getResponse().getValue().getContent().get().withFavoritePlan(
                  Optional.<FavoritePlan>absent()
          ))));
    } else if (model.getRequest().getValue().getStartPoint().isPresent() &&
        model.getRequest().getValue().getEndPoint().isPresent() &&
        model.getRequest().getValue().getStartPoint().get().isRight() &&
        model.getRequest().getValue().getEndPoint().get().isRight()) {
      // The new favorite gets a random id on the client, and the same id is passed to
      // addFavoritePlan.
      favoritePlan = new FavoritePlan(
          UUID.randomUUID(),
          user.getUserId(),
          model.getRequest().getValue().getStartPoint().get().asRight(),
          model.getRequest().getValue().getEndPoint().get().asRight()
      );
      favoriteDisposable =
          dorlenoService.addFavoritePlan(favoritePlan.getFavoritePlanId(), favoritePlan)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new Action() {
                           @Override
                           public void run() {
                             Toast.makeText(getActivity(), "Favorite added",
                                 Toast.LENGTH_SHORT).show();
                           }
                         },
                             new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                 Log.e(TAG, "error adding favorite plan", throwable);
                               }
                             });
      // As with removal, the local response shows the new favorite before the server confirms it.
      model.getResponse().onNext(
          Lce.content(Optional.of(
              model.getResponse().getValue().getContent().get().withFavoritePlan(
                  Optional.of(favoritePlan)
          ))));
    }
  }

  private void onSwitchFromTo() {
    Either<CurrentLocation, PlanLocation> from =
        model.getRequest().getValue().getStartPoint().orNull();
    Either<CurrentLocation, PlanLocation> to =
        model.getRequest().getValue().getEndPoint().orNull();
    // Swaps the ends, an absent end included; for example, start A with no end becomes no start
    // with end A. The response is then refreshed.
    CommutePlanRequest.Builder requestBuilder = model.getRequest().getValue()
        .withStartPoint(Optional.fromNullable(to))
        .withEndPoint(Optional.fromNullable(from));
    model.getRequest().onNext(requestBuilder);
    model.refreshResponse(false);
  }

  /**
   * Loading shows the top spinner. Loaded stops switch the activity to edge-to-edge with the
   * AUTO_DETECT status bar mode and hide its app bar. Any other state brings back the app bar with
   * the USE_THEME_ATTRIBUTE mode and hides both top views. The hosting activity must have a view
   * with id app_bar_layout.
   */
  private void renderTop() {
    if (model.getStops().getValue().isLoading()) {
      viewBinding.topLoading.setVisibility(View.VISIBLE);
      viewBinding.topLoaded.setVisibility(View.GONE);
    } else if (model.getStops().getValue().hasContent()) {
      AppCompatActivityExtKt.enableEdgeToEdgeRider((AppCompatActivity) requireActivity(),
          StatusBarMode.AUTO_DETECT);
      requireActivity().findViewById(R.id.app_bar_layout).setVisibility(View.GONE);
      viewBinding.topLoading.setVisibility(View.GONE);
      viewBinding.topLoaded.setVisibility(View.VISIBLE);
    } else {
      AppCompatActivityExtKt.enableEdgeToEdgeRider((AppCompatActivity) requireActivity(),
          StatusBarMode.USE_THEME_ATTRIBUTE);
      requireActivity().findViewById(R.id.app_bar_layout).setVisibility(View.VISIBLE);
      viewBinding.topLoading.setVisibility(View.GONE);
      viewBinding.topLoaded.setVisibility(View.GONE);
    }
  }

  /**
   * Drawn together because all three read only from the request.
   */
  private void renderPrimaryControls() {
    renderStopButtons();
    renderDepartAtButton();
    renderPassengersButton();
  }

  /**
   * Left ends read "Current Location", Right ends show the PlanLocation name, and absent ends
   * prompt for a choice. Content descriptions add "From" or "To" so screen readers name the field.
   */
  private void renderStopButtons() {
    if (model.getRequest().getValue().getStartPoint().isPresent()) {
      if (model.getRequest().getValue().getStartPoint().get().isLeft()) {
        viewBinding.primaryControls.getFromButton().setText("Current Location");
        viewBinding.primaryControls.getFromButton().setContentDescription("From Current Location");
      } else {
        viewBinding.primaryControls.getFromButton().setText(
            model.getRequest().getValue().getStartPoint().get()
                .asRight().getName());
        viewBinding.primaryControls.getFromButton().setContentDescription("From " +
            model.getRequest().getValue().getStartPoint().get()
                .asRight().getName());
      }
    } else {
      viewBinding.primaryControls.getFromButton().setText("Select From...");
      viewBinding.primaryControls.getFromButton().setContentDescription("From");
    }
    if (model.getRequest().getValue().getEndPoint().isPresent()) {
      if (model.getRequest().getValue().getEndPoint().get().isLeft()) {
        viewBinding.primaryControls.getToButton().setText("Current Location");
        viewBinding.primaryControls.getToButton().setContentDescription("To Current Location");
      } else {
        viewBinding.primaryControls.getToButton().setText(
            model.getRequest().getValue().getEndPoint().get()
                .asRight().getName());
        viewBinding.primaryControls.getToButton().setContentDescription("To " +
            model.getRequest().getValue().getEndPoint().get()
                .asRight().getName());
      }
    } else {
      viewBinding.primaryControls.getToButton().setText("Select To...");
      viewBinding.primaryControls.getToButton().setContentDescription("To");
    }
  }

  /**
   * A response that already has a favorite shows a filled, enabled icon for removal. A response
   * whose request has named places at both ends shows an outline icon for adding. Anything else,
   * including a loading state, hides and disables the button. The second check calls get() on both
   * ends, so it relies on a response's request builder always holding both.
   */
  private void renderFavoriteButton() {
    TripPlannerViewModel.ResponseModel responseModel = model.getResponse().getValue().hasContent() ?
        model.getResponse().getValue().getContent().orNull() : null;
    if (responseModel != null &&
        responseModel.getFavoritePlan().isPresent()) {
      viewBinding.primaryControls.getFavoritePlanButton().setImageDrawable(
          ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_black_24dp));
      viewBinding.primaryControls.getFavoritePlanButton().setColorFilter(
          Colors.getColor(requireContext(), R.attr.favoriteColor), PorterDuff.Mode.SRC_IN);
      viewBinding.primaryControls.getFavoritePlanButton().setContentDescription("remove favorite");
      viewBinding.primaryControls.getFavoritePlanButton().setEnabled(true);
      viewBinding.primaryControls.getFavoritePlanButton().setVisibility(View.VISIBLE);
    } else if (responseModel != null &&
        responseModel.getRequestBuilder().getStartPoint().get().isRight() &&
        responseModel.getRequestBuilder().getEndPoint().get().isRight()) {
      viewBinding.primaryControls.getFavoritePlanButton().setImageDrawable(
          ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_outline_black_24dp));
      viewBinding.primaryControls.getFavoritePlanButton().setColorFilter(
          Colors.getColor(requireContext(), R.attr.borderlessButtonColor), PorterDuff.Mode.SRC_IN);
      viewBinding.primaryControls.getFavoritePlanButton().setContentDescription("add favorite");
      viewBinding.primaryControls.getFavoritePlanButton().setEnabled(true);
      viewBinding.primaryControls.getFavoritePlanButton().setVisibility(View.VISIBLE);
    } else {
      viewBinding.primaryControls.getFavoritePlanButton().setImageDrawable(
          ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_outline_black_24dp));
      viewBinding.primaryControls.getFavoritePlanButton().setColorFilter(null);
      viewBinding.primaryControls.getFavoritePlanButton().setContentDescription("add or remove favorite");
      viewBinding.primaryControls.getFavoritePlanButton().setEnabled(false);
      viewBinding.primaryControls.getFavoritePlanButton().setVisibility(View.INVISIBLE);
    }
  }

  private void renderDepartAtButton() {
    // The region's time zone decides what "today" is, so a time is compared by calendar day in the
    // region, not on the device.
    TimeZone timeZone = TimeZones.getTimeZoneForRegion(model.getRegion().getValue().orNull());
    LocalDate today = LocalDate.today(timeZone);
    // In reservation-plan mode the label is the fixed plan day and the button is disabled; this
    // needs a day on the request, which onCreate sets whenever it enables this mode.
    if (model.getRequest().getValue().getForReservationPlan().or(false)) {
      viewBinding.departAtButton.setText(model.getRequest()
          .getValue()
          .getDay()
          .get()
          .formatMedium());
      viewBinding.departAtButton.setClickable(false);
      viewBinding.departAtButton.setEnabled(false);
    } else {
      // Depart-at takes precedence over arrive-by. A time on the region's current day shows only
      // the time, any other day shows date and time without the year, and with neither set the
      // label reads depart now.
      Date departAt = model.getRequest().getValue().getDepartAt().orNull();
      Date arriveBy = model.getRequest().getValue().getArriveBy().orNull();
      if (departAt != null) {
        LocalDate localDate = LocalDate.fromDate(departAt, timeZone);
        if (localDate.equals(today)) {
          viewBinding.departAtButton.setText(getString(R.string.depart_at, Utils.formatTime(departAt, timeZone)));
        } else {
          viewBinding.departAtButton.setText(getString(R.string.depart_at, Utils.formatDateTimeWithoutYear(getContext(), departAt, timeZone)));
        }
      } else if (arriveBy != null) {
        LocalDate localDate = LocalDate.fromDate(arriveBy, timeZone);
        if (localDate.equals(today)) {
          viewBinding.departAtButton.setText(getString(R.string.arrive_by, Utils.formatTime(arriveBy, timeZone)));
        } else {
          viewBinding.departAtButton.setText(getString(R.string.arrive_by, Utils.formatDateTimeWithoutYear(getContext(), arriveBy, timeZone)));
        }
      } else {
        viewBinding.departAtButton.setText(getString(R.string.depart_now));
      }
      viewBinding.departAtButton.setClickable(true);
      viewBinding.departAtButton.setEnabled(true);
    }
  }

  private void renderPassengersButton() {
    // Absent values show as 1 seated passenger, 0 wheelchair passengers and 0 bicycles, the same
    // defaults the preference merge uses.
    viewBinding.passengersButton.update(
        model.getRequest().getValue().getPassengers().or(1),
        model.getRequest().getValue().getWheelchairPassengers().or(0),
        model.getRequest().getValue().getBicycles().or(0));
  }

  /**
   * Four states: loading shows only the results spinner; a loaded but absent response shows the
   * instructions; a present response builds and shows the list; any other state, such as an error,
   * shows an empty refresh layout so a pull can retry.
   */
  private void renderResponse() {
    if (model.getResponse().getValue().isLoading()) {
      viewBinding.resultsLoading.setVisibility(View.VISIBLE);
      viewBinding.instructions.setVisibility(View.GONE);
      viewBinding.noResults.setVisibility(View.GONE);
      viewBinding.tripsSwipeRefreshLayout.setVisibility(View.GONE);
      viewBinding.tripsList.setVisibility(View.GONE);
      viewBinding.tripsSwipeRefreshLayout.setRefreshing(false);
    } else if (model.getResponse().getValue().hasContent() &&
        !model.getResponse().getValue().getContent().isPresent()) {
      viewBinding.resultsLoading.setVisibility(View.GONE);
      viewBinding.instructions.setVisibility(View.VISIBLE);
      viewBinding.noResults.setVisibility(View.GONE);
      viewBinding.tripsSwipeRefreshLayout.setVisibility(View.VISIBLE);
      viewBinding.tripsList.setVisibility(View.GONE);
      viewBinding.tripsSwipeRefreshLayout.setRefreshing(false);
    } else if (model.getResponse().getValue().hasContent() &&
        model.getResponse().getValue().getContent().isPresent()) {
      TripPlannerViewModel.ResponseModel responseModel = model.getResponse().getValue().getContent().get();
      List<TripListItem> tripListItems = Lists.newArrayList();
      // Counts only rows that are listed, for accessibility row numbers. An on-demand ride without
      // an error takes row 0, and skipped options use no number. For example, reservation-plan
      // mode with on-demand and options reservable, not reservable, reservable gives rows 0, 1 and
      // 2.
      int tripOptionIndex = 0;
      if (responseModel.getOnDemandRideResponse().isPresent() &&
          !responseModel.getOnDemandRideResponse().get().getError().isPresent()) {
        tripListItems.add(new TripListItem(responseModel, true, Optional.<CommuteOption>absent(), tripOptionIndex));
        tripOptionIndex++;
      }
      for (int index = 0; index < responseModel.getResponse().getCommutePlan().getOptions().size(); index++) {
        CommuteOption commuteOption = responseModel.getResponse().getCommutePlan().getOptions().get(index);
        // In reservation-plan mode options that are not RESERVABLE are skipped, matching the count
        // in the spoken announcement.
        if (responseModel.getRequestBuilder().getForReservationPlan().or(false)) {
          if (commuteOption.getReservationStatus(responseModel.getResponse().getCommutePlan()).getState() !=
              CommuteOptionReservationState.RESERVABLE) {
            continue;
          }
          tripListItems.add(new TripListItem(responseModel, false, Optional.of(commuteOption), tripOptionIndex));
        } else {
          tripListItems.add(new TripListItem(responseModel, false, Optional.of(commuteOption), tripOptionIndex));
        }
        tripOptionIndex++;
      }
      //noinspection ConstantConditions
      ((ListAdapter)viewBinding.tripsList.getAdapter()).submitList(tripListItems);
      // A new delegate on each draw, so the reported row count always equals the list just
      // submitted, in one column.
      viewBinding.tripsList.setAccessibilityDelegateCompat(
          new RecyclerViewAccessibilityDelegate(viewBinding.tripsList) {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
              super.onInitializeAccessibilityNodeInfo(host, info);
              AccessibilityNodeInfoCompat.CollectionInfoCompat collectionInfo =
                  AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(tripListItems.size(), 1, false);
              info.setCollectionInfo(collectionInfo);
            }
          }
      );
      viewBinding.resultsLoading.setVisibility(View.GONE);
      viewBinding.instructions.setVisibility(View.GONE);
      // Shown when the list is empty, for example in reservation-plan mode with no reservable
      // option and no usable on-demand ride.
      viewBinding.noResults.setVisibility(tripListItems.isEmpty() ? View.VISIBLE : View.GONE);
      viewBinding.tripsSwipeRefreshLayout.setVisibility(View.VISIBLE);
      viewBinding.tripsList.setVisibility(tripListItems.isEmpty() ? View.GONE : View.VISIBLE);
      viewBinding.tripsSwipeRefreshLayout.setRefreshing(false);
    } else {
      viewBinding.resultsLoading.setVisibility(View.GONE);
      viewBinding.instructions.setVisibility(View.GONE);
      viewBinding.noResults.setVisibility(View.GONE);
      viewBinding.tripsSwipeRefreshLayout.setVisibility(View.VISIBLE);
      viewBinding.tripsList.setVisibility(View.GONE);
      viewBinding.tripsSwipeRefreshLayout.setRefreshing(false);
    }
    // Redrawn after every response state, since the favorite button depends on the response.
    renderFavoriteButton();
  }

  private void locationGranted() {
    // High accuracy, every 5000 ms at most and at least. The null looper delivers callbacks on the
    // calling thread, which is the main thread from both onStart and the permission result.
    locationProviderClient.requestLocationUpdates(
        new LocationRequest()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(5000L)
            .setFastestInterval(5000L),
        locationCallback,
        null);
  }

  /**
   * One list row: either the on-demand ride, with no commute option, or one commute option of the
   * plan. The plan is read from the response when the row is built so the diff callback can
   * compare it.
   */
  private static final class TripListItem {

    private final TripPlannerViewModel.ResponseModel response;
    private final boolean onDemandOption;
    private final CommutePlan commutePlan;
    @Nullable
    private final CommuteOption commuteOption;
    /**
     * Row number for accessibility, counting only listed rows; assigned by renderResponse.
     */
    private final int tripOptionIndex;

    public TripListItem(TripPlannerViewModel.ResponseModel response,
                        boolean onDemandOption,
                        Optional<CommuteOption> commuteOption,
                        int tripOptionIndex) {
      this.response = response;
      this.onDemandOption = onDemandOption;
      this.commutePlan = response.getResponse().getCommutePlan();
      this.commuteOption = commuteOption.orNull();
      this.tripOptionIndex = tripOptionIndex;
    }

    public TripPlannerViewModel.ResponseModel getResponse() {
      return response;
    }

    public boolean isOnDemandOption() {
      return onDemandOption;
    }

    public CommutePlan getCommutePlan() {
      return commutePlan;
    }

    public Optional<CommuteOption> getCommuteOption() {
      return Optional.fromNullable(commuteOption);
    }

    public int getTripOptionIndex() {
      return tripOptionIndex;
    }

  }

  /**
   * Typed holders let onBindViewHolder reach each summary view's setup method after checking the
   * view type.
   */
  private static class TripSummaryOnDemandViewHolder extends RecyclerView.ViewHolder {

    private TripSummaryOnDemandView view;

    TripSummaryOnDemandViewHolder(TripSummaryOnDemandView view) {
      super(view);
      this.view = view;
    }

    public TripSummaryOnDemandView getView() {
      return view;
    }

  }

  private static class TripSummaryScheduledViewHolder extends RecyclerView.ViewHolder {

    private TripSummaryScheduledView view;

    TripSummaryScheduledViewHolder(TripSummaryScheduledView view) {
      super(view);
      this.view = view;
    }

    public TripSummaryScheduledView getView() {
      return view;
    }

  }

  private static class TripSummaryLoopViewHolder extends RecyclerView.ViewHolder {

    private TripSummaryLoopView view;

    TripSummaryLoopViewHolder(TripSummaryLoopView view) {
      super(view);
      this.view = view;
    }

    public TripSummaryLoopView getView() {
      return view;
    }

  }

  /**
   * Not static, so its click listeners can reach the view binding, the model, the arguments and
   * the hosting activity.
   */
  private final class AdapterImpl extends ListAdapter<TripListItem,
      RecyclerView.ViewHolder> {

    /**
     * ON_DEMAND_TYPE is for the on-demand row, LOOP_TYPE for options with an estimated on-route
     * loop, and SCHEDULED_TYPE for all other options.
     */
    private static final int ON_DEMAND_TYPE = 1;
    private static final int SCHEDULED_TYPE = 2;
    private static final int LOOP_TYPE = 3;

    AdapterImpl() {
      super(new DiffUtil.ItemCallback<TripListItem>() {

        @Override
        public boolean areItemsTheSame(@NonNull TripListItem oldItem,
                                       @NonNull TripListItem newItem) {
          // Identity, not equality: on-demand rows match only for the same OnDemandRideRequest
          // object and option rows only for the same CommuteOption object. An on-demand row never
          // matches an option row, because its option is absent.
          if (oldItem.isOnDemandOption() && newItem.isOnDemandOption()) {
            return oldItem.getResponse().getOnDemandRideRequest() == newItem.getResponse().getOnDemandRideRequest();
          } else {
            return oldItem.getCommuteOption().isPresent() &&
                newItem.getCommuteOption().isPresent() &&
                oldItem.getCommuteOption().get() == newItem.getCommuteOption().get();
          }
        }

        @Override
        public boolean areContentsTheSame(@NonNull TripListItem oldItem,
                                          @NonNull TripListItem newItem) {
          // The response model is not compared, only the plan, the on-demand flag, the option and
          // the row number.
          return Objects.equal(oldItem.getCommutePlan(), newItem.getCommutePlan()) &&
              Objects.equal(oldItem.isOnDemandOption(), newItem.isOnDemandOption()) &&
              Objects.equal(oldItem.getCommuteOption(), newItem.getCommuteOption()) &&
              Objects.equal(oldItem.getTripOptionIndex(), newItem.getTripOptionIndex());
        }

      });
    }

    @Override
    public int getItemViewType(int position) {
      // The on-demand flag is checked first; a non-on-demand row is a loop when its option has an
      // estimated on-route loop and is scheduled otherwise.
      if (getItem(position).isOnDemandOption()) {
        return ON_DEMAND_TYPE;
      } else if (getItem(position).getCommuteOption().isPresent() &&
          getItem(position).getCommuteOption().get().firstOnRouteEstimatedLoop().isPresent()) {
        return LOOP_TYPE;
      } else {
        return SCHEDULED_TYPE;
      }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
      // All three cell types get full width, the squat-cell insets and the theme's selectable
      // background; each TypedArray is recycled once its drawable is read.
      if (viewType == ON_DEMAND_TYPE) {
        TripSummaryOnDemandView cellView = new TripSummaryOnDemandView(parent.getContext());
        cellView.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewExtKt.applySquatCellInsets(cellView);
        TypedArray ta = getContext().obtainStyledAttributes(new int[] {
            android.R.attr.selectableItemBackground
        });
        cellView.setBackground(ta.getDrawable(0));
        ta.recycle();
        cellView.setClickable(true);
        cellView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The position is looked up at click time, not bind time, because rows can move when
            // new lists are submitted. NO_POSITION, as during a layout change, and a row whose
            // type has changed are ignored.
            int index = viewBinding.tripsList.getChildAdapterPosition(v);
            if (index != RecyclerView.NO_POSITION &&
                getItem(index).isOnDemandOption()) {
              Intent intent = new Intent(getActivity(),
                                         OnDemandDraftActivity.class);
              intent.putExtra("EXTRA_PARENT_CLASS_NAME",
                              getActivity().getClass().getCanonicalName());
              // The draft starts from a builder made from the row's request builder, with the
              // current location when known and the parking-lot flag from this fragment's
              // arguments.
              intent.putExtra(
                  "ON_DEMAND_RIDE_REQUEST_BUILDER",
                  new OnDemandRideRequest.Builder(
                      getItem(index).getResponse().getRequestBuilder()));
              if (model.getCurrentLocation().getValue().hasContent()) {
                intent.putExtra(
                    "CURRENT_LOCATION",
                    (Serializable) model.getCurrentLocation().getValue().getContent());
              }
              intent.putExtra("TO_PARKING_LOT",
                  getArguments().getBoolean(ARG_TO_PARKING_LOT, false));
              startActivity(intent);
            }
          }
        });
        return new TripSummaryOnDemandViewHolder(cellView);
      } else if (viewType == LOOP_TYPE) {
        TripSummaryLoopView cellView = new TripSummaryLoopView(parent.getContext());
        cellView.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewExtKt.applySquatCellInsets(cellView);
        TypedArray ta = getContext().obtainStyledAttributes(new int[] {
            android.R.attr.selectableItemBackground
        });
        cellView.setBackground(ta.getDrawable(0));
        ta.recycle();
        cellView.setClickable(true);
        cellView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            int index = viewBinding.tripsList.getChildAdapterPosition(v);
            if (index != RecyclerView.NO_POSITION &&
                getItem(index).getCommuteOption().isPresent() &&
                getItem(index).getCommuteOption().get().firstOnRouteEstimatedLoop().isPresent()) {
              // Opens the trip detail screen with the request day, trip options, region time zone,
              // the plan through the extra holder, the chosen option, a one-entry region map and
              // the current location when known.
              Region region = getItem(index).getResponse().getRegion();
              Intent intent = new Intent(getActivity(), TripDetailActivity.class);
              intent.putExtra("EXTRA_PARENT_CLASS_NAME", getActivity().getClass().getCanonicalName());
              intent.putExtra("DATE",
                  getItem(index).getResponse().getRequest().getDay());
              intent.putExtra("TRIP_OPTIONS",
                  new TripOptions(getItem(index).getResponse().getRequestBuilder()));
              intent.putExtra("TIME_ZONE", TimeZones.getTimeZoneForRegion(region));
              intent.putExtra("COMMUTE_PLAN_TIC",
                  commutePlanIntentExtraHolder.set(getItem(index).getResponse().getResponse()));
              intent.putExtra("COMMUTE_OPTION",
                  (Serializable) getItem(index).getCommuteOption().get());
              intent.putExtra("REGION_MAP", ImmutableMap.of(region.getRegionId(), region));
              if (model.getCurrentLocation().getValue().hasContent()) {
                intent.putExtra("LOCATION",
                    (Serializable) model.getCurrentLocation().getValue().getContent());
              }
              startActivity(intent);
            }
          }
        });
        return new TripSummaryLoopViewHolder(cellView);
      } else if (viewType == SCHEDULED_TYPE) {
        TripSummaryScheduledView cellView = new TripSummaryScheduledView(parent.getContext());
        cellView.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewExtKt.applySquatCellInsets(cellView);
        TypedArray ta = getContext().obtainStyledAttributes(new int[] {
            android.R.attr.selectableItemBackground
        });
        cellView.setBackground(ta.getDrawable(0));
        ta.recycle();
        cellView.setClickable(true);
        cellView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            int index = viewBinding.tripsList.getChildAdapterPosition(v);
            // Checks the same conditions that made this row scheduled, so a stale click on a row
            // that is now a loop or the on-demand row does nothing.
            if (index != RecyclerView.NO_POSITION &&
                getItem(index).getCommuteOption().isPresent() &&
                !getItem(index).getCommuteOption().get().firstOnRouteEstimatedLoop().isPresent()) {
              TripPlannerViewModel.ResponseModel response = getItem(index).getResponse();
              Region region =  response.getRegion();
              // In reservation-plan mode, a tap returns reservation templates to the calling
              // activity and finishes it instead of opening trip details.
              if (response.getRequestBuilder().getForReservationPlan().or(false)) {
                List<DenormalizedFixedRouteReservationTemplate> denormalized =
                    Lists.newArrayList();
                CommutePlan commutePlan = response.getResponse().getCommutePlan();
                // Only OnRouteScheduledStep steps become templates; other step types are skipped,
                // so an option with none returns an empty list.
                for (CommuteStep step : getItem(index).getCommuteOption().get().getSteps()) {
                  if (step instanceof OnRouteScheduledStep) {
                    OnRouteScheduledStep onRouteScheduledStep = (OnRouteScheduledStep) step;
                    // Route, ride, route service and stop are looked up by id in the plan's maps;
                    // the ride must be present, since its route service id is read next.
                    Route route = commutePlan.getRouteMap().get(onRouteScheduledStep.getRouteId());
                    V2Ride v2Ride = commutePlan.getRideMap().get(onRouteScheduledStep.getRideId());
                    RouteServiceLite routeServiceLite = commutePlan.getRouteServiceMap().get(v2Ride.getRouteServiceId());
                    Stop stop = commutePlan.getStopMap().get(onRouteScheduledStep.getDepartureStopId());
                    // The departure time is turned into a time of day relative to the ride's day
                    // in the region's time zone.
                    TimeOfDay departureTime = TimeOfDay.extendedFromDate(onRouteScheduledStep.getDepartureTime(),
                        onRouteScheduledStep.getRideId().getDay(),
                        TimeZones.getTimeZoneForRegion(region));
                    // The bicycle flag is true only for BICYCLING, with an absent travel mode read
                    // as WALKING; the wheelchair flag is true for any wheelchair passenger.
                    FixedRouteReservationTemplate fixedRouteReservationTemplate =
                        new FixedRouteReservationTemplate(
                            v2Ride.getRideId().getScheduledRideId(),
                            onRouteScheduledStep.getDepartureStopId(),
                            departureTime,
                            null,
                            null,
                            response.getRequest()
                                .getTravelMode()
                                .or(CommuteTravelMode.WALKING) == CommuteTravelMode.BICYCLING,
                            response.getRequest().getWheelchairPassengers() > 0
                        );
                    denormalized.add(new DenormalizedFixedRouteReservationTemplate(
                        fixedRouteReservationTemplate, route, routeServiceLite.getDaysOfWeek(),
                        stop, Optional.absent()
                    ));
                  }
                }
                // Copied into an ImmutableList to be placed as the result extra.
                Intent data = new Intent();
                data.putExtra(
                    "DENORMALIZED_RESERVATION_TEMPLATES",
                    ImmutableList.copyOf(denormalized));
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
              } else {
                // Outside reservation-plan mode, opens the trip detail screen with the same extras
                // as a loop row.
                Intent intent = new Intent(getActivity(), TripDetailActivity.class);
                intent.putExtra("EXTRA_PARENT_CLASS_NAME", getActivity().getClass().getCanonicalName());
                intent.putExtra("DATE", response.getRequest().getDay());
                intent.putExtra("TRIP_OPTIONS",
                    new TripOptions(response.getRequestBuilder()));
                intent.putExtra("TIME_ZONE", TimeZones.getTimeZoneForRegion(region));
                intent.putExtra("COMMUTE_PLAN_TIC",
                    commutePlanIntentExtraHolder.set(response.getResponse()));
                intent.putExtra("COMMUTE_OPTION",
                    (Serializable) getItem(index).getCommuteOption().get());
                intent.putExtra("REGION_MAP", ImmutableMap.of(region.getRegionId(), region));
                if (model.getCurrentLocation().getValue().hasContent()) {
                  intent.putExtra("LOCATION",
                      (Serializable) model.getCurrentLocation().getValue().getContent());
                }
                startActivity(intent);
              }
            }
          }
        });
        return new TripSummaryScheduledViewHolder(cellView);
      }
      // Reached only if getItemViewType returns a value other than the three types handled above.
      throw new IllegalStateException("unexpected view type, type=" + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                 int position) {
      // Scheduled and loop rows call get() on the option; renderResponse gives every row that is
      // not on demand an option.
      TripListItem item = getItem(position);
      TripPlannerViewModel.ResponseModel response = item.getResponse();
      if (viewHolder.getItemViewType() == ON_DEMAND_TYPE) {
        ((TripSummaryOnDemandViewHolder) viewHolder).getView()
                                                    .setup(response.getOnDemandRideRequest());
      } else if (viewHolder.getItemViewType() == SCHEDULED_TYPE) {
        ((TripSummaryScheduledViewHolder) viewHolder).getView()
                                                     .setup(response.getRequest().getDay(),
                                                            TimeZones.getTimeZoneForRegion(response.getRegion()),
                                                            response.getResponse().getCommutePlan(),
                                                            item.getCommuteOption().get(),
                                                            response.getRequest().getStartPoint(),
                                                            response.getRequest().getEndPoint(),
                                                            new TripOptions(response.getRequestBuilder()));
      } else if (viewHolder.getItemViewType() == LOOP_TYPE) {
        ((TripSummaryLoopViewHolder) viewHolder).getView()
                .setup(response.getRequest().getDay(),
                    TimeZones.getTimeZoneForRegion(response.getRegion()),
                    response.getResponse().getCommutePlan(),
                    item.getCommuteOption().get(),
                    response.getRequest().getStartPoint(),
                    response.getRequest().getEndPoint(),
                    new TripOptions(response.getRequestBuilder()));
      }
      // Marks each row as cell (tripOptionIndex, column 0) with span 1 and no heading, matching
      // the row count the list reports in renderResponse.
      viewHolder.itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfo info) {
          super.onInitializeAccessibilityNodeInfo(host, info);
          AccessibilityNodeInfo.CollectionItemInfo itemInfo =
              AccessibilityNodeInfo.CollectionItemInfo.obtain(item.getTripOptionIndex(), 1, 0, 1, false);
          info.setCollectionItemInfo(itemInfo);
        }
      });
    }

  }

}
