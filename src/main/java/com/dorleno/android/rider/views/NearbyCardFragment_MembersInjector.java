/*
 * Fills the injected fields of a NearbyCardFragment, following Dagger's MembersInjector contract.
 * create stores one provider per field. Each injectMembers call then asks every provider for a
 * value once, in a fixed order, and passes it to a static setter that assigns that one field
 * directly. The setters are public and static, so a single field can also be set on its own.
 */
package com.dorleno.android.rider.views;

import com.squareup.otto.Bus;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NearbyCardFragment_MembersInjector implements MembersInjector<NearbyCardFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call reads each provider again.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ExploreViewModel.Factory> modelFactoryProvider;

  private NearbyCardFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.busProvider = busProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<NearbyCardFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    return new NearbyCardFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, busProvider, modelFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyCardFragment instance) {
    // Each field is written once per call; if a provider's get() throws, the fields after it in
    // this order stay unset.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectBus(instance, busProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectDorlenoService(NearbyCardFragment instance,
      DorlenoService dorlenoService) {
    // The field is assigned directly, so the fragment's field must be visible from this package
    // and cannot be private.
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(NearbyCardFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(NearbyCardFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectBus(NearbyCardFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectModelFactory(NearbyCardFragment instance,
      ExploreViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
