/*
 * Supplies the PointsOfInterestRepository type by passing a RiderPointsOfInterestRepository to
 * RiderModule.providesPointsOfInterestRepository(). The rider repository comes from a Dagger
 * provider held since create() and is resolved on each get(). The static method is the one place
 * where the module is called and its result null-checked.
 */
package com.dorleno.android.rider;

import com.dorleno.android.rider.repository.RiderPointsOfInterestRepository;
import com.dorleno.android.services.PointsOfInterestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RiderModule_ProvidesPointsOfInterestRepositoryFactory implements Factory<PointsOfInterestRepository> {
  private final RiderModule module;

  /**
   * A provider rather than an instance, so the concrete repository is built only when get() runs.
   */
  private final Provider<RiderPointsOfInterestRepository> riderPointsOfInterestRepositoryProvider;

  private RiderModule_ProvidesPointsOfInterestRepositoryFactory(
      RiderModule module,
      Provider<RiderPointsOfInterestRepository> riderPointsOfInterestRepositoryProvider) {
    this.module = module;
    this.riderPointsOfInterestRepositoryProvider = riderPointsOfInterestRepositoryProvider;
  }

  @Override
  public PointsOfInterestRepository get() {
    return providesPointsOfInterestRepository(module, riderPointsOfInterestRepositoryProvider.get());
  }

  public static RiderModule_ProvidesPointsOfInterestRepositoryFactory create(
      RiderModule module,
      Provider<RiderPointsOfInterestRepository> riderPointsOfInterestRepositoryProvider) {
    return new RiderModule_ProvidesPointsOfInterestRepositoryFactory(module, riderPointsOfInterestRepositoryProvider);
  }

  public static PointsOfInterestRepository providesPointsOfInterestRepository(RiderModule instance, RiderPointsOfInterestRepository riderPointsOfInterestRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesPointsOfInterestRepository(riderPointsOfInterestRepository));
  }
}
