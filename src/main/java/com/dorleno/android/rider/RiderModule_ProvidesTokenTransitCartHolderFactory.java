/*
 * Supplies the Map from UUID to TokenTransitCartBuilder that
 * RiderModule.providesTokenTransitCartHolder returns; it holds only the module, since the module
 * method takes no arguments.
 */
package com.dorleno.android.rider;

import com.dorleno.android.rider.models.TokenTransitCartBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.UUID;

public final class RiderModule_ProvidesTokenTransitCartHolderFactory implements Factory<Map<UUID, TokenTransitCartBuilder>> {
  private final RiderModule module;

  private RiderModule_ProvidesTokenTransitCartHolderFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public Map<UUID, TokenTransitCartBuilder> get() {
    return providesTokenTransitCartHolder(module);
  }

  public static RiderModule_ProvidesTokenTransitCartHolderFactory create(RiderModule module) {
    return new RiderModule_ProvidesTokenTransitCartHolderFactory(module);
  }

  /**
   * Each call runs the module method again, so whether callers share one map depends on what the
   * module returns. A null map throws instead of being returned.
   */
  public static Map<UUID, TokenTransitCartBuilder> providesTokenTransitCartHolder(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesTokenTransitCartHolder());
  }
}
