/*
 * Drives the screen where a rider drafts an on-demand ride before booking it: choosing endpoints,
 * time, passengers and a pickup note, viewing the quoted trip, then sending the real request.
 * State lives in an activity-scoped OnDemandDraftViewModel, whose request, response, camera,
 * location and effect streams are subscribed between onResume and onPause and re-rendered onto the
 * map and bottom sheet. Each user edit pushes a new request builder and calls refreshResponse, and
 * a shown result or error is refreshed again 30 seconds later. The first camera move waits until
 * the map exists, the map and the bottom sheet both have a size, and a location is known, has
 * timed out or was denied.
 */
package com.dorleno.android.rider;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.squareup.otto.Bus;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.LocationPickerActivity;
import com.dorleno.android.models.Lce;
import com.dorleno.android.models.PlaceResult;
import com.dorleno.android.rider.databinding.FragmentOnDemandDraftBinding;
import com.dorleno.android.rider.models.DepartureTimeOptions;
import com.dorleno.android.rider.models.OnDemandDraftViewModel;
import com.dorleno.android.rider.models.TripOptions;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.rider.views.DepartureTimeDialogFragment;
import com.dorleno.android.rider.views.MapLayerView;
import com.dorleno.android.rider.views.MapLayersDialogView;
import com.dorleno.android.rider.views.TripOptionsDialogFragment;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.LatLngs;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.favorites.FavoritePlan;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.models.ErrorResponse;
import com.dorleno.common.models.MobileBootData;
import com.dorleno.common.models.PointOfInterest;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.Stop;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;
import com.dorleno.common.ondemand.DraftUserOnDemandRide;
import com.dorleno.common.ondemand.DraftUserOnDemandStop;
import com.dorleno.common.ondemand.OnDemandBootData;
import com.dorleno.common.ondemand.OnDemandConfig;
import com.dorleno.common.ondemand.OnDemandRideRequest;
import com.dorleno.common.ondemand.OnDemandRideResponse;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.Colors;
import com.dorleno.common.utils.Either;
import com.dorleno.common.utils.LatLng;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.Optionals;
import com.dorleno.common.utils.TimeOfDay;
import com.dorleno.common.utils.TimeZones;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implements the map's camera-idle callback so that each settled camera position is written back
 * into the model.
 */
public class OnDemandDraftFragment extends Fragment implements GoogleMap.OnCameraIdleListener {
  /**
   * Request codes: 0 tags the location permission request handled in onRequestPermissionsResult,
   * while 1 and 2 tag the location picker launched for the start and end point and handled in
   * onActivityResult.
   */
  public static final int REQUEST_CODE_ACCESS_FINE_LOCATION = 0;
  public static final int REQUEST_CODE_FROM_LOCATION = 1;
  public static final int REQUEST_CODE_TO_LOCATION = 2;

  /**
   * Delay before responseRefreshRunnable asks the model for a fresh draft: 30000 ms, so a shown
   * result or error is refreshed every 30 seconds while resumed.
   */
  private static final int REFRESH_RESPONSE_INTERVAL_MS = 30000;

  private static final String TAG = "OnDemandDraftFragment";

  /**
   * Argument keys; the first two are removed once onCreate has read them, and the request builder
   * key is also the key used in the saved instance state.
   */
  public static final String ARG_CURRENT_LOCATION = "CURRENT_LOCATION";
  public static final String ARG_ON_DEMAND_RIDE_REQUEST_BUILDER =
      "ON_DEMAND_RIDE_REQUEST_BUILDER";
  public static final String ARG_TO_PARKING_LOT = "TO_PARKING_LOT";

  @Inject
  protected Bus bus;

  @Inject
  protected UserStore userStore;

  @Inject
  protected MobileBootDataModel mobileBootDataModel;

  @Inject
  protected DorlenoService dorlenoService;

  @Inject
  protected PreferencesStore prefsStore;

  @Inject
  protected ObjectMapper objectMapper;

  @Inject
  @Named("locationPickerOnDemandServiceRestrictionsIntentExtraHolder")
  protected IntentExtraHolder<List<BundledOnDemandServiceRestriction>>
      onDemandServiceRestrictionsIntentExtraHolder;

  @Inject
  protected OnDemandDraftViewModel.Factory modelFactory;
  /**
   * Fetched from the activity's ViewModelStore, so its streams outlive this fragment's view and
   * survive configuration changes.
   */
  private OnDemandDraftViewModel model;

  /**
   * Main-thread handler for the first-location timeout and the periodic response refresh; onPause
   * removes both runnables from it.
   */
  private Handler handler;

  private FusedLocationProviderClient locationProviderClient;
  private LocationCallback locationCallback;

  private Runnable firstLocationTimeoutRunnable;
  /**
   * Set after 5 seconds without a fix so renderCamera stops waiting for one; nothing clears it, so
   * onResume does not start the timeout again once it has expired.
   */
  private boolean firstLocationTimedOut;

  private Runnable responseRefreshRunnable;

  private FragmentOnDemandDraftBinding viewBinding;

  private GoogleMap map;
  private SupportMapFragment mapFragment;
  /**
   * Each flag turns true once the map view or the bottom sheet has a non-zero size; with map !=
   * null they gate padding and camera work, and onDestroyView resets them.
   */
  private boolean mapLaidOut;
  private boolean bottomSheetLaidOut;

  private BottomSheetBehavior bottomSheetBehavior;
  /**
   * A quarter of the bottom sheet's measured height, set by the bottom sheet layout listener; 0
   * until then.
   */
  private int peekHeight;

  /**
   * One-shot camera move, run and set to null by renderCamera or a camera effect handler once the
   * map is usable; a later camera effect replaces the default one set in onCreateView, so the
   * latest request wins.
   */
  private Runnable onMapReadyAndLaidOutRunnable;

  private Marker startPointMarker;
  private Marker endPointMarker;
  /**
   * Stop markers of the last rendered draft, keyed by stop, so an unchanged stop keeps its marker
   * across renders.
   */
  private ImmutableMap<DraftUserOnDemandStop, Marker> stopMarkers = ImmutableMap.of();

  /**
   * Each starts disposed so the dispose calls in onPause and onDestroy do nothing harmful before
   * the first subscribe.
   */
  private Disposable stopsSubscription = Disposable.disposed();
  private Disposable requestSubscription = Disposable.disposed();
  private Disposable responseSubscription = Disposable.disposed();
  private Disposable favoriteDisposable = Disposable.disposed();
  private Disposable doRequestSubscription = Disposable.disposed();
  private Disposable effectsSubscription = Disposable.disposed();

  /**
   * Non-cancelable dialog shown while a ride request is sent; dismissed on failure, before a new
   * request, or in onPause.
   */
  private ProgressDialog requestOnDemandProgressDialog;

  private ViewTreeObserver.OnGlobalLayoutListener onMapLayoutListener;
  private ViewTreeObserver.OnGlobalLayoutListener onBottomSheetLaidOutListener;

  private AlertDialog layersDialog;

  /**
   * Set when location permission is refused, which lets renderCamera reveal the map without
   * waiting for a fix.
   */
  private boolean locationDenied;

  /**
   * Injects dependencies, binds the activity-scoped model, seeds it from arguments or saved state,
   * and builds the location callback and the two handler runnables used later by the lifecycle
   * methods.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((RiderApplication) getActivity().getApplication()).getRiderComponent().inject(this);

    model =
        new ViewModelProvider(getActivity(), modelFactory).get(OnDemandDraftViewModel.class);

    // A passed location is pushed into the model once and then removed from the arguments, so a
    // recreation does not overwrite a newer fix held by the surviving model.
    LatLng currentLocation = (LatLng) getArguments().get(ARG_CURRENT_LOCATION);
    if (currentLocation != null) {
      getArguments().remove(ARG_CURRENT_LOCATION);
      model.getCurrentLocation().onNext(Lce.content(currentLocation));
    }
    // Arguments win; saved state is read only when no builder argument exists, and after use the
    // argument is removed so a recreated fragment restores from onSaveInstanceState instead.
    OnDemandRideRequest.Builder requestBuilder =
        (OnDemandRideRequest.Builder) getArguments().get(ARG_ON_DEMAND_RIDE_REQUEST_BUILDER);
    if (requestBuilder == null && savedInstanceState != null) {
      requestBuilder = (OnDemandRideRequest.Builder)
          savedInstanceState.getSerializable(ARG_ON_DEMAND_RIDE_REQUEST_BUILDER);
    }
    if (requestBuilder != null) {
      getArguments().remove(ARG_ON_DEMAND_RIDE_REQUEST_BUILDER);
      model.getRequest().onNext(requestBuilder);
    }
    // Heading to a parking lot turns off travel-mode stickiness in the model; when the flag is
    // missing its default of false leaves the model untouched.
    if (getArguments().getBoolean(ARG_TO_PARKING_LOT, /* defaultValue= */ false)) {
      model.setTravelModeSticky(false);
    }

    // Location updates are requested only after permission is held, in locationGranted, and
    // removed in onStop.
    locationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());

    // Forwards only the newest fix of each delivered batch to onLocationChanged.
    locationCallback =
        new LocationCallback() {
          @Override
          public void onLocationResult(LocationResult result) {
            super.onLocationResult(result);
            onLocationChanged(result.getLastLocation());
          }
        };

    handler = new Handler();

    // Posted from onResume for 5 seconds when no location is known, so the map can appear at a
    // fallback position instead of staying hidden.
    firstLocationTimeoutRunnable =
        new Runnable() {
          @Override
          public void run() {
            firstLocationTimedOut = true;
            renderCamera();
          }
        };

    // The response subscription re-posts this after every result or error, which produces the
    // 30-second refresh cycle.
    responseRefreshRunnable =
        new Runnable() {
          @Override
          public void run() {
            model.refreshResponse(true);
          }
        };
  }

  /**
   * Saves the model's current request builder under the argument key so onCreate can restore it
   * when no argument supplies one.
   */
  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putSerializable(
        ARG_ON_DEMAND_RIDE_REQUEST_BUILDER, (Serializable) model.getRequest().getValue());
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

    final float density = getResources().getDisplayMetrics().density;
    // Rounds 16dp to whole pixels: at density 2.625, 16 × 2.625 + 0.5 = 42.5, which the int cast
    // truncates to 42.
    final int dp16 = (int) (16 * density + 0.5f);

    viewBinding = FragmentOnDemandDraftBinding.inflate(inflater, container, /* attachToRoot= */ false);

    // A new map fragment replaces whatever was in the map container each time the view is built,
    // and its GoogleMap arrives asynchronously in onMapReady.
    mapFragment = new SupportMapFragment();

    getChildFragmentManager()
        .beginTransaction()
        .replace(R.id.map, mapFragment)
        .commit();

    mapFragment.getMapAsync(
        new OnMapReadyCallback() {
          @Override
          public void onMapReady(GoogleMap map) {
            OnDemandDraftFragment.this.map = map;

            // Built-in controls are switched off because the screen supplies its own location
            // button; rotation is disabled too.
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setCompassEnabled(false);
            map.getUiSettings().setRotateGesturesEnabled(false);
            map.getUiSettings().setMapToolbarEnabled(false);
            map.setIndoorEnabled(false);

            // Each settled camera is recorded in the model through onCameraIdle.
            map.setOnCameraIdleListener(OnDemandDraftFragment.this);

            map.setTrafficEnabled(prefsStore.getTrafficLayerEnabled());

            // The response may have arrived before the map; this pass adds the markers
            // renderResponse skipped while map was null, then padding and camera catch up.
            renderResponse();

            renderMapPadding();

            renderCamera();
          }
        });

    // app bar
    {
      viewBinding.primaryControlsView.getBackButton().setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          getActivity().onBackPressed();
        }
      });

      // Opens the location picker for the start point only once the model has a region; the picker
      // gets the region, the current location when known, on-demand flags and the service
      // restrictions from boot data.
      viewBinding.primaryControlsView.getFromButton().setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (model.getRegion().getValue().isPresent()) {
            Intent payload = new Intent(getActivity(), LocationPickerActivity.class);
            payload.putExtra("REGION_ID",
                model.getRegion().getValue().get().getRegionId());
            if (model.getCurrentLocation().getValue().hasContent()) {
              payload.putExtra("LOCATION",
                  (Serializable) model.getCurrentLocation().getValue().getContent());
            }
            payload.putExtra("ON_DEMAND_ENABLED", true);
            payload.putExtra("SHOW_ON_DEMAND_ONLY", true);
            payload.putExtra("SHOW_POINTS_OF_INTEREST", true);
            // Boot data is read synchronously for the signed-in user; when it is missing or has no
            // on-demand ride class the restrictions extra is left out.
            MobileBootData mobileBootData = mobileBootDataModel
                .getMobileBootDataSynchronous(userStore.getAuthenticatedUser().get().getUserId()).orNull();
            if (mobileBootData != null && mobileBootData.getOnDemandRideClass().isPresent()) {
              // The list itself is not put into the intent; the holder keeps it and the value
              // returned by set is what travels as the extra.
              payload.putExtra("ON_DEMAND_SERVICE_RESTRICTIONS_TIC",
                  onDemandServiceRestrictionsIntentExtraHolder
                      .set(mobileBootData.getOnDemandRideClass().get()
                          .getBundledServiceRestrictions()));
            }
            payload.putExtra("ENABLE_EDGE_TO_EDGE", true);
            startActivityForResult(payload, REQUEST_CODE_FROM_LOCATION);
          }
        }
      });

      // Same picker as the From button, with the result routed to the end point through
      // REQUEST_CODE_TO_LOCATION.
      viewBinding.primaryControlsView.getToButton().setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (model.getRegion().getValue().isPresent()) {
            Intent payload = new Intent(getActivity(), LocationPickerActivity.class);
            payload.putExtra("REGION_ID",
                model.getRegion().getValue().get().getRegionId());
            if (model.getCurrentLocation().getValue().hasContent()) {
              payload.putExtra("LOCATION",
                  (Serializable) model.getCurrentLocation().getValue().getContent());
            }
            payload.putExtra("ON_DEMAND_ENABLED", true);
            payload.putExtra("SHOW_ON_DEMAND_ONLY", true);
            payload.putExtra("SHOW_POINTS_OF_INTEREST", true);
            MobileBootData mobileBootData = mobileBootDataModel
                .getMobileBootDataSynchronous(userStore.getAuthenticatedUser().get().getUserId()).orNull();
            if (mobileBootData != null && mobileBootData.getOnDemandRideClass().isPresent()) {
              payload.putExtra("ON_DEMAND_SERVICE_RESTRICTIONS_TIC",
                  onDemandServiceRestrictionsIntentExtraHolder
                      .set(mobileBootData.getOnDemandRideClass().get()
                          .getBundledServiceRestrictions()));
            }
            payload.putExtra("ENABLE_EDGE_TO_EDGE", true);
            startActivityForResult(payload, REQUEST_CODE_TO_LOCATION);
          }
        }
      });

      viewBinding.primaryControlsView.getFavoritePlanButton().setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          onFavoritePlanButton();
        }
      });

      viewBinding.primaryControlsView.getSwitchFromToButton().setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // Both endpoints are read from the same builder before the swapped one is pushed; an
          // absent side is swapped as absent.
          OnDemandRideRequest.Builder request = model.getRequest().getValue()
              .withStartPoint(model.getRequest().getValue().getEndPoint())
              .withEndPoint(model.getRequest().getValue().getStartPoint());

          model.getRequest().onNext(request);
          // Every edit to the request is followed by refreshResponse(false) so the draft matches
          // the new builder.
          model.refreshResponse(false);
        }
      });
    }

    viewBinding.departAtButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        showDepartureTimeDialog();
      }
    });

    viewBinding.passengersButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        showOptionsDialog();
      }
    });

    viewBinding.layersButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        showLayersDialog();
      }
    });

    viewBinding.locationButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Animates to the current location; renderCamera shows this button only when a location
        // exists and the map is ready and laid out.
        map.animateCamera(
            CameraUpdateFactory.newLatLng(LatLngs.transform(model.getCurrentLocation().getValue().getContent())));
      }
    });

    // Waits until the map view has a non-zero size, removes itself so it fires once per
    // registration, then lets padding and the pending camera move proceed.
    onMapLayoutListener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            if (mapFragment.getView().getWidth() > 0 && mapFragment.getView().getHeight() > 0) {
              mapFragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

              mapLaidOut = true;

              renderMapPadding();

              renderCamera();
            }
          }
        };

    // Default first camera position at zoom 15, taken in order from the camera last recorded in
    // the model, then the current location, then the region's base location; the last branch
    // expects a region to be present.
    onMapReadyAndLaidOutRunnable =
        new Runnable() {
          @Override
          public void run() {
            if (model.getCamera().getValue().hasContent()) {
              map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(
                  LatLngs.transform(model.getCamera().getValue().getContent().getCameraPosition()),
                  15)));
            } else if (model.getCurrentLocation().getValue().hasContent()) {
              map.moveCamera(
                  CameraUpdateFactory.newCameraPosition(
                      CameraPosition.fromLatLngZoom(LatLngs.transform(model.getCurrentLocation().getValue().getContent()),
                          /* zoom= */ 15)));
            } else {
              map.moveCamera(
                  CameraUpdateFactory.newCameraPosition(
                      CameraPosition.fromLatLngZoom(LatLngs.transform(model.getRegion().getValue().get().getBaseLocation()),
                          /* zoom= */ 15)));
            }
          }
        };

    // Runs once the bottom sheet has a size: makes the peek area a tap target, sets the peek
    // height and re-renders padding and camera.
    onBottomSheetLaidOutListener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            if (viewBinding.bottomSheet.getWidth() > 0 && viewBinding.bottomSheet.getHeight() > 0) {
              // Announces the peek area's tap as a named click action to accessibility services.
              ViewCompat.setAccessibilityDelegate(viewBinding.peek, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                  super.onInitializeAccessibilityNodeInfo(host, info);
                  info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                      AccessibilityNodeInfoCompat.ACTION_CLICK, "toggle bottom sheet"));
                }
              });
              viewBinding.peek.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Each tap advances collapsed to half expanded to expanded and back to
                  // collapsed; dragging and settling states are ignored.
                  if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                  } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                  } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                  }
                }
              });

              bottomSheetLaidOut = true;

              // A 1600 px tall sheet gets a 400 px peek, a quarter of its height.
              peekHeight = (int) (viewBinding.bottomSheet.getHeight() * 0.25f);
              bottomSheetBehavior.setPeekHeight(peekHeight);

              renderMapPadding();

              renderCamera();
            }
          }
        };

    {
      // Adding and editing open the same dialog, which pre-fills any existing note.
      viewBinding.addPickupComment.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showPickupCommentDialog();
        }
      });

      viewBinding.editPickupComment.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showPickupCommentDialog();
        }
      });

      viewBinding.deletePickupComment.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Deleting pushes a builder without the note and redrafts with it.
          model.getRequest().onNext(model.getRequest().getValue().withPickupComment(Optional.absent()));
          model.refreshResponse(false);
        }
      });
    }

    viewBinding.request.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The request button is only visible when the draft has a ride, which doRequest's
        // precondition relies on.
        doRequest();
      }
    });

    viewBinding.retry.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        model.refreshResponse(false);
      }
    });

    bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.bottomSheet);
    // Map padding is recomputed on every state change and slide so the map's focus area stays
    // above the sheet.
    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
        renderMapPadding();

        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
          bottomSheet.announceForAccessibility("collapsed");
        } else if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
          bottomSheet.announceForAccessibility("half expanded");
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
          bottomSheet.announceForAccessibility("expanded");
        }
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        renderMapPadding();
      }
    });
    // Not hideable and not fit-to-contents, so the half-expanded state at 40% of the parent is
    // available; the peek is 0 until the sheet is measured, and the sheet opens half expanded.
    bottomSheetBehavior.setHideable(false);
    bottomSheetBehavior.setFitToContents(false);
    bottomSheetBehavior.setPeekHeight(0);
    bottomSheetBehavior.setHalfExpandedRatio(0.4f);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);

    ViewExtKt.applyAppBarInsets(viewBinding.primaryControlsView);

    // Pads the secondary controls by the side system-bar and cutout insets plus 16dp, and consumes
    // those side insets so child views do not pad for them again.
    ViewCompat.setOnApplyWindowInsetsListener(viewBinding.secondaryControls,
        new OnApplyWindowInsetsListener() {
          @Override
          public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            Insets systemBarInsets =
                insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(systemBarInsets.left + dp16, 0,
                systemBarInsets.right + dp16,
                0);
            return insets.inset(systemBarInsets.left, 0, systemBarInsets.right, 0);
          }
        });

    ViewExtKt.applyFloatingActionButtonInsets(viewBinding.bottomFloatingButtons, false, false);

    // Same side handling for the sheet's scroll content, plus a fixed 16dp of bottom padding.
    ViewCompat.setOnApplyWindowInsetsListener(viewBinding.bottomSheetScrollContent,
        new OnApplyWindowInsetsListener() {
          @Override
          public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            Insets systemBarInsets =
                insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(systemBarInsets.left + dp16, 0,
                systemBarInsets.right + dp16,
                dp16);
            return insets.inset(systemBarInsets.left, 0, systemBarInsets.right, 0);
          }
        });

    ViewExtKt.applyBottomCardInsets(viewBinding.bottomCard);

    // Neither results panel shows until renderResponse chooses one.
    viewBinding.resultsLoading.setVisibility(View.INVISIBLE);
    viewBinding.resultsLoaded.setVisibility(View.INVISIBLE);

    // hide the map until we're ready to show it
    viewBinding.mapContainer.setVisibility(View.INVISIBLE);

    return viewBinding.getRoot();
  }

  /**
   * Asks for fine location permission when it is missing and otherwise starts updates; skipped
   * while the activity is finishing so no prompt or updates start for a closing screen.
   */
  @Override
  public void onStart() {
    super.onStart();

    if (getActivity().isFinishing()) {
      return;
    }

    if (ActivityCompat.checkSelfPermission(
        getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(
          new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
          REQUEST_CODE_ACCESS_FINE_LOCATION);
    } else {
      locationGranted();
    }
  }

  /**
   * Registers on the bus, syncs the region, subscribes to the model streams, arms the location
   * timeout and layout listeners, then refreshes the draft and the UI that went unobserved while
   * paused.
   */
  @Override
  public void onResume() {
    super.onResume();

    bus.register(this);

    // The preference region is pushed only when it differs from the model's, which avoids a
    // redundant emission; the preference value must be present.
    Region region = prefsStore.getRegion().get();
    if (!model.getRegion().getValue().isPresent() || !model.getRegion().getValue().get().equals(region)) {
      model.getRegion().onNext(Optional.fromNullable(region));
    }

    // Values are ignored; the subscription only keeps the stops stream subscribed while the
    // fragment is resumed.
    stopsSubscription =
        model
            .getStops()
            .subscribe(
                new Consumer<Lce<RiderStopsRepository.StopsModel>>() {
                  @Override
                  public void accept(Lce<RiderStopsRepository.StopsModel> ignored) {
                  }
                });

    requestSubscription =
        model
            .getRequest()
            .subscribe(
                new Consumer<OnDemandRideRequest.Builder>() {
                  @Override
                  public void accept(OnDemandRideRequest.Builder rideRequest) {
                    renderPrimaryControls();
                    renderPickupComment();
                  }
                });

    responseSubscription =
        model
            .getResponse()
            .subscribe(
                new Consumer<Lce<Optional<OnDemandDraftViewModel.ResponseModel>>>() {
                  @Override
                  public void accept(Lce<Optional<OnDemandDraftViewModel.ResponseModel>> optModel) {
                    // A pending refresh is dropped first so at most one is queued; a new one is
                    // queued for a present result or an error, but not while loading or when
                    // content is absent because the request is incomplete.
                    handler.removeCallbacks(responseRefreshRunnable);

                    if ((optModel.isContent() && optModel.getContent().isPresent())
                        || optModel.isError()) {
                      // schedule refresh after delay
                      handler.postDelayed(responseRefreshRunnable, REFRESH_RESPONSE_INTERVAL_MS);
                    }

                    // The camera is re-rendered too because a response can change whether a
                    // pending camera move may run.
                    renderResponse();

                    renderCamera();
                  }
                });

    effectsSubscription =
        model
            .getEffects()
            .subscribe(
                new Consumer<OnDemandDraftViewModel.Effect>() {
                  @Override
                  public void accept(OnDemandDraftViewModel.Effect effect) {
                    // Camera effects replace the pending camera move; a completed draft is
                    // announced for accessibility as "showing result from A to B", followed by the
                    // draft's error on the left side or the failure's cleaned message on the
                    // right.
                    if (effect instanceof OnDemandDraftViewModel.CameraPositionEffect) {
                      onCameraPositionEffect((OnDemandDraftViewModel.CameraPositionEffect) effect);
                    } else if (effect instanceof OnDemandDraftViewModel.CameraBoundsEffect) {
                      onCameraBoundsEffect((OnDemandDraftViewModel.CameraBoundsEffect) effect);
                    } else if (effect instanceof OnDemandDraftViewModel.DraftRequestCompleteEffect) {
                      OnDemandDraftViewModel.DraftRequestCompleteEffect draftRequestCompleteEffect =
                          (OnDemandDraftViewModel.DraftRequestCompleteEffect) effect;
                      String message =
                          "showing result from "
                              + draftRequestCompleteEffect.getOriginalRequest().getStartPoint().getName()
                              + " to "
                              + draftRequestCompleteEffect.getOriginalRequest().getEndPoint().getName();
                      if (draftRequestCompleteEffect.getResult().isLeft()) {
                        if (draftRequestCompleteEffect.getResult().asLeft()
                            .getDraftResponse().getError().isPresent()) {
                          message +=
                              ", "
                                  + draftRequestCompleteEffect.getResult().asLeft()
                                      .getDraftResponse().getError().get().getMessage();
                        }
                      } else {
                        message +=
                            ", "
                                + Utils.cleanErrorMessage(draftRequestCompleteEffect.getResult().asRight()
                                    .getLocalizedMessage());
                      }
                      requireView().announceForAccessibility(message);
                    }
                  }
                });

    // The 5-second timeout starts only while there is still no location and it has not already
    // expired.
    if (!model.getCurrentLocation().getValue().hasContent() && !firstLocationTimedOut) {
      handler.postDelayed(firstLocationTimeoutRunnable, /* delayMillis= */ 5000);
    }

    // Both layout listeners are added on each resume and removed in onPause; each one also removes
    // itself after its first sized layout.
    mapFragment.getView().getViewTreeObserver().addOnGlobalLayoutListener(onMapLayoutListener);

    viewBinding.bottomSheet
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(onBottomSheetLaidOutListener);

    // do initial refresh or catch up on refresh that was missed while paused
    if (!model.getResponse().getValue().isLoading()) {
      // When a draft is already shown the refresh passes true, as the periodic refresh does, and
      // otherwise false; a load in progress is left alone.
      model.refreshResponse(
          model.getResponse().getValue().hasContent()
              && model.getResponse().getValue().getContent().isPresent());
    }

    // update UI that wasn't paying attention while fragment was paused
    renderPrimaryControls();
    renderResponse();
    renderCamera();
  }

  /**
   * Undoes what onResume set up; the ride request subscription is disposed as well, so a result
   * that arrives after the pause is dropped.
   */
  @Override
  public void onPause() {
    super.onPause();

    bus.unregister(this);

    // Dismissing here also covers a successful request, whose new activities pause this fragment
    // while the dialog is still showing.
    if (requestOnDemandProgressDialog != null) {
      requestOnDemandProgressDialog.dismiss();
      requestOnDemandProgressDialog = null;
    }

    stopsSubscription.dispose();
    requestSubscription.dispose();
    responseSubscription.dispose();
    doRequestSubscription.dispose();
    effectsSubscription.dispose();

    handler.removeCallbacks(firstLocationTimeoutRunnable);
    handler.removeCallbacks(responseRefreshRunnable);

    mapFragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(onMapLayoutListener);

    viewBinding.bottomSheet
        .getViewTreeObserver()
        .removeOnGlobalLayoutListener(onBottomSheetLaidOutListener);

    // An open layers dialog is dismissed so it does not outlive the resumed state.
    if (layersDialog != null) {
      layersDialog.dismiss();
      layersDialog = null;
    }
  }

  @Override
  public void onStop() {
    super.onStop();

    // Pairs with onStart, which started location updates when permission was already held.
    locationProviderClient.removeLocationUpdates(locationCallback);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The favorite add or remove is disposed only here, so it keeps running through pauses and
    // view recreation.
    favoriteDisposable.dispose();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // These references belong to the destroyed view's map; the next view gets a new map, so
    // markers and layout flags must be rebuilt from scratch.
    map = null;
    mapLaidOut = false;

    bottomSheetLaidOut = false;
    peekHeight = 0;

    startPointMarker = null;
    endPointMarker = null;

    stopMarkers = ImmutableMap.of();
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String permissions[], int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    switch (requestCode) {
      case REQUEST_CODE_ACCESS_FINE_LOCATION:
        // An empty grant array, as when the prompt is cancelled, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          locationGranted();
        } else {
          // A denial lets renderCamera show the map at the fallback position instead of waiting
          // for a fix.
          locationDenied = true;
          renderCamera();
        }
        break;

      default:
        break;
    }
  }

  private void locationGranted() {
    // High-accuracy updates at most every 10 seconds and only after moving 10 meters; results
    // arrive in locationCallback.
    locationProviderClient.requestLocationUpdates(
        new LocationRequest()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10000L)
            .setFastestInterval(10000L)
            .setSmallestDisplacement(10.0f),
        locationCallback,
        null);
  }

  @Override
  public void onCameraIdle() {
    // Stores the camera target and visible bounds in the model; the default camera runnable reuses
    // the target when the view is rebuilt.
    model.getCamera().onNext(Lce.content(new OnDemandDraftViewModel.CameraModel(LatLngs.transform(map.getCameraPosition().target), map.getProjection().getVisibleRegion().latLngBounds)));
  }


  private void onLocationChanged(Location location) {
    // Pushes the fix after LatLngs.round with 6, cancels the first-location timeout and re-renders
    // the camera, which may now run the pending move.
    model
        .getCurrentLocation()
        .onNext(
            Lce.content(
                LatLngs.round(LatLngs.transform(location), 6)));

    handler.removeCallbacks(firstLocationTimeoutRunnable);

    renderCamera();
  }

  private void onCameraPositionEffect(OnDemandDraftViewModel.CameraPositionEffect effect) {
    // Replaces any pending move with one to the effect's position at zoom 15; it runs at once when
    // the map is ready and both views are laid out, otherwise renderCamera runs it later.
    onMapReadyAndLaidOutRunnable =
        new Runnable() {
          @Override
          public void run() {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLngs.transform(effect.getCameraPosition()), 15));
          }
        };

    if (map != null && mapLaidOut && bottomSheetLaidOut) {
      onMapReadyAndLaidOutRunnable.run();
      onMapReadyAndLaidOutRunnable = null;
    }
  }

  private void onCameraBoundsEffect(OnDemandDraftViewModel.CameraBoundsEffect effect) {
    onMapReadyAndLaidOutRunnable =
        new Runnable() {
          @Override
          public void run() {
            // Fits the effect's bounds with a margin of 10% of the map's shorter side: a 1080 by
            // 2000 px map gets a 108 px margin.
            int size =
                Math.min(
                    mapFragment.getView().getWidth(),
                    mapFragment.getView().getHeight());
            int padding = (int) (size * 0.10f);
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(effect.getBounds(), padding));
          }
        };

    if (map != null && mapLaidOut && bottomSheetLaidOut) {
      onMapReadyAndLaidOutRunnable.run();
      onMapReadyAndLaidOutRunnable = null;
    }
  }

  /**
   * Toggles the favorite for the shown draft, removing an existing one or adding one when both
   * endpoints are concrete places rather than the current location. The model is updated at once;
   * the network call runs on the io scheduler and a failure is only logged.
   */
  private void onFavoritePlanButton() {
    if (model.getResponse().getValue().hasContent()
        && model.getResponse().getValue().getContent().isPresent()) {
      OnDemandDraftViewModel.ResponseModel responseModel = model.getResponse().getValue().getContent().get();

      FavoritePlan favoritePlan = responseModel.getFavoritePlan().orNull();

      // Disposing first means only the latest add or remove shows its toast.
      favoriteDisposable.dispose();

      if (favoritePlan != null) {
        favoriteDisposable =
            dorlenoService
                .deleteFavoritePlan(favoritePlan.getFavoritePlanId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    new Action() {
                      @Override
                      public void run() {
                        Toast.makeText(getActivity(), "Favorite removed", Toast.LENGTH_SHORT)
                            .show();
                      }
                    },
                    new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable error) {
                        Log.e(TAG, "error removing favorite plan", error);
                      }
                    });

        // The response is pushed without the favorite immediately, before the delete finishes, so
        // the button changes at once.
        model.getResponse().onNext(Lce.content(Optional.of(responseModel.withFavoritePlan(Optional.absent()))));
      } else if (!responseModel.getRequestBuilder().getStartPoint().get().isLeft()
          && !responseModel.getRequestBuilder().getEndPoint().get().isLeft()) {
        // The favorite gets a random id, and the same id is passed to the add call.
        FavoritePlan newFavoritePlan =
            new FavoritePlan(
                UUID.randomUUID(),
                userStore.getAuthenticatedUser().get().getUserId(),
                responseModel.getRequestBuilder().getStartPoint().get().asRight(),
                responseModel.getRequestBuilder().getEndPoint().get().asRight());
        favoriteDisposable =
            dorlenoService
                .addFavoritePlan(newFavoritePlan.getFavoritePlanId(), newFavoritePlan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    new Action() {
                      @Override
                      public void run() {
                        Toast.makeText(getActivity(), "Favorite added", Toast.LENGTH_SHORT).show();
                      }
                    },
                    new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable error) {
                        Log.e(TAG, "error adding favorite plan", error);
                      }
                    });

        model.getResponse().onNext(Lce.content(Optional.of(responseModel.withFavoritePlan(Optional.of(newFavoritePlan)))));
      }
    }
  }

  /**
   * Offers a single traffic layer; OK stores the choice and applies it to the map if one exists,
   * while Cancel changes nothing.
   */
  private void showLayersDialog() {
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());

    MapLayersDialogView mapLayersDialogView = new MapLayersDialogView(getContext());

    MapLayerView trafficLayerView = new MapLayerView(mapLayersDialogView.getContext());
    trafficLayerView.update("Traffic", prefsStore.getTrafficLayerEnabled());
    mapLayersDialogView.addLayer(trafficLayerView);

    mapLayersDialogView.setBikeSystemsVisible(false);
    builder.setView(mapLayersDialogView);

    builder.setPositiveButton(
        "OK",
        new DialogInterface.OnClickListener() {
          public void onClick(final DialogInterface dialog, final int which) {
            prefsStore.setTrafficLayerEnabled(trafficLayerView.getLayerEnabled());
            if (map != null) {
              map.setTrafficEnabled(prefsStore.getTrafficLayerEnabled());
            }
          }
        });

    builder.setNegativeButton(
        "Cancel",
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // do nothing
          }
        });

    // Kept so onPause can dismiss it.
    layersDialog = builder.show();
  }

  private void showDepartureTimeDialog() {
    DepartureTimeDialogFragment departureTimeDialogFragment =
        new DepartureTimeDialogFragment();

    departureTimeDialogFragment.setPresenter(
        new DepartureTimeDialogFragment.Presenter() {
          @Override
          public void onSave(DepartureTimeDialogFragment dialog, boolean leaveNow) {
            // Leave-now clears both start and end times; otherwise depart-at and arrive-by come
            // from the dialog's options, and either way the draft is refreshed.
            DepartureTimeOptions departureTimeOptions = dialog.getOptions();

            OnDemandRideRequest.Builder request = model.getRequest().getValue()
                .withStartTime(!leaveNow ? departureTimeOptions.getDepartAt() : Optional.absent())
                .withEndTime(!leaveNow ? departureTimeOptions.getArriveBy() : Optional.absent());

            model.getRequest().onNext(request);
            model.refreshResponse(false);
          }
        });

    Bundle args = new Bundle();

    try {
      Region region = model.getRegion().getValue().orNull();
      OnDemandRideRequest.Builder request = model.getRequest().getValue();
      // The dialog gets the current request as JSON TripOptions plus the region's time zone; if
      // serialization throws, the error is logged and no dialog appears.
      args.putString(
          "OPTIONS",
          objectMapper.writeValueAsString(new TripOptions(request)));
      args.putSerializable(
          "TIME_ZONE", TimeZones.getTimeZoneForRegion(region));

      departureTimeDialogFragment.setArguments(args);

      departureTimeDialogFragment.show(
          getChildFragmentManager(), "dialog_depart_at");
    } catch (IOException e) {
      Log.e(TAG, "error starting depart at dialog", e);
    }
  }

  private void showOptionsDialog() {
    TripOptionsDialogFragment tripOptionsDialogFragment =
        new TripOptionsDialogFragment();

    tripOptionsDialogFragment
        .setPresenter(
            new TripOptionsDialogFragment.Presenter() {
              @Override
              public void onSave(TripOptionsDialogFragment dialog) {
                TripOptions tripOptions = dialog.getTripOptions();

                // Saving overwrites the times, travel mode, seated and wheelchair passengers and
                // bicycles in one builder before a single refresh.
                OnDemandRideRequest.Builder request = model.getRequest().getValue()
                    .withStartTime(tripOptions.getDepartAt())
                    .withEndTime(tripOptions.getArriveBy())
                    .withTravelMode(Optional.of(tripOptions.getTravelMode()))
                    .withPassengers(Optional.of(tripOptions.getSeatedPassengers()))
                    .withWheelchairPassengers(Optional.of(tripOptions.getWheelchairPassengers()))
                    .withBicycles(Optional.of(tripOptions.getBicycles()));

                model.getRequest().onNext(request);

                model.refreshResponse(false);
              }
            });

    Bundle args = new Bundle();

    try {
      Region region = model.getRegion().getValue().orNull();
      OnDemandRideRequest.Builder request = model.getRequest().getValue();
      // Bike options show only when boot data for the request's user has an on-demand config that
      // supports bike requests; any missing link gives false.
      boolean supportBikeRequests =
          Optionals.flatMap(mobileBootDataModel.getMobileBootDataSynchronous(request.getUserId().get()),
              MobileBootData::getOnDemandBootData)
              .transform(OnDemandBootData::getConfig)
              .transform(OnDemandConfig::getSupportBikeRequests)
              .or(false);

      // Wheelchair options are always offered and the no-transfers choice is always hidden here.
      args.putBoolean("SHOW_WHEELCHAIR_OPTIONS", true);
      args.putBoolean("SHOW_BIKE_OPTIONS", supportBikeRequests);
      args.putBoolean("HIDE_NO_TRANSFERS", true);
      args.putString(
          "TRIP_OPTIONS",
          objectMapper.writeValueAsString(new TripOptions(request)));

      tripOptionsDialogFragment.setArguments(args);

      tripOptionsDialogFragment.show(
          getChildFragmentManager(), "dialog_options");
    } catch (IOException e) {
      Log.e(TAG, "error starting trip options dialog", e);
    }
  }

  /**
   * Edits the pickup note with a 200-character counter and a matching length filter, so typing
   * stops at 200 characters.
   */
  private void showPickupCommentDialog() {
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());

    builder.setTitle(getString(R.string.pickup_note_title));

    final FrameLayout frameLayout = new FrameLayout(builder.getContext());

    // Padding comes from the theme's dialogPreferredPadding attribute, and the typed array is
    // recycled after reading.
    TypedArray array = builder.getContext().obtainStyledAttributes(new int[]{android.R.attr.dialogPreferredPadding});
    int inset = (int) array.getDimension(0, 0);
    array.recycle();
    frameLayout.setPadding(inset, inset, inset, inset);

    final TextInputLayout textInputLayout = new TextInputLayout(builder.getContext());
    textInputLayout.setCounterEnabled(true);
    textInputLayout.setCounterMaxLength(200);

    final TextInputEditText editText = new TextInputEditText(textInputLayout.getContext());
    editText.setContentDescription(getString(R.string.pickup_note));
    editText.setInputType(InputType.TYPE_CLASS_TEXT |
        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
        InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

    if (model.getRequest().getValue().getPickupComment().isPresent()) {
      editText.setText(model.getRequest().getValue().getPickupComment().get());
    }

    textInputLayout.addView(editText);
    frameLayout.addView(textInputLayout);
    builder.setView(frameLayout);
    builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
      public void onClick(final DialogInterface dialog, final int which) {
        // The note is trimmed and a blank result becomes absent, so saving only spaces removes the
        // note.
        String pickupComment = editText.getText().toString().trim();
        if (pickupComment.isEmpty()) {
          pickupComment = null;
        }

        model
            .getRequest()
            .onNext(model.getRequest().getValue().withPickupComment(Optional.fromNullable(pickupComment)));

        model.refreshResponse(false);
      }
    });
    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // do nothing
      }
    });

    AlertDialog dialog = builder.create();
    // The keyboard is forced open and focus placed in the field so typing can begin at once.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    dialog.show();
    editText.requestFocus();
  }

  /**
   * Bottom padding is the smaller of the half-expanded share of the map height and the map height
   * minus the sheet's top. With a 2000 px map and ratio 0.4 the cap is 800; a sheet top at 1500
   * gives min(800, 500) = 500, and a sheet dragged to 200 gives min(800, 1800) = 800.
   */
  private void renderMapPadding() {
    if (map != null && mapLaidOut && bottomSheetLaidOut) {
      int bottomSheetMapPadding =
          Math.min(
              (int) (bottomSheetBehavior.getHalfExpandedRatio() * mapFragment.getView().getHeight()),
              mapFragment.getView().getHeight() - viewBinding.bottomSheet.getTop());
      map.setPadding(0, 0, 0, bottomSheetMapPadding);
    }
  }

  /**
   * Updates the location button and the my-location layer, then runs the pending camera move and
   * reveals the map once the map exists, both views are laid out, and a location is known, timed
   * out or denied.
   */
  private void renderCamera() {
    LatLng currentLocation = null;
    if (model.getCurrentLocation().getValue().hasContent()) {
      currentLocation = model.getCurrentLocation().getValue().getContent();
    }

    if (currentLocation != null && map != null && mapLaidOut) {
      viewBinding.locationButton.show();
    } else {
      viewBinding.locationButton.hide();
    }

    // The my-location layer is turned on only with a fix and the permission granted, since the map
    // refuses it without location permission.
    if (currentLocation != null && map != null && ActivityCompat.checkSelfPermission(
        getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      map.setMyLocationEnabled(true);
    }

    // move camera once the map is ready and laid out
    if (map != null
        && mapLaidOut
        && bottomSheetLaidOut
        && (currentLocation != null || firstLocationTimedOut || locationDenied)
        && onMapReadyAndLaidOutRunnable != null) {
      // Cleared after running so the first move happens once; later moves come only from camera
      // effects.
      onMapReadyAndLaidOutRunnable.run();
      onMapReadyAndLaidOutRunnable = null;
    }

    // reveal map after camera is set
    if (map != null
        && mapLaidOut
        && bottomSheetLaidOut
        && (currentLocation != null || firstLocationTimedOut || locationDenied)) {
      viewBinding.mapContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Fills the top controls and the time and passengers buttons from the request. Times are shown
   * in the region's zone, as time only when on today's date there and otherwise as date and time
   * without the year; a start time wins over an end time, and neither means depart now.
   */
  private void renderPrimaryControls() {
    OnDemandRideRequest.Builder request = model.getRequest().getValue();

    TimeZone timeZone = TimeZones.getTimeZoneForRegion(model.getRegion().getValue().get());

    viewBinding.primaryControlsView.update(request, timeZone);

    LocalDate currentDate = LocalDate.today(timeZone);

    if (request.getStartTime().isPresent()) {
      if (LocalDate.fromDate(request.getStartTime().get(), timeZone).equals(currentDate)) {
        viewBinding.departAtButton.setText(
            getResources()
                .getString(
                    R.string.depart_at,
                    Utils.formatTime(request.getStartTime().get(), timeZone)));
      } else {
        viewBinding.departAtButton.setText(
            getResources()
                .getString(
                    R.string.depart_at,
                    Utils.formatDateTimeWithoutYear(
                        getContext(), request.getStartTime().get(), timeZone)));
      }
    } else if (request.getEndTime().isPresent()) {
      if (LocalDate.fromDate(request.getEndTime().get(), timeZone).equals(currentDate)) {
        viewBinding.departAtButton.setText(
            getResources()
                .getString(
                    R.string.arrive_by,
                    Utils.formatTime(request.getEndTime().get(), timeZone)));
      } else {
        viewBinding.departAtButton.setText(
            getResources()
                .getString(
                    R.string.arrive_by,
                    Utils.formatDateTimeWithoutYear(getContext(), request.getEndTime().get(), timeZone)));
      }
    } else {
      viewBinding.departAtButton.setText(
          getResources().getString(R.string.depart_now));
    }

    // Missing counts default to one seated passenger, no wheelchair passengers and no bicycles.
    int passengers = request.getPassengers().or(1);
    int wheelchairPassengers = request.getWheelchairPassengers().or(0);
    int bicycles = request.getBicycles().or(0);
    viewBinding.passengersButton.update(passengers, wheelchairPassengers, bicycles);
  }

  /**
   * Renders the response as a loading panel, a ride summary with markers, the draft's error,
   * "Incomplete request." when content is absent, or a failure message. Marker work is skipped
   * while map is null, and onMapReady calls this again.
   */
  private void renderResponse() {
    if (model.getResponse().getValue().isLoading()) {
      viewBinding.resultsLoading.setVisibility(View.VISIBLE);
      viewBinding.resultsLoaded.setVisibility(View.INVISIBLE);
    } else {
      // The region's service message shows above results when it is non-empty; with no boot data
      // or no ride class the panel is hidden.
      MobileBootData mobileBootData =
          mobileBootDataModel.getMobileBootDataSynchronous(userStore.getAuthenticatedUser().get().getUserId()).orNull();

      if (mobileBootData != null && mobileBootData.getOnDemandRideClass().isPresent()) {
        String serviceMessage = mobileBootData.getOnDemandRideClass().get().getServiceMessageForRegion(model.getRegion().getValue().get().getRegionId());

        if (serviceMessage.length() > 0) {
          viewBinding.instructions.setText(serviceMessage);
          viewBinding.instructionsPanel.setVisibility(View.VISIBLE);
        } else {
          viewBinding.instructionsPanel.setVisibility(View.GONE);
        }
      } else {
        viewBinding.instructionsPanel.setVisibility(View.GONE);
      }

      if (model.getResponse().getValue().hasContent()) {
        // Markers are reconciled: the old map starts with every current stop marker, stops drawn
        // this time move into the new map, and whatever is left in the old map is removed at the
        // end.
        Map<DraftUserOnDemandStop, Marker> stopMarkers = Maps.newHashMap();
        Map<DraftUserOnDemandStop, Marker> oldStopMarkers = Maps.newHashMap();
        oldStopMarkers.putAll(this.stopMarkers);

        if (model.getResponse().getValue().getContent().isPresent()) {
          if (model.getResponse().getValue().getContent().get().getDraftResponse().getRide().isPresent()) {
            DraftUserOnDemandRide draftRide = model.getResponse().getValue().getContent().get().getDraftResponse().getRide().get();

            TimeZone timeZone = TimeZones.getTimeZoneForRegion(model.getRegion().getValue().get());

            LocalDate currentDate = LocalDate.today(timeZone);

            viewBinding.summaryPickupStop.setText(
                draftRide.getPickupStop().getName());
            viewBinding.summaryDropoffStop.setText(
                draftRide.getDropoffStop().getName());

            // Both times show as time of day only if pickup and dropoff both fall on today's date
            // in the region; otherwise both carry a date.
            if (currentDate.equals(
                LocalDate.fromDate(draftRide.getScheduledPickupTime(), timeZone))
                && currentDate.equals(
                    LocalDate.fromDate(draftRide.getScheduledDropoffTime(), timeZone))) {
              viewBinding.summaryPickupTime.setText(
                  TimeOfDay.fromDate(draftRide.getScheduledPickupTime(), timeZone)
                      .formatNominal());
              viewBinding.summaryDropoffTime.setText(
                  TimeOfDay.fromDate(draftRide.getScheduledDropoffTime(), timeZone)
                      .formatNominal());
            } else {
              viewBinding.summaryPickupTime.setText(
                  Utils.formatDateTimeWithoutYear(
                      getContext(), draftRide.getScheduledPickupTime(), timeZone));
              viewBinding.summaryDropoffTime.setText(
                  Utils.formatDateTimeWithoutYear(
                      getContext(), draftRide.getScheduledDropoffTime(), timeZone));
            }

            if (map != null) {
              // With a leg before pickup, the start marker sits at the true start and the pickup
              // stop gets its own marker; otherwise the start marker sits on the pickup stop.
              // Dropoff works the same way.
              if (draftRide.getHasPrePickupLeg()) {
                renderStartPointMarker(
                    draftRide.getStartPoint().getLocation(),
                    draftRide.getStartPoint().getName());
                DraftUserOnDemandStop pickupStop = draftRide.getPickupStop();
                Marker marker = renderStopMarkerForStop(pickupStop);
                oldStopMarkers.remove(pickupStop);
                stopMarkers.put(pickupStop, marker);
              } else {
                renderStartPointMarker(
                    draftRide.getPickupStop().getLocation(),
                    draftRide.getPickupStop().getName());
              }
              if (draftRide.getHasPostDropoffLeg()) {
                renderEndPointMarker(
                    draftRide.getEndPoint().getLocation(),
                    draftRide.getEndPoint().getName());
                DraftUserOnDemandStop dropoffStop = draftRide.getDropoffStop();
                Marker marker = renderStopMarkerForStop(dropoffStop);
                oldStopMarkers.remove(dropoffStop);
                stopMarkers.put(dropoffStop, marker);
              } else {
                renderEndPointMarker(
                    draftRide.getDropoffStop().getLocation(),
                    draftRide.getDropoffStop().getName());
              }
            }

            // The leg's icon and label follow the ride's travel mode, and any mode other than
            // bicycling or driving shows as walking; its time is the ride's start time.
            if (draftRide.getHasPrePickupLeg()) {
              if (draftRide.getTravelMode() == CommuteTravelMode.BICYCLING) {
                viewBinding.prePickupTravelMode.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_directions_bike_black_18dp));
                viewBinding.prePickupSummary.setText("Bicycle");
              } else if (draftRide.getTravelMode() == CommuteTravelMode.DRIVING) {
                viewBinding.prePickupTravelMode.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_outline_directions_car_24));
                viewBinding.prePickupSummary.setText("Drive");
              } else {
                viewBinding.prePickupTravelMode.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_directions_walk_black_18dp));
                viewBinding.prePickupSummary.setText("Walk");
              }
              viewBinding.prePickupTime.setText(
                  TimeOfDay.fromDate(draftRide.getStartTime(), timeZone).formatNominal());

              viewBinding.prePickupPanel.setVisibility(View.VISIBLE);
            } else {
              viewBinding.prePickupPanel.setVisibility(View.GONE);
            }

            viewBinding.pickupSummary.setText(
                draftRide.getPickupStop().getName());

            viewBinding.pickupTime.setText(
                TimeOfDay.fromDate(draftRide.getScheduledPickupTime(), timeZone)
                    .formatNominal());

            viewBinding.dropoffSummary.setText(
                draftRide.getDropoffStop().getName());

            viewBinding.dropoffTime.setText(
                TimeOfDay.fromDate(draftRide.getScheduledDropoffTime(), timeZone)
                    .formatNominal());


            if (draftRide.getHasPostDropoffLeg()) {
              if (draftRide.getTravelMode() == CommuteTravelMode.BICYCLING) {
                viewBinding.postDropoffTravelMode.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_directions_bike_black_18dp));
                viewBinding.postDropoffSummary.setText("Bicycle to "
                    + draftRide.getEndPoint().getName());
              } else if (draftRide.getTravelMode() == CommuteTravelMode.DRIVING) {
                viewBinding.postDropoffTravelMode.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_outline_directions_car_24));
                viewBinding.postDropoffSummary.setText("Drive to "
                    + draftRide.getEndPoint().getName());
              } else {
                viewBinding.postDropoffTravelMode.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_directions_walk_black_18dp));
                viewBinding.postDropoffSummary.setText("Walk to "
                    + draftRide.getEndPoint().getName());
              }
              // The leg after dropoff ends at the expected arrival time at the final destination.
              viewBinding.postDropoffTime.setText(
                  TimeOfDay.fromDate(draftRide.getExpectedArrivalTime(), timeZone).formatNominal());

              viewBinding.postDropoffPanel.setVisibility(View.VISIBLE);
            } else {
              viewBinding.postDropoffPanel.setVisibility(View.GONE);
            }

            // Success layout: summary, request button and pickup note are shown, while the error
            // panel and retry are hidden.
            viewBinding.instructionsDivider.setVisibility(View.VISIBLE);
            viewBinding.successPeek.setVisibility(View.VISIBLE);
            viewBinding.errorPanel.setVisibility(View.GONE);
            viewBinding.divider.setVisibility(View.VISIBLE);
            viewBinding.successPanel.setVisibility(View.VISIBLE);
            viewBinding.pickupCommentPanel.setVisibility(View.VISIBLE);
            viewBinding.vias.setVisibility(View.VISIBLE);
            viewBinding.request.setVisibility(View.VISIBLE);
            viewBinding.retry.setVisibility(View.GONE);
          } else {
            // No ride: markers come from the request itself. A current-location endpoint uses the
            // device fix when known and otherwise keeps any existing marker, and an absent
            // endpoint removes its marker. No stop markers carry over, so all of them are removed
            // below.
            OnDemandRideRequest.Builder requestBuilder = model.getRequest().getValue();

            if (map != null) {
              if (requestBuilder.getStartPoint().isPresent()) {
                Either<CurrentLocation, PlanLocation> startPoint = requestBuilder.getStartPoint().get();
                if (startPoint.isLeft()) {
                  if (model.getCurrentLocation().getValue().hasContent()) {
                    renderStartPointMarker(
                        model.getCurrentLocation().getValue().getContent(), "Current Location");
                  }
                } else {
                  renderStartPointMarker(startPoint.asRight().getLocation(), startPoint.asRight().getName());
                }
              } else {
                if (startPointMarker != null) {
                  startPointMarker.remove();
                  startPointMarker = null;
                }
              }
              if (requestBuilder.getEndPoint().isPresent()) {
                Either<CurrentLocation, PlanLocation> endPoint = requestBuilder.getEndPoint().get();
                if (endPoint.isLeft()) {
                  if (model.getCurrentLocation().getValue().hasContent()) {
                    renderEndPointMarker(
                        model.getCurrentLocation().getValue().getContent(), "Current Location");
                  }
                } else {
                  renderEndPointMarker(endPoint.asRight().getLocation(), endPoint.asRight().getName());
                }
              } else {
                if (endPointMarker != null) {
                  endPointMarker.remove();
                  endPointMarker = null;
                }
              }
            }

            // A present draft without a ride is expected to carry an error.
            ErrorResponse error = model.getResponse().getValue().getContent().get().getDraftResponse().getError().get();
            viewBinding.error.setText(error.getMessage());
            viewBinding.instructionsDivider.setVisibility(View.GONE);
            viewBinding.successPeek.setVisibility(View.GONE);
            viewBinding.errorPanel.setVisibility(View.VISIBLE);
            viewBinding.divider.setVisibility(View.GONE);
            viewBinding.successPanel.setVisibility(View.GONE);
            viewBinding.request.setVisibility(View.GONE);
            viewBinding.retry.setVisibility(View.VISIBLE);
          }

          renderPickupComment();
          renderFavoritePlanButton();

          viewBinding.resultsLoading.setVisibility(View.INVISIBLE);
          viewBinding.resultsLoaded.setVisibility(View.VISIBLE);
        } else {
          // Absent content means the request could not be drafted yet, so both endpoint markers
          // are cleared and retry is offered.
          viewBinding.error.setText("Incomplete request.");
          viewBinding.instructionsDivider.setVisibility(View.GONE);
          viewBinding.successPeek.setVisibility(View.GONE);
          viewBinding.errorPanel.setVisibility(View.VISIBLE);
          viewBinding.divider.setVisibility(View.GONE);
          viewBinding.successPanel.setVisibility(View.GONE);
          viewBinding.request.setVisibility(View.GONE);
          viewBinding.retry.setVisibility(View.VISIBLE);

          renderFavoritePlanButton();

          if (startPointMarker != null) {
            startPointMarker.remove();
            startPointMarker = null;
          }
          if (endPointMarker != null) {
            endPointMarker.remove();
            endPointMarker = null;
          }

          viewBinding.resultsLoading.setVisibility(View.INVISIBLE);
          viewBinding.resultsLoaded.setVisibility(View.VISIBLE);
        }

        // Stop markers not reused by this render are removed from the map.
        for (Marker marker : oldStopMarkers.values()) {
          marker.remove();
        }
        this.stopMarkers = ImmutableMap.copyOf(stopMarkers);
      } else {
        // Failure branch: the error's message is cleaned for display and every marker, stop
        // markers included, is removed.
        viewBinding.error.setText(
            Utils.cleanErrorMessage(model.getResponse().getValue().asError().getLocalizedMessage()));
        viewBinding.instructionsDivider.setVisibility(View.GONE);
        viewBinding.successPeek.setVisibility(View.GONE);
        viewBinding.errorPanel.setVisibility(View.VISIBLE);
        viewBinding.divider.setVisibility(View.GONE);
        viewBinding.successPanel.setVisibility(View.GONE);
        viewBinding.request.setVisibility(View.GONE);
        viewBinding.retry.setVisibility(View.VISIBLE);
        for (Marker marker : stopMarkers.values()) {
          marker.remove();
        }
        stopMarkers = ImmutableMap.of();
        if (startPointMarker != null) {
          startPointMarker.remove();
          startPointMarker = null;
        }
        if (endPointMarker != null) {
          endPointMarker.remove();
          endPointMarker = null;
        }

        viewBinding.resultsLoading.setVisibility(View.INVISIBLE);
        viewBinding.resultsLoaded.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Shows the note with edit and delete actions, or only the add action when there is no note.
   */
  private void renderPickupComment() {
    if (model.getRequest().getValue().getPickupComment().isPresent()) {
      viewBinding.pickupComment.setText(model.getRequest().getValue().getPickupComment().get());
      viewBinding.pickupComment.setVisibility(View.VISIBLE);
      viewBinding.addPickupComment.setVisibility(View.GONE);
      viewBinding.editPickupComment.setVisibility(View.VISIBLE);
      viewBinding.deletePickupComment.setVisibility(View.VISIBLE);
    } else {
      viewBinding.pickupComment.setVisibility(View.GONE);
      viewBinding.addPickupComment.setVisibility(View.VISIBLE);
      viewBinding.editPickupComment.setVisibility(View.GONE);
      viewBinding.deletePickupComment.setVisibility(View.GONE);
    }
  }

  /**
   * Three states: filled and enabled when the draft is a favorite; outlined and enabled when both
   * endpoints are concrete places; otherwise outlined, disabled and invisible. With no draft shown
   * the button is disabled but its visibility is left unchanged.
   */
  private void renderFavoritePlanButton() {
    if (model.getResponse().getValue().hasContent()
        && model.getResponse().getValue().getContent().isPresent()) {
      if (model.getResponse().getValue().getContent().get().getFavoritePlan().isPresent()) {
        viewBinding.primaryControlsView.getFavoritePlanButton()
            .setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_black_24dp));
        viewBinding.primaryControlsView.getFavoritePlanButton()
            .setColorFilter(Colors.getColor(requireContext(), R.attr.favoriteColor), PorterDuff.Mode.SRC_IN);
        viewBinding.primaryControlsView.getFavoritePlanButton().setContentDescription("remove favorite");
        viewBinding.primaryControlsView.getFavoritePlanButton().setEnabled(true);
        viewBinding.primaryControlsView.getFavoritePlanButton().setVisibility(View.VISIBLE);
      } else {
        OnDemandDraftViewModel.ResponseModel responseModel = model.getResponse().getValue().getContent().get();
        OnDemandRideRequest.Builder requestBuilder = responseModel.getRequestBuilder();

        if (!requestBuilder.getStartPoint().get().isLeft()
            && !requestBuilder.getEndPoint().get().isLeft()) {
          viewBinding.primaryControlsView.getFavoritePlanButton()
              .setImageDrawable(
                  ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_outline_black_24dp));
          viewBinding.primaryControlsView.getFavoritePlanButton()
              .setColorFilter(Colors.getColor(getContext(), R.attr.borderlessButtonColor), PorterDuff.Mode.SRC_IN);
          viewBinding.primaryControlsView.getFavoritePlanButton().setContentDescription("add favorite");
          viewBinding.primaryControlsView.getFavoritePlanButton().setEnabled(true);
          viewBinding.primaryControlsView.getFavoritePlanButton().setVisibility(View.VISIBLE);
        } else {
          viewBinding.primaryControlsView.getFavoritePlanButton()
              .setImageDrawable(
                  ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_outline_black_24dp));
          viewBinding.primaryControlsView.getFavoritePlanButton().setColorFilter(null);
          viewBinding.primaryControlsView.getFavoritePlanButton().setContentDescription("add or remove favorite");
          viewBinding.primaryControlsView.getFavoritePlanButton().setEnabled(false);
          viewBinding.primaryControlsView.getFavoritePlanButton().setVisibility(View.INVISIBLE);
        }
      }
    } else {
      viewBinding.primaryControlsView.getFavoritePlanButton()
          .setImageDrawable(
              ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_outline_black_24dp));
      viewBinding.primaryControlsView.getFavoritePlanButton().setColorFilter(null);
      viewBinding.primaryControlsView.getFavoritePlanButton().setContentDescription("add or remove favorite");
      viewBinding.primaryControlsView.getFavoritePlanButton().setEnabled(false);
    }
  }

  /**
   * Creates the start marker on first use and afterwards only moves and retitles it; callers have
   * already checked that map is set.
   */
  private void renderStartPointMarker(LatLng latLng, String label) {
    if (startPointMarker == null) {
      startPointMarker =
          map.addMarker(
              new MarkerOptions()
                  .position(LatLngs.transform(latLng))
                  .title(label)
                  .icon(
                      BitmapDescriptorFactory.fromResource(
                          R.drawable.ic_trip_start_18dp))
                  .anchor(0.5f, 0.5f));
    } else {
      startPointMarker.setPosition(LatLngs.transform(latLng));
      startPointMarker.setTitle(label);
    }
  }

  private void renderEndPointMarker(LatLng latLng, String label) {
    if (endPointMarker == null) {
      endPointMarker =
          map.addMarker(
              new MarkerOptions()
                  .position(LatLngs.transform(latLng))
                  .title(label)
                  .icon(
                      BitmapDescriptorFactory.fromResource(
                          R.drawable.ic_trip_end_18dp))
                  .anchor(0.5f, 0.5f));
    } else {
      endPointMarker.setPosition(LatLngs.transform(latLng));
      endPointMarker.setTitle(label);
    }
  }

  /**
   * Reuses the marker drawn for an equal stop in the last render or adds a new one; the caller
   * records it in the next render's map.
   */
  private Marker renderStopMarkerForStop(DraftUserOnDemandStop stop) {
    Marker marker = stopMarkers.get(stop);
    if (marker == null) {
      marker =
          map.addMarker(
              new MarkerOptions()
                  .position(LatLngs.transform(stop.getLocation()))
                  .title(stop.getName())
                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_stop_circle_18dp))
                  .anchor(0.5f, 0.5f));
    }
    return marker;
  }

  /**
   * Books the drafted ride; checkState throws unless a drafted ride is shown. A non-cancelable
   * progress dialog covers the call, which runs on the io scheduler and delivers on the main
   * thread.
   */
  private void doRequest() {
    Preconditions.checkState(
        model.getResponse().getValue().hasContent()
            && model.getResponse().getValue().getContent().isPresent()
            && model.getResponse().getValue().getContent().get().getDraftResponse().getRide().isPresent());

    // Any earlier request still in flight is disposed so only this one's result is handled.
    doRequestSubscription.dispose();

    if (requestOnDemandProgressDialog != null) {
      requestOnDemandProgressDialog.dismiss();
      requestOnDemandProgressDialog = null;
    }
    requestOnDemandProgressDialog = new ProgressDialog(getActivity());
    requestOnDemandProgressDialog.setMessage("Requesting ride...");
    requestOnDemandProgressDialog.setCancelable(false);
    requestOnDemandProgressDialog.setIndeterminate(true);
    requestOnDemandProgressDialog.show();

    // Captured so the recents update uses the request actually sent, even if the model changes
    // before the response arrives.
    final OnDemandRideRequest capturedRideRequest = model.getResponse().getValue().getContent().get().getRequest();

    doRequestSubscription =
        dorlenoService
            .requestOnDemandRide(model.getResponse().getValue().getContent().get().getRequest(), false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<OnDemandRideResponse>() {
                  @Override
                  public void accept(OnDemandRideResponse response) {

                    // A ride in the response means success; otherwise the response's error is
                    // shown and the dialog is dismissed.
                    if (response.getRide().isPresent()) {
                      Toast.makeText(getActivity(), "Ride request successful", Toast.LENGTH_SHORT)
                          .show();

                      // The destination moves to the front of recent locations without duplicating
                      // it, capped at 10: with 10 entries and a new destination, the oldest one is
                      // dropped.
                      List<PlanLocation> recentPlanLocations =
                          Lists.newArrayList(prefsStore.getRecentPlanLocations());
                      recentPlanLocations.remove(capturedRideRequest.getEndPoint());
                      recentPlanLocations.add(0, capturedRideRequest.getEndPoint());
                      if (recentPlanLocations.size() > 10) {
                        recentPlanLocations = recentPlanLocations.subList(0, 10);
                      }
                      prefsStore.setRecentPlanLocations(
                          ImmutableList.copyOf(recentPlanLocations));

                      // Opens the ride's detail screen on top of the journal, so going back from
                      // the details lands on the journal; the date passed is today in the region.
                      Intent payload = new Intent(getActivity(), OnDemandDetailActivity.class);
                      payload.putExtra("EXTRA_PARENT_CLASS_NAME",
                          getActivity().getClass().getCanonicalName());
                      payload.putExtra("USER_ON_DEMAND_RIDE_ID",
                          response.getRide().get().getUserOnDemandRideId());
                      if (model.getCurrentLocation().getValue().hasContent()) {
                        payload.putExtra(
                            "LOCATION",
                            (Serializable) model.getCurrentLocation().getValue().getContent());
                      }
                      payload.putExtra(
                          "DATE",
                          LocalDate.today(
                              TimeZones.getTimeZoneForRegion(model.getRegion().getValue().get())));
                      getActivity()
                          .startActivities(
                              new Intent[] {
                                new Intent(getActivity(), JournalActivity.class), payload });
                    } else {
                      showError("Error Requesting Ride", Utils.cleanErrorMessage(response.getError().get().getMessage()));
                      requestOnDemandProgressDialog.dismiss();
                      requestOnDemandProgressDialog = null;
                    }
                  }
                },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable error) {
                    Log.e(TAG, "error requesting on demand ride", error);
                    requestOnDemandProgressDialog.dismiss();
                    requestOnDemandProgressDialog = null;
                    // The message prefers a parsed RPC error, then the throwable's localized
                    // message, then its toString.
                    showError("Error Requesting Ride", Utils.cleanErrorMessage(Utils.parseRpcError(objectMapper, error).or(MoreObjects.firstNonNull(error.getLocalizedMessage(), error.toString()))));
                  }
                });
  }

  /**
   * A plain dialog whose OK button only dismisses it.
   */
  private void showError(String title, String message) {
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setPositiveButton(
        android.R.string.ok,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
    builder.show();
  }

  /**
   * Applies a location picker result to the start or end point and refreshes the draft; the result
   * carries a current location, a stop, a place or a point of interest, and a cancelled pick
   * changes nothing.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case REQUEST_CODE_FROM_LOCATION:
        if (resultCode == Activity.RESULT_OK) {
          // Current location is accepted only when a fix is known; otherwise the pick is ignored
          // and no refresh happens.
          if (data.hasExtra("CURRENT_LOCATION")) {
            if (model.getCurrentLocation().getValue().hasContent()) {
              model.getRequest()
                  .onNext(model.getRequest().getValue().withStartPoint(
                      Optional.of(Either.left(new CurrentLocation()))));
              model.refreshResponse(false);
            }
          } else if (data.hasExtra("STOP")) {
            Stop stop =
                (Stop) data.getSerializableExtra("STOP");
            model.getRequest()
                .onNext(
                    model.getRequest().getValue().withStartPoint(
                        Optional.of(Either.right(new PlanLocation(stop)))));
            model.refreshResponse(false);
          } else if (data.hasExtra("PLACE")) {
            // Places and points of interest become PlanLocations with their address and an absent
            // last field.
            PlaceResult place =
                (PlaceResult) data.getSerializableExtra("PLACE");
            model.getRequest()
                .onNext(
                    model.getRequest().getValue().withStartPoint(
                        Optional.of(
                            Either.right(
                                new PlanLocation(
                                    place.getPlaceLocation(),
                                    place.getPlaceName(),
                                    Optional.of(place.getPlaceAddress()),
                                    Optional.absent())))));
            model.refreshResponse(false);
          } else if (data.hasExtra("POINT_OF_INTEREST")) {
            PointOfInterest pointOfInterest =
                (PointOfInterest)
                    data.getSerializableExtra(
                        "POINT_OF_INTEREST");
            model.getRequest()
                .onNext(
                    model.getRequest().getValue().withStartPoint(
                        Optional.of(
                            Either.right(
                                new PlanLocation(
                                    pointOfInterest.getLocation(),
                                    pointOfInterest.getName(),
                                    Optional.of(pointOfInterest.getStreetAddress()),
                                    Optional.absent())))));
            model.refreshResponse(false);
          }
        }
        break;

      // Same handling as the start-point case, writing the end point.
      case REQUEST_CODE_TO_LOCATION:
        if (resultCode == Activity.RESULT_OK) {
          if (data.hasExtra("CURRENT_LOCATION")) {
            if (model.getCurrentLocation().getValue().hasContent()) {
              model.getRequest()
                  .onNext(model.getRequest().getValue().withEndPoint(
                      Optional.of(Either.left(new CurrentLocation()))));
              model.refreshResponse(false);
            }
          } else if (data.hasExtra("STOP")) {
            Stop stop =
                (Stop) data.getSerializableExtra("STOP");
            model.getRequest()
                .onNext(
                    model.getRequest().getValue().withEndPoint(
                        Optional.of(Either.right(new PlanLocation(stop)))));
            model.refreshResponse(false);
          } else if (data.hasExtra("PLACE")) {
            PlaceResult place =
                (PlaceResult) data.getSerializableExtra("PLACE");
            model.getRequest()
                .onNext(
                    model.getRequest().getValue().withEndPoint(
                        Optional.of(
                            Either.right(
                                new PlanLocation(
                                    place.getPlaceLocation(),
                                    place.getPlaceName(),
                                    Optional.of(place.getPlaceAddress()),
                                    Optional.absent())))));
            model.refreshResponse(false);
          } else if (data.hasExtra("POINT_OF_INTEREST")) {
            PointOfInterest pointOfInterest =
                (PointOfInterest)
                    data.getSerializableExtra(
                        "POINT_OF_INTEREST");
            model.getRequest()
                .onNext(
                    model.getRequest().getValue().withEndPoint(
                        Optional.of(
                            Either.right(
                                new PlanLocation(
                                    pointOfInterest.getLocation(),
                                    pointOfInterest.getName(),
                                    Optional.of(pointOfInterest.getStreetAddress()),
                                    Optional.absent())))));
            model.refreshResponse(false);
          }
        }
        break;
    }
  }
}
