/*
 * Shows the on-demand card in a bottom sheet. It draws from the activity-scoped ExploreViewModel:
 * while started, each back-stack detail change redraws the recent places list, but only while the
 * on-demand token is the back stack's first entry. Tapping search or a recent row fills an
 * OnDemandRideRequest.Builder and starts OnDemandDraftActivity with it. After each start the card
 * waits for one layout pass, then tells its parent fragment, when that parent is a
 * BottomSheetListener, that it has been laid out.
 */
package com.dorleno.android.rider.views;

import android.content.Context;
import android.content.Intent;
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

import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.models.Lce;
import com.dorleno.android.rider.OnDemandDraftActivity;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.databinding.FragmentOnDemandCardBinding;
import com.dorleno.android.rider.databinding.ViewRecentBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.CurrentLocation;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;
import com.dorleno.common.ondemand.OnDemandRideRequest;
import com.dorleno.common.plan.CommuteTravelMode;
import com.dorleno.common.plan.PlanLocation;
import com.dorleno.common.utils.Either;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The on-demand card: its search opens a new on-demand request from the current location, and a
 * recent place opens one to that place.
 */
public class OnDemandCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  /**
   * Read in onCreate to build the activity-scoped view model, so injection has to happen before
   * the model is requested.
   */
  @Inject ExploreViewModel.Factory modelFactory;
  /**
   * The qualifier selects which IntentExtraHolder binding fills this field, so it has to match the
   * name the injector uses.
   */
  @Inject @Named("locationPickerOnDemandServiceRestrictionsIntentExtraHolder")
  IntentExtraHolder<List<BundledOnDemandServiceRestriction>> onDemandServiceRestrictionsIntentExtraHolder;

  private FragmentOnDemandCardBinding viewBinding;
  private ExploreViewModel model;
  private BottomSheetListener bottomSheetListener;
  /**
   * Starts disposed so onStop can dispose it even if no subscription was made; each onStart
   * replaces it.
   */
  private Disposable backStackDetailSubscription = Disposable.disposed();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // Only a parent fragment is taken as listener; when the card is hosted otherwise,
    // bottomSheetListener stays null and the layout callback is skipped.
    if (getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // Scoped to the activity, so every fragment of that activity shares this ExploreViewModel, its
    // back stack and its detail.
    model = new ViewModelProvider(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentOnDemandCardBinding.inflate(inflater, container, false);

    // Closing pops the back stack; once another entry is first, render returns early and leaves
    // the card as it was.
    viewBinding.closeButton.setOnClickListener(v -> model.popBackStack());

    // Search opens a draft without an end point; a start point is added only when the current
    // location is known.
    viewBinding.search.setOnClickListener(v -> openDraft(Optional.absent()));

    // One adapter per view; render later casts the list's adapter back to AdapterImpl.
    viewBinding.recentsList.setAdapter(new AdapterImpl());
    viewBinding.recentsList.setInsetItemDecoration(true);

    ViewExtKt.applyPeekInsets(viewBinding.peek);

    // Stays hidden until a loaded model arrives with no recents.
    viewBinding.noRecents.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // The emitted value is ignored; render rereads the back stack and the detail from the model.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    // Registered again at each start, so the parent is notified after the first layout that
    // follows every start.
    getView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    // Disposing here stops renders while the card is stopped; the next onStart subscribes again.
    backStackDetailSubscription.dispose();

    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // Removed on the first callback so the parent hears once per start, not on every later layout.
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
    // The amount goes as alpha to the separator and the content only.
    viewBinding.separator.setAlpha(amount);
    viewBinding.content.setAlpha(amount);
  }

  private void render() {
    // The back stack's first element is treated as the top; a different top leaves every view of
    // this card unchanged.
    if (model.getBackStack().getValue().isEmpty() ||
        !ExploreViewModel.TOKEN_ON_DEMAND.equals(model.getBackStack().getValue().get(0))) {
      return;
    }

    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();
    AdapterImpl adapter = (AdapterImpl) viewBinding.recentsList.getAdapter();

    // While loading, the list keeps its previous items and visibility; only the empty message is
    // hidden.
    if (backStackDetail.isLoading()) {
      viewBinding.noRecents.setVisibility(View.GONE);
    }
    else if (backStackDetail.hasContent() && backStackDetail.getContent() instanceof ExploreViewModel.OnDemandModel) {
      ExploreViewModel.OnDemandModel onDemandModel = (ExploreViewModel.OnDemandModel) backStackDetail.getContent();

      // submitList diffs against the current list using the equality-based callback of
      // AdapterImpl.
      adapter.submitList(onDemandModel.getRecents());

      // The empty message and the list swap: with no recents the message is VISIBLE and the list
      // GONE, with one or more it is the reverse.
      viewBinding.noRecents.setVisibility(onDemandModel.getRecents().isEmpty() ? View.VISIBLE : View.GONE);
      viewBinding.recentsList.setVisibility(onDemandModel.getRecents().isEmpty() ? View.GONE : View.VISIBLE);
    }
    else if (backStackDetail.isError()) {
      // On error the last submitted list stays and is shown only if it holds at least one item.
      viewBinding.noRecents.setVisibility(View.GONE);
      viewBinding.recentsList.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Opens the draft of a new on-demand request for one walking passenger, from the current
   * location when it is known, to the given place if any.
   */
  private void openDraft(Optional<PlanLocation> endPoint) {
    // The region and the authenticated user are read with get(), so both must be present whenever
    // the card can be clicked.
    OnDemandRideRequest.Builder onDemandRideRequestBuilder = new OnDemandRideRequest.Builder()
        .withRegionId(Optional.of(model.getRegion().getValue().get().getRegionId()))
        .withUserId(Optional.of(userStore.getAuthenticatedUser().get().getUserId()))
        .withTravelMode(Optional.of(CommuteTravelMode.WALKING))
        .withPassengers(Optional.of(1))
        .withWheelchairPassengers(Optional.of(0))
        .withBicycles(Optional.of(0));

    if (model.getCurrentLocation().getValue().hasContent()) {
      // The start is a CurrentLocation marker on the left of the Either, not a fixed place; the
      // location itself is sent separately as EXTRA_CURRENT_LOCATION.
      onDemandRideRequestBuilder = onDemandRideRequestBuilder.withStartPoint(
          Optional.of(Either.<CurrentLocation, PlanLocation>left(new CurrentLocation())));
    }

    if (endPoint.isPresent()) {
      // The end is a concrete PlanLocation on the right of the Either.
      onDemandRideRequestBuilder = onDemandRideRequestBuilder.withEndPoint(
          Optional.of(Either.<CurrentLocation, PlanLocation>right(endPoint.get())));
    }

    Intent intent = new Intent(getActivity(), OnDemandDraftActivity.class);
    intent.putExtra("EXTRA_PARENT_CLASS_NAME", getActivity().getClass().getCanonicalName());
    // The builder travels inside the intent, which the putExtra overload chosen here requires to
    // be serializable or parcelable.
    intent.putExtra(OnDemandDraftActivity.EXTRA_ON_DEMAND_RIDE_REQUEST_BUILDER, onDemandRideRequestBuilder);

    // The same check as for the start point, so the marker and the location extra are added
    // together.
    if (model.getCurrentLocation().getValue().hasContent()) {
      intent.putExtra(OnDemandDraftActivity.EXTRA_CURRENT_LOCATION, (Serializable) model.getCurrentLocation().getValue().getContent());
    }

    startActivity(intent);
  }

  private static class RecentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so onBindViewHolder can fill the row's name and address.
     */
    private final ViewRecentBinding binding;

    RecentViewHolder(View view, ViewRecentBinding binding) {
      super(view);
      this.binding = binding;
    }
  }

  /**
   * PlanLocation.equals decides both identity and contents, so any change to a place makes it a
   * different item, removed and inserted rather than rebound.
   */
  private final class AdapterImpl extends ListAdapter<PlanLocation, RecentViewHolder> {
    AdapterImpl() {
      super(new DiffUtil.ItemCallback<PlanLocation>() {
        @Override
        public boolean areItemsTheSame(@NonNull PlanLocation oldItem, @NonNull PlanLocation newItem) {
          return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull PlanLocation oldItem, @NonNull PlanLocation newItem) {
          return oldItem.equals(newItem);
        }
      });
    }

    @NonNull
    @Override
    public RecentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Rows are built in code: a vertical LinearLayout that fills the width, takes cell insets
      // and holds the inflated recent layout.
      LinearLayout row = new LinearLayout(parent.getContext());
      row.setOrientation(LinearLayout.VERTICAL);
      row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ViewExtKt.applyCellInsets(row);
      // The theme's selectableItemBackground gives press feedback; the TypedArray is recycled once
      // the drawable has been read.
      TypedArray ta = parent.getContext().obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });
      row.setBackground(ta.getDrawable(0));
      ta.recycle();
      row.setClickable(true);

      row.setOnClickListener(v -> {
        // The position is read at click time because holders are reused for other items;
        // NO_POSITION, as for a row being removed, does nothing.
        int position = viewBinding.recentsList.getChildAdapterPosition(v);

        if (position != RecyclerView.NO_POSITION) {
          openDraft(Optional.of(getItem(position)));
        }
      });

      // The recent layout is inflated into the row, and the row becomes the holder's item view.
      return new RecentViewHolder(row, ViewRecentBinding.inflate(LayoutInflater.from(parent.getContext()), row));
    }

    @Override
    public void onBindViewHolder(@NonNull RecentViewHolder holder, int position) {
      PlanLocation recent = getItem(position);

      holder.binding.name.setText(recent.getName());
      // An absent address sets empty text, and the line shows only for a present, non-blank
      // address, so "  " hides it.
      holder.binding.address.setText(recent.getAddress().or(""));
      holder.binding.address.setVisibility(recent.getAddress().isPresent() && !recent.getAddress().get().trim().isEmpty() ? View.VISIBLE : View.GONE);
    }
  }
}
