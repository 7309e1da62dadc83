/*
 * Lets the user choose a location on a map, either by tapping a stop marker or by panning so the
 * fixed center pin sits over a spot whose reverse-geocoded name becomes a place, and returns the
 * choice to the caller. Stops load asynchronously from the repository in onResume and are filtered
 * by the on-demand extras. Drawing markers and the first camera move both wait for two independent
 * events, the map becoming ready and the map view getting a non-zero layout, and whichever arrives
 * second triggers them. Location updates run from onStart to onStop and only refresh
 * currentLocation.
 */
package com.dorleno.android;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.dorleno.android.models.PlaceResult;
import com.dorleno.android.services.StopsRepository;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.DaggerApplication;
import com.dorleno.android.utils.RxFunctions;
import com.dorleno.common.models.Stop;
import com.dorleno.common.models.StopUsedBy;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;
import com.dorleno.common.ondemand.OnDemandZone;
import com.dorleno.common.utils.LatLng;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import static com.dorleno.android.utils.LatLngs.transform;
import static com.dorleno.android.utils.Utils.cleanErrorMessage;
import static com.dorleno.android.utils.Utils.vectorToBitmap;
import static com.dorleno.android.views.ViewExtKt.applyAppBarInsets;
import static com.dorleno.android.views.ViewExtKt.applyBottomCardInsets;

/**
 * Sets RESULT_OK with either a Stop under RESULT_STOP or a PlaceResult under RESULT_PLACE and then
 * finishes; leaving through the back arrow finishes without setting a result.
 */
public class MapLocationPickerActivity extends AppCompatActivity {
    public static final String EXTRA_ENABLE_EDGE_TO_EDGE = "ENABLE_EDGE_TO_EDGE";

    public static final String RESULT_STOP = "STOP";
    public static final String RESULT_PLACE = "PLACE";

    public static final String EXTRA_REGION_ID = "REGION_ID";
    public static final String EXTRA_LOCATION = "LOCATION";
    /**
     * Carries an int key rather than the restriction list itself; the key is resolved through the
     * injected holder in onCreate.
     */
    public static final String EXTRA_ON_DEMAND_SERVICE_RESTRICTIONS_TIC = "ON_DEMAND_SERVICE_RESTRICTIONS_TIC";
    public static final String EXTRA_ON_DEMAND_ENABLED = "ON_DEMAND_ENABLED";
    public static final String EXTRA_SHOW_ON_DEMAND_ONLY = "SHOW_ON_DEMAND_ONLY";

    private static final String TAG = "MapLocationPickerActivity";

    @Inject protected DorlenoService dorlenoService;
    @Inject protected StopsRepository stopsRepository;
    @Inject protected UserStore userStore;
    @Inject protected ClientOnDemandZoneTileProvider onDemandZoneTileProvider;
    /**
     * Resolves the int key from EXTRA_ON_DEMAND_SERVICE_RESTRICTIONS_TIC into the restriction list
     * passed by the caller.
     */
    @Inject
    @Named("locationPickerOnDemandServiceRestrictionsIntentExtraHolder")
    protected IntentExtraHolder<List<BundledOnDemandServiceRestriction>>
            onDemandServiceRestrictionsIntentExtraHolder;

    private View topView;
    private View loadingView;
    private View loadedView;
    private View centerPin;
    private FloatingActionButton currentLocationButton;
    private TextView locationView;
    private ImageButton clearLocationButton;
    private Button useButton;

    private UUID regionId;
    /**
     * Seeded from EXTRA_LOCATION and overwritten by every location update, so it may stay null
     * when the caller gives no location and permission is not granted.
     */
    private LatLng currentLocation;
    /**
     * Null until the first successful load; onResume uses null as the signal to load again.
     */
    private ImmutableList<Stop> stops;
    /**
     * Becomes true once the map view first has a non-zero width and height, and is never reset.
     */
    private boolean mapLaidOut = false;
    private boolean stopsDrawn = false;
    /**
     * Keyed by stop id so the clear button can find the selected stop's marker; cleared and
     * rebuilt together with markerIdStopMap in drawStops.
     */
    private final Map<UUID,Marker> stopMarkers = Maps.newHashMap();
    /**
     * Keyed by marker id so the marker click listener can map a tapped marker back to its Stop.
     */
    private final Map<String,Stop> markerIdStopMap = Maps.newHashMap();
    private ImmutableList<BundledOnDemandServiceRestriction> onDemandServiceRestrictions;
    private boolean onDemandEnabled;
    private boolean showOnDemandOnly;

    /**
     * selectedStop wins over selectedPlace in rendering and in the use button, so a set stop hides
     * any place.
     */
    private PlaceResult selectedPlace;
    private Stop selectedStop;

    private SupportMapFragment mapFragment;
    private GoogleMap map;
    private ViewTreeObserver.OnGlobalLayoutListener onMapLayoutListener;

    private FusedLocationProviderClient locationProviderClient;
    private LocationCallback locationCallback;

    /**
     * Pending camera action that runs once both the map is ready and the view is laid out, and is
     * then set to null so it runs only once.
     */
    private Runnable onMapLayoutRunnable;

    /**
     * Both start already disposed so the dispose calls before any subscription are harmless
     * no-ops.
     */
    private Disposable stopsDisposable = Disposable.disposed();
    private Disposable geocodeDisposable = Disposable.disposed();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean edgeToEdgeEnabled = getIntent().getBooleanExtra(EXTRA_ENABLE_EDGE_TO_EDGE, false);
        if (edgeToEdgeEnabled) {
            EdgeToEdge.enable(this);
            // setNavigationBarContrastEnforced exists only from API 29 (Q), hence the version
            // guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getWindow().setNavigationBarContrastEnforced(false);
            }
        }

        ((DaggerApplication) getApplication()).getCommonComponent().inject(this);

        setTitle("Choose On Map");
        setContentView(R.layout.activity_map_location_picker);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationContentDescription("Back");
        setSupportActionBar(toolbar);

        topView = findViewById(R.id.top);
        loadingView = findViewById(R.id.loading);
        loadedView = findViewById(R.id.loaded);
        centerPin = findViewById(R.id.center_pin);
        currentLocationButton = findViewById(R.id.current_location);
        locationView = findViewById(R.id.location);
        clearLocationButton = findViewById(R.id.clear_location);
        useButton = findViewById(R.id.use);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        regionId = (UUID) getIntent().getSerializableExtra(EXTRA_REGION_ID);

        currentLocation = (LatLng) getIntent().getSerializableExtra(EXTRA_LOCATION);

        // Example: with the extra absent, getIntExtra returns -1, the holder is queried with -1,
        // and if that lookup returns null the list becomes empty, which disables the zone overlay
        // and the restriction check in the stop filter.
        onDemandServiceRestrictions = ImmutableList.copyOf(
                Optional.fromNullable(
                        onDemandServiceRestrictionsIntentExtraHolder.get(
                                getIntent().getIntExtra(EXTRA_ON_DEMAND_SERVICE_RESTRICTIONS_TIC, -1)))
                        .or(Collections.<BundledOnDemandServiceRestriction>emptyList()));
        onDemandEnabled = getIntent().getBooleanExtra(EXTRA_ON_DEMAND_ENABLED, false);
        showOnDemandOnly = getIntent().getBooleanExtra(EXTRA_SHOW_ON_DEMAND_ONLY, false);

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull GoogleMap googleMap) {
                map = googleMap;

                // The blue-dot layer needs fine location permission; the map's own my-location
                // button is turned off below, and the floating button takes its place.
                if (ActivityCompat.checkSelfPermission(MapLocationPickerActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    map.setMyLocationEnabled(true);
                }

                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.getUiSettings().setCompassEnabled(false);
                map.getUiSettings().setRotateGesturesEnabled(false);
                map.getUiSettings().setMapToolbarEnabled(false);
                map.setIndoorEnabled(false);

                // Each time the camera settles, the center is reverse-geocoded into a place,
                // unless a stop is selected, so moving the camera after tapping a stop keeps that
                // stop.
                map.setOnCameraIdleListener(() -> {
                    if (selectedStop == null) {
                        geocode();
                    }
                });

                // Cancels any pending geocode so a late result cannot replace the stop with a
                // place; returning false keeps the map's default marker behaviour of showing the
                // info window and centering on the marker.
                map.setOnMarkerClickListener(marker -> {
                    geocodeDisposable.dispose();
                    selectedStop = markerIdStopMap.get(marker.getId());
                    selectedPlace = null;
                    renderCurrentLocationPin();
                    renderBottomCard();
                    return false;
                });

                map.setOnMapClickListener(latLng -> {
                    // ignore map clicks
                });

                // Collects every pickup and dropoff zone that is present across the restrictions
                // and hands their geofences to the tile provider, which is shown as an overlay.
                if (!onDemandServiceRestrictions.isEmpty()) {
                    List<OnDemandZone> onDemandZones = Lists.newArrayList();
                    for (BundledOnDemandServiceRestriction restriction : onDemandServiceRestrictions) {
                        if (restriction.getPickupZone().isPresent()) {
                            onDemandZones.add(restriction.getPickupZone().get());
                        }

                        if (restriction.getDropoffZone().isPresent()) {
                            onDemandZones.add(restriction.getDropoffZone().get());
                        }
                    }

                    onDemandZoneTileProvider.update(Lists.transform(onDemandZones, OnDemandZone::getGeofence));
                    map.addTileOverlay(new TileOverlayOptions()
                            .visible(true)
                            .tileProvider(onDemandZoneTileProvider));
                }

                // Covers the case where layout finished before the map was ready; onGlobalLayout
                // covers the opposite order.
                if (!stopsDrawn && stops != null && mapLaidOut) {
                    drawStops();
                }

                if (mapLaidOut && onMapLayoutRunnable != null) {
                    onMapLayoutRunnable.run();
                    onMapLayoutRunnable = null;
                }
            }
        });
        onMapLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes with zero size are ignored, and the listener stays registered
                // until a pass with a real size arrives.
                if (mapFragment.getView() != null &&
                        mapFragment.getView().getWidth() > 0 && mapFragment.getView().getHeight() > 0) {
                    // Removes itself so the work below runs only on the first sized layout.
                    mapFragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(onMapLayoutListener);
                    mapLaidOut = true;

                    if (map != null && !stopsDrawn && stops != null) {
                        drawStops();
                    }

                    if (map != null && onMapLayoutRunnable != null) {
                        onMapLayoutRunnable.run();
                        onMapLayoutRunnable = null;
                    }
                }
            }
        };

        currentLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no location is known yet.
                if (currentLocation == null) {
                    return;
                }
                if (mapLaidOut && map != null) {
                    map.animateCamera(CameraUpdateFactory.newLatLng(transform(currentLocation)));
                } else {
                    // Replaces any pending runnable, including the initial zoom-15 move, with an
                    // animated pan that keeps the current zoom.
                    onMapLayoutRunnable = new Runnable() {
                        @Override
                        public void run() {
                            map.animateCamera(CameraUpdateFactory.newLatLng(transform(currentLocation)));
                        }
                    };
                }
            }
        });

        clearLocationButton.setOnClickListener((v) -> {
            // Clearing a stop hides its info window and geocodes the current center at once, so a
            // place name reappears without waiting for the camera to move.
            if (selectedStop != null) {
                Marker marker = stopMarkers.get(selectedStop.getStopId());
                if (marker != null) {
                    marker.hideInfoWindow();
                }
                selectedStop = null;
                geocode();
            } else if (selectedPlace != null) {
                selectedPlace = null;
            }
            renderCurrentLocationPin();
            renderBottomCard();
        });

        // With neither a stop nor a place selected, the button does nothing; renderBottomCard also
        // disables it in that state.
        useButton.setOnClickListener((v) -> {
            if (selectedStop != null) {
                Intent intent = new Intent();
                intent.putExtra(RESULT_STOP, selectedStop);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (selectedPlace != null) {
                Intent intent = new Intent();
                intent.putExtra(RESULT_PLACE, selectedPlace);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        locationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Only stores the latest fix; the camera moves only when the user presses the
                // current-location button.
                currentLocation = transform(locationResult.getLastLocation());
            }
        };

        // Initial camera placement at zoom level 15 around the starting location, deferred until
        // the map is ready and laid out.
        onMapLayoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Without a starting location (none known to the caller) the camera stays put.
                if (currentLocation != null) {
                    map.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(transform(currentLocation), 15));
                }
            }
        };

        if (getIntent().getBooleanExtra(EXTRA_ENABLE_EDGE_TO_EDGE, false)) {
            applyAppBarInsets(findViewById(R.id.app_bar_layout));
            applyBottomCardInsets(findViewById(R.id.bottom_card));
        }

        // The current-location button stays hidden until locationGranted runs, and both content
        // views stay hidden until refreshStops sets them.
        currentLocationButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.INVISIBLE);
        loadedView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Permission is only checked here, never requested; when granted, the button is shown and
        // updates start, and onStop removes those updates.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationGranted();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A load cancelled by onPause leaves stops null, so the next resume retries it; a loaded
        // list is kept across pauses.
        if (stops == null) {
            refreshStops();
        }
        // Registered on every resume and removed on pause; once it has seen a sized layout it
        // unregisters itself, and mapLaidOut keeps its result.
        mapFragment.requireView().getViewTreeObserver().addOnGlobalLayoutListener(onMapLayoutListener);
        renderCurrentLocationPin();
        renderBottomCard();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mapFragment.requireView().getViewTreeObserver().removeOnGlobalLayoutListener(onMapLayoutListener);
        stopsDisposable.dispose();
    }

    @Override
    protected void onStop() {
        super.onStop();

        locationProviderClient.removeLocationUpdates(locationCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The geocode subscription is disposed only here, so a geocode started before onPause can
        // still update the card afterwards.
        geocodeDisposable.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.location_picker, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_refresh) {
            refreshStops();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void refreshStops() {
        // Disposes any earlier load so only the latest result is applied.
        stopsDisposable.dispose();

        loadingView.setVisibility(View.VISIBLE);
        loadedView.setVisibility(View.INVISIBLE);

        stopsDisposable = stopsRepository.getCoalescedStops(regionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((stops) -> {
                    // Filters by stop usage. In on-demand-only mode a stop must be on-demand,
                    // on-demand must be enabled and the stop must pass the restrictions (an empty
                    // list passes all). Otherwise fixed-route stops always pass and on-demand
                    // stops pass only when enabled. Example: a stop used only on-demand with
                    // onDemandEnabled false is excluded in both modes.
                    this.stops = ImmutableList.copyOf(Iterables.filter(stops, new Predicate<Stop>() {
                        @Override
                        public boolean apply(Stop stop) {
                            if (showOnDemandOnly) {
                                if (onDemandEnabled && stop.getUsage().contains(StopUsedBy.USED_BY_ON_DEMAND)) {
                                    return onDemandServiceRestrictions == null || onDemandServiceRestrictions.isEmpty() ||
                                            stop.allowedByServiceRestrictions(onDemandServiceRestrictions);
                                } else {
                                    return false;
                                }
                            } else {
                                return (onDemandEnabled && stop.getUsage().contains(StopUsedBy.USED_BY_ON_DEMAND)) ||
                                        stop.getUsage().contains(StopUsedBy.USED_BY_FIXED_ROUTE);
                            }
                        }
                    }));
                    // If the map is not ready or not laid out yet, drawing waits for onMapReady or
                    // onGlobalLayout, which both check stops for non-null.
                    if (map != null && mapLaidOut) {
                        drawStops();
                    }

                    loadingView.setVisibility(View.INVISIBLE);
                    loadedView.setVisibility(View.VISIBLE);
                }, (e) -> {
                    Log.e(TAG, "error loading stops", e);
                    showError("Error Loading Stops", cleanErrorMessage(e));

                    loadingView.setVisibility(View.INVISIBLE);
                    loadedView.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Reads the camera target, so map must already be set; both callers run only after onMapReady
     * has assigned it.
     */
    private void geocode() {
        geocodeDisposable.dispose();

        LatLng location = transform(map.getCameraPosition().target);

        geocodeDisposable = RxFunctions.geocode(this, location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((placeName) -> {
                    // Uses the location captured when the request started and the geocoded name
                    // for both name fields of the place.
                    selectedPlace = new PlaceResult(placeName, placeName, location);
                    renderBottomCard();
                }, (error) -> {
                    Log.e(TAG, "error geocoding location", error);
                    // Clears the place so the card shows no name from an earlier position.
                    selectedPlace = null;
                    renderBottomCard();
                });
    }

    /**
     * The stop marker shows the choice when a stop is selected, so the center pin is hidden only
     * then.
     */
    private void renderCurrentLocationPin() {
        if (selectedStop != null) {
            centerPin.setVisibility(View.GONE);
        } else {
            centerPin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Precedence is stop, then place, then empty; the clear button appears only for a stop, and
     * the use button is enabled whenever either is set.
     */
    private void renderBottomCard() {
        if (selectedStop != null) {
            locationView.setText(selectedStop.getDisplayName());
            clearLocationButton.setVisibility(View.VISIBLE);
            useButton.setEnabled(true);
        } else if (selectedPlace != null) {
            locationView.setText(selectedPlace.getPlaceName());
            clearLocationButton.setVisibility(View.INVISIBLE);
            useButton.setEnabled(true);
        } else {
            locationView.setText("");
            clearLocationButton.setVisibility(View.INVISIBLE);
            useButton.setEnabled(false);
        }
    }

    private void drawStops() {
        // Throws IllegalStateException if called before the map is ready, laid out and stops are
        // loaded.
        Preconditions.checkState(map != null && mapLaidOut && stops != null);

        // Full redraw: old markers are removed from the map and both lookup maps are emptied
        // before new markers are added.
        markerIdStopMap.clear();

        for (Marker marker : stopMarkers.values()) {
            marker.remove();
        }
        stopMarkers.clear();

        for (Stop stop : stops) {
            // If the list holds a stop id twice, only the first stop with that id gets a marker.
            if (!stopMarkers.containsKey(stop.getStopId())) {
                boolean isFixedRoute = stop.getUsage().contains(StopUsedBy.USED_BY_FIXED_ROUTE);
                // Icon choice example: a stop used by both with on-demand enabled gets the
                // combined icon; with on-demand disabled the same stop gets the fixed icon.
                boolean isOnDemand = onDemandEnabled && stop.getUsage().contains(StopUsedBy.USED_BY_ON_DEMAND);

                MarkerOptions markerOptions = new MarkerOptions()
                        .position(transform(stop.getLocation()))
                        .title(stop.getDisplayName())
                        .zIndex(3)
                        .anchor(0.5f, 0.5f);

                if (isFixedRoute && isOnDemand) {
                    markerOptions.icon(vectorToBitmap(this, R.drawable.ic_stop_marker_combined_18));
                } else if (isOnDemand) {
                    markerOptions.icon(vectorToBitmap(this, R.drawable.ic_stop_marker_on_demand_18));
                } else {
                    markerOptions.icon(vectorToBitmap(this, R.drawable.ic_stop_marker_fixed_18));
                }

                Marker marker = map.addMarker(markerOptions);
                // Both maps are filled from the same marker so click lookups and clear-button
                // lookups stay consistent.
                markerIdStopMap.put(marker.getId(), stop);
                stopMarkers.put(stop.getStopId(), marker);
            }
        }

        stopsDrawn = true;
    }

    @SuppressWarnings("MissingPermission")
    private void locationGranted() {
        currentLocationButton.setVisibility(View.VISIBLE);

        // Requests high-accuracy fixes every 5000 ms; the null looper delivers callbacks on the
        // calling thread's looper, which here is the main thread.
        locationProviderClient.requestLocationUpdates(
                new LocationRequest()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval(5000)
                        .setFastestInterval(5000),
                locationCallback,
                null);
    }

    /**
     * Shows a dismiss-only alert; the caller has already logged the error.
     */
    private void showError(String title, String message) {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.show();
    }
}
