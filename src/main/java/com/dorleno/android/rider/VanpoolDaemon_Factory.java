/*
 * Builds VanpoolDaemon objects from four providers captured by create. get() asks each provider
 * for a value and passes them on to newInstance, which calls the constructor. The class keeps no
 * cache, so every get() returns a new VanpoolDaemon. A single shared instance, as @Singleton asks
 * for, has to come from whatever holds this factory.
 */
package com.dorleno.android.rider;

import android.content.Context;

import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VanpoolDaemon_Factory implements Factory<VanpoolDaemon> {
  private final Provider<Context> contextProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<Bus> busProvider;

  private VanpoolDaemon_Factory(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<Bus> busProvider) {
    this.contextProvider = contextProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.busProvider = busProvider;
  }

  /**
   * Arguments reach the constructor in its parameter order: context, service, user store, bus.
   * Each call pulls all four providers again.
   */
  @Override
  public VanpoolDaemon get() {
    return newInstance(contextProvider.get(), dorlenoServiceProvider.get(), userStoreProvider.get(),
        busProvider.get());
  }

  public static VanpoolDaemon_Factory create(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<Bus> busProvider) {
    return new VanpoolDaemon_Factory(contextProvider, dorlenoServiceProvider, userStoreProvider,
        busProvider);
  }

  /**
   * Public and static so a VanpoolDaemon can be made from ready values without any providers.
   */
  public static VanpoolDaemon newInstance(Context context, DorlenoService dorlenoService,
      UserStore userStore, Bus bus) {
    return new VanpoolDaemon(context, dorlenoService, userStore, bus);
  }
}
