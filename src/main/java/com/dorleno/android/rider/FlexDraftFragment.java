/*
 * Builds, previews and submits a flex ride request: the rider picks pickup and dropoff, a day,
 * one-way or round trip and passenger options, sees the matching options for each leg, chooses
 * some, and sends the request. The fragment keeps no request data of its own. The draft builder,
 * the response, the region, the current location and one-shot effects all live in
 * FlexDraftViewModel. Each control builds a new builder, pushes it to model.getRequest() and calls
 * model.refreshResponse, and subscriptions made in onResume redraw the screen from the model.
 * Lifecycle order matters: onCreate injects and seeds the model, onCreateView creates the binding,
 * onStart starts location updates, onResume subscribes, renders and refreshes, and onPause and
 * onStop undo those steps.
 */
package com.dorleno.android.rider;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Objects;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.squareup.otto.Bus;
import com.dorleno.android.LocationPickerActivity;
import com.dorleno.android.models.Lce;
import com.dorleno.android.models.PlaceResult;
import com.dorleno.android.rider.databinding.FragmentFlexDraftBinding;
import com.dorleno.android.rider.models.FlexDraftViewModel;
import com.dorleno.android.rider.models.FlexDraftViewModel.DraftRequestCompleteEffect;
import com.dorleno.android.rider.models.FlexDraftViewModel.ResponseModel;
import com.dorleno.android.rider.models.TripOptions;
import com.dorleno.android.rider.models.TripPlannerPreferences;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.rider.views.FlexOptionView;
import com.dorleno.android.rider.views.TripOptionsDialogFragment;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.LatLngs;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.flex.FlexDraftRequestBuilder;
import com.dorleno.common.flex.FlexDraftRequestLeg;
import com.dorleno.common.flex.FlexDraftResponse;
import com.dorleno.common.flex.FlexDraftResponseLeg;
import com.dorleno.common.flex.FlexOption;
import com.dorleno.common.flex.FlexRequest;
import com.dorleno.common.flex.FlexResponse;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.models.MobileBootData;
import com.dorleno.common.models.PointOfInterest;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.Stop;
import com.dorleno.common.ondemand.OnDemandBootData;
import com.dorleno.common.ondemand.OnDemandConfig;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.Either;
import com.dorleno.common.utils.ImmutableCollections;
import com.dorleno.common.utils.LatLng;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.Optionals;
import com.dorleno.common.utils.TimeZones;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.UUID;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The ViewModel is scoped to the host activity, so its request and response survive a
 * configuration change, and any other fragment of that activity that asks the same provider gets
 * the same instance.
 */
public class FlexDraftFragment extends Fragment {
    @Inject
    protected Bus bus;
    @Inject
    protected FlexDraftViewModel.Factory modelFactory;
    @Inject
    protected MobileBootDataModel mobileBootDataModel;
    /**
     * Assigned in onCreate and dereferenced without checks everywhere else, so every other
     * callback relies on onCreate having run first.
     */
    @Nullable
    private FlexDraftViewModel model;
    @Inject
    protected ObjectMapper objectMapper;
    @Inject
    protected PreferencesStore prefsStore;
    @Inject
    protected DorlenoService dorlenoService;
    @Inject
    protected UserStore userStore;
    /**
     * Built in onCreate; locationGranted starts updates through it with locationCallback and
     * onStop removes them, so the two fields must stay paired.
     */
    private FusedLocationProviderClient locationProviderClient;
    private LocationCallback locationCallback;
    /**
     * Set to true only when the fine-location permission result is not a grant.
     */
    private boolean locationDenied;
    /**
     * Created in onCreateView; every render method dereferences it, so rendering is only done from
     * onResume onward, after the view exists.
     */
    @Nullable
    private FragmentFlexDraftBinding viewBinding;
    /**
     * Lets onResume apply the saved from/to preferences only on this instance's first resume, so
     * later resumes keep the rider's edits.
     */
    private boolean firstStart = true;
    /**
     * Each subscription starts out already disposed, so onPause and doRequest can call dispose
     * unconditionally even when nothing was subscribed yet.
     */
    private Disposable stopsSubscription = Disposable.disposed();
    private Disposable requestSubscription = Disposable.disposed();
    private Disposable responseSubscription = Disposable.disposed();
    private Disposable doRequestSubscription = Disposable.disposed();
    private Disposable effectsSubscription = Disposable.disposed();
    @Nullable
    private ProgressDialog requestDialog;
    /**
     * Created in onCreate on the main thread, so the periodic refresh runnable runs there too.
     */
    private Handler handler;
    private Runnable responseRefreshRunnable;
    public static final String ARG_FLEX_REQUEST_BUILDER = "FLEX_REQUEST_BUILDER";
    private static final String TAG = "FlexDraftFragment";
    public static final int REQUEST_CODE_FROM_LOCATION = 1;
    public static final String ARG_CURRENT_LOCATION = "CURRENT_LOCATION";
    public static final int REQUEST_CODE_TO_LOCATION = 2;
    /**
     * 30,000 ms, so a shown result or error is refetched every 30 seconds while the fragment is
     * resumed.
     */
    private static final int REFRESH_RESPONSE_INTERVAL_MS = 30000;
    public static final int REQUEST_CODE_ACCESS_FINE_LOCATION = 0;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RiderApplication) getActivity().getApplication()).getRiderComponent().inject(this);
        model = new ViewModelProvider(getActivity(), modelFactory).get(FlexDraftViewModel.class);
        // The key is the literal value of ARG_CURRENT_LOCATION. A location handed in by the caller
        // seeds the model before any GPS fix arrives.
        LatLng location = (LatLng) getArguments().get("CURRENT_LOCATION");
        if (location != null) {
            // Fragment arguments are kept across recreation. Removing the entry makes the seed
            // one-shot, so a later recreation does not overwrite a newer location.
            getArguments().remove("CURRENT_LOCATION");
            model.getCurrentLocation().onNext(Lce.content(location));
        }
        // The argument is removed once consumed, so on recreation it is missing and the builder
        // saved by onSaveInstanceState is used instead.
        FlexDraftRequestBuilder builder = (FlexDraftRequestBuilder) getArguments().get(ARG_FLEX_REQUEST_BUILDER);
        if (builder == null && savedInstanceState != null) {
            builder = (FlexDraftRequestBuilder) savedInstanceState.getSerializable(ARG_FLEX_REQUEST_BUILDER);
        }
        if (builder != null) {
            getArguments().remove(ARG_FLEX_REQUEST_BUILDER);
            // Publishing the builder here means the first render in onResume already shows the
            // caller's request.
            model.getRequest().onNext(builder);
        }
        locationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
        locationCallback = new LocationCallback() {
            // Only the last location in each batch is forwarded, so intermediate fixes from a
            // batched delivery are dropped.
            public void onLocationResult(@NonNull LocationResult locationResult) {
                super.onLocationResult(locationResult);
                onLocationChanged(locationResult.getLastLocation());
            }
        };
        handler = new Handler();
        // The timed refresh passes true, as onResume does when a response is already shown;
        // refreshes caused by the rider's edits pass false.
        responseRefreshRunnable = new Runnable() {
            public void run() {
                model.refreshResponse(true);
            }
        };
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires the builder to be Serializable. onCreate reads it back under the same
        // key once the arguments no longer hold it.
        outState.putSerializable(ARG_FLEX_REQUEST_BUILDER, (Serializable) model.getRequest().getValue());
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Converts 16 dp to pixels, rounding to the nearest pixel: at density 1.35 it is 21.6 +
        // 0.5 = 22.1, truncated to 22 px.
        final int dp16 = (int) ((16.0f * getResources().getDisplayMetrics().density) + 0.5f);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_flex_draft, container, false);
        viewBinding = FragmentFlexDraftBinding.bind(view);
        viewBinding.primaryControlsView.getBackButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // The picker is opened only when a region is known, since its id is passed along; without
        // a region the tap does nothing. The chosen place comes back through onActivityResult
        // under REQUEST_CODE_FROM_LOCATION.
        viewBinding.primaryControlsView.getFromButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent;
                if (model.getRegion().getValue().isPresent()) {
                    intent = new Intent(getActivity(), LocationPickerActivity.class);
                    intent.putExtra("REGION_ID", model.getRegion().getValue().get().getRegionId());
                    // The current location is passed only when the model holds a fix, so the
                    // picker can offer it.
                    if (model.getCurrentLocation().getValue().hasContent()) {
                        intent.putExtra("LOCATION", model.getCurrentLocation().getValue().getContent());
                    }
                    intent.putExtra("SHOW_POINTS_OF_INTEREST", true);
                    intent.putExtra("ON_DEMAND_ENABLED", true);
                    intent.putExtra("SHOW_ON_DEMAND_ONLY", true);
                    intent.putExtra("ENABLE_EDGE_TO_EDGE", true);
                    startActivityForResult(intent, REQUEST_CODE_FROM_LOCATION);
                }
            }
        });
        // Same picker launch as the from button, except that the edge-to-edge extra is not set and
        // the result returns under REQUEST_CODE_TO_LOCATION.
        viewBinding.primaryControlsView.getToButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent;
                if (model.getRegion().getValue().isPresent()) {
                    intent = new Intent(getActivity(), LocationPickerActivity.class);
                    intent.putExtra("REGION_ID", model.getRegion().getValue().get().getRegionId());
                    if (model.getCurrentLocation().getValue().hasContent()) {
                        intent.putExtra("LOCATION", model.getCurrentLocation().getValue().getContent());
                    }
                    intent.putExtra("SHOW_POINTS_OF_INTEREST", true);
                    intent.putExtra("ON_DEMAND_ENABLED", true);
                    intent.putExtra("SHOW_ON_DEMAND_ONLY", true);
                    startActivityForResult(intent, REQUEST_CODE_TO_LOCATION);
                }
            }
        });
        viewBinding.primaryControlsView.getFavoritePlanButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        // Copies every field of the old builder, but passes the old dropoff point in the slot
        // before the old pickup point. It then publishes the new builder and fetches a fresh
        // response for it.
        viewBinding.primaryControlsView.getSwitchFromToButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FlexDraftRequestBuilder oldRequest = model.getRequest().getValue();
                FlexDraftRequestBuilder newRequest = oldRequest.copy(oldRequest.getRegionId(), oldRequest.getDay(), oldRequest.getUserId(), oldRequest.getDropoffPoint(), oldRequest.getPickupPoint(), oldRequest.getRoundTrip(), oldRequest.getSeatedPassengers(), oldRequest.getWheelchairPassengers(), oldRequest.getBicycles());
                model.getRequest().onNext(newRequest);
                model.refreshResponse(false);
            }
        });
        viewBinding.departAtButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showDepartureTimeDialog();
            }
        });
        viewBinding.roundTripButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Flips the current round-trip flag on a new immutable builder; the request
                // subscription redraws the button and refreshResponse fetches options for the
                // changed leg count.
                model.getRequest().onNext(model.getRequest().getValue().withRoundTrip(!model.getRequest().getValue().getRoundTrip()));
                model.refreshResponse(false);
            }
        });
        viewBinding.passengersButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showOptionsDialog();
            }
        });
        // doRequest checks state with Preconditions. renderResponse keeps this button disabled
        // whenever a leg has no selection, which is the same condition doRequest checks.
        viewBinding.request.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                doRequest();
            }
        });
        viewBinding.retry.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                model.refreshResponse(false);
            }
        });
        ViewExtKt.applyAppBarInsets(viewBinding.primaryControlsView);
        // Adds the horizontal system-bar and cutout insets plus 16 dp to the side padding, with
        // zero top and bottom padding. Only the left and right insets are consumed, so children do
        // not apply them again. For example, a 90 px left cutout with dp16 = 22 gives 112 px of
        // left padding.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.secondaryControls, new OnApplyWindowInsetsListener() {
            @NonNull
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
                final Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                view.setPadding(insets.left + dp16, 0, insets.right + dp16, 0);
                return windowInsetsCompat.inset(insets.left, 0, insets.right, 0);
            }
        });
        ViewExtKt.applyScrollContentInsets(viewBinding.legs, true);
        ViewExtKt.applyBottomCardInsets(viewBinding.bottomCardContent);
        // Both result areas start hidden; renderResponse decides which one to show once the model
        // has a response state.
        viewBinding.resultsLoading.setVisibility(View.GONE);
        viewBinding.resultsLoaded.setVisibility(View.GONE);
        return view;
    }

    public void onStart() {
        super.onStart();
        // A finishing activity gets no permission prompt or location updates.
        if (getActivity().isFinishing()) {
            return;
        }
        // Without the grant the system dialog is shown and the outcome arrives in
        // onRequestPermissionsResult; with it, updates start at once.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, REQUEST_CODE_ACCESS_FINE_LOCATION);
        } else {
            locationGranted();
        }
    }

    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so bus events are handled only while the
        // fragment is resumed.
        bus.register(this);
        stopsSubscription = model.getStops().subscribe(new Consumer<Lce<RiderStopsRepository.StopsModel>>() {
            public void accept(Lce<RiderStopsRepository.StopsModel> stopsModelLce) {
            }
        });
        // Every new builder redraws all four request-driven controls; renderResponse is driven
        // separately by the response stream.
        requestSubscription = model.getRequest().subscribe(new Consumer<FlexDraftRequestBuilder>() {
            public void accept(FlexDraftRequestBuilder flexDraftRequestBuilder) {
                renderPrimaryControls();
                renderDepartAtButton();
                renderRoundTripButton();
                renderPassengersButton();
            }
        });
        responseSubscription = model.getResponse().subscribe(new Consumer<Lce<Optional<ResponseModel>>>() {
            public void accept(Lce<Optional<ResponseModel>> responseModelLce) {
                // Any pending refresh is cancelled first, so only one refresh is ever queued. A
                // new one is scheduled only for a present result or an error, so loading and empty
                // states stop the 30-second cycle until something else triggers a refresh.
                handler.removeCallbacks(responseRefreshRunnable);
                if ((responseModelLce.isContent() && responseModelLce.getContent().isPresent()) || responseModelLce.isError()) {
                    handler.postDelayed(responseRefreshRunnable, REFRESH_RESPONSE_INTERVAL_MS);
                }
                renderResponse();
            }
        });
        effectsSubscription = model.getEffects().subscribe(new Consumer<FlexDraftViewModel.Effect>() {
            public void accept(FlexDraftViewModel.Effect effect) {
                // Announces a finished draft request to accessibility services using the first
                // leg's pickup and dropoff names. A right-hand (non-left) result is treated as an
                // error and its cleaned message is appended, for example "showing result from A to
                // B, message".
                if (effect instanceof DraftRequestCompleteEffect) {
                    final DraftRequestCompleteEffect draftRequestCompleteEffect = (DraftRequestCompleteEffect) effect;
                    final PlanLocation pickup = draftRequestCompleteEffect.getOriginalRequest().getLegs().get(0).getPickupPoint();
                    final PlanLocation dropoff = draftRequestCompleteEffect.getOriginalRequest().getLegs().get(0).getDropoffPoint();
                    String text = "showing result from " + pickup.getName() + " to " + dropoff.getName();
                    if (!draftRequestCompleteEffect.getResult().isLeft()) {
                        String errorMessage = draftRequestCompleteEffect.getResult().asRight().getLocalizedMessage();
                        errorMessage = Utils.cleanErrorMessage(errorMessage);
                        text += ", " + errorMessage;
                    }
                    requireView().announceForAccessibility(text);
                }
            }
        });
        // The region from preferences is pushed only when the model has none or a different one,
        // which avoids a redundant emission and the refresh it might cause.
        Region region = prefsStore.getRegion().get();
        if (!model.getRegion().getValue().isPresent() || !Objects.equal(model.getRegion().getValue().get(), region)) {
            model.getRegion().onNext(Optional.fromNullable(region));
        }
        Optional<TripPlannerPreferences> savedPreferencesOptional = prefsStore.getTripPlannerPreferences();
        // Saved trip-planner endpoints are applied only on the first resume, and each only when it
        // differs from what the builder already holds.
        if (firstStart && savedPreferencesOptional.isPresent()) {
            TripPlannerPreferences savedPreferences = savedPreferencesOptional.get();
            if (savedPreferences != null && savedPreferences.getFrom() != null && (model.getRequest().getValue().getPickupPoint() == null || !Objects.equal(model.getRequest().getValue().getPickupPoint(), savedPreferences.getFrom()))) {
                model.getRequest().onNext(model.getRequest().getValue().withStartPoint(savedPreferences.getFrom()));
            }
            if (savedPreferences != null && savedPreferences.getTo() != null && (model.getRequest().getValue().getPickupPoint() == null || !Objects.equal(model.getRequest().getValue().getDropoffPoint(), savedPreferences.getTo()))) {
                model.getRequest().onNext(model.getRequest().getValue().withEndPoint(savedPreferences.getTo()));
            }
        }
        // Draws the current state directly, so the screen is correct even before any subscription
        // emits.
        renderPrimaryControls();
        renderDepartAtButton();
        renderRoundTripButton();
        renderPassengersButton();
        renderResponse();
        // A refresh is skipped while one is already loading. The flag is true only when a present
        // response is already shown, matching the timed refresh.
        if (!model.getResponse().getValue().isLoading()) {
            model.refreshResponse(model.getResponse().getValue().hasContent() && model.getResponse().getValue().getContent().isPresent());
        }
        firstStart = false;
    }

    /**
     * Mirrors onResume. Disposing doRequestSubscription drops the outcome of an in-flight
     * submission, and removing the callbacks stops the periodic refresh while the fragment is not
     * resumed.
     */
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        if (requestDialog != null) {
            requestDialog.dismiss();
            requestDialog = null;
        }
        stopsSubscription.dispose();
        requestSubscription.dispose();
        responseSubscription.dispose();
        doRequestSubscription.dispose();
        effectsSubscription.dispose();
        handler.removeCallbacks(responseRefreshRunnable);
    }

    public void onStop() {
        super.onStop();
        // Pairs with the updates started from onStart through locationGranted.
        locationProviderClient.removeLocationUpdates(locationCallback);
    }

    private void onLocationChanged(Location location) {
        // Converts the platform Location to the app's LatLng and rounds it to 6 decimal places
        // before publishing it as content.
        model.getCurrentLocation().onNext(Lce.content(LatLngs.round(LatLngs.transform(location), 6)));
    }

    private void showDepartureTimeDialog() {
        // The date picker works in UTC-midnight milliseconds. Converting the day with UTC both
        // here and when reading the selection back keeps the same calendar day; with the device
        // zone, a zone behind UTC would shift midnight into the previous day.
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().setSelection(model.getRequest().getValue().getDay().toDate(TimeZone.getTimeZone("UTC")).getTime()).setTitleText("Select Time").build();
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            public void onPositiveButtonClick(Long selection) {
                FlexDraftRequestBuilder oldRequest = model.getRequest().getValue();
                // The picker only changes the day; the rest of the builder is kept and a fresh
                // response is fetched.
                FlexDraftRequestBuilder newRequest = oldRequest.withDay(LocalDate.fromDate(new Date(selection), TimeZone.getTimeZone("UTC")));
                model.getRequest().onNext(newRequest);
                model.refreshResponse(false);
            }
        });
        picker.show(getChildFragmentManager(), "date_picker");
    }

    private void showOptionsDialog() {
        TripOptionsDialogFragment dialog = new TripOptionsDialogFragment();
        dialog.setPresenter(new TripOptionsDialogFragment.Presenter() {
            // On save, the dialog's seated, wheelchair and bicycle counts replace those in the
            // builder, and the response is refetched.
            public void onSave(TripOptionsDialogFragment dialog) {
                final TripOptions options = dialog.getTripOptions();
                final FlexDraftRequestBuilder oldRequest = model.getRequest().getValue();
                final FlexDraftRequestBuilder newRequest = oldRequest.withSeatedPassengers(options.getSeatedPassengers()).withWheelchairPassengers(options.getWheelchairPassengers()).withBicycles(options.getBicycles());
                model.getRequest().onNext(newRequest);
                model.refreshResponse(false);
            }
        });
        try {
            Bundle args = new Bundle();
            FlexDraftRequestBuilder request = model.getRequest().getValue();
            // Walks optional boot data, then on-demand boot data, its config and its bike flag. If
            // any step is absent the result is false and the dialog hides bike options.
            boolean supportBikeRequests = Optionals.flatMap(mobileBootDataModel.getMobileBootDataSynchronous(request.getUserId()), MobileBootData::getOnDemandBootData).transform(OnDemandBootData::getConfig).transform(OnDemandConfig::getSupportBikeRequests).or(false);
            args.putBoolean("SHOW_WHEELCHAIR_OPTIONS", true);
            args.putBoolean("SHOW_BIKE_OPTIONS", supportBikeRequests);
            args.putBoolean("HIDE_NO_TRANSFERS", true);
            args.putBoolean("HIDE_TRAVEL_MODE", true);
            // The current builder's options are passed to the dialog as JSON. A serialization
            // IOException is logged and the dialog is not shown.
            args.putString("TRIP_OPTIONS", objectMapper.writeValueAsString(new TripOptions(request)));
            dialog.setArguments(args);
            dialog.show(getChildFragmentManager(), "dialog_options");
        } catch (IOException error) {
            Log.e(TAG, "error starting trip options dialog", error);
        }
    }

    /**
     * Submits the request stored in the current response model, not the builder. Both
     * Preconditions throw IllegalStateException unless a present response exists and every leg has
     * at least one selected option.
     */
    private void doRequest() {
        Preconditions.checkState(model.getResponse().getValue().hasContent() && model.getResponse().getValue().getContent().isPresent());
        Preconditions.checkState(model.getResponse().getValue().getContent().get().getSelectedOptions().stream().noneMatch((opts) -> opts.isEmpty()));
        final FlexRequest capturedRequest = model.getResponse().getValue().getContent().get().getRequest();
        // Any earlier submission is cancelled and its dialog closed, so only one request and one
        // progress dialog exist at a time.
        doRequestSubscription.dispose();
        if (requestDialog != null) {
            requestDialog.dismiss();
            requestDialog = null;
        }
        requestDialog = new ProgressDialog(getActivity());
        // More than one leg means a round trip, so the wording is plural.
        if (capturedRequest.getLegs().size() > 1) {
            requestDialog.setMessage("Requesting rides...");
        } else {
            requestDialog.setMessage("Requesting ride...");
        }
        // Not cancelable, so the rider cannot dismiss it while the request is in flight; only the
        // result handlers or onPause close it.
        requestDialog.setCancelable(false);
        requestDialog.setIndeterminate(true);
        requestDialog.show();
        // The network call runs on the io scheduler and its result is handled on the main thread,
        // where the dialog and activity can be touched.
        doRequestSubscription = dorlenoService.flexRequest(capturedRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<FlexResponse>() {
            public void accept(FlexResponse flexResponse) {
                // Non-null rides means success: the receipt screen opens with the rides and the
                // name of the launching activity, and this activity finishes, so the dialog is not
                // dismissed here.
                if (flexResponse.getRides() != null) {
                    final Intent intent = new Intent(requireContext(), FlexReceiptActivity.class);
                    intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getName());
                    intent.putExtra("RIDES", ImmutableList.copyOf(flexResponse.getRides()));
                    requireActivity().startActivity(intent);
                    requireActivity().finish();
                } else {
                    // A response with no rides is treated as a failure and its error message is
                    // shown; the dialog is dismissed after the error dialog is opened.
                    if (capturedRequest.getLegs().size() > 1) {
                        showError("Error Requesting Rides", Utils.cleanErrorMessage(flexResponse.getError().getMessage()));
                    } else {
                        showError("Error Requesting Ride", Utils.cleanErrorMessage(flexResponse.getError().getMessage()));
                    }
                    requestDialog.dismiss();
                    requestDialog = null;
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable error) {
                Timber.e(error, "error requesting flex ride");
                requestDialog.dismiss();
                requestDialog = null;
                if (capturedRequest.getLegs().size() > 1) {
                    // Prefers a message parsed from an RPC error body, then the localized message,
                    // then toString(), so the dialog always has some text.
                    showError("Error Requesting Rides", Utils.cleanErrorMessage(Utils.parseRpcError(objectMapper, error).or(MoreObjects.firstNonNull(error.getLocalizedMessage(), error.toString()))));
                } else {
                    showError("Error Requesting Ride", Utils.cleanErrorMessage(Utils.parseRpcError(objectMapper, error).or(MoreObjects.firstNonNull(error.getLocalizedMessage(), error.toString()))));
                }
            }
        });
    }

    private void renderPrimaryControls() {
        final FlexDraftRequestBuilder request = model.getRequest().getValue();
        // Requires the region to be present, because Optional.get is called and the time zone is
        // derived from it.
        final TimeZone timeZone = TimeZones.getTimeZoneForRegion(model.getRegion().getValue().get());
        viewBinding.primaryControlsView.update(request, timeZone);
        // The favorite-plan button is kept invisible, so it still takes up layout space.
        viewBinding.primaryControlsView.getFavoritePlanButton().setVisibility(View.INVISIBLE);
    }

    private void renderDepartAtButton() {
        // The day can be null, in which case "--" is shown instead of a formatted date.
        if (model.getRequest().getValue().getDay() != null) {
            viewBinding.departAtButton.setText(model.getRequest().getValue().getDay().formatMedium());
        } else {
            viewBinding.departAtButton.setText("--");
        }
    }

    private void renderRoundTripButton() {
        if (model.getRequest().getValue().getRoundTrip()) {
            viewBinding.roundTripButton.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.baseline_sync_24));
            viewBinding.roundTripButton.setText("Round Trip");
        } else {
            viewBinding.roundTripButton.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.outline_arrow_circle_right_24));
            viewBinding.roundTripButton.setText("One Way");
        }
    }

    private void renderPassengersButton() {
        // The counts are written into the button, which is then hidden.
        viewBinding.passengersButton.update(model.getRequest().getValue().getSeatedPassengers(), model.getRequest().getValue().getWheelchairPassengers(), model.getRequest().getValue().getBicycles());
        viewBinding.passengersButton.setVisibility(View.GONE);
    }

    /**
     * Maps the response state to visibility: loading shows the spinner; an error shows its message
     * and Retry; a present result shows the legs and Request; empty content shows the
     * instructions; any other state hides all three areas.
     */
    private void renderResponse() {
        if (model.getResponse().getValue().isLoading()) {
            viewBinding.instructions.setVisibility(View.GONE);
            viewBinding.resultsLoading.setVisibility(View.VISIBLE);
            viewBinding.resultsLoaded.setVisibility(View.GONE);
        } else if (model.getResponse().getValue().isError()) {
            viewBinding.firstLegPanel.setVisibility(View.GONE);
            viewBinding.secondLegPanel.setVisibility(View.GONE);
            viewBinding.error.setText(Utils.cleanErrorMessage(model.getResponse().getValue().asError().getLocalizedMessage()));
            viewBinding.error.setVisibility(View.VISIBLE);
            viewBinding.request.setVisibility(View.GONE);
            viewBinding.retry.setVisibility(View.VISIBLE);
            viewBinding.instructions.setVisibility(View.GONE);
            viewBinding.resultsLoading.setVisibility(View.GONE);
            viewBinding.resultsLoaded.setVisibility(View.VISIBLE);
        } else if (model.getResponse().getValue().hasContent()) {
            if (model.getResponse().getValue().getContent().isPresent()) {
                ResponseModel responseModel = model.getResponse().getValue().getContent().get();
                renderLegs();
                viewBinding.error.setVisibility(View.GONE);
                // Request stays visible but disabled while any leg has no selected option, which
                // keeps doRequest's second precondition from failing from a tap.
                if (responseModel.getSelectedOptions().stream().anyMatch((opts) -> opts.isEmpty())) {
                    viewBinding.request.setEnabled(false);
                } else {
                    viewBinding.request.setEnabled(true);
                }
                viewBinding.request.setVisibility(View.VISIBLE);
                viewBinding.retry.setVisibility(View.GONE);
                viewBinding.instructions.setVisibility(View.GONE);
                viewBinding.resultsLoading.setVisibility(View.GONE);
                viewBinding.resultsLoaded.setVisibility(View.VISIBLE);
            } else {
                viewBinding.firstLegPanel.setVisibility(View.GONE);
                viewBinding.secondLegPanel.setVisibility(View.GONE);
                viewBinding.error.setVisibility(View.GONE);
                viewBinding.request.setVisibility(View.GONE);
                viewBinding.instructions.setVisibility(View.VISIBLE);
                viewBinding.resultsLoading.setVisibility(View.GONE);
                viewBinding.resultsLoaded.setVisibility(View.GONE);
            }
        } else {
            viewBinding.instructions.setVisibility(View.GONE);
            viewBinding.resultsLoading.setVisibility(View.GONE);
            viewBinding.resultsLoaded.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses option rows by position: a row is kept when its route id matches the option at that
     * index, otherwise it is removed and a new row is inserted. For example, rows [A,B,C] and
     * options [A,C] keep A, replace B with a new C, leaving [A,Cnew,C], and the trailing loop then
     * removes the old C.
     */
    private void renderLegs() {
        final Region region = model.getRegion().getValue().get();
        final Date now = new Date();
        final ResponseModel responseModel = model.getResponse().getValue().getContent().get();
        final FlexDraftResponse draftResponse = responseModel.getDraftResponse();
        // The first leg always exists; legs, draft-response options and selected-option lists are
        // read by the same index, so they must have matching lengths.
        final FlexDraftRequestLeg firstLeg = responseModel.getDraftRequest().getLegs().get(0);
        viewBinding.firstLegFrom.setText(firstLeg.getPickupPoint().getName());
        viewBinding.firstLegTo.setText(firstLeg.getDropoffPoint().getName());
        viewBinding.firstLegSummary.setContentDescription(firstLeg.getPickupPoint().getName() + " to " + firstLeg.getDropoffPoint().getName());
        viewBinding.firstLegFavoritePlanButton.setVisibility(View.GONE);
        final FlexDraftResponseLeg firstLegResponse = draftResponse.getOptions().get(0);
        if (firstLegResponse.getLegOptions() != null) {
            // Options are sorted before display, so row positions follow the sorted order rather
            // than the server's order.
            List<FlexOption> legOptions = Utils.sortedList(firstLegResponse.getLegOptions());
            for (int i = 0; i < legOptions.size(); i++) {
                final FlexOption option = legOptions.get(i);
                FlexOptionView view = null;
                if (i < viewBinding.firstLegOptions.getChildCount()) {
                    view = ((FlexOptionView) viewBinding.firstLegOptions.getChildAt(i));
                    if (!Objects.equal(option.getFlexRouteId(), view.getOption().getFlexRouteId())) {
                        viewBinding.firstLegOptions.removeViewAt(i);
                        view = null;
                    }
                }
                if (view == null) {
                    view = new FlexOptionView(viewBinding.firstLegOptions.getContext());
                    viewBinding.firstLegOptions.addView(view, i);
                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
                // The position is the option's index in this leg's selected list. The rank is
                // passed only when the leg has more than one option: with options [A,B,C] and
                // selection [C,A], C gets 0, A gets 1 and B gets null. A single selected option is
                // marked selected but gets no rank.
                final int selectedPosition = responseModel.getSelectedOptions().get(0).indexOf(option.getFlexRouteId());
                final TimeZone timeZone = TimeZones.getTimeZoneForRegion(region);
                final boolean selected = selectedPosition >= 0;
                final @Nullable Integer selectedIndex = ((legOptions.size() > 1 && selectedPosition > -1) ? selectedPosition : null);
                view.update(now, firstLeg, option, timeZone, selected, selectedIndex, i == (legOptions.size() - 1));
                // A tap toggles this route id in the first leg's selection and emits a new content
                // response. The response subscription then redraws the legs and reschedules the
                // 30-second refresh. Presenters are reattached on each render, so each captures
                // the latest model.
                view.setPresenter(new FlexOptionView.Presenter() {
                    public void onClick(FlexOptionView view) {
                        ImmutableList<ImmutableList<UUID>> selectedOptions = responseModel.getSelectedOptions();
                        ImmutableList<UUID> newOptions;
                        if (selectedOptions.get(0).contains(option.getFlexRouteId())) {
                            newOptions = ImmutableCollections.remove(selectedOptions.get(0), option.getFlexRouteId());
                        } else {
                            newOptions = ImmutableCollections.add(selectedOptions.get(0), option.getFlexRouteId());
                        }
                        selectedOptions = ImmutableCollections.replace(selectedOptions, 0, newOptions);
                        model.getResponse().onNext(Lce.content(Optional.of(responseModel.withSelectedOptions(selectedOptions))));
                    }
                });
            }
            // Removes from the end backwards so earlier indices stay valid, dropping rows beyond
            // the new option count.
            for (int i = viewBinding.firstLegOptions.getChildCount() - 1; i >= legOptions.size(); i--) {
                viewBinding.firstLegOptions.removeViewAt(i);
            }
            // An empty option list is shown as an error message rather than an empty list.
            if (viewBinding.firstLegOptions.getChildCount() == 0) {
                viewBinding.firstLegError.setText("No options available.");
                viewBinding.firstLegOptions.setVisibility(View.GONE);
                viewBinding.firstLegError.setVisibility(View.VISIBLE);
            } else {
                viewBinding.firstLegOptions.setVisibility(View.VISIBLE);
                viewBinding.firstLegError.setVisibility(View.GONE);
            }
        } else if (firstLegResponse.getLegError() != null) {
            viewBinding.firstLegError.setText(Utils.formatFlexError(firstLegResponse.getLegError()));
            viewBinding.firstLegOptions.setVisibility(View.GONE);
            viewBinding.firstLegError.setVisibility(View.VISIBLE);
        } else {
            viewBinding.firstLegError.setText("Bad response.");
            viewBinding.firstLegOptions.setVisibility(View.GONE);
            viewBinding.firstLegError.setVisibility(View.VISIBLE);
        }
        viewBinding.firstLegPanel.setVisibility(View.VISIBLE);
        // The second panel appears only for two-leg requests and uses index 1 of the response
        // options and selections, as the first leg uses index 0.
        if (responseModel.getDraftRequest().getLegs().size() > 1) {
            final FlexDraftRequestLeg secondLeg = responseModel.getDraftRequest().getLegs().get(1);
            viewBinding.secondLegFrom.setText(secondLeg.getPickupPoint().getName());
            viewBinding.secondLegTo.setText(secondLeg.getDropoffPoint().getName());
            viewBinding.secondLegSummary.setContentDescription(secondLeg.getPickupPoint().getName() + " to " + secondLeg.getDropoffPoint().getName());
            viewBinding.secondLegFavoritePlanButton.setVisibility(View.GONE);
            final FlexDraftResponseLeg secondLegResponse = draftResponse.getOptions().get(1);
            if (secondLegResponse.getLegOptions() != null) {
                List<FlexOption> legOptions = Utils.sortedList(secondLegResponse.getLegOptions());
                for (int i = 0; i < legOptions.size(); i++) {
                    final FlexOption option = legOptions.get(i);
                    FlexOptionView view = null;
                    if (i < viewBinding.secondLegOptions.getChildCount()) {
                        view = ((FlexOptionView) viewBinding.secondLegOptions.getChildAt(i));
                        if (!Objects.equal(option.getFlexRouteId(), view.getOption().getFlexRouteId())) {
                            viewBinding.secondLegOptions.removeViewAt(i);
                            view = null;
                        }
                    }
                    if (view == null) {
                        view = new FlexOptionView(viewBinding.secondLegOptions.getContext());
                        viewBinding.secondLegOptions.addView(view, i);
                        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    final int selectedPosition = responseModel.getSelectedOptions().get(1).indexOf(option.getFlexRouteId());
                    final TimeZone timeZone = TimeZones.getTimeZoneForRegion(region);
                    final boolean selected = (selectedPosition >= 0);
                    final @Nullable Integer selectedIndex = ((legOptions.size() > 1 && selectedPosition > -1) ? selectedPosition : null);
                    view.update(now, secondLeg, option, timeZone, selected, selectedIndex, i == (legOptions.size() - 1));
                    // Same toggle as the first leg, but it edits and replaces selection list 1.
                    view.setPresenter(new FlexOptionView.Presenter() {
                        public void onClick(FlexOptionView view) {
                            ImmutableList<ImmutableList<UUID>> selectedOptions = responseModel.getSelectedOptions();
                            ImmutableList<UUID> newOptions;
                            if (selectedOptions.get(1).contains(option.getFlexRouteId())) {
                                newOptions = ImmutableCollections.remove(selectedOptions.get(1), option.getFlexRouteId());
                            } else {
                                newOptions = ImmutableCollections.add(selectedOptions.get(1), option.getFlexRouteId());
                            }
                            selectedOptions = ImmutableCollections.replace(selectedOptions, 1, newOptions);
                            model.getResponse().onNext(Lce.content(Optional.of(responseModel.withSelectedOptions(selectedOptions))));
                        }
                    });
                }
                // Trims leftover second-leg rows from the end, as for the first leg.
                for (int i = viewBinding.secondLegOptions.getChildCount() - 1; i >= legOptions.size(); i--) {
                    viewBinding.secondLegOptions.removeViewAt(i);
                }
                if (viewBinding.secondLegOptions.getChildCount() == 0) {
                    viewBinding.secondLegError.setText("No options available.");
                    viewBinding.secondLegOptions.setVisibility(View.GONE);
                    viewBinding.secondLegError.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.secondLegOptions.setVisibility(View.VISIBLE);
                    viewBinding.secondLegError.setVisibility(View.GONE);
                }
            } else if (secondLegResponse.getLegError() != null) {
                viewBinding.secondLegError.setText(Utils.formatFlexError(secondLegResponse.getLegError()));
                viewBinding.secondLegOptions.setVisibility(View.GONE);
                viewBinding.secondLegError.setVisibility(View.VISIBLE);
            } else {
                viewBinding.secondLegError.setText("Bad response.");
                viewBinding.secondLegOptions.setVisibility(View.GONE);
                viewBinding.secondLegError.setVisibility(View.VISIBLE);
            }
            viewBinding.secondLegPanel.setVisibility(View.VISIBLE);
        } else {
            viewBinding.secondLegPanel.setVisibility(View.GONE);
        }
    }

    /**
     * A one-button alert; OK only dismisses it.
     */
    private void showError(String title, String message) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results change the request. Extras are checked in order (current
        // location, stop, place, point of interest) and the first one present wins.
        if (requestCode == REQUEST_CODE_FROM_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("CURRENT_LOCATION")) {
                    // The current-location choice is ignored unless the model already holds a fix;
                    // Either.left marks the current location, while chosen places use
                    // Either.right.
                    if (model.getCurrentLocation().getValue().hasContent()) {
                        model.getRequest().onNext(model.getRequest().getValue().withStartPoint(Either.left(new CurrentLocation())));
                        model.refreshResponse(false);
                    }
                } else if (data.hasExtra("STOP")) {
                    final Stop stop = (Stop) data.getSerializableExtra("STOP");
                    model.getRequest().onNext(model.getRequest().getValue().withStartPoint(Either.right(new PlanLocation(stop))));
                    model.refreshResponse(false);
                } else if (data.hasExtra("PLACE")) {
                    final PlaceResult place = (PlaceResult) data.getSerializableExtra("PLACE");
                    // Optional.of throws NullPointerException on null, so the place must have an
                    // address. The last PlanLocation field is left absent.
                    model.getRequest().onNext(model.getRequest().getValue().withStartPoint(Either.right(new PlanLocation(place.getPlaceLocation(), place.getPlaceName(), Optional.of(place.getPlaceAddress()), Optional.absent()))));
                    model.refreshResponse(false);
                } else if (data.hasExtra("POINT_OF_INTEREST")) {
                    final PointOfInterest pointOfInterest = (PointOfInterest) data.getSerializableExtra("POINT_OF_INTEREST");
                    // As with places, the street address must be non-null for Optional.of.
                    model.getRequest().onNext(model.getRequest().getValue().withStartPoint(Either.right(new PlanLocation(pointOfInterest.getLocation(), pointOfInterest.getName(), Optional.of(pointOfInterest.getStreetAddress()), Optional.absent()))));
                    model.refreshResponse(false);
                }
            }
        } else if (requestCode == REQUEST_CODE_TO_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("CURRENT_LOCATION")) {
                    if (model.getCurrentLocation().getValue().hasContent()) {
                        model.getRequest().onNext(model.getRequest().getValue().withEndPoint(Either.left(new CurrentLocation())));
                        model.refreshResponse(false);
                    }
                } else if (data.hasExtra("STOP")) {
                    final Stop stop = (Stop) data.getSerializableExtra("STOP");
                    model.getRequest().onNext(model.getRequest().getValue().withEndPoint(Either.right(new PlanLocation(stop))));
                    model.refreshResponse(false);
                } else if (data.hasExtra("PLACE")) {
                    final PlaceResult place = (PlaceResult) data.getSerializableExtra("PLACE");
                    model.getRequest().onNext(model.getRequest().getValue().withEndPoint(Either.right(new PlanLocation(place.getPlaceLocation(), place.getPlaceName(), Optional.of(place.getPlaceAddress()), Optional.absent()))));
                    model.refreshResponse(false);
                } else if (data.hasExtra("POINT_OF_INTEREST")) {
                    final PointOfInterest pointOfInterest = (PointOfInterest) data.getSerializableExtra("POINT_OF_INTEREST");
                    model.getRequest().onNext(model.getRequest().getValue().withEndPoint(Either.right(new PlanLocation(pointOfInterest.getLocation(), pointOfInterest.getName(), Optional.of(pointOfInterest.getStreetAddress()), Optional.absent()))));
                    model.refreshResponse(false);
                }
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ACCESS_FINE_LOCATION: {
                // An interrupted permission request delivers empty result arrays, so the length is
                // checked before reading the first entry.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    locationGranted();
                } else {
                    locationDenied = true;
                }
                break;
            }
        }
    }

    private void locationGranted() {
        // High-accuracy updates at most every 10 seconds and only after moving at least 10 metres.
        // The null looper delivers callbacks on the calling thread's looper, which is the main
        // thread here.
        LocationRequest request = new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(10000L).setFastestInterval(10000L).setSmallestDisplacement(10.0f);
        locationProviderClient.requestLocationUpdates(request, locationCallback, null);
    }
}
