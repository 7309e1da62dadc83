/*
 * Fills the four @Inject fields of LocationPickerActivity for Dagger. create() keeps one provider
 * per field, and injectMembers() asks each provider for a value and hands it to the matching
 * static inject method, which assigns the field directly. The fields are package-private and this
 * class is in the same package, which is what lets those assignments compile. Each call to
 * injectMembers fetches fresh values from the providers; whether they return shared instances
 * depends on the bindings behind them.
 */
package com.dorleno.android;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.PointsOfInterestRepository;
import com.dorleno.android.services.StopsRepository;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.List;

import javax.inject.Named;

public final class LocationPickerActivity_MembersInjector implements MembersInjector<LocationPickerActivity> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<StopsRepository> stopsRepositoryProvider;

  private final Provider<PointsOfInterestRepository> pointsOfInterestRepositoryProvider;

  /**
   * Holder provider under the location-picker name, the same name MapLocationPickerActivity's
   * holder is injected with.
   */
  private final Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider;

  /**
   * Private, so instances come only from create().
   */
  private LocationPickerActivity_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<StopsRepository> stopsRepositoryProvider,
      Provider<PointsOfInterestRepository> pointsOfInterestRepositoryProvider,
      Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.pointsOfInterestRepositoryProvider = pointsOfInterestRepositoryProvider;
    this.onDemandServiceRestrictionsIntentExtraHolderProvider = onDemandServiceRestrictionsIntentExtraHolderProvider;
  }

  public static MembersInjector<LocationPickerActivity> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<StopsRepository> stopsRepositoryProvider,
      Provider<PointsOfInterestRepository> pointsOfInterestRepositoryProvider,
      Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider) {
    return new LocationPickerActivity_MembersInjector(dorlenoServiceProvider, stopsRepositoryProvider, pointsOfInterestRepositoryProvider, onDemandServiceRestrictionsIntentExtraHolderProvider);
  }

  /**
   * Assigns in declaration order. If one provider's get() throws, the fields before it stay set
   * and the fields after it are left as they were.
   */
  @Override
  public void injectMembers(LocationPickerActivity instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectStopsRepository(instance, stopsRepositoryProvider.get());
    injectPointsOfInterestRepository(instance, pointsOfInterestRepositoryProvider.get());
    injectOnDemandServiceRestrictionsIntentExtraHolder(instance, onDemandServiceRestrictionsIntentExtraHolderProvider.get());
  }

  /**
   * Static, so a component can set one field without building an injector.
   */
  public static void injectDorlenoService(LocationPickerActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectStopsRepository(LocationPickerActivity instance,
      StopsRepository stopsRepository) {
    instance.stopsRepository = stopsRepository;
  }

  public static void injectPointsOfInterestRepository(LocationPickerActivity instance,
      PointsOfInterestRepository pointsOfInterestRepository) {
    instance.pointsOfInterestRepository = pointsOfInterestRepository;
  }

  @Named("locationPickerOnDemandServiceRestrictionsIntentExtraHolder")
  public static void injectOnDemandServiceRestrictionsIntentExtraHolder(LocationPickerActivity instance,
      IntentExtraHolder<List<BundledOnDemandServiceRestriction>> onDemandServiceRestrictionsIntentExtraHolder) {
    instance.onDemandServiceRestrictionsIntentExtraHolder = onDemandServiceRestrictionsIntentExtraHolder;
  }
}
