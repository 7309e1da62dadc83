/*
 * Lists the points of interest for the category named by a filter at the front of the shared back
 * stack. render() reads the back stack and the detail Lce from the model and switches between the
 * progress bar, the no-results text and the list. The list is a ListAdapter diffed by
 * point-of-interest id, whose rows are built in code and filled by bindPointOfInterest. Clicking a
 * row pushes that point of interest onto the back stack. Injection, the model scoped to the
 * activity, the subscription from onStart to onStop and the parent layout callback that runs once
 * work as in the other cards.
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
import com.dorleno.android.models.PointOfInterestFilter;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.R;
import com.dorleno.android.rider.RiderApplication;
import com.dorleno.android.rider.databinding.FragmentFilteredPoiCardBinding;
import com.dorleno.android.rider.databinding.ViewNearbyPointOfInterestBinding;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.models.NearbyPointOfInterest;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.android.utils.BottomSheetFragment;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.PointOfInterest;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * The points of interest of one category near the map's camera, nearest first. A row opens its
 * point of interest.
 */
public class FilteredPoiCardFragment extends Fragment implements BottomSheetFragment, ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Set by RiderComponent.inject in onCreate, so these are null in onAttach.
   */
  @Inject BaseUrlInterceptor baseUrlInterceptor;
  @Inject DorlenoService dorlenoService;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject Bus bus;
  @Inject Picasso picasso;
  @Inject ExploreViewModel.Factory modelFactory;

  private FragmentFilteredPoiCardBinding viewBinding;
  private ExploreViewModel model;
  private BottomSheetListener bottomSheetListener;
  /**
   * Starts already disposed, so onStop can dispose it before any subscription exists.
   */
  private Disposable backStackDetailSubscription = Disposable.disposed();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Layout callbacks go only to a parent fragment that implements BottomSheetListener; otherwise
    // the field stays null.
    if (getParentFragment() instanceof BottomSheetListener) {
      bottomSheetListener = (BottomSheetListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    // Because the provider is keyed to the activity, this card gets the same ExploreViewModel
    // instance as the other fragments of that activity.
    model = ViewModelProviders.of(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentFilteredPoiCardBinding.inflate(inflater, container, false);

    // This card has only a close button, which pops one back-stack entry; it has no back button.
    viewBinding.closeButton.setOnClickListener(v -> model.popBackStack());

    viewBinding.resultsList.setAdapter(new AdapterImpl());
    viewBinding.resultsList.setInsetItemDecoration(true);

    ViewExtKt.applyPeekInsets(viewBinding.peek);

    // Until the list is computed from the camera, only the progress bar shows.
    viewBinding.resultsProgressBar.setVisibility(View.VISIBLE);
    // The empty text and the list both stay hidden until render receives content.
    viewBinding.noResults.setVisibility(View.GONE);
    viewBinding.resultsList.setVisibility(View.GONE);

    return viewBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // The emitted value is ignored; render reads the current values from the model.
    backStackDetailSubscription = model.getBackStackDetail().subscribe(backStackDetail -> render());

    // Unlike getView(), requireView() throws IllegalStateException when the fragment has no view.
    requireView().getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    backStackDetailSubscription.dispose();

    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    // Removing the listener first means the parent is told only once per start.
    requireView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

    if (bottomSheetListener != null) {
      // The listener receives this fragment, so it can call getPeekView() and fade() on it.
      bottomSheetListener.onFragmentLaidOut(this);
    }
  }

  @Override
  public View getPeekView() {
    return viewBinding.peek;
  }

  @Override
  public void fade(float amount) {
    // Only the separator and content take the alpha; the peek part stays fully opaque.
    viewBinding.separator.setAlpha(amount);
    viewBinding.content.setAlpha(amount);
  }

  private void render() {
    // The card renders only when the first back-stack entry is a PointOfInterestFilter; otherwise
    // it leaves its views as they were.
    if (model.getBackStack().getValue().isEmpty() ||
        !(model.getBackStack().getValue().get(0) instanceof PointOfInterestFilter)) {
      return;
    }

    PointOfInterestFilter filter = (PointOfInterestFilter) model.getBackStack().getValue().get(0);
    // The title is set before the detail is checked, so it shows the category name even while the
    // list is still loading.
    viewBinding.title.setText(filter.getCategory().getName());

    Lce<Object> backStackDetail = model.getBackStackDetail().getValue();
    AdapterImpl adapter = (AdapterImpl) viewBinding.resultsList.getAdapter();

    // Loading is checked first, so a loading Lce hides the list even if older results are still in
    // the adapter.
    if (backStackDetail.isLoading()) {
      viewBinding.resultsProgressBar.setVisibility(View.VISIBLE);
      viewBinding.noResults.setVisibility(View.GONE);
      viewBinding.resultsList.setVisibility(View.GONE);
    }
    else if (backStackDetail.hasContent() && backStackDetail.getContent() instanceof ExploreViewModel.FilteredPoiModel) {
      ExploreViewModel.FilteredPoiModel filteredPoiModel = (ExploreViewModel.FilteredPoiModel) backStackDetail.getContent();

      // submitList works out the diff off the main thread, so the adapter's count can lag behind;
      // the visibility below therefore uses the new list rather than getItemCount().
      adapter.submitList(filteredPoiModel.getPoi());

      viewBinding.resultsProgressBar.setVisibility(View.GONE);
      // For example, an empty list shows the no-results text and hides the list, while three
      // results do the reverse.
      viewBinding.noResults.setVisibility(filteredPoiModel.getPoi().isEmpty() ? View.VISIBLE : View.GONE);
      viewBinding.resultsList.setVisibility(filteredPoiModel.getPoi().isEmpty() ? View.GONE : View.VISIBLE);
    }
    else if (backStackDetail.isError()) {
      // No error text is shown; results already in the adapter stay visible, and without any,
      // every view in this area is hidden.
      viewBinding.resultsProgressBar.setVisibility(View.GONE);
      viewBinding.noResults.setVisibility(View.GONE);
      viewBinding.resultsList.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
  }

  private String formatDistance(double meters) {
    // For example, 850.4 m shows as 850 under the meters label, and 999.6 m stays in this branch
    // and shows as 1000 m.
    if (meters < 1000) {
      return getString(R.string.label_distance_meters, (int) Math.round(meters));
    }
    else {
      // At 1000 m or more, the value is passed in kilometers as a double (for example 1500 becomes
      // 1.5), and the string resource decides the decimals.
      return getString(R.string.label_distance_kilometers, meters / 1000.0);
    }
  }

  private void bindPointOfInterest(ViewNearbyPointOfInterestBinding binding, NearbyPointOfInterest nearbyPointOfInterest) {
    // Two levels of getPointOfInterest() lead from the row's item to the PointOfInterest itself.
    PointOfInterest pointOfInterest = nearbyPointOfInterest.getPointOfInterest().getPointOfInterest();

    binding.name.setText(pointOfInterest.getName());
    binding.proximity.setText(formatDistance(nearbyPointOfInterest.getDistanceMeters()));

    binding.streetAddress.setText(pointOfInterest.getStreetAddress());
    // The address is trimmed for the check only, so an address made only of whitespace hides the
    // line but is still set as its text.
    binding.streetAddress.setVisibility(pointOfInterest.getStreetAddress().trim().isEmpty() ? View.GONE : View.VISIBLE);

    // A point of interest carries neither a description nor photos.
    binding.description.setVisibility(View.GONE);
    binding.photo.setVisibility(View.GONE);
  }

  /**
   * Keeps the inflated binding, so binding a row reuses its views instead of looking them up
   * again.
   */
  private static class PointOfInterestViewHolder extends RecyclerView.ViewHolder {
    private final ViewNearbyPointOfInterestBinding binding;

    PointOfInterestViewHolder(View view, ViewNearbyPointOfInterestBinding binding) {
      super(view);
      this.binding = binding;
    }
  }

  /**
   * This is an inner class, not a static one, so its click handler can reach viewBinding and
   * model, and binding can call bindPointOfInterest.
   */
  private final class AdapterImpl extends ListAdapter<NearbyPointOfInterest, PointOfInterestViewHolder> {
    AdapterImpl() {
      super(new DiffUtil.ItemCallback<NearbyPointOfInterest>() {
        @Override
        public boolean areItemsTheSame(@NonNull NearbyPointOfInterest oldItem, @NonNull NearbyPointOfInterest newItem) {
          // Rows count as the same item when their point-of-interest ids are equal; Objects.equal
          // treats two null ids as equal.
          return Objects.equal(oldItem.getPointOfInterest().getPointOfInterest().getPointOfInterestId(),
              newItem.getPointOfInterest().getPointOfInterest().getPointOfInterestId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull NearbyPointOfInterest oldItem, @NonNull NearbyPointOfInterest newItem) {
          // Whole-item equality, so a change in distance alone makes the row bind again.
          return oldItem.equals(newItem);
        }
      });
    }

    @NonNull
    @Override
    public PointOfInterestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // The row layout is a merge, so it goes into this container.
      LinearLayout row = new LinearLayout(parent.getContext());
      row.setOrientation(LinearLayout.VERTICAL);
      row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ViewExtKt.applyCellInsets(row);
      // The theme's selectableItemBackground gives the row its touch feedback; the TypedArray is
      // recycled as soon as the drawable has been read.
      TypedArray ta = parent.getContext().obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });
      row.setBackground(ta.getDrawable(0));
      ta.recycle();
      row.setClickable(true);

      row.setOnClickListener(v -> {
        // The position is looked up when the click happens because holders are reused; it is
        // NO_POSITION while the row is not bound to a place in the adapter, and the click is then
        // ignored.
        int position = viewBinding.resultsList.getChildAdapterPosition(v);

        if (position != RecyclerView.NO_POSITION) {
          // Pushes the row's wrapped point of interest, the same object whose id is used for
          // diffing, onto the shared back stack.
          model.pushBackStack(getItem(position).getPointOfInterest(), true, Optional.absent());
        }
      });

      // Because the layout is inflated with row as its parent, its contents are attached to the
      // container built above.
      return new PointOfInterestViewHolder(row, ViewNearbyPointOfInterestBinding.inflate(LayoutInflater.from(parent.getContext()), row));
    }

    @Override
    public void onBindViewHolder(@NonNull PointOfInterestViewHolder holder, int position) {
      // getItem reads the adapter's current list, so the row is bound from whatever submitList
      // last applied.
      bindPointOfInterest(holder.binding, getItem(position));
    }
  }
}
