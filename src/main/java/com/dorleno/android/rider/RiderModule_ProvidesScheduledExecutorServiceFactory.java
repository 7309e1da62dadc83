/*
 * Supplies a ScheduledExecutorService from RiderModule.providesScheduledExecutorService(), wrapped
 * as a Dagger Factory whose get() defers to the static method and its not-null check.
 */
package com.dorleno.android.rider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

public final class RiderModule_ProvidesScheduledExecutorServiceFactory implements Factory<ScheduledExecutorService> {
  private final RiderModule module;

  private RiderModule_ProvidesScheduledExecutorServiceFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public ScheduledExecutorService get() {
    // This class neither caches nor shuts down the executor; each call returns whatever the module
    // method yields at that moment.
    return providesScheduledExecutorService(module);
  }

  public static RiderModule_ProvidesScheduledExecutorServiceFactory create(RiderModule module) {
    return new RiderModule_ProvidesScheduledExecutorServiceFactory(module);
  }

  public static ScheduledExecutorService providesScheduledExecutorService(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesScheduledExecutorService());
  }
}
