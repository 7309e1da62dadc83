/*
 * Supplies an IntentExtraHolder typed to MutableCommutePlan, taken from
 * RiderModule.providesCommutePlanIntentExtraHolder(). create() records the module, and both get()
 * and the static provider method call into it and throw a NullPointerException on a null holder.
 */
package com.dorleno.android.rider;

import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.models.MutableCommutePlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvidesCommutePlanIntentExtraHolderFactory implements Factory<IntentExtraHolder<MutableCommutePlan>> {
  private final RiderModule module;

  private RiderModule_ProvidesCommutePlanIntentExtraHolderFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public IntentExtraHolder<MutableCommutePlan> get() {
    // The factory keeps no holder, so whether callers share one instance depends entirely on what
    // the module returns.
    return providesCommutePlanIntentExtraHolder(module);
  }

  public static RiderModule_ProvidesCommutePlanIntentExtraHolderFactory create(RiderModule module) {
    return new RiderModule_ProvidesCommutePlanIntentExtraHolderFactory(module);
  }

  public static IntentExtraHolder<MutableCommutePlan> providesCommutePlanIntentExtraHolder(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommutePlanIntentExtraHolder());
  }
}
