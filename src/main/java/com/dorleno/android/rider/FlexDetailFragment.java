/*
 * Shows one flex ride request held by a FlexDetailViewModel and lets the rider refresh or cancel
 * it. onCreate injects dependencies and gives the view model, taken from the activity's store, the
 * request id from the arguments. onResume subscribes to the view model's detail, canceling and
 * effect streams, and onPause disposes them, so rendering happens only while the fragment is
 * resumed. Each detail or canceling emission triggers a full render that reads current values back
 * from the view model. Effects either show an error or, after a cancel, show a toast and close the
 * activity.
 */
package com.dorleno.android.rider;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.databinding.FragmentFlexDetailBinding;
import com.dorleno.android.rider.models.FlexDetailViewModel;
import com.dorleno.android.rider.views.FlexUserRideRequestRouteView;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.views.SafeAreaDivider;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.flex.FlexUserRideRequest;
import com.dorleno.common.flex.FlexUserRideRequestState;
import com.dorleno.common.utils.Colors;
import com.dorleno.common.utils.TimeZones;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;

public class FlexDetailFragment extends Fragment {

    public static final String ARG_FLEX_USER_RIDE_REQUEST_ID = "FLEX_USER_RIDE_REQUEST_ID";

    private FragmentFlexDetailBinding viewBinding;

    @Inject protected DorlenoService dorlenoService;
    @Inject protected UserStore userStore;
    @Inject protected PreferencesStore prefsStore;
    @Inject protected MobileBootDataModel mobileBootDataModel;
    @Inject protected Bus bus;
    @Inject protected ObjectMapper objectMapper;
    @Inject protected FlexDetailViewModel.Factory modelFactory;

    private FlexDetailViewModel model;

    /**
     * These start as already-disposed placeholders, so the dispose calls in onPause always have an
     * object to act on.
     */
    private Disposable detailModelSubscription = Disposable.disposed();
    private Disposable cancelingSubscription = Disposable.disposed();
    private Disposable effectsSubscription = Disposable.disposed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((RiderApplication) getActivity().getApplication()).getRiderComponent().inject(this);

        // The provider is keyed on the activity, so the view model outlives this fragment's
        // recreation and is shared with anything else using the same activity.
        model = new ViewModelProvider(getActivity(), modelFactory).get(FlexDetailViewModel.class);
        // getArguments() must be non-null here, so the fragment relies on being built with
        // arguments. A missing id yields null, and a value of another type fails the UUID cast.
        model.setFlexUserRideRequestId((UUID) getArguments().get(ARG_FLEX_USER_RIDE_REQUEST_ID));

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;

        View root = getActivity().getLayoutInflater().inflate(
                R.layout.fragment_flex_detail,
                container,
                false);
        viewBinding = FragmentFlexDetailBinding.bind(root);

        // The button opens a confirmation dialog rather than canceling directly.
        viewBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        ViewExtKt.applyOverlineCellInsets(viewBinding.summaryHeader);
        ViewExtKt.applyBottomCardInsets(viewBinding.bottomCardContent);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration here is paired with unregister in onPause, so bus events reach this
        // fragment only while it is resumed.
        bus.register(this);

        // The emitted value is ignored, and render() re-reads the latest state from the view
        // model. Detail and canceling changes therefore share one rendering path.
        detailModelSubscription = model.getDetailModel()
                .subscribe(new Consumer<Lce<Optional<FlexDetailViewModel.DetailModel>>>() {
                    @Override
                    public void accept(Lce<Optional<FlexDetailViewModel.DetailModel>> detailModelLce) {
                        render();
                    }
                });

        cancelingSubscription = model.getCanceling()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        render();
                    }
                });

        effectsSubscription = model.getEffects()
                .subscribe(new Consumer<FlexDetailViewModel.Effect>() {
                    @Override
                    public void accept(FlexDetailViewModel.Effect effect) {
                        // Other effect types are ignored. CanceledEffect finishes the hosting
                        // activity after the toast.
                        if (effect instanceof FlexDetailViewModel.ErrorEffect) {
                            FlexDetailViewModel.ErrorEffect errorEffect = (FlexDetailViewModel.ErrorEffect) effect;
                            FragmentExtKt.showError(FlexDetailFragment.this, "Error Loading Ride", errorEffect.getMessage());
                        } else if (effect instanceof FlexDetailViewModel.CanceledEffect) {
                            Toast.makeText(getActivity(), "Ride canceled", Toast.LENGTH_SHORT).show();
                            requireActivity().finish();
                        }
                    }
                });



        // The argument is true only when a request is already loaded, for example when returning
        // to a screen that showed one. It is false on a first visit or when the last load held no
        // request.
        model.refresh(model.getDetailModel().getValue().hasContent() && model.getDetailModel().getValue().getContent().isPresent());

    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        detailModelSubscription.dispose();
        effectsSubscription.dispose();
        cancelingSubscription.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // A manual refresh always passes false, whatever is currently shown.
            model.refresh(false);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Checks run in order. Loading or canceling shows the spinner, an absent request hides both
     * panels, and only a present request fills the views.
     */
    private void render() {
        float density = getResources().getDisplayMetrics().density;

        if (model.getDetailModel().getValue().isLoading() || model.getCanceling().getValue()) {
            viewBinding.loading.setVisibility(View.VISIBLE);
            viewBinding.loaded.setVisibility(View.GONE);
            return;
        }

        if (!model.getDetailModel().getValue().hasContent() || !model.getDetailModel().getValue().getContent().isPresent()) {
            viewBinding.loading.setVisibility(View.GONE);
            viewBinding.loaded.setVisibility(View.GONE);
            return;
        }

        FlexDetailViewModel.DetailModel detailModel = model.getDetailModel().getValue().getContent().get();

        // Use custom title
        requireActivity().setTitle(detailModel.getCustomStringDict().getOrDefault("flex_title", "FlexRide"));

        FlexUserRideRequest flexUserRideRequest = detailModel.getFlexUserRideRequest();
        // The region's time zone is handed to each route view to format its times.
        TimeZone timeZone = TimeZones.getTimeZoneForRegion(detailModel.getRegion());

        // Update the header
        viewBinding.from.setText(flexUserRideRequest.getPickupPoint().getName());
        viewBinding.to.setText(flexUserRideRequest.getDropoffPoint().getName());

        // Pending, scheduled and waitlisted use the primary text color, unfulfilled and canceled
        // use the error color, and any other state hides the status line.
        if (flexUserRideRequest.getState() == FlexUserRideRequestState.PENDING) {
            viewBinding.status.setText("Requested");
            viewBinding.status.setTextColor(Colors.getColor(getContext(), android.R.attr.textColorPrimary));
            viewBinding.status.setVisibility(View.VISIBLE);
        } else if (flexUserRideRequest.getState() == FlexUserRideRequestState.SCHEDULED) {
            viewBinding.status.setText("Scheduled");
            viewBinding.status.setTextColor(Colors.getColor(getContext(), android.R.attr.textColorPrimary));
            viewBinding.status.setVisibility(View.VISIBLE);
        } else if (flexUserRideRequest.getState() == FlexUserRideRequestState.UNFULFILLED) {
            // The server's unfulfilled reason replaces the generic label only when it is non-null
            // and non-empty.
            if (flexUserRideRequest.getUnfulfilledReason() != null && !flexUserRideRequest.getUnfulfilledReason().equals("")) {
                viewBinding.status.setText(flexUserRideRequest.getUnfulfilledReason());
            } else {
                viewBinding.status.setText("Unfulfilled");
            }
            viewBinding.status.setTextColor(Colors.getColor(getContext(), R.attr.colorError));
            viewBinding.status.setVisibility(View.VISIBLE);
        } else if (flexUserRideRequest.getState() == FlexUserRideRequestState.CANCELED) {
            viewBinding.status.setText("Canceled");
            viewBinding.status.setTextColor(Colors.getColor(getContext(), R.attr.colorError));
            viewBinding.status.setVisibility(View.VISIBLE);
        } else if (flexUserRideRequest.getState() == FlexUserRideRequestState.WAITLISTED) {
            viewBinding.status.setText("Waitlisted");
            viewBinding.status.setTextColor(Colors.getColor(getContext(), android.R.attr.textColorPrimary));
            viewBinding.status.setVisibility(View.VISIBLE);
        } else {
            viewBinding.status.setVisibility(View.GONE);
        }

        // Update the routes
        viewBinding.routes.removeAllViews();
        for (int i = 0; i < flexUserRideRequest.getRoutes().size(); i++) {
            // A divider goes before every route except the first. For three routes the container
            // holds route, divider, route, divider, route, which is five children.
            if (viewBinding.routes.getChildCount() > 0) {
                SafeAreaDivider divider = new SafeAreaDivider(viewBinding.routes.getContext());
                viewBinding.routes.addView(divider);
            }
            FlexUserRideRequestRouteView routeView = new FlexUserRideRequestRouteView(viewBinding.routes.getContext());
            ViewExtKt.applyCellInsets(routeView);
            routeView.update(flexUserRideRequest.getRoutes().get(i),
                    timeZone,
                    (flexUserRideRequest.getRoutes().size() > 1 ? Integer.valueOf(i + 1) : null));
            viewBinding.routes.addView(routeView);
        }
        // The new children were added after the last inset pass, so insets are requested again.
        viewBinding.routes.requestApplyInsets();

        // The bottom card is shown only while the request is pending or waitlisted.
        if (flexUserRideRequest.getState() == FlexUserRideRequestState.PENDING
                || flexUserRideRequest.getState() == FlexUserRideRequestState.WAITLISTED) {
            viewBinding.bottomCard.setVisibility(View.VISIBLE);
        } else {
            viewBinding.bottomCard.setVisibility(View.GONE);
        }

        viewBinding.loading.setVisibility(View.GONE);
        viewBinding.loaded.setVisibility(View.VISIBLE);
    }

    /**
     * Only the positive button calls model.cancel(). The result arrives later through the
     * canceling and effect streams, not from this method.
     */
    private void cancel() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setMessage("Cancel request?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                model.cancel();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }


}
