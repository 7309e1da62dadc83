/*
 * Builds the home card of the explore bottom sheet from an ExploreViewModel that the whole
 * activity shares. onCreate injects the dependencies and fetches that model. onCreateView builds
 * the search entry and a three-column tile grid. onStart subscribes to the home, bikes, parking,
 * active-trip and missed-reservation streams, and each emission redraws its part of the card;
 * onStop disposes those subscriptions. A one-shot global layout listener tells the parent bottom
 * sheet when the card has been laid out, and fade and getPeekView let that parent drive the sheet.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.FlexDraftActivity;
import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.OnDemandDetailActivity;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderAnalytics;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.TokenTransitPassesActivity;
import com.dorleno.android.rider.TripPlannerActivity;
import com.dorleno.android.rider.ValetTicketDetailActivity;
import com.dorleno.android.rider.VouchersActivity;
import com.dorleno.android.rider.databinding.FragmentHomeCardBinding;
import com.dorleno.android.rider.databinding.ViewHomeTileBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.models.MissedReservation;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.journal.JournalEntry;
import com.dorleno.common.journal.OnDemandEntry;
import com.dorleno.common.journal.ParkingReservationEntry;
import com.dorleno.common.journal.ReservationEntry;
import com.dorleno.common.journal.ValetTicketEntry;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.ondemand.UserOnDemandRide;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.Either;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * The home screen's card while the back stack is empty: search, the active trip and missed
 * reservation banners, and a tile for each feature the rider has.
 */
public class HomeCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * These fields are set by the inject call in onCreate and are null before it.
   */
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject Bus bus;
  @Inject ExploreViewModel.Factory modelFactory;
  @Inject RiderAnalytics analytics;

  private FragmentHomeCardBinding viewBinding;
  private ExploreViewModel model;

  /**
   * Stays null unless the parent fragment implements BottomSheetListener; a card hosted any other
   * way sends no layout callback.
   */
  private BottomSheetListener bottomSheetListener;

  /**
   * These start out already disposed, so they are never null and disposing them before any
   * subscription does nothing.
   */
  private Disposable homeSubscription = Disposable.disposed();
  private Disposable activeTripSubscription = Disposable.disposed();
  private Disposable missedReservationSubscription = Disposable.disposed();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    if (getParentFragment() != null && getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // Scoped to the activity, so this card shares one ExploreViewModel with the other fragments of
    // the same activity.
    model = ViewModelProviders.of(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is not attached to the container here; the fragment manager attaches it.
    viewBinding = FragmentHomeCardBinding.inflate(inflater, container, false);

    viewBinding.search.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), TripPlannerActivity.class);
        // The key carries the name of the hosting activity class.
        intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());

        // Only a location that has content is passed. In that case FROM is set to the left side of
        // the Either, a new CurrentLocation rather than a PlanLocation. Without a location,
        // neither extra is set.
        if (model.getCurrentLocation().getValue().hasContent()) {
          intent.putExtra("CURRENT_LOCATION", (Serializable) model.getCurrentLocation().getValue().getContent());
          intent.putExtra("FROM", Either.<CurrentLocation, PlanLocation>left(new CurrentLocation()));
        }

        startActivity(intent);
      }
    });

    // Three columns: with seven tiles, the rows hold 3, 3 and 1.
    viewBinding.grid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
    viewBinding.grid.setAdapter(new TileAdapter());

    ViewExtKt.applyPeekInsets(viewBinding.peek);
    // The insets go on the first child of content, not on content itself.
    ViewExtKt.applyBottomSheetContentInsets(viewBinding.content.getChildAt(0));

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // The bikes and parking tiles follow what the map has loaded.
    homeSubscription = Observable.<Object>merge(model.getHome(), model.getBikes(), model.getParking()).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object changed) {
        // The value each stream sends is ignored. Every emission rebuilds the whole tile list from
        // the latest home, bikes and parking values, whichever stream fired.
        renderHome(model.getHome().getValue());
      }
    });

    activeTripSubscription = model.getActiveTrip().subscribe(new Consumer<Lce<Optional<JournalEntry>>>() {
      @Override
      public void accept(Lce<Optional<JournalEntry>> activeTrip) {
        renderActiveTrip(activeTrip);
      }
    });

    missedReservationSubscription = model.getMissedReservation().subscribe(new Consumer<Lce<Optional<MissedReservation>>>() {
      @Override
      public void accept(Lce<Optional<MissedReservation>> missedReservation) {
        renderMissedReservation(missedReservation);
      }
    });

    // Registered again on each start, so the parent gets one layout callback per start.
    getView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    // After this, no render call reaches the view until the next onStart subscribes again.
    homeSubscription.dispose();
    activeTripSubscription.dispose();
    missedReservationSubscription.dispose();

    // Also removed here, in case no layout happened between start and stop.
    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // Removes itself before notifying, so later layouts do not call the parent again.
    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

    if (bottomSheetListener != null) {
      bottomSheetListener.onFragmentLaidOut(this);
    }
  }

  @Override
  public View getPeekView() {
    // Valid only after onCreateView has bound the view.
    return viewBinding.peek;
  }

  /**
   * Only the separator and the content fade; the peek stays opaque.
   */
  @Override
  public void fade(float amount) {
    // The amount is used directly as alpha: 0 makes both views invisible and 1 makes them opaque.
    viewBinding.separator.setAlpha(amount);
    viewBinding.content.setAlpha(amount);
  }

  /**
   * While loading or after an error the tiles of the last good model stay.
   */
  private void renderHome(Lce<ExploreViewModel.HomeModel> home) {
    if (!home.hasContent()) {
      return;
    }

    ExploreViewModel.HomeModel homeModel = home.getContent();
    // Tiles appear in the order of the checks below: nearby stops, on demand, passes, vouchers,
    // flex, bikes, parking. With only fixed route and flex enabled and no bikes or parking loaded,
    // the grid shows two tiles, nearby stops then flex.
    List<Tile> tiles = Lists.newArrayList();

    if (homeModel.isFixedRouteEnabled()) {
      tiles.add(new Tile(getString(R.string.label_home_tile_nearby_stops), R.drawable.ic_stop_marker_fixed_18, new Runnable() {
        @Override
        public void run() {
          // The tile hands the nearby-stops token to the model's back stack instead of starting an
          // activity.
          model.pushBackStack(ExploreViewModel.TOKEN_NEARBY_STOPS, false, Optional.absent());
        }
      }));
    }

    if (homeModel.isOnDemandEnabled()) {
      tiles.add(new Tile(getString(R.string.label_home_tile_on_demand), R.drawable.ic_stop_marker_on_demand_18, new Runnable() {
        @Override
        public void run() {
          model.pushBackStack(ExploreViewModel.TOKEN_ON_DEMAND, false, Optional.absent());
        }
      }));
    }

    if (homeModel.isTokenTransitEnabledForRegion()) {
      tiles.add(new Tile(getString(R.string.label_home_tile_passes), R.drawable.placeholder_passes, new Runnable() {
        @Override
        public void run() {
          Intent intent = new Intent(getActivity(), TokenTransitPassesActivity.class);
          intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());
          startActivity(intent);
        }
      }));
    }

    if (homeModel.isVouchersEnabled()) {
      // A "vouchers_title" entry in the custom strings replaces the default label; without that
      // key, the default string is used.
      String title = homeModel.getCustomStringDict().getOrDefault("vouchers_title", getString(R.string.label_home_tile_vouchers));
      tiles.add(new Tile(title, R.drawable.placeholder_vouchers, new Runnable() {
        @Override
        public void run() {
          Intent intent = new Intent(getActivity(), VouchersActivity.class);
          intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());
          startActivity(intent);
        }
      }));
    }

    if (homeModel.isFlexEnabled()) {
      // Same rule as vouchers, keyed by "flex_title".
      String title = homeModel.getCustomStringDict().getOrDefault("flex_title", getString(R.string.label_home_tile_flex));
      tiles.add(new Tile(title, R.drawable.placeholder_flex, new Runnable() {
        @Override
        public void run() {
          Intent intent = new Intent(getActivity(), FlexDraftActivity.class);
          intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());

          // The location extra is added only when the current location has content.
          if (model.getCurrentLocation().getValue().hasContent()) {
            intent.putExtra(FlexDraftActivity.EXTRA_CURRENT_LOCATION, (Serializable) model.getCurrentLocation().getValue().getContent());
          }

          startActivity(intent);
        }
      }));
    }

    Lce<ExploreViewModel.BikesModel> bikes = model.getBikes().getValue();
    // Unlike the home model, the bikes and parking values need content at the moment of rendering.
    // While they load, or after an error, their tiles drop out of the rebuilt list even if they
    // were shown before.
    if (bikes.hasContent() && !bikes.getContent().getEnabledBikeSystems().isEmpty()) {
      tiles.add(new Tile(getString(R.string.label_home_tile_bikes), R.drawable.ic_directions_bike_black_18dp, new Runnable() {
        @Override
        public void run() {
          model.pushBackStack(ExploreViewModel.TOKEN_BIKES, false, Optional.absent());
        }
      }));
    }

    Lce<ExploreViewModel.ParkingModel> parking = model.getParking().getValue();
    // A loaded parking model with no lots also gets no tile.
    if (parking.hasContent() && !parking.getContent().getParkingLots().isEmpty()) {
      tiles.add(new Tile(getString(R.string.label_home_tile_parking), R.drawable.ic_outline_directions_car_24, new Runnable() {
        @Override
        public void run() {
          model.pushBackStack(ExploreViewModel.TOKEN_PARKING, false, Optional.absent());
        }
      }));
    }

    // Pay mode, vanpool and the reservations tile have no screen in this build, so no tile.

    ((TileAdapter) viewBinding.grid.getAdapter()).setTiles(tiles);
  }

  /**
   * Shows the active trip's entry; the banner opens the entry's screen where the build has one.
   */
  private void renderActiveTrip(Lce<Optional<JournalEntry>> activeTrip) {
    // Loading, an error or no trip all hide the banner and clear its listener, so a hidden banner
    // keeps no old click action.
    if (!activeTrip.hasContent() || !activeTrip.getContent().isPresent()) {
      viewBinding.activeTripBanner.setVisibility(View.GONE);
      viewBinding.activeTripBanner.setOnClickListener(null);
      return;
    }

    JournalEntry entry = activeTrip.getContent().get();
    // Stays null for reservation entries, which makes the banner shown but not clickable.
    View.OnClickListener onClick = null;

    if (entry instanceof ValetTicketEntry) {
      ValetTicketEntry valetTicketEntry = (ValetTicketEntry) entry;
      viewBinding.activeTripTitle.setText(R.string.label_active_valet_ticket);
      // The body shows the ticket's state as formatted by Utils.
      viewBinding.activeTripBody.setText(Utils.formatValetTicketState(valetTicketEntry.getDetails().getState()));
      viewBinding.activeTripIcon.setImageResource(R.drawable.ic_outline_directions_car_24);
      onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(getActivity(), ValetTicketDetailActivity.class);
          intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());
          // The target screen receives the ticket id under the key that ValetTicketDetailActivity
          // defines.
          intent.putExtra(ValetTicketDetailActivity.EXTRA_VALET_TICKET_ID, valetTicketEntry.getDetails().getTicketId());
          startActivity(intent);
        }
      };
    } else if (entry instanceof OnDemandEntry) {
      OnDemandEntry onDemandEntry = (OnDemandEntry) entry;
      UserOnDemandRide ride = onDemandEntry.getUserOnDemandRide();
      viewBinding.activeTripTitle.setText(R.string.label_active_on_demand_ride);
      // The body has two lines: start and end names joined by an arrow, then the start time.
      viewBinding.activeTripBody.setText(ride.getStartPoint().getName() + " \u2192 " + ride.getEndPoint().getName() + "\n" +
          onDemandEntry.getLocalStartTime().formatNominal());
      viewBinding.activeTripIcon.setImageResource(R.drawable.ic_stop_marker_on_demand_18);
      onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(getActivity(), OnDemandDetailActivity.class);
          intent.putExtra("EXTRA_PARENT_CLASS_NAME", requireActivity().getClass().getCanonicalName());
          // The ride id and the local day are always passed; the location is passed only when it
          // has content.
          intent.putExtra("USER_ON_DEMAND_RIDE_ID", ride.getUserOnDemandRideId());

          if (model.getCurrentLocation().getValue().hasContent()) {
            intent.putExtra("LOCATION", (Serializable) model.getCurrentLocation().getValue().getContent());
          }

          intent.putExtra("DATE", onDemandEntry.getLocalDay());
          startActivity(intent);
        }
      };
    } else if (entry instanceof ReservationEntry) {
      // No screen in this build takes a reservation, so the banner only shows it.
      viewBinding.activeTripTitle.setText(R.string.label_active_reservation);
      viewBinding.activeTripBody.setText(entry.getLocalStartTime().formatNominal());
      viewBinding.activeTripIcon.setImageResource(R.drawable.ic_stop_marker_fixed_18);
    } else if (entry instanceof ParkingReservationEntry) {
      // No screen in this build takes a parking reservation, so the banner only shows it.
      viewBinding.activeTripTitle.setText(R.string.label_active_parking_reservation);
      viewBinding.activeTripBody.setText(entry.getLocalStartTime().formatNominal());
      viewBinding.activeTripIcon.setImageResource(R.drawable.ic_outline_directions_car_24);
    } else {
      // Any other kind of entry is treated like no trip.
      viewBinding.activeTripBanner.setVisibility(View.GONE);
      viewBinding.activeTripBanner.setOnClickListener(null);
      return;
    }

    viewBinding.activeTripBanner.setOnClickListener(onClick);
    // setOnClickListener marks the view clickable even when given null, so clickable is set
    // afterwards to match whether there is an action.
    viewBinding.activeTripBanner.setClickable(onClick != null);
    viewBinding.activeTripBanner.setVisibility(View.VISIBLE);
  }

  /**
   * MissedReservationActivity reads nothing from its intent, so the banner only shows the
   * reservation.
   */
  private void renderMissedReservation(Lce<Optional<MissedReservation>> missedReservation) {
    // Loading, an error or no missed reservation all hide the banner.
    if (!missedReservation.hasContent() || !missedReservation.getContent().isPresent()) {
      viewBinding.missedReservationBanner.setVisibility(View.GONE);
      return;
    }

    MissedReservation missed = missedReservation.getContent().get();
    // The arguments fill the string's placeholders in this order: departure time, stop name, then
    // the day taken from the ride id.
    viewBinding.missedReservationBannerBody.setText(getString(R.string.label_missed_reservation_banner,
        missed.getReservation().getLocalDepartureTime().formatNominal(),
        missed.getStop().getDisplayName(),
        missed.getReservation().getRideId().getDay().formatMedium()));
    viewBinding.missedReservationBanner.setVisibility(View.VISIBLE);
  }

  /**
   * An immutable grid entry: a label, a drawable resource and the action that runs when it is
   * tapped.
   */
  private static final class Tile {
    private final String title;
    @DrawableRes
    private final int icon;
    private final Runnable action;

    Tile(String title, @DrawableRes int icon, Runnable action) {
      this.title = title;
      this.icon = icon;
      this.action = action;
    }
  }

  /**
   * itemView is the tile's container; the binding is kept so onBindViewHolder can fill the title
   * and icon.
   */
  private static final class TileViewHolder extends RecyclerView.ViewHolder {
    private final ViewHomeTileBinding binding;

    TileViewHolder(LinearLayout container, ViewHomeTileBinding binding) {
      super(container);
      this.binding = binding;
    }
  }

  private final class TileAdapter extends RecyclerView.Adapter<TileViewHolder> {
    /**
     * Starts empty, so the grid shows nothing until the first renderHome that has content.
     */
    private List<Tile> tiles = Lists.newArrayList();

    /**
     * The given list is stored as is, not copied, and the whole grid is redrawn.
     */
    void setTiles(List<Tile> tiles) {
      this.tiles = tiles;
      notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
      return tiles.size();
    }

    @NonNull
    @Override
    public TileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      float density = getResources().getDisplayMetrics().density;
      // Converts 8 dp to pixels, rounded to the nearest whole pixel. At a density of 1.33, 8 ×
      // 1.33 = 10.64, plus 0.5 is 11.14, which truncates to 11 px.
      int dp8 = (int) ((8 * density) + 0.5F);

      LinearLayout container = new LinearLayout(parent.getContext());
      container.setOrientation(LinearLayout.VERTICAL);
      container.setGravity(Gravity.CENTER_HORIZONTAL);
      container.setPadding(dp8, dp8, dp8, dp8);
      container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      // The theme's selectable background gives the tile touch feedback; the attribute array is
      // recycled once it has been read.
      TypedArray ta = parent.getContext().obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });
      container.setBackground(ta.getDrawable(0));
      ta.recycle();
      container.setClickable(true);

      // Passing the container as the parent attaches the tile layout inside it, and the container
      // becomes the holder's itemView.
      ViewHomeTileBinding binding = ViewHomeTileBinding.inflate(LayoutInflater.from(parent.getContext()), container);

      container.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Looked up at click time, since the tiles may have changed since binding.
          int position = viewBinding.grid.getChildAdapterPosition(v);

          // NO_POSITION means the view is no longer bound to an item, for example during a data
          // change; the click is then ignored.
          if (position != RecyclerView.NO_POSITION) {
            tiles.get(position).action.run();
          }
        }
      });

      return new TileViewHolder(container, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TileViewHolder holder, int position) {
      // The title doubles as the content description, so accessibility services read the tile's
      // label.
      Tile tile = tiles.get(position);
      holder.binding.title.setText(tile.title);
      holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), tile.icon));
      holder.itemView.setContentDescription(tile.title);
    }
  }
}
