/*
 * Supplies TokenTransitService by delegating to RiderModule.providesTokenTransitService with five
 * dependencies. create stores the module with one Provider per dependency. get pulls a value from
 * each Provider, in the order context, DorlenoService, user store, preferences store, object
 * mapper, and passes them to the static method, which rejects a null result.
 */
package com.dorleno.android.rider;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.TokenTransitService;
import com.dorleno.android.services.UserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RiderModule_ProvidesTokenTransitServiceFactory implements Factory<TokenTransitService> {
  private final RiderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private RiderModule_ProvidesTokenTransitServiceFactory(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * All five values are fetched while the argument list is built, and Java evaluates them left to
   * right. A Provider that throws therefore stops the call before the module method runs.
   */
  @Override
  public TokenTransitService get() {
    return providesTokenTransitService(
        module,
        contextProvider.get(),
        dorlenoServiceProvider.get(),
        userStoreProvider.get(),
        prefsStoreProvider.get(),
        objectMapperProvider.get());
  }

  /**
   * Only stores its arguments, and no Provider is called until get, so the dependencies are
   * resolved on first use rather than at creation.
   */
  public static RiderModule_ProvidesTokenTransitServiceFactory create(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RiderModule_ProvidesTokenTransitServiceFactory(
        module,
        contextProvider,
        dorlenoServiceProvider,
        userStoreProvider,
        prefsStoreProvider,
        objectMapperProvider);
  }

  /**
   * Argument order must match the module method's parameters. checkNotNullFromProvides throws a
   * NullPointerException on a null service.
   */
  public static TokenTransitService providesTokenTransitService(RiderModule instance,
      Context context, DorlenoService dorlenoService, UserStore userStore,
      PreferencesStore prefsStore, ObjectMapper objectMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesTokenTransitService(context, dorlenoService, userStore, prefsStore,
            objectMapper));
  }
}
