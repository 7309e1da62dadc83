/*
 * Shows the nearby parking lots held by an activity-wide ExploreViewModel in a bottom-sheet card,
 * and opens a lot when its row is tapped. onCreate injects the fields and only then fetches the
 * model. Between onStart and onStop the fragment listens to the model's back-stack detail and
 * re-renders on each emission, but acts only while the first back-stack entry is the parking
 * token. render switches between the spinner, the empty message and the list according to the
 * detail's loading, content or error state; AdapterImpl diffs lots by id and binds each row
 * through bindLot. After the first layout pass of each start, the parent bottom sheet, if there is
 * one, is told the card is laid out.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.databinding.FragmentNearbyParkingCardBinding;
import com.dorleno.android.rider.databinding.ViewNearbyParkingLotBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.models.NearbyParkingLot;
import com.dorleno.android.rider.models.ParkingLotKey;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.parking.ParkingLotStatus;
import com.dorleno.common.parking.ParkingLotZoneStatus;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * The parking lots near the map's camera, nearest first. A row opens its lot.
 */
public class NearbyParkingCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * These fields are filled by the rider component during onCreate; they are package-visible so
   * they can be assigned from outside the class.
   */
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject Bus bus;
  @Inject Picasso picasso;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentNearbyParkingCardBinding viewBinding;
  private ExploreViewModel model;
  private BottomSheetListener bottomSheetListener;
  /**
   * Starts out already disposed, so onStop can dispose it safely even if no subscription was ever
   * made.
   */
  private Disposable backStackDetailSubscription = Disposable.disposed();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // The listener is taken only from a parent fragment that implements it; with any other parent
    // it stays null and layout notices are dropped.
    if (getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // modelFactory is set only by the inject call above, so the model must be fetched after it.
    // Scoping the model to the activity means every fragment of that activity shares one
    // ExploreViewModel.
    model = ViewModelProviders.of(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentNearbyParkingCardBinding.inflate(inflater, container, false);

    // Closing goes through the model's back stack, not through a fragment transaction here.
    viewBinding.closeButton.setOnClickListener(v -> model.popBackStack());

    // ParkingFilterDialog has no content yet and ParkingFilter keeps no choices, and nothing in
    // the build answers a parking search.
    viewBinding.filterButton.setVisibility(View.GONE);
    viewBinding.search.setVisibility(View.GONE);

    // render casts the list's adapter back to AdapterImpl, so this must remain the adapter set on
    // resultsList.
    viewBinding.resultsList.setAdapter(new AdapterImpl());
    viewBinding.resultsList.setInsetItemDecoration(true);

    ViewExtKt.applyPeekInsets(viewBinding.peek);

    // Stays hidden until render has a result from which to judge emptiness.
    viewBinding.noResults.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // A new subscription is made on each start. Every emission re-renders from the model's current
    // values, not from the emitted value.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    // Registered again on each start, so the parent hears about the first layout after the card
    // becomes visible again.
    requireView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    backStackDetailSubscription.dispose();

    // Removed here as well, in case no layout pass ran between start and stop.
    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // The listener removes itself at once, so the parent is told only once per start even though
    // global layout fires on every pass.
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
    // Only the separator and content fade; the peek view stays at full opacity.
    viewBinding.separator.setAlpha(amount);
    viewBinding.content.setAlpha(amount);
  }

  private void render() {
    // Returns early when the stack is empty or its first entry is not the parking token, so detail
    // meant for another card is never drawn here.
    if (model.getBackStack().getValue().isEmpty() ||
        !ExploreViewModel.TOKEN_PARKING.equals(model.getBackStack().getValue().get(0))) {
      return;
    }

    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();
    AdapterImpl adapter = (AdapterImpl) viewBinding.resultsList.getAdapter();

    // While loading, only the spinner shows.
    if (backStackDetail.isLoading()) {
      viewBinding.resultsProgressBar.setVisibility(View.VISIBLE);
      viewBinding.noResults.setVisibility(View.GONE);
      viewBinding.resultsList.setVisibility(View.GONE);
    }
    else if (backStackDetail.hasContent() && backStackDetail.getContent() instanceof ExploreViewModel.NearbyParkingModel) {
      ExploreViewModel.NearbyParkingModel parkingModel = (ExploreViewModel.NearbyParkingModel) backStackDetail.getContent();

      adapter.submitList(parkingModel.getParkingLots());

      viewBinding.resultsProgressBar.setVisibility(View.GONE);
      // An empty list shows the no-results text in place of the list.
      viewBinding.noResults.setVisibility(parkingModel.getParkingLots().isEmpty() ? View.VISIBLE : View.GONE);
      viewBinding.resultsList.setVisibility(parkingModel.getParkingLots().isEmpty() ? View.GONE : View.VISIBLE);
    }
    else if (backStackDetail.isError()) {
      viewBinding.resultsProgressBar.setVisibility(View.GONE);
      viewBinding.noResults.setVisibility(View.GONE);
      // An error shows no message. Rows from the last successful result stay visible, and if there
      // are none the list is hidden too.
      viewBinding.resultsList.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
  }

  private String formatDistance(double meters) {
    // Below 1000 m the distance is rounded to whole meters, e.g. 349.6 becomes 350. From 1000 m up
    // it is passed in kilometers, e.g. 1234 becomes 1.234, and the string resource decides how it
    // is printed.
    if (meters < 1000) {
      return getString(R.string.label_distance_meters, (int) Math.round(meters));
    }
    else {
      return getString(R.string.label_distance_kilometers, meters / 1000.0);
    }
  }

  private void bindLot(ViewNearbyParkingLotBinding binding, NearbyParkingLot nearbyParkingLot) {
    ParkingLotStatus lot = nearbyParkingLot.getParkingLot();

    binding.name.setText(lot.getName());
    binding.proximity.setText(formatDistance(nearbyParkingLot.getDistanceMeters()));

    // Capacity and availability are totals over all zones. For example, zones of 40 spaces with 12
    // free and 10 spaces with 3 free give 15 available of 50. With no zones the total is 0 and the
    // line is hidden.
    int capacity = 0;
    int available = 0;
    for (ParkingLotZoneStatus zone : lot.getZoneBreakdowns()) {
      capacity += zone.getCapacity();
      available += zone.getAvailable();
    }
    binding.capacity.setText(getString(R.string.label_parking_spaces_available, available, capacity));
    binding.capacity.setVisibility(capacity > 0 ? View.VISIBLE : View.GONE);

    // A lot's status carries no address, amenities, space types or status lines.
    binding.address.setVisibility(View.GONE);
    binding.amenities.setVisibility(View.GONE);
    binding.statuses.setVisibility(View.GONE);
    binding.liveCapacity.setVisibility(View.GONE);
    binding.summaryIcons.setVisibility(View.GONE);
  }

  private static class LotViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the lot layout's binding so onBindViewHolder can reach the row's views without looking
     * them up.
     */
    private final ViewNearbyParkingLotBinding binding;

    LotViewHolder(View view, ViewNearbyParkingLotBinding binding) {
      super(view);
      this.binding = binding;
    }
  }

  private final class AdapterImpl extends ListAdapter<NearbyParkingLot, LotViewHolder> {
    AdapterImpl() {
      super(new DiffUtil.ItemCallback<NearbyParkingLot>() {
        @Override
        public boolean areItemsTheSame(@NonNull NearbyParkingLot oldItem, @NonNull NearbyParkingLot newItem) {
          // Rows are matched by lot id (Objects.equal also treats two null ids as equal), so a lot
          // whose position changes between lists is moved rather than removed and re-added.
          return Objects.equal(oldItem.getParkingLot().getId(), newItem.getParkingLot().getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull NearbyParkingLot oldItem, @NonNull NearbyParkingLot newItem) {
          // When equals reports a difference, the matched row is rebound in place.
          return oldItem.equals(newItem);
        }
      });
    }

    @NonNull
    @Override
    public LotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // The row container is built in code, and the lot layout is inflated into it below.
      LinearLayout row = new LinearLayout(parent.getContext());
      row.setOrientation(LinearLayout.VERTICAL);
      row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      // The cell padding until the window's insets arrive.
      float density = getResources().getDisplayMetrics().density;
      // Converts dp to px, adding 0.5 so the int cast rounds to nearest. For example, at density
      // 2.625, 16 dp becomes 42 px and 12 dp becomes 32 px.
      row.setPadding((int) (16 * density + 0.5f), (int) (12 * density + 0.5f), (int) (16 * density + 0.5f), (int) (12 * density + 0.5f));
      ViewExtKt.applyCellInsets(row);
      // The theme's selectable background gives the row press feedback; the TypedArray must be
      // recycled once the drawable has been read.
      TypedArray ta = parent.getContext().obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });
      row.setBackground(ta.getDrawable(0));
      ta.recycle();
      row.setClickable(true);

      row.setOnClickListener(v -> {
        // The position is looked up at click time instead of being captured at bind time, so it
        // stays correct after the list changes. NO_POSITION, e.g. for a row being removed, causes
        // the tap to be ignored.
        int position = viewBinding.resultsList.getChildAdapterPosition(v);

        if (position != RecyclerView.NO_POSITION) {
          model.pushBackStack(new ParkingLotKey(getItem(position).getParkingLot().getId()), true, Optional.absent());
        }
      });

      return new LotViewHolder(row, ViewNearbyParkingLotBinding.inflate(LayoutInflater.from(parent.getContext()), row));
    }

    @Override
    public void onBindViewHolder(@NonNull LotViewHolder holder, int position) {
      // Binding goes through the fragment's bindLot, which reads its strings from the fragment's
      // resources.
      bindLot(holder.binding, getItem(position));
    }
  }
}
