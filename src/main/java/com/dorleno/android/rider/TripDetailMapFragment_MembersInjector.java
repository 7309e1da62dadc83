/*
 * Sets the four injected fields of a TripDetailMapFragment from providers fixed at create.
 * injectMembers calls get on each provider once and hands the results to the static setters. The
 * fragment reaches this from onCreate through RiderComponent.inject, and since it extends Fragment
 * directly, nothing else is set.
 */
package com.dorleno.android.rider;

import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TripDetailMapFragment_MembersInjector implements MembersInjector<TripDetailMapFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Bus> busProvider;

  private TripDetailMapFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.busProvider = busProvider;
  }

  /**
   * Positional and stored unchanged; the four provider types are distinct, so a misordered call
   * does not compile.
   */
  public static MembersInjector<TripDetailMapFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider) {
    return new TripDetailMapFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, busProvider);
  }

  /**
   * Repeated calls overwrite every field, so a second injection replaces all four services with
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(TripDetailMapFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectDorlenoService(TripDetailMapFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(TripDetailMapFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  /**
   * Writes the field directly, so prefsStore must stay non-private in TripDetailMapFragment.
   */
  public static void injectPrefsStore(TripDetailMapFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectBus(TripDetailMapFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
