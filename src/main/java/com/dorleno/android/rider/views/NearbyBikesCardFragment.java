/*
 * Shows, in a bottom-sheet card, the dockless bikes and bike stations from the shared explore
 * model, merged into one list ordered by distance. The fragment takes the activity-scoped model in
 * onCreate and subscribes to its back-stack detail between onStart and onStop. On each emission it
 * redraws, but only while the bikes token is at index 0 of the back stack. The adapter picks one
 * of two row kinds per item and formats distances through formatDistance. A tap pushes the tapped
 * bike or station onto the same back stack, so navigation goes through the model. A one-shot
 * layout listener tells the parent sheet when the card has been laid out.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.databinding.FragmentNearbyBikesCardBinding;
import com.dorleno.android.rider.databinding.ViewNearbyBikeStationBinding;
import com.dorleno.android.rider.databinding.ViewNearbyDocklessBikeBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.models.NearbyBikeStation;
import com.dorleno.android.rider.models.NearbyDocklessBike;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.Nearby;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * The dockless bikes and bike stations near the map's camera, nearest first. A row opens its bike
 * or station.
 */
public class NearbyBikesCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject Picasso picasso;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentNearbyBikesCardBinding viewBinding;
  private ExploreViewModel model;
  /**
   * Set only when the parent fragment implements the listener; otherwise it stays null and
   * onGlobalLayout notifies nobody.
   */
  private BottomSheetListener bottomSheetListener;
  /**
   * Starts out already disposed, so it is never null and onStop can dispose it without a check.
   * Each onStart replaces it with a live subscription.
   */
  private Disposable backStackDetailSubscription = Disposable.disposed();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    if (getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // The factory is filled by the injection on the line above, so that call must come first.
    // Using the activity as owner gives every fragment of that activity that asks for
    // ExploreViewModel the same instance, which is how the cards share one back stack.
    model = new ViewModelProvider(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentNearbyBikesCardBinding.inflate(inflater, container, false);

    // Going back only changes the model's back stack; this card does not hide itself here.
    viewBinding.backButton.setOnClickListener(v -> model.popBackStack());

    viewBinding.resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter is an inner class so its click handler can reach the list and the model; render
    // later fetches it back from the list with a cast.
    viewBinding.resultsList.setAdapter(new AdapterImpl());

    ViewExtKt.applyPeekInsets(viewBinding.peek);

    // Stays hidden until render finds an empty result list.
    viewBinding.noResults.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Each emission only triggers render, which reads the current values from the model rather
    // than using the emitted item.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    // Needs the view from onCreateView, which exists between onStart and onStop; the listener
    // removes itself after the first layout pass.
    getView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    backStackDetailSubscription.dispose();

    // Removed here as well, for the case where no layout pass ran between onStart and onStop.
    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // Removed before notifying, so the parent hears about this card once per onStart rather than
    // on every later layout.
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
    // Only the result area fades; the peek view is left untouched and keeps full opacity.
    viewBinding.resultsProgressBar.setAlpha(amount);
    viewBinding.noResults.setAlpha(amount);
    viewBinding.resultsList.setAlpha(amount);
  }

  private void render() {
    // Redraws only while the bikes token sits at index 0 of the back stack. With an empty stack,
    // or another token first, the list keeps whatever it last showed.
    if (model.getBackStack().getValue().isEmpty() ||
        !ExploreViewModel.TOKEN_BIKES.equals(model.getBackStack().getValue().get(0))) {
      return;
    }

    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();
    AdapterImpl adapter = (AdapterImpl) viewBinding.resultsList.getAdapter();

    if (backStackDetail.isLoading()) {
      // Loading hides both the rows and the empty message and shows only the progress bar.
      viewBinding.resultsProgressBar.setVisibility(View.VISIBLE);
      viewBinding.noResults.setVisibility(View.GONE);
      viewBinding.resultsList.setVisibility(View.GONE);
    }
    else if (backStackDetail.hasContent() && backStackDetail.getContent() instanceof ExploreViewModel.NearbyBikesModel) {
      // Content that is not a bikes model falls through every branch, leaving the views as they
      // were.
      ExploreViewModel.NearbyBikesModel nearbyBikesModel = (ExploreViewModel.NearbyBikesModel) backStackDetail.getContent();

      // One list of bikes and stations together, nearest first.
      List<Nearby> rows = Lists.newArrayList();
      rows.addAll(nearbyBikesModel.getDocklessBikes());
      rows.addAll(nearbyBikesModel.getBikeStations());
      // List.sort is stable, so at equal distance dockless bikes stay ahead of stations because
      // they were added first. With a bike at 120 m and a station at 80 m, the station comes
      // first.
      rows.sort(Comparator.comparingDouble(Nearby::getDistanceMeters));

      // The adapter diffs against its previous list, so rows for the same bike or station are kept
      // and only changed ones are rebound.
      adapter.submitList(rows);

      viewBinding.resultsProgressBar.setVisibility(View.GONE);
      // An empty merged list shows the message in place of the list; a non-empty one does the
      // reverse.
      viewBinding.noResults.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
      viewBinding.resultsList.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }
    else if (backStackDetail.isError()) {
      // An error shows no message of its own. Rows from an earlier load stay visible if the
      // adapter still holds any; otherwise the card body is blank.
      viewBinding.resultsProgressBar.setVisibility(View.GONE);
      viewBinding.noResults.setVisibility(View.GONE);
      viewBinding.resultsList.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
  }

  private String formatDistance(double meters) {
    // Below 1000 the value is rounded to whole meters, so 849.6 gives 850, and 999.6 gives 1000
    // under the meters label. From 1000 on it is divided, so 2350 passes 2.35 to the kilometers
    // string.
    if (meters < 1000) {
      return getString(R.string.label_distance_meters, (int) Math.round(meters));
    }
    else {
      return getString(R.string.label_distance_kilometers, meters / 1000.0);
    }
  }

  private void bindDocklessBike(ViewNearbyDocklessBikeBinding binding, NearbyDocklessBike nearbyBike) {
    binding.name.setText(nearbyBike.getBike().getBike().getBikeId());
    binding.system.setText(nearbyBike.getBike().getSystem().getName());
    binding.proximity.setText(formatDistance(nearbyBike.getDistanceMeters()));

    // The bike model carries no battery level.
    binding.batteryPanel.setVisibility(View.GONE);
  }

  private void bindBikeStation(ViewNearbyBikeStationBinding binding, NearbyBikeStation nearbyStation) {
    binding.name.setText(nearbyStation.getStation().getStation().getName());
    binding.system.setText(nearbyStation.getStation().getSystem().getName());
    binding.proximity.setText(formatDistance(nearbyStation.getDistanceMeters()));

    // The station model carries no bike or dock counts.
    binding.bikesAvailable.setVisibility(View.GONE);
    binding.docksAvailable.setVisibility(View.GONE);
  }

  /**
   * Picks what a tap pushes onto the back stack: the bike or station object the row wraps.
   * Anything that is not a dockless bike is cast as a station, so only those two kinds may reach
   * here.
   */
  private static Object keyOf(Nearby item) {
    if (item instanceof NearbyDocklessBike) {
      return ((NearbyDocklessBike) item).getBike();
    }
    else {
      return ((NearbyBikeStation) item).getStation();
    }
  }

  private static class DocklessBikeViewHolder extends RecyclerView.ViewHolder {
    private final ViewNearbyDocklessBikeBinding binding;

    DocklessBikeViewHolder(View view, ViewNearbyDocklessBikeBinding binding) {
      super(view);
      this.binding = binding;
    }
  }

  private static class BikeStationViewHolder extends RecyclerView.ViewHolder {
    private final ViewNearbyBikeStationBinding binding;

    BikeStationViewHolder(View view, ViewNearbyBikeStationBinding binding) {
      super(view);
      this.binding = binding;
    }
  }

  private final class AdapterImpl extends ListAdapter<Nearby, RecyclerView.ViewHolder> {
    private static final int DOCKLESS_BIKE_TYPE = 1;
    private static final int BIKE_STATION_TYPE = 2;

    AdapterImpl() {
      super(new DiffUtil.ItemCallback<Nearby>() {
        @Override
        public boolean areItemsTheSame(@NonNull Nearby oldItem, @NonNull Nearby newItem) {
          // Identity is the key of the underlying bike or station. Items of different kinds never
          // match, so a change of kind at a position is treated as a removal plus an insertion.
          if (oldItem instanceof NearbyDocklessBike && newItem instanceof NearbyDocklessBike) {
            return Objects.equal(((NearbyDocklessBike) oldItem).getBike().getBike().getKey(),
                ((NearbyDocklessBike) newItem).getBike().getBike().getKey());
          }
          else if (oldItem instanceof NearbyBikeStation && newItem instanceof NearbyBikeStation) {
            return Objects.equal(((NearbyBikeStation) oldItem).getStation().getStation().getKey(),
                ((NearbyBikeStation) newItem).getStation().getStation().getKey());
          }
          return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Nearby oldItem, @NonNull Nearby newItem) {
          // Whether a kept row must rebind is decided only by the items' own equals.
          return oldItem.equals(newItem);
        }
      });
    }

    @Override
    public int getItemViewType(int position) {
      if (getItem(position) instanceof NearbyDocklessBike) {
        return DOCKLESS_BIKE_TYPE;
      }
      else if (getItem(position) instanceof NearbyBikeStation) {
        return BIKE_STATION_TYPE;
      }
      else {
        // Any other kind of Nearby in the list fails here, before a view holder is created.
        throw new IllegalStateException("unexpected view type, type=" + getItem(position));
      }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Each merge layout goes into its own container, so its binding finds its own views.
      LinearLayout row = new LinearLayout(parent.getContext());
      row.setOrientation(LinearLayout.VERTICAL);
      row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      // Converts dp to pixels, rounded to the nearest pixel. At density 2.625, 16 dp is 42.0 +
      // 0.5, giving 42 px, and 12 dp is 31.5 + 0.5, giving 32 px.
      int dp16 = (int) ((16 * getResources().getDisplayMetrics().density) + 0.5F);
      int dp12 = (int) ((12 * getResources().getDisplayMetrics().density) + 0.5F);
      row.setPadding(dp16, dp12, dp16, dp12);
      ViewExtKt.applyCellInsets(row);
      // Reads the theme's selectable background so the row shows standard press feedback; the
      // array is recycled as soon as the drawable has been taken.
      TypedArray ta = parent.getContext().obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });
      row.setBackground(ta.getDrawable(0));
      ta.recycle();
      row.setClickable(true);

      row.setOnClickListener(v -> {
        // The position is looked up at click time because holders are reused for other items.
        // NO_POSITION, returned when the row's adapter position is not known, is ignored.
        int position = viewBinding.resultsList.getChildAdapterPosition(v);

        if (position != RecyclerView.NO_POSITION) {
          // Opening a row is only a back-stack push; this card itself redraws only while the bikes
          // token stays at index 0.
          model.pushBackStack(keyOf(getItem(position)), true, Optional.absent());
        }
      });

      LayoutInflater inflater = LayoutInflater.from(parent.getContext());

      switch (viewType) {
        case DOCKLESS_BIKE_TYPE:
          return new DocklessBikeViewHolder(row, ViewNearbyDocklessBikeBinding.inflate(inflater, row));
        case BIKE_STATION_TYPE:
          return new BikeStationViewHolder(row, ViewNearbyBikeStationBinding.inflate(inflater, row));
        default:
          throw new IllegalStateException("unexpected view type, type=" + viewType);
      }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // Switches on the holder's own type, which getItemViewType chose from the item's kind; an
      // unknown type binds nothing.
      switch (holder.getItemViewType()) {
        case DOCKLESS_BIKE_TYPE:
          bindDocklessBike(((DocklessBikeViewHolder) holder).binding, (NearbyDocklessBike) getItem(position));
          break;
        case BIKE_STATION_TYPE:
          bindBikeStation(((BikeStationViewHolder) holder).binding, (NearbyBikeStation) getItem(position));
          break;
      }
    }
  }
}
