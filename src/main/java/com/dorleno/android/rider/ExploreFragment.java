package com.dorleno.android.rider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorleno.android.ClientOnDemandZoneTileProvider;
import com.dorleno.android.rider.databinding.FragmentExploreBinding;
import com.dorleno.android.rider.models.ClientBikeTileProvider;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.views.StopCardFragment;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.common.models.Stop;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The home screen's map. So far it only hosts the card of what ExploreViewModel selects: a stop's
 * card while a stop is on top of the model's back stack.
 */
public class ExploreFragment extends Fragment {
  @Inject DorlenoService dorlenoService;
  @Inject AnonUserStore anonUserStore;
  @Inject UserStore userStore;
  @Inject PreferencesStore prefsStore;
  @Inject RiderAnalytics analytics;
  @Inject Bus bus;
  @Inject MobileBootDataModel mobileBootDataModel;
  @Inject ClientBikeTileProvider bikeTileProvider;
  @Inject ClientOnDemandZoneTileProvider onDemandZoneTileProvider;
  @Inject ExploreViewModel.Factory modelFactory;

  private ExploreViewModel model;
  private Disposable backStackSubscription = Disposable.disposed();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) requireActivity().getApplication()).getRiderComponent().inject(this);
    model = new ViewModelProvider(requireActivity(), modelFactory).get(ExploreViewModel.class);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return FragmentExploreBinding.inflate(inflater, container, false).getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    backStackSubscription = model.getBackStack()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(backStack -> {
          Fragment card = getChildFragmentManager().findFragmentById(R.id.primary_sheet);
          Object top = backStack.isEmpty() ? null : backStack.get(0);
          if (top instanceof Stop) {
            if (card == null || !top.equals(card.requireArguments().getSerializable(StopCardFragment.ARG_STOP))) {
              StopCardFragment stopCard = new StopCardFragment();
              Bundle arguments = new Bundle();
              arguments.putSerializable(StopCardFragment.ARG_STOP, (Stop) top);
              stopCard.setArguments(arguments);
              getChildFragmentManager().beginTransaction().replace(R.id.primary_sheet, stopCard).commit();
            }
          } else if (card != null) {
            getChildFragmentManager().beginTransaction().remove(card).commit();
          }
        });
  }

  @Override
  public void onStop() {
    super.onStop();
    backStackSubscription.dispose();
  }
}
