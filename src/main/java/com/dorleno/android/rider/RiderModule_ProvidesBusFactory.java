/*
 * Supplies the Otto event Bus from RiderModule.providesBus(). Each get() calls the module method
 * again; this class adds no caching of its own, only a check that the result is not null.
 */
package com.dorleno.android.rider;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvidesBusFactory implements Factory<Bus> {
  private final RiderModule module;

  private RiderModule_ProvidesBusFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return providesBus(module);
  }

  public static RiderModule_ProvidesBusFactory create(RiderModule module) {
    return new RiderModule_ProvidesBusFactory(module);
  }

  public static Bus providesBus(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBus());
  }
}
