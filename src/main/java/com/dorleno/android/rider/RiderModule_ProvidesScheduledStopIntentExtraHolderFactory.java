/*
 * Supplies an IntentExtraHolder typed to DenormalizedScheduledStop from
 * RiderModule.providesScheduledStopIntentExtraHolder(). create() records the module, and get()
 * routes through the static method so both entry points apply Dagger's null check.
 */
package com.dorleno.android.rider;

import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.models.DenormalizedScheduledStop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvidesScheduledStopIntentExtraHolderFactory implements Factory<IntentExtraHolder<DenormalizedScheduledStop>> {
  private final RiderModule module;

  private RiderModule_ProvidesScheduledStopIntentExtraHolderFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public IntentExtraHolder<DenormalizedScheduledStop> get() {
    return providesScheduledStopIntentExtraHolder(module);
  }

  public static RiderModule_ProvidesScheduledStopIntentExtraHolderFactory create(
      RiderModule module) {
    return new RiderModule_ProvidesScheduledStopIntentExtraHolderFactory(module);
  }

  /**
   * Checks only that a holder is returned, throwing a NullPointerException if the module gives
   * null.
   */
  public static IntentExtraHolder<DenormalizedScheduledStop> providesScheduledStopIntentExtraHolder(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesScheduledStopIntentExtraHolder());
  }
}
