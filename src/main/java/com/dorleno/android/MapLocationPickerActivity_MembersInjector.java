/*
 * Fills the five @Inject fields of MapLocationPickerActivity, among them the zone tile provider
 * and the restriction holder named for the location picker, the same name LocationPickerActivity's
 * injector uses. create() stores one provider per field. injectMembers() calls get() on each in
 * declaration order and passes the value to a static inject method that assigns the field. The
 * assignments need those fields to be non-private, since this class reaches them from the same
 * package.
 */
package com.dorleno.android;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.StopsRepository;
import com.dorleno.android.services.UserStore;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.List;

import javax.inject.Named;

public final class MapLocationPickerActivity_MembersInjector implements MembersInjector<MapLocationPickerActivity> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<StopsRepository> stopsRepositoryProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * Provider of the tile provider that draws on-demand zones; each injectMembers call takes one
   * value from it.
   */
  private final Provider<ClientOnDemandZoneTileProvider> onDemandZoneTileProviderProvider;

  private final Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider;

  /**
   * Private, so instances come only from create().
   */
  private MapLocationPickerActivity_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<StopsRepository> stopsRepositoryProvider, Provider<UserStore> userStoreProvider,
      Provider<ClientOnDemandZoneTileProvider> onDemandZoneTileProviderProvider,
      Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.userStoreProvider = userStoreProvider;
    this.onDemandZoneTileProviderProvider = onDemandZoneTileProviderProvider;
    this.onDemandServiceRestrictionsIntentExtraHolderProvider = onDemandServiceRestrictionsIntentExtraHolderProvider;
  }

  public static MembersInjector<MapLocationPickerActivity> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<StopsRepository> stopsRepositoryProvider, Provider<UserStore> userStoreProvider,
      Provider<ClientOnDemandZoneTileProvider> onDemandZoneTileProviderProvider,
      Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider) {
    return new MapLocationPickerActivity_MembersInjector(dorlenoServiceProvider, stopsRepositoryProvider, userStoreProvider, onDemandZoneTileProviderProvider, onDemandServiceRestrictionsIntentExtraHolderProvider);
  }

  /**
   * If one get() throws, the fields assigned before it stay set and those after it keep their
   * previous values.
   */
  @Override
  public void injectMembers(MapLocationPickerActivity instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectStopsRepository(instance, stopsRepositoryProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectOnDemandZoneTileProvider(instance, onDemandZoneTileProviderProvider.get());
    injectOnDemandServiceRestrictionsIntentExtraHolder(instance, onDemandServiceRestrictionsIntentExtraHolderProvider.get());
  }

  public static void injectDorlenoService(MapLocationPickerActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectStopsRepository(MapLocationPickerActivity instance,
      StopsRepository stopsRepository) {
    instance.stopsRepository = stopsRepository;
  }

  public static void injectUserStore(MapLocationPickerActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  /**
   * The tile provider is taken as given, and update() is not called here. A fresh one returns
   * NO_TILE for every tile until update() is given zones with at least three points.
   */
  public static void injectOnDemandZoneTileProvider(MapLocationPickerActivity instance,
      ClientOnDemandZoneTileProvider onDemandZoneTileProvider) {
    instance.onDemandZoneTileProvider = onDemandZoneTileProvider;
  }

  @Named("locationPickerOnDemandServiceRestrictionsIntentExtraHolder")
  public static void injectOnDemandServiceRestrictionsIntentExtraHolder(MapLocationPickerActivity instance,
      IntentExtraHolder<List<BundledOnDemandServiceRestriction>> onDemandServiceRestrictionsIntentExtraHolder) {
    instance.onDemandServiceRestrictionsIntentExtraHolder = onDemandServiceRestrictionsIntentExtraHolder;
  }
}
