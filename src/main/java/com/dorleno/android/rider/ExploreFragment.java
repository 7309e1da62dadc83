/*
 * Draws the explore map and the bottom-sheet card from an ExploreViewModel it shares with the
 * hosting activity. onCreate injects dependencies, fetches the activity-scoped model and wires a
 * back callback and a location callback that feeds fixes into the model. onCreateView sets up the
 * sheet and the map, and once the map is ready it places the camera and draws markers. Between
 * onStart and onStop it refreshes data, tracks location and redraws on each model stream. Marker
 * taps push the marker's tag onto the back stack, whose top entry picks the card.
 */
package com.dorleno.android.rider;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorleno.android.ClientOnDemandZoneTileProvider;
import com.dorleno.android.models.DenormalizedPointOfInterest;
import com.dorleno.android.models.Lce;
import com.dorleno.android.models.PlaceResult;
import com.dorleno.android.models.PointOfInterestFilter;
import com.dorleno.android.rider.databinding.DrawerHeaderBinding;
import com.dorleno.android.rider.databinding.FragmentExploreBinding;
import com.dorleno.android.rider.models.ClientBikeTileProvider;
import com.dorleno.android.rider.models.DenormalizedBikeStation;
import com.dorleno.android.rider.models.DenormalizedDocklessBike;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.models.ParkingLotKey;
import com.dorleno.android.rider.models.ParkingLotZoneKey;
import com.dorleno.android.rider.models.ValetServiceKey;
import com.dorleno.android.rider.views.BikeStationCardFragment;
import com.dorleno.android.rider.views.DocklessBikeCardFragment;
import com.dorleno.android.rider.views.FilteredPoiCardFragment;
import com.dorleno.android.rider.views.HomeCardFragment;
import com.dorleno.android.rider.views.MapLayerView;
import com.dorleno.android.rider.views.MapLayersDialogView;
import com.dorleno.android.rider.views.NearbyBikesCardFragment;
import com.dorleno.android.rider.views.NearbyCardFragment;
import com.dorleno.android.rider.views.NearbyParkingCardFragment;
import com.dorleno.android.rider.views.OnDemandCardFragment;
import com.dorleno.android.rider.views.ParkingLotCardFragment;
import com.dorleno.android.rider.views.ParkingLotZoneCardFragment;
import com.dorleno.android.rider.views.PlaceCardFragment;
import com.dorleno.android.rider.views.PoiCardFragment;
import com.dorleno.android.rider.views.StopCardFragment;
import com.dorleno.android.rider.views.StopOnRideCardFragment;
import com.dorleno.android.rider.views.ValetServiceCardFragment;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.utils.LatLngs;
import com.dorleno.common.models.Stop;
import com.dorleno.common.models.StopOnRideKey;
import com.dorleno.common.parking.ParkingLotStatus;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetDialog;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The home screen: the map of what ExploreViewModel holds (stops, points of interest, bikes and
 * parking lots), and in the bottom sheet the card of the back stack's top entry, the home card
 * when the stack is empty.
 */
public class ExploreFragment extends Fragment implements BottomSheetFragment.BottomSheetListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
  @Inject DorlenoService dorlenoService;
  @Inject AnonUserStore anonUserStore;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject RiderAnalytics analytics;
  @Inject Bus bus;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject ClientBikeTileProvider bikeTileProvider;
  @Inject ClientOnDemandZoneTileProvider onDemandZoneTileProvider;
  /**
   * Used only in onCreate to build the model.
   */
  @Inject ExploreViewModel.Factory modelFactory;

  /**
   * Scoped to the activity, set in onCreate before any other lifecycle method reads it.
   */
  private ExploreViewModel model;
  private FragmentExploreBinding viewBinding;
  private BottomSheetBehavior<View> bottomSheetBehavior;
  private SupportMapFragment mapFragment;
  private GoogleMap map;
  /**
   * Every marker currently on the map, kept so renderMarkers can remove them all before redrawing.
   * Each marker's tag is the back-stack key pushed when it is tapped.
   */
  private final List<Marker> markers = new ArrayList<>();
  /**
   * May be null, meaning the home card, so cardShown separates "home card shown" from "nothing
   * shown yet".
   */
  private Object cardKey;
  private boolean cardShown;
  private FusedLocationProviderClient locationProviderClient;
  private LocationCallback locationCallback;
  /**
   * Cleared rather than disposed in onStop, so the same container takes new subscriptions on the
   * next onStart.
   */
  private final CompositeDisposable subscriptions = new CompositeDisposable();

  /**
   * Starts disabled and is enabled only while the back stack is non-empty, so back with an empty
   * stack falls through to the activity's default handling.
   */
  private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
    @Override
    public void handleOnBackPressed() {
      // Only pops the stack; the back-stack subscription then shows the next card and redraws.
      model.popBackStack();
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // With the activity as owner, this returns the existing model if the activity already holds
    // one; the factory is used only on first creation.
    model = new ViewModelProvider(requireActivity(), modelFactory).get(ExploreViewModel.class);
    // Tied to this fragment's lifecycle, so the callback acts only while the fragment is started
    // and is removed when it is destroyed.
    requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);

    locationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext());
    locationCallback = new LocationCallback() {
      @Override
      public void onLocationResult(@NonNull LocationResult result) {
        Location location = result.getLastLocation();
        // A result can carry no last location; only a non-null fix is pushed, as content.
        if (location != null) {
          model.getCurrentLocation().onNext(Lce.content(LatLngs.transform(location)));
        }
      }
    };
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    viewBinding = FragmentExploreBinding.inflate(inflater, container, false);
    bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.bottomSheet);
    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // slideOffset is negative while the sheet is between collapsed and hidden, so it is
        // clamped to 0 before fading the card.
        Fragment card = getChildFragmentManager().findFragmentById(R.id.primary_sheet);
        if (card instanceof BottomSheetFragment) {
          ((BottomSheetFragment) card).fade(Math.max(0, slideOffset));
        }
      }
    });

    // The sheet grows at most up to the map's buttons, so they stay in reach over any card.
    viewBinding.getRoot().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      // Example: root bottom 2000, top 0, map container top 100, buttons bottom 200 gives 2000 - 0
      // - 100 - 200 = 1700.
      int maxHeight = bottom - top - viewBinding.mapContainer.getTop() - viewBinding.topButtons.getBottom();
      // Setting only on a real change stops the posted relayout from looping back into this
      // listener forever.
      if (maxHeight > 0 && bottomSheetBehavior.getMaxHeight() != maxHeight) {
        bottomSheetBehavior.setMaxHeight(maxHeight);
        // Posted because this runs inside a layout pass, where a direct requestLayout may not take
        // effect.
        viewBinding.bottomSheet.post(viewBinding.bottomSheet::requestLayout);
      }
    });

    // After recreation, the child fragment manager has already restored the map fragment, so it is
    // reused instead of adding a second one.
    mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    if (mapFragment == null) {
      mapFragment = new SupportMapFragment();
      getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
    }
    // map stays null until this runs, which is why marker, effect and layer code check it first.
    // renderMarkers here catches any model emissions that arrived before the map existed.
    mapFragment.getMapAsync(googleMap -> {
      map = googleMap;
      map.getUiSettings().setMyLocationButtonEnabled(false);
      map.getUiSettings().setMapToolbarEnabled(false);
      map.setTrafficEnabled(prefsStore.getTrafficLayerEnabled());
      map.setOnCameraIdleListener(this);
      map.setOnMarkerClickListener(this);
      moveToStart();
      renderMarkers();
    });

    viewBinding.menuButton.setOnClickListener(v -> showDrawer());
    viewBinding.layersButton.setOnClickListener(v -> showLayersDialog());
    // Reads the location's content without a check; it relies on the button being visible only
    // while a location is known.
    viewBinding.locationButton.setOnClickListener(v -> {
      // The button shows only while a location is known.
      map.animateCamera(CameraUpdateFactory.newLatLng(LatLngs.transform(model.getCurrentLocation().getValue().getContent())));
    });

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    model.refreshStops(false);
    model.refreshBikes(false);
    model.refreshParking(false);
    model.refreshActiveTrip(false);
    model.refreshMissedReservation();

    // Updates are requested only with fine-location permission granted, at high accuracy every
    // 10000 ms. Without permission the location button stays hidden unless the model gets a
    // location elsewhere.
    if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      locationProviderClient.requestLocationUpdates(
          new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).build(), locationCallback, Looper.getMainLooper());
    }

    // Index 0 is the top entry. Every change re-checks the back callback, the card and the
    // markers, because markers' info windows and cards follow the top entry.
    subscriptions.add(model.getBackStack().observeOn(AndroidSchedulers.mainThread()).subscribe(backStack -> {
      backCallback.setEnabled(!backStack.isEmpty());
      showCard(backStack.isEmpty() ? null : backStack.get(0));
      renderMarkers();
    }));
    // Any change in stops, bikes or parking redraws every marker, not just the changed kind.
    subscriptions.add(model.getStops().observeOn(AndroidSchedulers.mainThread()).subscribe(stops -> renderMarkers()));
    subscriptions.add(model.getBikes().observeOn(AndroidSchedulers.mainThread()).subscribe(bikes -> renderMarkers()));
    subscriptions.add(model.getParking().observeOn(AndroidSchedulers.mainThread()).subscribe(parking -> renderMarkers()));
    subscriptions.add(model.getCurrentLocation().observeOn(AndroidSchedulers.mainThread()).subscribe(location ->
        viewBinding.locationButton.setVisibility(location.hasContent() ? View.VISIBLE : View.GONE)));
    subscriptions.add(model.getEffects().observeOn(AndroidSchedulers.mainThread()).subscribe(this::applyEffect));
  }

  @Override
  public void onStop() {
    super.onStop();
    subscriptions.clear();
    // Paired with the request in onStart; it runs even when no request was made.
    locationProviderClient.removeLocationUpdates(locationCallback);
  }

  @Override
  public void onCameraIdle() {
    CameraPosition position = map.getCameraPosition();
    // Stores the camera's center and visible bounds in the model, so moveToStart can return here
    // after the view is rebuilt.
    model.getCamera().onNext(Lce.content(new ExploreViewModel.CameraModel(
        LatLngs.transform(position.target), map.getProjection().getVisibleRegion().latLngBounds)));
  }

  @Override
  public boolean onMarkerClick(@NonNull Marker marker) {
    // Returning false keeps the map's default tap behavior, which moves the camera to the marker
    // and shows its info window.
    model.pushBackStackDistinct(marker.getTag(), true, Optional.of(BottomSheetBehavior.STATE_EXPANDED));
    return false;
  }

  @Override
  public void onFragmentLaidOut(BottomSheetFragment fragment) {
    View peek = fragment.getPeekView();
    // The peek height is the peek view's bottom edge. For example, top 24 plus height 120 gives a
    // peek of 144 px.
    bottomSheetBehavior.setPeekHeight(peek.getTop() + peek.getHeight());
  }

  /** The camera starts where it last rested, else at the rider's location, else at the region's base. */
  private void moveToStart() {
    com.dorleno.common.utils.LatLng target;
    // Priority is: last resting camera, then current location, then the region's base location. If
    // none is known, the camera stays where the map put it.
    if (model.getCamera().getValue().hasContent()) {
      target = model.getCamera().getValue().getContent().getCameraPosition();
    } else if (model.getCurrentLocation().getValue().hasContent()) {
      target = model.getCurrentLocation().getValue().getContent();
    } else if (model.getRegion().getValue().isPresent()) {
      target = model.getRegion().getValue().get().getBaseLocation();
    } else {
      return;
    }
    // Zoom level 15 is used for each of the three sources.
    map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(LatLngs.transform(target), 15)));
  }

  private void applyEffect(ExploreViewModel.Effect effect) {
    // Sheet effects apply even before the map is ready; camera and info-window effects that arrive
    // while map is null are dropped, not queued.
    if (effect instanceof ExploreViewModel.BottomSheetEffect) {
      bottomSheetBehavior.setState(((ExploreViewModel.BottomSheetEffect) effect).getState());
    } else if (map == null) {
      return;
    } else if (effect instanceof ExploreViewModel.CameraPositionEffect) {
      map.animateCamera(CameraUpdateFactory.newLatLng(LatLngs.transform(((ExploreViewModel.CameraPositionEffect) effect).getCameraPosition())));
    } else if (effect instanceof ExploreViewModel.CameraBoundsEffect) {
      // Converts 48 dp to pixels with rounding. For example, density 2.625 gives 126 + 0.5, which
      // truncates to 126 px.
      int padding = (int) (48 * getResources().getDisplayMetrics().density + 0.5f);
      map.animateCamera(CameraUpdateFactory.newLatLngBounds(((ExploreViewModel.CameraBoundsEffect) effect).getBounds(), padding));
    } else if (effect instanceof ExploreViewModel.ShowInfoWindowEffect) {
      for (Marker marker : markers) {
        // Shows the info window of each marker whose tag equals the top entry, using
        // Objects.equal, so a null top matches a null tag.
        if (Objects.equal(marker.getTag(), model.peekBackStack())) {
          marker.showInfoWindow();
        }
      }
    }
  }

  /** Puts the card of the top entry into the sheet, unless that entry's card is already there. */
  private void showCard(@Nullable Object key) {
    // The same key twice does nothing, so a back-stack emission that leaves the top entry
    // unchanged does not rebuild the card or re-expand the sheet.
    if (cardShown && Objects.equal(key, cardKey)) {
      return;
    }
    Fragment card;
    // Null gives the home card. Past this branch the key is non-null, so key.equals is safe for
    // the token checks below.
    if (key == null) {
      card = new HomeCardFragment();
    } else if (key instanceof Stop) {
      card = new StopCardFragment();
      // Only the stop card receives its key as an argument; the other cards get no arguments here.
      Bundle arguments = new Bundle();
      arguments.putSerializable(StopCardFragment.ARG_STOP, (Stop) key);
      card.setArguments(arguments);
    } else if (key.equals(ExploreViewModel.TOKEN_NEARBY_STOPS)) {
      card = new NearbyCardFragment();
    } else if (key.equals(ExploreViewModel.TOKEN_ON_DEMAND)) {
      card = new OnDemandCardFragment();
    } else if (key.equals(ExploreViewModel.TOKEN_BIKES)) {
      card = new NearbyBikesCardFragment();
    } else if (key.equals(ExploreViewModel.TOKEN_PARKING)) {
      card = new NearbyParkingCardFragment();
    } else if (key instanceof StopOnRideKey) {
      card = new StopOnRideCardFragment();
    } else if (key instanceof ValetServiceKey) {
      card = new ValetServiceCardFragment();
    } else if (key instanceof PlaceResult) {
      card = new PlaceCardFragment();
    } else if (key instanceof DenormalizedDocklessBike) {
      card = new DocklessBikeCardFragment();
    } else if (key instanceof DenormalizedBikeStation) {
      card = new BikeStationCardFragment();
    } else if (key instanceof DenormalizedPointOfInterest) {
      card = new PoiCardFragment();
    } else if (key instanceof ParkingLotKey) {
      card = new ParkingLotCardFragment();
    } else if (key instanceof ParkingLotZoneKey) {
      card = new ParkingLotZoneCardFragment();
    } else if (key instanceof PointOfInterestFilter) {
      card = new FilteredPoiCardFragment();
    } else {
      // For a key of an unknown kind, the current card and cardKey stay as they were.
      return;
    }
    cardKey = key;
    cardShown = true;
    getChildFragmentManager().beginTransaction().replace(R.id.primary_sheet, card).commit();
    // Every new card expands the sheet, whatever state it was in before.
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  /** A marker for each stop and point of interest, and for the bikes and parking lots once loaded. */
  private void renderMarkers() {
    // Does nothing until the map is ready; the map-ready callback calls this again.
    if (map == null) {
      return;
    }
    // The full redraw starts by removing the old markers, so no marker is duplicated.
    for (Marker marker : markers) {
      marker.remove();
    }
    markers.clear();

    Lce<ExploreViewModel.StopsModel> stops = model.getStops().getValue();
    // Each kind is drawn only once its Lce has content; loading or failed data draws none of that
    // kind. Hue marks the kind: red for stops, violet for points of interest, green for bikes and
    // stations, azure for parking.
    if (stops.hasContent()) {
      for (Stop stop : stops.getContent().getStops()) {
        addMarker(stop, stop.getDisplayName(), stop.getLocation(), BitmapDescriptorFactory.HUE_RED);
      }
      for (DenormalizedPointOfInterest poi : stops.getContent().getPointsOfInterest()) {
        addMarker(poi, poi.getPointOfInterest().getName(), poi.getPointOfInterest().getLocation(), BitmapDescriptorFactory.HUE_VIOLET);
      }
    }
    Lce<ExploreViewModel.BikesModel> bikes = model.getBikes().getValue();
    if (bikes.hasContent()) {
      for (DenormalizedDocklessBike bike : bikes.getContent().getDocklessBikes()) {
        // The title is the system name, a space and the bike id.
        addMarker(bike, bike.getSystem().getName() + " " + bike.getBike().getBikeId(), bike.getBike().getLocation(), BitmapDescriptorFactory.HUE_GREEN);
      }
      for (DenormalizedBikeStation station : bikes.getContent().getBikeStations()) {
        addMarker(station, station.getStation().getName(), station.getStation().getLocation(), BitmapDescriptorFactory.HUE_GREEN);
      }
    }
    Lce<ExploreViewModel.ParkingModel> parking = model.getParking().getValue();
    if (parking.hasContent()) {
      for (ParkingLotStatus lot : parking.getContent().getParkingLots()) {
        // Parking markers are tagged with a new ParkingLotKey built from the lot's id, not with
        // the status object itself.
        addMarker(new ParkingLotKey(lot.getId()), lot.getName(), lot.getLocation(), BitmapDescriptorFactory.HUE_AZURE);
      }
    }
  }

  private void addMarker(Object key, String title, com.dorleno.common.utils.LatLng location, float hue) {
    Marker marker = map.addMarker(new MarkerOptions()
        .position(LatLngs.transform(location))
        .title(title)
        .icon(BitmapDescriptorFactory.defaultMarker(hue)));
    // addMarker can return null; such a marker gets no tag and is not tracked for removal.
    if (marker != null) {
      marker.setTag(key);
      markers.add(marker);
    }
  }

  /** The traffic layer toggle, as the shared route map offers it. */
  private void showLayersDialog() {
    MapLayersDialogView layersView = new MapLayersDialogView(requireContext());
    MapLayerView trafficLayer = new MapLayerView(layersView.getContext());
    // The dialog starts from the stored preference each time it opens.
    trafficLayer.update("Traffic", prefsStore.getTrafficLayerEnabled());
    layersView.addLayer(trafficLayer);
    layersView.setBikeSystemsVisible(false);
    new AlertDialog.Builder(requireContext())
        .setView(layersView)
        .setPositiveButton("OK", (dialog, which) -> {
          // The preference changes only on OK, and the map, if ready, takes the stored value back
          // from prefsStore. Cancel leaves both untouched.
          prefsStore.setTrafficLayerEnabled(trafficLayer.getLayerEnabled());
          if (map != null) {
            map.setTrafficEnabled(prefsStore.getTrafficLayerEnabled());
          }
        })
        .setNegativeButton("Cancel", null)
        .show();
  }

  /** The drawer: who is logged in where, and the region, which the region button changes. */
  private void showDrawer() {
    SideSheetDialog drawer = new SideSheetDialog(requireContext());
    DrawerHeaderBinding header = DrawerHeaderBinding.inflate(getLayoutInflater());
    // An instance or user that is absent shows as empty text.
    header.instanceDisplayName.setText(userStore.getInstance().isPresent() ? userStore.getInstance().get().getDisplayName() : "");
    header.userDisplayName.setText(userStore.getAuthenticatedUser().isPresent() ? userStore.getAuthenticatedUser().get().getDisplayName() : "");
    // Without a region, the button keeps its layout text.
    if (model.getRegion().getValue().isPresent()) {
      header.regionButton.setText(model.getRegion().getValue().get().getName());
    }
    header.regionButton.setOnClickListener(v -> {
      // The drawer is dismissed before RegionActivity starts, so it is not still open on return.
      drawer.dismiss();
      startActivity(new Intent(requireActivity(), RegionActivity.class));
    });
    drawer.setContentView(header.getRoot());
    drawer.show();
  }
}
