/*
 * Fills the seven injected fields of a HomeCardFragment from seven providers. A caller gets an
 * instance through create, which keeps the providers without calling them. Later it hands a
 * fragment to injectMembers, which asks each provider for a value and stores it through the
 * matching static setter. The fragment must already exist, because values are written straight
 * into its fields. The static setters can also be called alone to set a single field.
 */
package com.dorleno.android.rider.views;

import com.squareup.otto.Bus;
import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.RiderAnalytics;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds one provider per injected field of the fragment, each final and set once in the private
 * constructor.
 */
public final class HomeCardFragment_MembersInjector implements MembersInjector<HomeCardFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ExploreViewModel.Factory> modelFactoryProvider;

  private final Provider<RiderAnalytics> analyticsProvider;

  private HomeCardFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Bus> busProvider,
      Provider<ExploreViewModel.Factory> modelFactoryProvider,
      Provider<RiderAnalytics> analyticsProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.busProvider = busProvider;
    this.modelFactoryProvider = modelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Since the constructor is private, this is the only way to get an instance. Nothing is fetched
   * until injectMembers runs, so one injector can fill any number of fragments.
   */
  public static MembersInjector<HomeCardFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Bus> busProvider,
      Provider<ExploreViewModel.Factory> modelFactoryProvider,
      Provider<RiderAnalytics> analyticsProvider) {
    return new HomeCardFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, busProvider, modelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HomeCardFragment instance) {
    // Every call asks each provider again, so whether two fragments share an object depends on how
    // that provider is scoped. If a provider throws, the sequence stops and the fields after it
    // stay unset on this fragment.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectBus(instance, busProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * A plain field write with no null check: passing null stores null, and a later call overwrites
   * the earlier value.
   */
  public static void injectDorlenoService(HomeCardFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(HomeCardFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(HomeCardFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(HomeCardFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectBus(HomeCardFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectModelFactory(HomeCardFragment instance,
      ExploreViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void injectAnalytics(HomeCardFragment instance, RiderAnalytics analytics) {
    instance.analytics = analytics;
  }
}
