/*
 * Sets the three @Inject fields of a RouteSubscriptionsFragment. create stores one Provider per
 * field. injectMembers fetches from each, in the order server service, user store, object mapper,
 * and passes each value to a static method that assigns the package-private field.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RouteSubscriptionsFragment_MembersInjector implements MembersInjector<RouteSubscriptionsFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Private, so instances come only from create.
   */
  private RouteSubscriptionsFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<RouteSubscriptionsFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new RouteSubscriptionsFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, objectMapperProvider);
  }

  /**
   * Runs every Provider on each call, so repeated injection overwrites all three fields. If a
   * Provider throws, the fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(RouteSubscriptionsFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Plain assignments with no null checks, so a null argument clears the field.
   */
  public static void injectDorlenoService(RouteSubscriptionsFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(RouteSubscriptionsFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectObjectMapper(RouteSubscriptionsFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
