/*
 * Supplies the StopsRepository type by passing a RiderStopsRepository, resolved from a Dagger
 * provider on each get(), to RiderModule.providesStopsRepository(). create() stores the module and
 * provider without touching the provider, and the static providesStopsRepository performs the
 * module call plus the null check.
 */
package com.dorleno.android.rider;

import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.services.StopsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RiderModule_ProvidesStopsRepositoryFactory implements Factory<StopsRepository> {
  private final RiderModule module;

  /**
   * Kept as a provider, so the RiderStopsRepository is built only when get() runs, not when the
   * factory is created.
   */
  private final Provider<RiderStopsRepository> riderStopsRepositoryProvider;

  private RiderModule_ProvidesStopsRepositoryFactory(
      RiderModule module,
      Provider<RiderStopsRepository> riderStopsRepositoryProvider) {
    this.module = module;
    this.riderStopsRepositoryProvider = riderStopsRepositoryProvider;
  }

  @Override
  public StopsRepository get() {
    return providesStopsRepository(module, riderStopsRepositoryProvider.get());
  }

  public static RiderModule_ProvidesStopsRepositoryFactory create(
      RiderModule module,
      Provider<RiderStopsRepository> riderStopsRepositoryProvider) {
    return new RiderModule_ProvidesStopsRepositoryFactory(module, riderStopsRepositoryProvider);
  }

  public static StopsRepository providesStopsRepository(RiderModule instance, RiderStopsRepository riderStopsRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesStopsRepository(riderStopsRepository));
  }
}
