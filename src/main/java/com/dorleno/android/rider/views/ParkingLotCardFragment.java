/*
 * Shows a parking lot card in a bottom sheet, driven by the activity-scoped ExploreViewModel.
 * While started, it redraws on each back-stack detail change, but only when a ParkingLotKey is
 * first on the back stack and the loaded detail is for that same lot. It sums the zone counts into
 * one line for the lot, builds a clickable row per zone, and toggles the favorite through
 * DorlenoService, writing the new favorite id back to the model on success. Favorite requests live
 * in a CompositeDisposable cleared on stop, so their results are dropped once the card stops.
 * After each start it reports its first layout to a parent BottomSheetListener.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.databinding.FragmentParkingLotCardBinding;
import com.dorleno.android.rider.databinding.ViewParkingLotZoneListItemBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.models.ParkingLotKey;
import com.dorleno.android.rider.models.ParkingLotZoneKey;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.favorites.FavoriteParkingLot;
import com.dorleno.common.parking.ParkingLotStatus;
import com.dorleno.common.parking.ParkingLotZoneStatus;
import com.dorleno.common.utils.Colors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

/**
 * The card of a ParkingLotKey on the home screen: the lot's name, its free spaces, its zones and
 * whether it is a favorite. A zone row opens the zone.
 */
public class ParkingLotCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Log tag for failed favorite requests.
   */
  private static final String TAG = "ParkingLotCardFragment";

  @Inject BaseUrlInterceptor baseUrlInterceptor;
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject Picasso picasso;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentParkingLotCardBinding viewBinding;
  private ExploreViewModel model;
  private BottomSheetListener bottomSheetListener;
  /**
   * Starts disposed so onStop can dispose it even if no subscription was made.
   */
  private Disposable backStackDetailSubscription = Disposable.disposed();
  /**
   * Cleared rather than disposed on stop, so the same container takes new requests after the next
   * start.
   */
  private final CompositeDisposable favoriteSubscriptions = new CompositeDisposable();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // Only a parent fragment is taken as listener; otherwise the layout callback is skipped.
    if (getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // Scoped to the activity, so the cards of one activity share the back stack and its detail.
    model = ViewModelProviders.of(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentParkingLotCardBinding.inflate(inflater, container, false);

    // Closing calls popBackStackToFilter, unlike the on-demand card, which calls popBackStack.
    viewBinding.closeButton.setOnClickListener(v -> model.popBackStackToFilter());

    viewBinding.favoriteButton.setOnClickListener(v -> {
      // The click rereads the current detail instead of keeping one from creation; when no
      // matching detail is loaded, nothing happens.
      Optional<ExploreViewModel.ParkingLotDetail> detail = parkingLotDetail();
      if (detail.isPresent()) {
        // A present favorite id means the lot is already a favorite, so the button removes it;
        // otherwise it adds it.
        if (detail.get().getFavoriteParkingLotId().isPresent()) {
          removeFromFavorites(detail.get());
        }
        else {
          addToFavorites(detail.get());
        }
      }
    });

    ViewExtKt.applyPeekInsets(viewBinding.peek);

    // INVISIBLE, not GONE, so the button keeps its space and the header does not shift when it
    // appears.
    viewBinding.favoriteButton.setVisibility(View.INVISIBLE);
    viewBinding.status.setVisibility(View.GONE);
    viewBinding.loaded.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // The emitted value is ignored; render rereads the model.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    // requireView throws if the view has not been created.
    requireView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    backStackDetailSubscription.dispose();
    // Clearing disposes pending favorite calls, so their toasts, snackbars and model updates do
    // not run after stop.
    favoriteSubscriptions.clear();

    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // Removed on the first callback so the parent hears once per start.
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
    viewBinding.separator.setAlpha(amount);
    // The amount goes as alpha to the separator and the loaded content only.
    viewBinding.loaded.setAlpha(amount);
  }

  /** The detail, when it is the one of the lot on top of the back stack. */
  private Optional<ExploreViewModel.ParkingLotDetail> parkingLotDetail() {
    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

    if (model.getBackStack().getValue().isEmpty() ||
        !(model.getBackStack().getValue().get(0) instanceof ParkingLotKey) ||
        !backStackDetail.hasContent() ||
        !(backStackDetail.getContent() instanceof ExploreViewModel.ParkingLotDetail)) {
      return Optional.absent();
    }

    ExploreViewModel.ParkingLotDetail detail = (ExploreViewModel.ParkingLotDetail) backStackDetail.getContent();
    ParkingLotKey key = (ParkingLotKey) model.getBackStack().getValue().get(0);
    // A detail whose lot id differs from the key's gives absent, so a detail of another lot is
    // never drawn or toggled under this key.
    return detail.getParkingLotStatus().getId().equals(key.getParkingLotId()) ? Optional.of(detail) : Optional.absent();
  }

  private void render() {
    // The back stack's first element is treated as the top; any other kind of key leaves the card
    // unchanged.
    if (model.getBackStack().getValue().isEmpty() ||
        !(model.getBackStack().getValue().get(0) instanceof ParkingLotKey)) {
      return;
    }

    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();
    Optional<ExploreViewModel.ParkingLotDetail> content = parkingLotDetail();

    // While loading, only the progress bar shows; the favorite button keeps its place.
    if (backStackDetail.isLoading()) {
      viewBinding.favoriteButton.setVisibility(View.INVISIBLE);
      viewBinding.progressBar.setVisibility(View.VISIBLE);
      viewBinding.loaded.setVisibility(View.GONE);
    }
    else if (content.isPresent()) {
      ParkingLotStatus lot = content.get().getParkingLotStatus();

      viewBinding.title.setText(lot.getName());

      // Lot totals are sums over zones: capacities 10 and 20 with 4 and 0 available give 4 of 30.
      // With no zones the capacity is 0 and the status line hides.
      int capacity = 0;
      int available = 0;
      for (ParkingLotZoneStatus zone : lot.getZoneBreakdowns()) {
        capacity += zone.getCapacity();
        available += zone.getAvailable();
      }
      viewBinding.status.setText(getString(R.string.label_parking_spaces_available, available, capacity));
      viewBinding.status.setVisibility(capacity > 0 ? View.VISIBLE : View.GONE);

      // A favorite shows the filled icon in the favorite color; otherwise the outline icon in the
      // borderless button color, each with a matching description.
      if (content.get().getFavoriteParkingLotId().isPresent()) {
        viewBinding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_black_24dp));
        viewBinding.favoriteButton.setColorFilter(Colors.getColor(requireContext(), R.attr.favoriteColor), PorterDuff.Mode.SRC_IN);
        viewBinding.favoriteButton.setContentDescription(getString(R.string.label_parking_lot_favorite_remove));
      }
      else {
        viewBinding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_outline_black_24dp));
        viewBinding.favoriteButton.setColorFilter(Colors.getColor(requireContext(), R.attr.borderlessButtonColor), PorterDuff.Mode.SRC_IN);
        viewBinding.favoriteButton.setContentDescription(getString(R.string.label_parking_lot_favorite_add));
      }
      viewBinding.favoriteButton.setVisibility(View.VISIBLE);

      renderZones(lot);

      viewBinding.progressBar.setVisibility(View.GONE);
      viewBinding.loaded.setVisibility(View.VISIBLE);
    }
    else if (backStackDetail.isError()) {
      // On error only the progress bar goes; the last drawn content and button state stay.
      viewBinding.progressBar.setVisibility(View.GONE);
    }
  }

  private void renderZones(ParkingLotStatus lot) {
    // Rows are rebuilt on every render, so each click listener holds the lot and zone of the
    // latest detail.
    viewBinding.zones.removeAllViews();

    LayoutInflater inflater = LayoutInflater.from(viewBinding.zones.getContext());
    float density = getResources().getDisplayMetrics().density;

    for (ParkingLotZoneStatus zone : lot.getZoneBreakdowns()) {
      LinearLayout row = new LinearLayout(viewBinding.zones.getContext());
      row.setOrientation(LinearLayout.VERTICAL);
      // The cell padding until the window's insets arrive.
      row.setPadding((int) (16 * density + 0.5f), (int) (12 * density + 0.5f), (int) (16 * density + 0.5f), (int) (12 * density + 0.5f));
      // The padding above is dp turned into pixels, rounded by adding 0.5 before truncating: 12 dp
      // at density 2.625 is 31.5, which gives 32 px.
      ViewExtKt.applyCellInsets(row);
      TypedArray ta = requireContext().obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });
      row.setBackground(ta.getDrawable(0));
      ta.recycle();
      row.setClickable(true);
      // A zone row pushes that zone's key, with the lot id, onto the shared back stack.
      row.setOnClickListener(v -> model.pushBackStack(new ParkingLotZoneKey(lot.getId(), zone.getZoneId()), true, Optional.absent()));
      viewBinding.zones.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      // The zone layout is inflated into the row.
      ViewParkingLotZoneListItemBinding zoneBinding = ViewParkingLotZoneListItemBinding.inflate(inflater, row);
      zoneBinding.title.setText(zone.getName());
      zoneBinding.capacity.setText(getString(R.string.label_parking_spaces_available, zone.getAvailable(), zone.getCapacity()));
      // No parking reservation screen is in the build.
      zoneBinding.reservationsAvailable.setVisibility(View.GONE);
      zoneBinding.liveCapacity.setVisibility(View.GONE);
    }

    // The zones panel hides when the lot has no zones.
    viewBinding.zonesPanel.setVisibility(lot.getZoneBreakdowns().isEmpty() ? View.GONE : View.VISIBLE);
  }

  private void addToFavorites(ExploreViewModel.ParkingLotDetail detail) {
    // Nothing is sent when the lot is already a favorite or no user is signed in.
    if (detail.getFavoriteParkingLotId().isPresent() || !userStore.getAuthenticatedUser().isPresent()) {
      return;
    }

    UUID userId = userStore.getAuthenticatedUser().get().getUserId();
    // The favorite id is made here with a random UUID and used both as the request's id and inside
    // the body.
    FavoriteParkingLot favoriteParkingLot = new FavoriteParkingLot(UUID.randomUUID(), userId, detail.getParkingLotStatus().getId());

    favoriteSubscriptions.add(dorlenoService.addFavoriteParkingLot(favoriteParkingLot.getFavoriteParkingLotId(), favoriteParkingLot).
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(() -> {
          Toast.makeText(getActivity(), R.string.message_parking_lot_favorite_added, Toast.LENGTH_SHORT).show();

          // The model is updated only while it still shows this lot.
          if (parkingLotDetail().isPresent() && parkingLotDetail().get().getParkingLotStatus().getId().equals(favoriteParkingLot.getParkingLotId())) {
            // The new favorite id is written to the shared model.
            model.setFavoriteParkingLotId(Optional.of(favoriteParkingLot.getFavoriteParkingLotId()));
          }
        }, throwable -> {
          Log.e(TAG, "error adding parking lot to favorites", throwable);
          // Failures are logged and shown as a long snackbar; the model keeps its old favorite
          // state.
          showError(getString(R.string.error_parking_lot_favorite_add));
        }));
  }

  private void removeFromFavorites(ExploreViewModel.ParkingLotDetail detail) {
    if (!detail.getFavoriteParkingLotId().isPresent()) {
      return;
    }

    // Captured before the call so the success check compares with this lot, not with whatever
    // detail is current when the response arrives.
    UUID parkingLotId = detail.getParkingLotStatus().getId();

    // The delete is keyed by the favorite id, not by the lot id.
    favoriteSubscriptions.add(dorlenoService.deleteFavoriteParkingLot(detail.getFavoriteParkingLotId().get()).
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(() -> {
          Toast.makeText(getActivity(), R.string.message_parking_lot_favorite_removed, Toast.LENGTH_SHORT).show();

          if (parkingLotDetail().isPresent() && parkingLotDetail().get().getParkingLotStatus().getId().equals(parkingLotId)) {
            // Written only while the model still shows the same lot, as in addToFavorites.
            model.setFavoriteParkingLotId(Optional.<UUID>absent());
          }
        }, throwable -> {
          Log.e(TAG, "error removing parking lot from favorites", throwable);
          showError(getString(R.string.error_parking_lot_favorite_remove));
        }));
  }

  private void showError(String message) {
    // The snackbar is anchored to this card's view, so it needs the view to exist.
    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show();
  }
}
