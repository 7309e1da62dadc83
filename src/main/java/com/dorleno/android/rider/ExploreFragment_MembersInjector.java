/*
 * Dagger MembersInjector that fills the ten injected fields of an ExploreFragment. create keeps
 * one Provider per field, and each injectMembers call asks every provider for a value and hands it
 * to the matching static setter, which writes it straight into the fragment's field. The providers
 * stay for the injector's whole life, so one injector can fill any number of fragments. The static
 * setters can also be called on their own to set a single field without the provider list.
 */
package com.dorleno.android.rider;

import com.squareup.otto.Bus;
import com.dorleno.android.ClientOnDemandZoneTileProvider;
import com.dorleno.android.rider.models.ClientBikeTileProvider;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  /**
   * The ten provider fields are final and set once by the constructor; only injectMembers reads
   * them, calling get() once per field for each fragment it fills.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<AnonUserStore> anonUserStoreProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<RiderAnalytics> analyticsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<ClientBikeTileProvider> bikeTileProviderProvider;

  private final Provider<ClientOnDemandZoneTileProvider> onDemandZoneTileProviderProvider;

  private final Provider<ExploreViewModel.Factory> modelFactoryProvider;

  /**
   * Private, so create is the only way to build one; each provider is stored as given, with no
   * null check.
   */
  private ExploreFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<AnonUserStore> anonUserStoreProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<RiderAnalytics> analyticsProvider,
      Provider<Bus> busProvider, Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ClientBikeTileProvider> bikeTileProviderProvider,
      Provider<ClientOnDemandZoneTileProvider> onDemandZoneTileProviderProvider,
      Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.anonUserStoreProvider = anonUserStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.busProvider = busProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.bikeTileProviderProvider = bikeTileProviderProvider;
    this.onDemandZoneTileProviderProvider = onDemandZoneTileProviderProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  /**
   * Arguments reach the constructor in the order they arrive; since all ten parameters have
   * distinct types, a swapped pair fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<ExploreFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<AnonUserStore> anonUserStoreProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<RiderAnalytics> analyticsProvider,
      Provider<Bus> busProvider, Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ClientBikeTileProvider> bikeTileProviderProvider,
      Provider<ClientOnDemandZoneTileProvider> onDemandZoneTileProviderProvider,
      Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    return new ExploreFragment_MembersInjector(dorlenoServiceProvider, anonUserStoreProvider, userStoreProvider, prefsStoreProvider, analyticsProvider, busProvider, mobileBootDataModelProvider, bikeTileProviderProvider, onDemandZoneTileProviderProvider, modelFactoryProvider);
  }

  /**
   * Fields are written in the fixed order below, service first and model factory last. If a get()
   * call throws, the fields already written keep their new values and the later ones stay as they
   * were, leaving the fragment partly filled.
   */
  @Override
  public void injectMembers(ExploreFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectAnonUserStore(instance, anonUserStoreProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBus(instance, busProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectBikeTileProvider(instance, bikeTileProviderProvider.get());
    injectOnDemandZoneTileProvider(instance, onDemandZoneTileProviderProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Each static setter writes its argument into the fragment's field as is: a null argument leaves
   * the field null, and any earlier value is overwritten.
   */
  public static void injectDorlenoService(ExploreFragment instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectAnonUserStore(ExploreFragment instance, AnonUserStore anonUserStore) {
    instance.anonUserStore = anonUserStore;
  }

  public static void injectUserStore(ExploreFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(ExploreFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectAnalytics(ExploreFragment instance, RiderAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBus(ExploreFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectMobileBootDataModel(ExploreFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectBikeTileProvider(ExploreFragment instance,
      ClientBikeTileProvider bikeTileProvider) {
    instance.bikeTileProvider = bikeTileProvider;
  }

  public static void injectOnDemandZoneTileProvider(ExploreFragment instance,
      ClientOnDemandZoneTileProvider onDemandZoneTileProvider) {
    instance.onDemandZoneTileProvider = onDemandZoneTileProvider;
  }

  public static void injectModelFactory(ExploreFragment instance,
      ExploreViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
