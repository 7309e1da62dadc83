/*
 * Builds the RiderAnalytics object by pulling five dependencies (Context, DorlenoService,
 * UserStore, ObjectMapper and MobileBootDataModel) from their Dagger providers and passing them to
 * RiderModule.providesAnalytics(). create() captures the module and the providers without
 * resolving them; resolution happens only inside get(), so each get() asks every provider once, in
 * argument order, before calling the module. The static providesAnalytics lets a caller that
 * already holds resolved values skip the providers, and both paths reject a null result.
 */
package com.dorleno.android.rider;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RiderModule_ProvidesAnalyticsFactory implements Factory<RiderAnalytics> {
  private final RiderModule module;

  /**
   * Providers rather than values are stored, so building the factory does not force their
   * dependencies to be created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private RiderModule_ProvidesAnalyticsFactory(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
  }

  @Override
  public RiderAnalytics get() {
    // Java evaluates arguments left to right, so contextProvider is asked first and
    // mobileBootDataModelProvider last; an exception from an earlier provider stops the later ones
    // from running.
    return providesAnalytics(
        module,
        contextProvider.get(),
        dorlenoServiceProvider.get(),
        userStoreProvider.get(),
        objectMapperProvider.get(),
        mobileBootDataModelProvider.get());
  }

  public static RiderModule_ProvidesAnalyticsFactory create(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    return new RiderModule_ProvidesAnalyticsFactory(
        module,
        contextProvider,
        dorlenoServiceProvider,
        userStoreProvider,
        objectMapperProvider,
        mobileBootDataModelProvider);
  }

  public static RiderAnalytics providesAnalytics(RiderModule instance, Context context, DorlenoService dorlenoService, UserStore userStore, ObjectMapper objectMapper, MobileBootDataModel mobileBootDataModel) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesAnalytics(context, dorlenoService, userStore, objectMapper, mobileBootDataModel));
  }
}
