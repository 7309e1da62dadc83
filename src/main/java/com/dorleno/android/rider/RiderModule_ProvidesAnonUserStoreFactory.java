/*
 * Produces an AnonUserStore from RiderModule.providesAnonUserStore(context, bus), with the Context
 * and the Otto Bus coming from Dagger providers held since create(). Each get() resolves both
 * providers and calls the module once; the static variant takes ready values.
 */
package com.dorleno.android.rider;

import android.content.Context;

import com.squareup.otto.Bus;
import com.dorleno.android.services.AnonUserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RiderModule_ProvidesAnonUserStoreFactory implements Factory<AnonUserStore> {
  private final RiderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  private RiderModule_ProvidesAnonUserStoreFactory(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<Bus> busProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  @Override
  public AnonUserStore get() {
    // Context is fetched before the Bus because Java evaluates arguments left to right; a null
    // store from the module throws a NullPointerException.
    return providesAnonUserStore(module, contextProvider.get(), busProvider.get());
  }

  public static RiderModule_ProvidesAnonUserStoreFactory create(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<Bus> busProvider) {
    return new RiderModule_ProvidesAnonUserStoreFactory(module, contextProvider, busProvider);
  }

  public static AnonUserStore providesAnonUserStore(RiderModule instance, Context context, Bus bus) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesAnonUserStore(context, bus));
  }
}
