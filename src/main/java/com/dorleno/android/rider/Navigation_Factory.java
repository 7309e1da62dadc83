/*
 * Creates Navigation objects from four providers. create stores them, and get resolves each one
 * and forwards to newInstance, which calls the constructor. No instance is kept here, so each get
 * returns a new Navigation.
 */
package com.dorleno.android.rider;

import android.content.Context;

import com.squareup.otto.Bus;
import com.dorleno.android.services.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Navigation_Factory implements Factory<Navigation> {
  /**
   * Held unresolved; each get call asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Bus> busProvider;

  private Navigation_Factory(Provider<Context> contextProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider) {
    this.contextProvider = contextProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.busProvider = busProvider;
  }

  @Override
  public Navigation get() {
    return newInstance(contextProvider.get(), userStoreProvider.get(), prefsStoreProvider.get(),
        busProvider.get());
  }

  /**
   * Captures the providers without calling get, so nothing is built yet.
   */
  public static Navigation_Factory create(Provider<Context> contextProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider) {
    return new Navigation_Factory(contextProvider, userStoreProvider, prefsStoreProvider,
        busProvider);
  }

  /**
   * Static, so a Navigation can be built from plain values. The argument order must match the
   * Navigation constructor.
   */
  public static Navigation newInstance(Context context, UserStore userStore,
      PreferencesStore prefsStore, Bus bus) {
    return new Navigation(context, userStore, prefsStore, bus);
  }
}
