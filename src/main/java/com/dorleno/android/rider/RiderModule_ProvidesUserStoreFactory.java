/*
 * Supplies the UserStore by delegating to RiderModule.providesUserStore with a Context, the
 * AppStatusService and the Otto Bus. get fetches one value from each Provider in that order and
 * passes them to the static method, which throws if the module returns null.
 */
package com.dorleno.android.rider;

import android.content.Context;

import com.squareup.otto.Bus;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.UserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RiderModule_ProvidesUserStoreFactory implements Factory<UserStore> {
  private final RiderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppStatusService> appStatusServiceProvider;

  private final Provider<Bus> busProvider;

  private RiderModule_ProvidesUserStoreFactory(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<AppStatusService> appStatusServiceProvider,
      Provider<Bus> busProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appStatusServiceProvider = appStatusServiceProvider;
    this.busProvider = busProvider;
  }

  /**
   * This class holds no instance between calls, so every get asks the module for a UserStore
   * again. Code that reads the authenticated user from several injected stores sees the same state
   * only if the module returns a shared store.
   */
  @Override
  public UserStore get() {
    return providesUserStore(
        module,
        contextProvider.get(),
        appStatusServiceProvider.get(),
        busProvider.get());
  }

  public static RiderModule_ProvidesUserStoreFactory create(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<AppStatusService> appStatusServiceProvider,
      Provider<Bus> busProvider) {
    return new RiderModule_ProvidesUserStoreFactory(
        module,
        contextProvider,
        appStatusServiceProvider,
        busProvider);
  }

  public static UserStore providesUserStore(RiderModule instance, Context context,
      AppStatusService appStatusService, Bus bus) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesUserStore(context, appStatusService, bus));
  }
}
