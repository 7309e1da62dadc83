/*
 * Builds FlexDraftViewModel from six providers, one per constructor argument. create wraps the
 * providers in a factory, and get asks each provider for a value and passes them to newInstance,
 * which calls the injected constructor. Each get builds a new view model, and its default request,
 * region and stop subscription are set up from what the stores hold at that moment.
 */
package com.dorleno.android.rider.models;

import android.content.Context;

import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlexDraftViewModel_Factory implements Factory<FlexDraftViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<RiderStopsRepository> stopsRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to build this factory. The providers are
   * stored unchecked, so a null provider fails only when get calls it.
   */
  private FlexDraftViewModel_Factory(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<RiderStopsRepository> stopsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.stopsRepositoryProvider = stopsRepositoryProvider;
  }

  @Override
  public FlexDraftViewModel get() {
    // Providers are called in constructor parameter order, ending with RiderStopsRepository. The
    // view model's constructor reads the authenticated user and stored region right away, so two
    // calls to get can start from different defaults if those stores changed between them.
    return newInstance(contextProvider.get(), dorlenoServiceProvider.get(), userStoreProvider.get(),
        prefsStoreProvider.get(), mobileBootDataModelProvider.get(), stopsRepositoryProvider.get());
  }

  public static FlexDraftViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<RiderStopsRepository> stopsRepositoryProvider) {
    return new FlexDraftViewModel_Factory(contextProvider, dorlenoServiceProvider,
        userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider,
        stopsRepositoryProvider);
  }

  /**
   * Takes ready values without any provider. A null argument is rejected by the view model's own
   * checkNotNull calls, not here.
   */
  public static FlexDraftViewModel newInstance(Context context, DorlenoService dorlenoService,
      UserStore userStore, PreferencesStore prefsStore, MobileBootDataModel mobileBootDataModel,
      RiderStopsRepository stopsRepository) {
    return new FlexDraftViewModel(context, dorlenoService, userStore, prefsStore,
        mobileBootDataModel, stopsRepository);
  }
}
