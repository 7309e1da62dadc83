/*
 * Supplies an IntentExtraHolder over a List of Stop from
 * RiderModule.providesStopsIntentExtraHolder(). get() calls the static method, which calls the
 * module and throws a NullPointerException on a null holder.
 */
package com.dorleno.android.rider;

import com.dorleno.android.IntentExtraHolder;
import com.dorleno.common.models.Stop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RiderModule_ProvidesStopsIntentExtraHolderFactory implements Factory<IntentExtraHolder<List<Stop>>> {
  private final RiderModule module;

  private RiderModule_ProvidesStopsIntentExtraHolderFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public IntentExtraHolder<List<Stop>> get() {
    // No holder is kept here, so each call reaches the module method.
    return providesStopsIntentExtraHolder(module);
  }

  public static RiderModule_ProvidesStopsIntentExtraHolderFactory create(RiderModule module) {
    return new RiderModule_ProvidesStopsIntentExtraHolderFactory(module);
  }

  public static IntentExtraHolder<List<Stop>> providesStopsIntentExtraHolder(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStopsIntentExtraHolder());
  }
}
