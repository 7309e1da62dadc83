/*
 * Builds ExploreViewModel for Dagger from nine dependency providers. create stores the providers,
 * and get asks each provider for its value at call time. get passes those values to newInstance,
 * which calls the constructor in one fixed argument order. newInstance can also be called directly
 * with ready objects, with no providers involved.
 */
package com.dorleno.android.rider.models;

import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.repository.OnDemandServiceSummaryRepository;
import com.dorleno.android.rider.repository.RiderParkingRepository;
import com.dorleno.android.rider.repository.RiderPointsOfInterestRepository;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.rider.repository.VoucherSummaryRepository;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  /**
   * Each provider field is read only in get, never at construction, so a dependency is obtained no
   * earlier than a view model is requested.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<RiderStopsRepository> stopsRepositoryProvider;

  private final Provider<RiderPointsOfInterestRepository> pointsOfInterestRepositoryProvider;

  private final Provider<RiderParkingRepository> parkingRepositoryProvider;

  private final Provider<OnDemandServiceSummaryRepository> onDemandServiceSummaryRepositoryProvider;

  private final Provider<VoucherSummaryRepository> voucherSummaryRepositoryProvider;

  /**
   * Private, so create is the way to build a factory. It only stores the providers and checks none
   * of them.
   */
  private ExploreViewModel_Factory(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<RiderStopsRepository> stopsRepositoryProvider,
      Provider<RiderPointsOfInterestRepository> pointsOfInterestRepositoryProvider,
      Provider<RiderParkingRepository> parkingRepositoryProvider,
      Provider<OnDemandServiceSummaryRepository> onDemandServiceSummaryRepositoryProvider,
      Provider<VoucherSummaryRepository> voucherSummaryRepositoryProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.pointsOfInterestRepositoryProvider = pointsOfInterestRepositoryProvider;
    this.parkingRepositoryProvider = parkingRepositoryProvider;
    this.onDemandServiceSummaryRepositoryProvider = onDemandServiceSummaryRepositoryProvider;
    this.voucherSummaryRepositoryProvider = voucherSummaryRepositoryProvider;
  }

  /**
   * Each call fetches every dependency anew and builds a new ExploreViewModel. Whether two view
   * models share a repository depends on how each provider is scoped. Providers are called in
   * constructor argument order, so a provider that throws stops the ones after it from being
   * called.
   */
  @Override
  public ExploreViewModel get() {
    return newInstance(dorlenoServiceProvider.get(), userStoreProvider.get(),
        prefsStoreProvider.get(), mobileBootDataModelProvider.get(), stopsRepositoryProvider.get(),
        pointsOfInterestRepositoryProvider.get(), parkingRepositoryProvider.get(),
        onDemandServiceSummaryRepositoryProvider.get(), voucherSummaryRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers without calling any of them.
   */
  public static ExploreViewModel_Factory create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<RiderStopsRepository> stopsRepositoryProvider,
      Provider<RiderPointsOfInterestRepository> pointsOfInterestRepositoryProvider,
      Provider<RiderParkingRepository> parkingRepositoryProvider,
      Provider<OnDemandServiceSummaryRepository> onDemandServiceSummaryRepositoryProvider,
      Provider<VoucherSummaryRepository> voucherSummaryRepositoryProvider) {
    return new ExploreViewModel_Factory(dorlenoServiceProvider, userStoreProvider,
        prefsStoreProvider, mobileBootDataModelProvider, stopsRepositoryProvider,
        pointsOfInterestRepositoryProvider, parkingRepositoryProvider,
        onDemandServiceSummaryRepositoryProvider, voucherSummaryRepositoryProvider);
  }

  /**
   * Passes the nine dependencies positionally to the ExploreViewModel constructor without checking
   * or keeping them. get goes through here, and callers holding ready objects can use it with no
   * providers.
   */
  public static ExploreViewModel newInstance(DorlenoService dorlenoService, UserStore userStore,
      PreferencesStore prefsStore, MobileBootDataModel mobileBootDataModel,
      RiderStopsRepository stopsRepository,
      RiderPointsOfInterestRepository pointsOfInterestRepository,
      RiderParkingRepository parkingRepository,
      OnDemandServiceSummaryRepository onDemandServiceSummaryRepository,
      VoucherSummaryRepository voucherSummaryRepository) {
    return new ExploreViewModel(dorlenoService, userStore, prefsStore, mobileBootDataModel,
        stopsRepository, pointsOfInterestRepository, parkingRepository,
        onDemandServiceSummaryRepository, voucherSummaryRepository);
  }
}
