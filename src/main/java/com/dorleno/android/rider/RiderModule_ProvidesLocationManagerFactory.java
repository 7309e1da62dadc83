/*
 * Supplies Android's LocationManager from RiderModule.providesLocationManager() as a Dagger
 * Factory. get() is routed through the static providesLocationManager, so both entry points apply
 * the same null check.
 */
package com.dorleno.android.rider;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvidesLocationManagerFactory implements Factory<LocationManager> {
  private final RiderModule module;

  private RiderModule_ProvidesLocationManagerFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return providesLocationManager(module);
  }

  public static RiderModule_ProvidesLocationManagerFactory create(RiderModule module) {
    return new RiderModule_ProvidesLocationManagerFactory(module);
  }

  /**
   * Callable without a factory instance; throws a NullPointerException if the module returns null.
   */
  public static LocationManager providesLocationManager(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationManager());
  }
}
