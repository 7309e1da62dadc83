/*
 * Shows, in a bottom-sheet card, the stops and points of interest from the shared explore model,
 * each stop with up to three upcoming departures. Items appear in the order the model gives them;
 * this card does not sort. The fragment takes the activity-scoped model in onCreate and subscribes
 * to its back-stack detail between onStart and onStop. It redraws only while the nearby-stops
 * token is at index 0 of the back stack. render copies the model's on-demand ride class into a
 * field before handing the list to the adapter, and bindStop reads that field to decide the
 * on-demand icon. A tap pushes the row's stop or point of interest onto the same back stack, and a
 * one-shot layout listener tells the parent sheet when the card is laid out.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.databinding.FragmentNearbyCardBinding;
import com.dorleno.android.rider.databinding.ViewNearbyCardStopDepartureBinding;
import com.dorleno.android.rider.databinding.ViewNearbyPointOfInterestBinding;
import com.dorleno.android.rider.databinding.ViewNearbyStopBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.models.NearbyPointOfInterest;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.Nearby;
import com.dorleno.common.models.NearbyStop;
import com.dorleno.common.models.OnDemandRideClass;
import com.dorleno.common.models.PointOfInterest;
import com.dorleno.common.models.Stop;
import com.dorleno.common.models.StopScreenRow;
import com.dorleno.common.models.StopUsedBy;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * The stops and points of interest near the map's camera, nearest first. A row opens its stop or
 * point of interest.
 */
public class NearbyCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Caps the departures drawn per stop. A stop with five rows shows the first three, one with two
   * shows both, and one with none hides its departures panel.
   */
  private static final int MAX_DEPARTURES = 3;

  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentNearbyCardBinding viewBinding;
  private ExploreViewModel model;
  private BottomSheetListener bottomSheetListener;
  /**
   * Shared between render and bindStop. It is absent until the first content arrives, and while it
   * is absent no stop shows the on-demand icon.
   */
  private Optional<OnDemandRideClass> onDemandRideClass = Optional.absent();
  /**
   * Starts disposed so onStop can always dispose it; each onStart replaces it.
   */
  private Disposable backStackDetailSubscription = Disposable.disposed();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // Only a parent that implements the listener is kept; otherwise onGlobalLayout notifies
    // nobody.
    if (getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // The factory is filled by the injection on the line above, so that call must run first. The
    // activity as owner gives every card of that activity the same model and back stack.
    model = new ViewModelProvider(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentNearbyCardBinding.inflate(inflater, container, false);

    viewBinding.closeButton.setOnClickListener(v -> model.popBackStack());

    viewBinding.nearbyList.setAdapter(new AdapterImpl());
    viewBinding.nearbyList.setInsetItemDecoration(true);

    ViewExtKt.applyPeekInsets(viewBinding.peek);

    // Stays hidden until a render finds an empty list.
    viewBinding.nearbyNoResults.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // render reads the model's current values, not the emitted item, so each emission just
    // triggers a full redraw.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    getView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    backStackDetailSubscription.dispose();

    // Also removed here, in case no layout pass ran between onStart and onStop.
    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // Removing itself first means the parent hears about this card once per onStart.
    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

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
    // The peek view is left at full opacity while the separator and body fade.
    viewBinding.separator.setAlpha(amount);
    viewBinding.content.setAlpha(amount);
  }

  private void render() {
    // An empty back stack, or another token at index 0, returns early and leaves the card as it
    // last was.
    if (model.getBackStack().getValue().isEmpty() ||
        !ExploreViewModel.TOKEN_NEARBY_STOPS.equals(model.getBackStack().getValue().get(0))) {
      return;
    }

    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();
    AdapterImpl adapter = (AdapterImpl) viewBinding.nearbyList.getAdapter();

    // The card has no progress view: while loading, the rows already shown stay.
    if (backStackDetail.isLoading()) {
      viewBinding.nearbyNoResults.setVisibility(View.GONE);
    }
    else if (backStackDetail.hasContent() && backStackDetail.getContent() instanceof ExploreViewModel.NearbyModel) {
      ExploreViewModel.NearbyModel nearbyModel = (ExploreViewModel.NearbyModel) backStackDetail.getContent();

      // Set before submitList so that rows bound for this list read the new ride class; rows the
      // diff keeps unchanged are not rebound by it.
      onDemandRideClass = nearbyModel.getOnDemandRideClass();
      adapter.submitList(nearbyModel.getNearby());

      // Empty content swaps the list for the message; non-empty content does the reverse.
      viewBinding.nearbyNoResults.setVisibility(nearbyModel.getNearby().isEmpty() ? View.VISIBLE : View.GONE);
      viewBinding.nearbyList.setVisibility(nearbyModel.getNearby().isEmpty() ? View.GONE : View.VISIBLE);
    }
    else if (backStackDetail.isError()) {
      // Errors show no message. Earlier rows stay visible if the adapter still holds any;
      // otherwise the card body is blank.
      viewBinding.nearbyNoResults.setVisibility(View.GONE);
      viewBinding.nearbyList.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
  }

  private String formatDistance(double meters) {
    // Under 1000 the value is rounded to whole meters: 412.4 gives 412, and 999.5 gives 1000 under
    // the meters label. From 1000 on it is divided, so 1500 passes 1.5 to the kilometers string.
    if (meters < 1000) {
      return getString(R.string.label_distance_meters, (int) Math.round(meters));
    }
    else {
      return getString(R.string.label_distance_kilometers, meters / 1000.0);
    }
  }

  private void bindStop(ViewNearbyStopBinding binding, NearbyStop nearbyStop) {
    Stop stop = nearbyStop.getStopScreen().getStop();

    binding.name.setText(stop.getDisplayName());
    binding.proximity.setText(formatDistance(nearbyStop.getDistanceMeters()));

    // The fixed-route icon needs only the usage flag, while the on-demand icon below also needs an
    // enabled ride class.
    binding.fixedRouteIcon.setVisibility(stop.getUsage().contains(StopUsedBy.USED_BY_FIXED_ROUTE) ? View.VISIBLE : View.GONE);

    // All three must hold: a ride class is present, that class is enabled, and the stop is marked
    // as used by on-demand. Short-circuiting keeps get() from running on an absent value.
    boolean onDemandEnabled = onDemandRideClass.isPresent() &&
        onDemandRideClass.get().isEnabled() &&
        stop.getUsage().contains(StopUsedBy.USED_BY_ON_DEMAND);

    binding.onDemandIcon.setVisibility(onDemandEnabled ? View.VISIBLE : View.GONE);
    binding.parkingIcon.setVisibility(stop.isParkingAvailable() ? View.VISIBLE : View.GONE);

    // Cleared first because the holder's binding is reused for other stops; otherwise departures
    // from an earlier stop would pile up.
    binding.departures.removeAllViews();

    LayoutInflater inflater = LayoutInflater.from(binding.departures.getContext());

    // Using min(MAX_DEPARTURES, size) keeps subList within bounds: with two rows it takes indices
    // 0 and 1, and with none it takes nothing.
    for (StopScreenRow row : nearbyStop.getStopScreen().getRows().subList(0, Math.min(MAX_DEPARTURES, nearbyStop.getStopScreen().getRows().size()))) {
      // Each merge layout goes into its own container, so its binding finds its own views.
      LinearLayout container = new LinearLayout(binding.departures.getContext());
      container.setOrientation(LinearLayout.VERTICAL);
      binding.departures.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ViewNearbyCardStopDepartureBinding departure = ViewNearbyCardStopDepartureBinding.inflate(inflater, container);

      // A row names its route only by id and carries no capacity, as on the stop card.
      departure.name.setVisibility(View.GONE);
      departure.wheelchairIcon.setVisibility(View.GONE);
      departure.bicycleIcon.setVisibility(View.GONE);
      departure.reservationIcon.setVisibility(row.getReservationStatus().isPresent() ? View.VISIBLE : View.GONE);
      departure.time.setText(row.getLocalScheduledDepartureTime().formatNominal());
    }

    // The panel is hidden when no departures were added, which happens exactly when the stop
    // screen has no rows.
    binding.departuresPanel.setVisibility(binding.departures.getChildCount() > 0 ? View.VISIBLE : View.GONE);
  }

  private void bindPointOfInterest(ViewNearbyPointOfInterestBinding binding, NearbyPointOfInterest nearbyPointOfInterest) {
    PointOfInterest pointOfInterest = nearbyPointOfInterest.getPointOfInterest().getPointOfInterest();

    binding.name.setText(pointOfInterest.getName());
    binding.proximity.setText(formatDistance(nearbyPointOfInterest.getDistanceMeters()));

    binding.streetAddress.setText(pointOfInterest.getStreetAddress());
    // A blank or whitespace-only address hides the line, since "  " trims to empty.
    binding.streetAddress.setVisibility(pointOfInterest.getStreetAddress().trim().isEmpty() ? View.GONE : View.VISIBLE);

    // A point of interest carries neither a description nor photos.
    binding.description.setVisibility(View.GONE);
    binding.photo.setVisibility(View.GONE);
  }

  /**
   * Anything that is not a stop is cast as a point of interest, so only these two kinds may reach
   * here. A stop pushes its Stop; a point of interest pushes the object the row wraps.
   */
  private static Object keyOf(Nearby item) {
    if (item instanceof NearbyStop) {
      return ((NearbyStop) item).getStopScreen().getStop();
    }
    else {
      return ((NearbyPointOfInterest) item).getPointOfInterest();
    }
  }

  private static class StopViewHolder extends RecyclerView.ViewHolder {
    private final ViewNearbyStopBinding binding;

    StopViewHolder(View view, ViewNearbyStopBinding binding) {
      super(view);
      this.binding = binding;
    }
  }

  private static class PointOfInterestViewHolder extends RecyclerView.ViewHolder {
    private final ViewNearbyPointOfInterestBinding binding;

    PointOfInterestViewHolder(View view, ViewNearbyPointOfInterestBinding binding) {
      super(view);
      this.binding = binding;
    }
  }

  private final class AdapterImpl extends ListAdapter<Nearby, RecyclerView.ViewHolder> {
    private static final int STOP_TYPE = 1;
    private static final int POINT_OF_INTEREST_TYPE = 2;

    AdapterImpl() {
      super(new DiffUtil.ItemCallback<Nearby>() {
        @Override
        public boolean areItemsTheSame(@NonNull Nearby oldItem, @NonNull Nearby newItem) {
          // Stops match by stop id and points of interest by their own id. A stop and a point of
          // interest never match, so a change of kind is a removal plus an insertion.
          if (oldItem instanceof NearbyStop && newItem instanceof NearbyStop) {
            return Objects.equal(((NearbyStop) oldItem).getStopScreen().getStop().getStopId(),
                ((NearbyStop) newItem).getStopScreen().getStop().getStopId());
          }
          else if (oldItem instanceof NearbyPointOfInterest && newItem instanceof NearbyPointOfInterest) {
            return Objects.equal(((NearbyPointOfInterest) oldItem).getPointOfInterest().getPointOfInterest().getPointOfInterestId(),
                ((NearbyPointOfInterest) newItem).getPointOfInterest().getPointOfInterest().getPointOfInterestId());
          }
          return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Nearby oldItem, @NonNull Nearby newItem) {
          // Whether a kept row rebinds depends only on the item's equals, not on the ride class
          // field that bindStop also reads.
          return oldItem.equals(newItem);
        }
      });
    }

    @Override
    public int getItemViewType(int position) {
      if (getItem(position) instanceof NearbyStop) {
        return STOP_TYPE;
      }
      else if (getItem(position) instanceof NearbyPointOfInterest) {
        return POINT_OF_INTEREST_TYPE;
      }
      else {
        // Any other kind of Nearby fails here, before a holder is created.
        throw new IllegalStateException("unexpected view type, type=" + getItem(position));
      }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LinearLayout row = new LinearLayout(parent.getContext());
      row.setOrientation(LinearLayout.VERTICAL);
      row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ViewExtKt.applyCellInsets(row);
      // The theme's selectable background gives press feedback; the array is recycled once the
      // drawable has been read.
      TypedArray ta = parent.getContext().obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });
      row.setBackground(ta.getDrawable(0));
      ta.recycle();
      row.setClickable(true);

      row.setOnClickListener(v -> {
        // The position is read at click time because holders are reused. NO_POSITION, given when
        // the row's adapter position is unknown, is ignored.
        int position = viewBinding.nearbyList.getChildAdapterPosition(v);

        if (position != RecyclerView.NO_POSITION) {
          // A tap only pushes onto the shared back stack; redraws come from the model's detail
          // emissions.
          model.pushBackStack(keyOf(getItem(position)), true, Optional.absent());
        }
      });

      LayoutInflater inflater = LayoutInflater.from(parent.getContext());

      switch (viewType) {
        case STOP_TYPE:
          return new StopViewHolder(row, ViewNearbyStopBinding.inflate(inflater, row));
        case POINT_OF_INTEREST_TYPE:
          return new PointOfInterestViewHolder(row, ViewNearbyPointOfInterestBinding.inflate(inflater, row));
        default:
          throw new IllegalStateException("unexpected view type, type=" + viewType);
      }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // Dispatches on the holder's type, which getItemViewType chose from the item's kind; an
      // unknown type binds nothing.
      switch (holder.getItemViewType()) {
        case STOP_TYPE:
          bindStop(((StopViewHolder) holder).binding, (NearbyStop) getItem(position));
          break;
        case POINT_OF_INTEREST_TYPE:
          bindPointOfInterest(((PointOfInterestViewHolder) holder).binding, (NearbyPointOfInterest) getItem(position));
          break;
      }
    }
  }
}
