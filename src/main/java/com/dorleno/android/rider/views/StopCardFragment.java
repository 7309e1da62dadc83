/*
 * Shows one transit stop as a bottom-sheet card inside the explore screen: name, address,
 * description, usage icons, a photo strip, a favorite toggle, a plan-trip button and a list of
 * upcoming departures. The stop comes from the fragment arguments, and the ExploreViewModel is
 * shared with the hosting activity. While started, the fragment subscribes to the model's
 * back-stack detail and re-renders on every emission, but only while this stop is the top entry of
 * the back stack. Departures go through a diffing list adapter. The favorite actions call the
 * backend and then write the resulting favorite id back into the model.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.ExploreActivity;
import com.dorleno.android.rider.OnDemandDraftActivity;
import com.dorleno.android.rider.PhotoGalleryActivity;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.TripPlannerActivity;
import com.dorleno.android.rider.databinding.FragmentStopCardBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.favorites.FavoriteStop;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.models.Stop;
import com.dorleno.common.models.StopOnRideKey;
import com.dorleno.common.models.StopScreenRow;
import com.dorleno.common.models.StopUsedBy;
import com.dorleno.common.ondemand.OnDemandRideRequest;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.Colors;
import com.dorleno.common.utils.Either;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The global layout listener is added in onStart and removes itself on the first layout pass, so
 * the parent hears about layout once per start.
 */
public class StopCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "StopCardFragment";
    public static final String ARG_STOP = "STOP";
    public static final String ARG_ON_DEMAND_RIDE_CLASS = "STOP";

    @Inject
    protected ExploreViewModel.Factory modelFactory;

    @Inject
    protected DorlenoService dorlenoService;

    @Inject
    protected UserStore userStore;

    @Inject
    protected PreferencesStore prefsStore;

    @Inject
    protected BaseUrlInterceptor baseUrlInterceptor;

    @Inject
    protected Picasso picasso;

    @Inject
    protected Bus bus;

    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view
     * exists.
     */
    private FragmentStopCardBinding viewBinding;
    private ExploreViewModel model;
    /**
     * ImageViews created by refreshPhotos, kept so their Picasso requests can be cancelled in
     * onStop and before the strip is rebuilt.
     */
    private List<ImageView> photoViews = Lists.newArrayList();

    /**
     * Stays null when the parent fragment is not a BottomSheetListener; onGlobalLayout then skips
     * the callback.
     */
    private BottomSheetListener bottomSheetListener;

    /**
     * Read once from the arguments in onCreate and never replaced for the fragment's lifetime.
     */
    private Stop stop;

    /**
     * Starts as an already-disposed instance rather than null, so the field is never null.
     */
    private Disposable backStackDetailSubscription = Disposable.disposed();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only the parent fragment is checked; a listening activity is not picked up. The
        // instanceof test alone already rejects a null parent.
        if (getParentFragment() != null && getParentFragment() instanceof BottomSheetListener) {
            bottomSheetListener = (BottomSheetListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((RiderApplication) getActivity().getApplication()).getRiderComponent().inject(this);
        // The model is scoped to the activity, so other fragments of that activity see the same
        // back stack and detail state.
        model = ViewModelProviders.of(getActivity(), modelFactory).get(ExploreViewModel.class);

        Bundle arguments = getArguments();
        // The arguments must hold a Stop under ARG_STOP. With no arguments this line throws, and
        // with no stop onCreateView fails on getName.
        stop = ((Stop) arguments.getSerializable(ARG_STOP));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stop_card, container, false);
        viewBinding = FragmentStopCardBinding.bind(view);

        float density = getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels, rounding to nearest: density 2.75 gives 44 + 0.5 = 44.5,
        // truncated to 44 px; density 1.5 gives 24 px.
        int dp16 = (int) ((16 * density) + 0.5F);

        viewBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing pops the model's back stack back to the filter state instead of removing
                // this fragment directly.
                model.popBackStackToFilter();
            }
        });

        viewBinding.title.setText(stop.getName());

        viewBinding.address.setText(stop.getAddress().getCleanedAddress());

        // The address panel is hidden when the cleaned address is empty or is only a
        // latitude/longitude string.
        viewBinding.addressPanel.setVisibility(viewBinding.address.getText().length() != 0 && !Utils.isLatLng(viewBinding.address.getText()) ? View.VISIBLE : View.GONE);

        // Trimming hides the panel for a description made only of whitespace; getDescription must
        // not return null.
        String description = stop.getDescription().trim();

        if (!description.isEmpty()) {
            viewBinding.description.setText(description);
            viewBinding.descriptionPanel.setVisibility(View.VISIBLE);
        }
        else {
            viewBinding.descriptionPanel.setVisibility(View.GONE);
        }

        viewBinding.fixedRouteIcon.setVisibility(stop.getUsage().contains(StopUsedBy.USED_BY_FIXED_ROUTE) ? View.VISIBLE : View.GONE);

        // The on-demand icon needs loaded stops content, a present and enabled on-demand ride
        // class, and on-demand usage on this stop. It is evaluated once here and does not follow
        // later model changes.
        boolean onDemandEnabled = (model.getStops().getValue().hasContent() &&
                model.getStops().getValue().getContent().getOnDemandRideClass().isPresent() &&
                model.getStops().getValue().getContent().getOnDemandRideClass().get().isEnabled() &&
                stop.getUsage().contains(StopUsedBy.USED_BY_ON_DEMAND));

        viewBinding.onDemandIcon.setVisibility(onDemandEnabled ? View.VISIBLE : View.GONE);

        viewBinding.parkingIcon.setVisibility(stop.isParkingAvailable() ? View.VISIBLE : View.GONE);

        viewBinding.planTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String onDemandTag = null;

                // Any back-stack key equal to "on_demand" switches the button to the on-demand
                // draft flow; with no such key it falls through to the trip planner.
                for (Object backStackKey: model.getBackStack().getValue()) {
                    if (onDemandTag == null && backStackKey.equals("on_demand")) {
                        onDemandTag = (String) backStackKey;
                    }
                }

                if (onDemandTag != null) {
                    // Defaults to walking, one passenger, no wheelchair passengers and no
                    // bicycles. Both the region and the authenticated user must be present, or
                    // get() throws.
                    OnDemandRideRequest.Builder onDemandRideRequestBuilder = new OnDemandRideRequest.Builder()
                            .withRegionId(Optional.of(model.getRegion().getValue().get().getRegionId()))
                            .withUserId(Optional.of(userStore.getAuthenticatedUser().get().getUserId()))
                            .withTravelMode(Optional.of(CommuteTravelMode.WALKING))
                            .withPassengers(Optional.of(1))
                            .withWheelchairPassengers(Optional.of(0))
                            .withBicycles(Optional.of(0));

                    // The start point is set only when a current location is known; otherwise it
                    // stays unset in the builder.
                    if (model.getCurrentLocation().getValue().hasContent()) {
                        onDemandRideRequestBuilder = onDemandRideRequestBuilder.withStartPoint(
                                Optional.of(Either.<CurrentLocation, PlanLocation>left(new CurrentLocation())));
                    }

                    // The end point is always this stop, wrapped as the right side of the Either.
                    onDemandRideRequestBuilder = onDemandRideRequestBuilder.withEndPoint(Optional.of(Either.<CurrentLocation, PlanLocation>right(new PlanLocation(stop))));

                    Intent intent = new Intent(getActivity(), OnDemandDraftActivity.class);
                    // Passes the canonical name of the hosting activity under
                    // EXTRA_PARENT_CLASS_NAME, as the trip planner and gallery intents also do.
                    intent.putExtra("EXTRA_PARENT_CLASS_NAME", getActivity().getClass().getCanonicalName());
                    intent.putExtra("ON_DEMAND_RIDE_REQUEST_BUILDER", onDemandRideRequestBuilder);

                    if (model.getCurrentLocation().getValue().hasContent()) {
                        intent.putExtra("CURRENT_LOCATION", (Serializable) model.getCurrentLocation().getValue().getContent());
                    }

                    startActivity(intent);
                }
                else {
                    // Trip planner path: TO is always this stop, and FROM is the current location
                    // only when the model has one.
                    Intent intent = new Intent(getActivity(), TripPlannerActivity.class);
                    intent.putExtra("EXTRA_PARENT_CLASS_NAME", getActivity().getClass().getCanonicalName());

                    if (model.getCurrentLocation().getValue().hasContent()) {
                        intent.putExtra("CURRENT_LOCATION", (Serializable) model.getCurrentLocation().getValue().getContent());
                        intent.putExtra("FROM", Either.<CurrentLocation, PlanLocation>left(new CurrentLocation()));
                    }

                    intent.putExtra("TO", Either.<CurrentLocation, PlanLocation>right(new PlanLocation(stop)));

                    startActivity(intent);
                }
            }
        });

        viewBinding.favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast expects StopDetail content. render makes the button visible only in its
                // StopDetail branch, and the loading branch sets it to INVISIBLE.
                if (((ExploreViewModel.StopDetail) model.getBackStackDetail().getValue().getContent()).getFavoriteStopId().isPresent()) {
                    removeFromFavorites();
                }
                else {
                    addToFavorites();
                }
            }
        });

        // render later casts this adapter back to ListAdapter to submit rows, so the adapter type
        // must stay a ListAdapter of StopScreenRow.
        viewBinding.departuresList.setAdapter(new AdapterImpl());

        viewBinding.departuresList.setInsetBottom(false);
        viewBinding.departuresList.setInsetItemDecoration(true);

        ViewExtKt.applyPeekInsets(viewBinding.peek);

        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.scrollContent, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View root, WindowInsetsCompat windowInsets) {
                // Bottom system-bar and cutout insets become bottom padding on the scroll content.
                // Only that bottom amount is consumed, so the insets passed down no longer include
                // it and children do not pad twice.
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                viewBinding.scrollContent.setPadding(0, 0, 0, systemInsets.bottom);
                return windowInsets.inset(0, 0, 0, systemInsets.bottom);
            }
        });

        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.photoPanel, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View root, WindowInsetsCompat windowInsets) {
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                // Horizontal insets plus a 16dp margin on each side, and 16dp at the bottom. At
                // density 2 with no side insets that is 32 px left and right. The horizontal
                // insets are consumed.
                viewBinding.photoPanel.setPadding(systemInsets.left + dp16, 0, systemInsets.right + dp16, dp16);
                return windowInsets.inset(systemInsets.left, 0, systemInsets.right, 0);
            }
        });

        // apply cell insets to the panel contents
        ViewExtKt.applyCellInsets(viewBinding.addressPanelContent);
        ViewExtKt.applyCellInsets(viewBinding.descriptionPanelContent);

        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.departuresHeader, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View root, WindowInsetsCompat windowInsets) {
                Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                // Same horizontal handling as the photo panel, with the 16dp gap placed at the top
                // instead of the bottom.
                viewBinding.departuresHeader.setPadding(systemInsets.left + dp16, dp16, systemInsets.right + dp16, 0);
                return windowInsets.inset(systemInsets.left, 0, systemInsets.right, 0);
            }
        });

        // Stays hidden until refreshPhotos has added at least one photo container.
        viewBinding.photoPanel.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        bus.register(this);

        // The emitted value is ignored; render reads the model's current value itself. The
        // subscription is disposed in onStop.
        backStackDetailSubscription = model.getBackStackDetail().subscribe(new Consumer<Lce<Object>>() {
            @Override
            public void accept(Lce<Object> backStackDetail) {
                render();
            }
        });

        // onGlobalLayout removes this listener again, so the parent gets one onFragmentLaidOut per
        // start.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(this);

        // The photo strip is rebuilt on each start because onStop cancels all pending photo loads.
        refreshPhotos();
    }

    @Override
    public void onStop() {
        super.onStop();

        bus.unregister(this);

        backStackDetailSubscription.dispose();

        // Removed here as well, for the case where no layout pass happened between onStart and
        // onStop.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        for (ImageView photoView: photoViews) {
            // Cancelling stops pending loads from running their callbacks against views of a
            // stopped fragment.
            picasso.cancelRequest(photoView);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Removing before notifying keeps the notification to one per registration, even if the
        // listener triggers another layout.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        if (bottomSheetListener != null) {
            bottomSheetListener.onFragmentLaidOut(this);
        }
    }

    public Stop getStop() {
        return stop;
    }

    @Override
    public View getPeekView() {
        return viewBinding.peek;
    }

    @Override
    public void fade(float amount) {
        // Only the separator and scroll content fade; the peek view keeps full opacity, so the
        // collapsed card stays readable. amount runs from 0 to 1.
        viewBinding.separator.setAlpha(amount);
        viewBinding.scrollView.setAlpha(amount);
    }

    private void render() {
        // only render while this stop is at the top of the back stack

        if (model.getBackStack().getValue().isEmpty() ||
                !(model.getBackStack().getValue().get(0) instanceof Stop) ||
                !((Stop) model.getBackStack().getValue().get(0)).getStopId().equals(stop.getStopId())) {
            return;
        }

        float density = getResources().getDisplayMetrics().density;

        viewBinding.planTo.setContentDescription("Plan trip to " + stop.getDisplayName());

        Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

        // Three cases are handled: loading, StopDetail content and error. INVISIBLE rather than
        // GONE keeps the favorite button's space while loading.
        if (backStackDetail.isLoading()) {
            viewBinding.favoriteButton.setVisibility(View.INVISIBLE);
            viewBinding.departuresProgressBar.setVisibility(View.VISIBLE);
            viewBinding.noDepartures.setVisibility(View.GONE);
            viewBinding.departuresHeader.setVisibility(View.GONE);
            viewBinding.departuresList.setVisibility(View.GONE);
        }
        else if (backStackDetail.hasContent() && backStackDetail.getContent() instanceof ExploreViewModel.StopDetail) {
            ExploreViewModel.StopDetail stopDetail = ((ExploreViewModel.StopDetail) backStackDetail.getContent());

            // A present favorite id means a filled heart tinted with favoriteColor; otherwise an
            // outline tinted like a borderless button, with a matching content description.
            if (stopDetail.getFavoriteStopId().isPresent()) {
                viewBinding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_favorite_black_24dp));
                viewBinding.favoriteButton.setColorFilter(Colors.getColor(requireContext(), R.attr.favoriteColor), PorterDuff.Mode.SRC_IN);
                viewBinding.favoriteButton.setContentDescription("Remove stop from favorites");
            }
            else {
                viewBinding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_outline_black_24dp));
                viewBinding.favoriteButton.setColorFilter(Colors.getColor(requireContext(), R.attr.borderlessButtonColor), PorterDuff.Mode.SRC_IN);
                viewBinding.favoriteButton.setContentDescription("Add stop to favorites");
            }

            viewBinding.favoriteButton.setVisibility(View.VISIBLE);

            ((ListAdapter<StopScreenRow, RecyclerView.ViewHolder>) viewBinding.departuresList.getAdapter()).submitList(stopDetail.getStopScreen().getRows());

            viewBinding.departuresProgressBar.setVisibility(View.GONE);

            // An empty row list shows the "no departures" message in place of the header and list.
            if (stopDetail.getStopScreen().getRows().size() > 0) {
                viewBinding.noDepartures.setVisibility(View.GONE);
                viewBinding.departuresHeader.setVisibility(View.VISIBLE);
                viewBinding.departuresList.setVisibility(View.VISIBLE);
            }
            else {
                viewBinding.noDepartures.setVisibility(View.VISIBLE);
                viewBinding.departuresHeader.setVisibility(View.GONE);
                viewBinding.departuresList.setVisibility(View.GONE);
            }
        }
        else if (backStackDetail.isError()) {
            // On error, rows already submitted stay visible. With none, the list, header and "no
            // departures" message are all hidden, so the card shows no departures section at all.
            viewBinding.departuresProgressBar.setVisibility(View.GONE);

            if (viewBinding.departuresList.getAdapter().getItemCount() > 0) {
                viewBinding.noDepartures.setVisibility(View.GONE);
                viewBinding.departuresHeader.setVisibility(View.VISIBLE);
                viewBinding.departuresList.setVisibility(View.VISIBLE);
            }
            else {
                viewBinding.noDepartures.setVisibility(View.GONE);
                viewBinding.departuresHeader.setVisibility(View.GONE);
                viewBinding.departuresList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds a favorite only when StopDetail content is present and not already a favorite. The ID
     * is generated locally and used both as the request key and inside the body.
     */
    private void addToFavorites() {
        Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

        if (backStackDetail.hasContent() && backStackDetail.getContent() instanceof ExploreViewModel.StopDetail) {
            ExploreViewModel.StopDetail stopDetail = ((ExploreViewModel.StopDetail) backStackDetail.getContent());

            // This check makes a second click after success a no-op, because the id is then
            // present.
            if (!stopDetail.getFavoriteStopId().isPresent()) {
                FavoriteStop favoriteStop = new FavoriteStop(
                        UUID.randomUUID(),
                        userStore.getAuthenticatedUser().get().getUserId(),
                        stop.getStopId());

                // The network call runs on the IO scheduler, and its result callbacks run on the
                // main thread so they can touch views and the model.
                dorlenoService.addFavoriteStop(favoriteStop.getFavoriteStopId(), favoriteStop).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Action() {
                                      @Override
                                      public void run() {
                                          Toast.makeText(getActivity(), "Stop added to favorites", Toast.LENGTH_SHORT).show();

                                          // The detail is read again because it may have changed
                                          // while the request was in flight. The favorite id is
                                          // written only if it is still a StopDetail.
                                          Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

                                          if (backStackDetail.hasContent() && backStackDetail.getContent() instanceof ExploreViewModel.StopDetail) {
                                              model.setFavoriteStopId(Optional.of(favoriteStop.getFavoriteStopId()));
                                          }
                                      }
                                  },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // On failure the model is left untouched, so the button
                                        // keeps its previous state and a snackbar reports the
                                        // error.
                                        Log.e(TAG, "error adding stop to favorites", throwable);

                                        showError("Error adding stop to favorites.");
                                    }
                                });
            }
        }
    }

    /**
     * Mirrors addToFavorites: it deletes by the stored favorite id and clears the id in the model
     * once the backend confirms.
     */
    private void removeFromFavorites() {
        Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

        if (backStackDetail.hasContent() && backStackDetail.getContent() instanceof ExploreViewModel.StopDetail) {
            ExploreViewModel.StopDetail stopDetail = ((ExploreViewModel.StopDetail) backStackDetail.getContent());

            if (stopDetail.getFavoriteStopId().isPresent()) {
                dorlenoService.deleteFavoriteStop(stopDetail.getFavoriteStopId().get()).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Action() {
                                      @Override
                                      public void run() {
                                          Toast.makeText(getActivity(), "Stop removed from favorites", Toast.LENGTH_SHORT).show();

                                          Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

                                          if (backStackDetail.hasContent() && backStackDetail.getContent() instanceof ExploreViewModel.StopDetail) {
                                              model.setFavoriteStopId(Optional.<UUID>absent());
                                          }
                                      }
                                  },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        Log.e(TAG, "error removing stop from favorites", throwable);

                                        showError("Error removing stop from favorites.");
                                    }
                                });
            }
        }
    }

    /**
     * Rebuilds the photo strip from scratch. It cancels and clears the previous views first, then
     * adds one container per photo id, each holding a 96dp placeholder square and a hidden
     * ImageView. At density 3 the height is 288 px and the gap between containers is 12 px.
     */
    private void refreshPhotos() {
        float density = getResources().getDisplayMetrics().density;
        int dp4 = (int) ((4 * density) + 0.5F);
        int dp96 = (int) ((96 * density) + 0.5F);

        for (ImageView photoView: photoViews) {
            picasso.cancelRequest(photoView);
        }

        viewBinding.photoStrip.removeAllViews();
        photoViews.clear();

        for (UUID photoId: stop.getPhotoIds()) {
            RelativeLayout photoContainer = new RelativeLayout(getContext());

            LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dp96);

            // Only the second and later containers get a start margin, so the first photo sits
            // flush with the strip's edge.
            if (viewBinding.photoStrip.getChildCount() > 0) {
                containerLayoutParams.setMarginStart(dp4);
            }

            photoContainer.setLayoutParams(containerLayoutParams);

            View placeholder = new View(getContext());
            // The placeholder colour comes from the theme attribute and falls back to 0, a
            // transparent colour, when the attribute is missing. The TypedArray is recycled right
            // after the read.
            TypedArray ta = requireContext().obtainStyledAttributes(new int[] { R.attr.placeholderBackgroundColor });
            int placeholderColor = ta.getColor(0, 0);
            placeholder.setBackgroundColor(placeholderColor);
            ta.recycle();
            placeholder.setLayoutParams(new RelativeLayout.LayoutParams(dp96, dp96));
            photoContainer.addView(placeholder);

            ImageView photoView = new ImageView(viewBinding.photoStrip.getContext());
            photoView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp96));
            photoView.setVisibility(View.GONE);
            photoContainer.addView(photoView);

            String url = baseUrlInterceptor.getBaseUrl() + "/v1/photo/" + photoId.toString() + "?content=true";

            // Passing 0 as the target width makes Picasso keep the aspect ratio at a 96dp height.
            // On success the image replaces the placeholder; on error the placeholder simply
            // stays.
            picasso.load(url).resize(0, dp96).into(photoView, new Callback() {
                @Override
                public void onSuccess() {
                    placeholder.setVisibility(View.GONE);
                    photoView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {

                }
            });

            viewBinding.photoStrip.addView(photoContainer);
        }

        // A tap anywhere on the strip opens the gallery with all photo ids; with no photos the
        // listener is cleared so the strip is not clickable.
        if (!stop.getPhotoIds().isEmpty()) {
            viewBinding.photoStrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), PhotoGalleryActivity.class);
                    intent.putExtra("EXTRA_PARENT_CLASS_NAME", getActivity().getClass().getCanonicalName());
                    intent.putExtra("PHOTO_IDS", stop.getPhotoIds());
                    startActivity(intent);
                }
            });
        }
        else {
            viewBinding.photoStrip.setOnClickListener(null);
        }

        // The panel is shown only when at least one container was added.
        viewBinding.photoPanel.setVisibility(viewBinding.photoStrip.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Emits exactly one Optional: the scaled bitmap, absent on IOException, or absent when nothing
     * arrives within 10 seconds. Picasso's get() blocks, so the subscription must not run on the
     * main thread.
     */
    private Observable<Optional<Bitmap>> loadPhoto(UUID photoId) {
        return Observable.create(new ObservableOnSubscribe<Optional<Bitmap>>() {
            @Override
            public void subscribe(ObservableEmitter<Optional<Bitmap>> emitter) throws Exception {
                try {
                    String url = baseUrlInterceptor.getBaseUrl() + "/v1/photo/" + photoId.toString() + "?content=true";
                    Bitmap bitmap = picasso.load(url).get();
                    emitter.onNext(Optional.of(scaleBitmap(bitmap)));
                    emitter.onComplete();
                }
                catch (IOException e) {
                    Log.e(TAG, "while loading photo", e);
                    emitter.onNext(Optional.absent());
                    emitter.onComplete();
                }
            }
        }).
                timeout(10, TimeUnit.SECONDS, AndroidSchedulers.mainThread(), Observable.just(Optional.<Bitmap>absent()));
    }

    /**
     * Scales to a 96dp height while keeping the aspect ratio. At density 2 the target is 192 px,
     * so a 400x300 bitmap gets scale 0.64 and becomes 256x192. The input bitmap is recycled, so
     * callers must not use it afterwards.
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        float density = getResources().getDisplayMetrics().density;
        int size = (int) ((96 * density) + 0.5F);
        float scale = size / ((float) bitmap.getHeight());
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false);
        bitmap.recycle();
        return newBitmap;
    }

    private void showError(String message) {
        // The snackbar is anchored to the fragment's root view, so it needs the view to still
        // exist when called.
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Holds the StopCardRideView so onBindViewHolder can update it without a lookup.
     */
    private static class DepartureViewHolder extends RecyclerView.ViewHolder {
        private StopCardRideView view;

        DepartureViewHolder(StopCardRideView view) {
            super(view);
            this.view = view;
        }

        public StopCardRideView getView() {
            return view;
        }
    }

    /**
     * The adapter has a single departure view type; rows are diffed by ride and scheduled
     * departure.
     */
    private final class AdapterImpl extends ListAdapter<StopScreenRow, RecyclerView.ViewHolder> {
        private final static int DEPARTURE_TYPE = 1;

        AdapterImpl() {
            super(new DiffUtil.ItemCallback<StopScreenRow>() {
                @Override
                public boolean areItemsTheSame(@NonNull StopScreenRow oldItem, @NonNull StopScreenRow newItem) {
                    // A row's identity is its ride plus its scheduled departure time, so one ride
                    // passing the stop twice gives two distinct items.
                    return Objects.equal(oldItem.getRideId(), newItem.getRideId()) &&
                            Objects.equal(oldItem.getLocalScheduledDepartureTime(), newItem.getLocalScheduledDepartureTime());
                }

                @Override
                public boolean areContentsTheSame(@NonNull StopScreenRow oldItem, @NonNull StopScreenRow newItem) {
                    // Any field change counts as changed content and rebinds the row.
                    return oldItem.equals(newItem);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Items are typed as StopScreenRow, so any non-null item takes the departure type; the
            // exception is the only other outcome.
            if (getItem(position) instanceof StopScreenRow) {
                return DEPARTURE_TYPE;
            }
            else {
                throw new IllegalStateException("unexpected view type, type=" + getItem(position));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = getResources().getDisplayMetrics().density;

            switch (viewType) {
                case DEPARTURE_TYPE: {
                    StopCardRideView rideView = new StopCardRideView(parent.getContext());
                    rideView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ViewExtKt.applyCellInsets(rideView);
                    // Uses the platform's selectableItemBackground as the row background for touch
                    // feedback.
                    TypedArray ta = getContext().obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });
                    rideView.setBackground(ta.getDrawable(0));
                    ta.recycle();
                    rideView.setClickable(true);

                    rideView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is looked up at click time, not captured at bind time,
                            // so it stays right after diffs move rows.
                            int position = viewBinding.departuresList.getChildAdapterPosition(v);

                            if (position != RecyclerView.NO_POSITION && getItem(position) instanceof StopScreenRow) {
                                Intent intent = new Intent(getActivity(), ExploreActivity.class);
                                // The key combines ride id, this stop and the scheduled departure.
                                // SINGLE_TOP means an ExploreActivity already on top receives the
                                // intent through onNewIntent instead of a new instance being
                                // created.
                                intent.putExtra("STOP_ON_RIDE_KEY",
                                        new StopOnRideKey(getItem(position).getRideId(), stop.getStopId(), getItem(position).getLocalScheduledDepartureTime()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                        }
                    });


                    return new DepartureViewHolder(rideView);
                }
                default:
                    throw new IllegalStateException("unexpected view type, type=" + viewType);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only DEPARTURE_TYPE is ever created, so this switch has no other case to bind.
            switch (holder.getItemViewType()) {
                case DEPARTURE_TYPE: {
                    ((DepartureViewHolder) holder).getView().update(getItem(position));
                    break;
                }
            }
        }
    }
}
