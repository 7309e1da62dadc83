/*
 * Shows the parking lot zone at the front of the explore back stack as a bottom-sheet card: the
 * zone's name, its lot's name and one row of available over total spaces. onCreate injects the
 * dependencies and takes the ExploreViewModel scoped to the activity, so the card reads the same
 * back stack as the activity's other fragments. Between onStart and onStop it re-renders on each
 * back stack detail emission. It also reports its first layout to a parent fragment that
 * implements BottomSheetListener.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.databinding.FragmentParkingLotZoneCardBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.models.ParkingLotZoneDetail;
import com.dorleno.android.rider.models.ParkingLotZoneKey;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.parking.ParkingLotZoneStatus;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * The card of a ParkingLotZoneKey on the home screen: the zone's name, its lot and its free
 * spaces.
 */
public class ParkingLotZoneCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject Picasso picasso;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentParkingLotZoneCardBinding viewBinding;
  private ExploreViewModel model;
  private BottomSheetListener bottomSheetListener;
  private Disposable backStackDetailSubscription = Disposable.disposed();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // The listener is set only when the parent fragment implements BottomSheetListener; otherwise
    // it stays null and onGlobalLayout reports to no one.
    if (getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // This needs the injection above to have run first, since modelFactory is unset before it.
    // Using the activity as owner shares one ExploreViewModel among that activity's fragments.
    model = ViewModelProviders.of(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentParkingLotZoneCardBinding.inflate(inflater, container, false);

    viewBinding.closeButton.setOnClickListener(v -> model.popBackStack());

    viewBinding.spaceTypeCapacityList.setLayoutManager(new LinearLayoutManager(requireContext()));
    viewBinding.spaceTypeCapacityList.setAdapter(new AdapterImpl());

    ViewExtKt.applyPeekInsets(viewBinding.peek);
    ViewExtKt.applyCellInsets(viewBinding.descriptionPanelContent);

    // A zone's status carries no description.
    viewBinding.descriptionPanel.setVisibility(View.GONE);
    viewBinding.loaded.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // The emitted value is ignored: render reads both the back stack and its detail from the model
    // afresh, so both must be current when an emission arrives.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    requireView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    backStackDetailSubscription.dispose();

    // The listener is also removed here because onGlobalLayout removes it only if a layout pass
    // came before the stop.
    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // Removing itself first makes the report fire once per onStart, not on every later layout.
    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

    if (bottomSheetListener != null) {
      bottomSheetListener.onFragmentLaidOut(this);
    }
  }

  @Override
  public View getPeekView() {
    return viewBinding.peek;
  }

  /**
   * Only the separator and the loaded panel fade; at amount 0.0 both are fully transparent while
   * the peek view stays opaque.
   */
  @Override
  public void fade(float amount) {
    viewBinding.separator.setAlpha(amount);
    viewBinding.loaded.setAlpha(amount);
  }

  private void render() {
    // Renders nothing unless the first back stack entry is a ParkingLotZoneKey, so an empty stack
    // or another kind of key leaves the views as they are.
    if (model.getBackStack().getValue().isEmpty() ||
        !(model.getBackStack().getValue().get(0) instanceof ParkingLotZoneKey)) {
      return;
    }

    ParkingLotZoneKey key = (ParkingLotZoneKey) model.getBackStack().getValue().get(0);
    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();

    // A detail whose content is of another type, or is for another key, matches no branch and
    // changes nothing, so a different zone's detail never fills this card.
    if (backStackDetail.isLoading()) {
      viewBinding.progressBar.setVisibility(View.VISIBLE);
      viewBinding.loaded.setVisibility(View.GONE);
    }
    else if (backStackDetail.hasContent() && backStackDetail.getContent() instanceof ParkingLotZoneDetail &&
        ((ParkingLotZoneDetail) backStackDetail.getContent()).getKey().equals(key)) {
      ParkingLotZoneDetail detail = (ParkingLotZoneDetail) backStackDetail.getContent();

      viewBinding.title.setText(detail.getZoneStatus().getName());
      viewBinding.lotName.setText(detail.getParkingLotStatus().getName());

      // The zone's status counts its spaces without a breakdown by space type, so it is one row.
      ((AdapterImpl) viewBinding.spaceTypeCapacityList.getAdapter()).submitList(ImmutableList.of(detail.getZoneStatus()));
      // The zones panel shows only when the zone has capacity: capacity 0 hides it, while capacity
      // 12 shows it with its one row.
      viewBinding.zonesPanel.setVisibility(detail.getZoneStatus().getCapacity() > 0 ? View.VISIBLE : View.GONE);

      viewBinding.progressBar.setVisibility(View.GONE);
      viewBinding.loaded.setVisibility(View.VISIBLE);
    }
    else if (backStackDetail.isError()) {
      // On error only the progress bar is hidden; the loaded panel keeps the visibility it had,
      // which is hidden if no content was ever shown.
      viewBinding.progressBar.setVisibility(View.GONE);
    }
  }

  private static class CapacityViewHolder extends RecyclerView.ViewHolder {
    private final TextView view;

    CapacityViewHolder(TextView view) {
      super(view);
      this.view = view;
    }
  }

  private final class AdapterImpl extends ListAdapter<ParkingLotZoneStatus, CapacityViewHolder> {
    AdapterImpl() {
      super(new DiffUtil.ItemCallback<ParkingLotZoneStatus>() {
        @Override
        public boolean areItemsTheSame(@NonNull ParkingLotZoneStatus oldItem, @NonNull ParkingLotZoneStatus newItem) {
          // Rows count as the same item when their zone ids are equal; Guava's Objects.equal also
          // treats two null ids as equal.
          return Objects.equal(oldItem.getZoneId(), newItem.getZoneId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ParkingLotZoneStatus oldItem, @NonNull ParkingLotZoneStatus newItem) {
          // A row is rebound only when the whole status differs by equals, for example after a
          // change in available spaces.
          return oldItem.equals(newItem);
        }
      });
    }

    @NonNull
    @Override
    public CapacityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      TextView view = new TextView(parent.getContext());
      view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      // The cell padding until the window's insets arrive.
      float density = getResources().getDisplayMetrics().density;
      // Converts 16 and 12 dp to pixels, rounding by adding 0.5 before truncating: at density 1.5,
      // 16 dp gives 24.5 and so 24 px, and 12 dp gives 18.5 and so 18 px.
      view.setPadding((int) (16 * density + 0.5f), (int) (12 * density + 0.5f), (int) (16 * density + 0.5f), (int) (12 * density + 0.5f));
      ViewExtKt.applyCellInsets(view);
      return new CapacityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CapacityViewHolder holder, int position) {
      ParkingLotZoneStatus zone = getItem(position);
      holder.view.setText(getString(R.string.label_parking_spaces_available, zone.getAvailable(), zone.getCapacity()));
    }
  }
}
