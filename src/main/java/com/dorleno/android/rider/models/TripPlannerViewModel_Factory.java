/*
 * Creates TripPlannerViewModel objects for Dagger from eight providers: a context, the service
 * client, the user store, the preferences store, the boot data model, the stops repository, a
 * Jackson ObjectMapper and the analytics object. The constructor is private, so create is the only
 * way in, and the resulting factory stores the providers without reading them. get reads each
 * provider once per call and passes the eight values, in the constructor's order, to newInstance,
 * which runs the view model's constructor. Callers that already have the eight objects can go
 * straight to newInstance.
 */
package com.dorleno.android.rider.models;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.RiderAnalytics;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TripPlannerViewModel_Factory implements Factory<TripPlannerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<RiderStopsRepository> stopsRepositoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RiderAnalytics> analyticsProvider;

  private TripPlannerViewModel_Factory(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<RiderStopsRepository> stopsRepositoryProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RiderAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call yields a new view model. Nothing is cached in the factory, so any reuse comes from
   * the providers.
   */
  @Override
  public TripPlannerViewModel get() {
    return newInstance(contextProvider.get(), dorlenoServiceProvider.get(), userStoreProvider.get(),
        prefsStoreProvider.get(), mobileBootDataModelProvider.get(), stopsRepositoryProvider.get(),
        objectMapperProvider.get(), analyticsProvider.get());
  }

  public static TripPlannerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<RiderStopsRepository> stopsRepositoryProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RiderAnalytics> analyticsProvider) {
    return new TripPlannerViewModel_Factory(contextProvider, dorlenoServiceProvider,
        userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, stopsRepositoryProvider,
        objectMapperProvider, analyticsProvider);
  }

  /**
   * Keep this parameter list in step with the view model's constructor and with the argument order
   * in get.
   */
  public static TripPlannerViewModel newInstance(Context context, DorlenoService dorlenoService,
      UserStore userStore, PreferencesStore prefsStore, MobileBootDataModel mobileBootDataModel,
      RiderStopsRepository stopsRepository, ObjectMapper objectMapper, RiderAnalytics analytics) {
    return new TripPlannerViewModel(context, dorlenoService, userStore, prefsStore,
        mobileBootDataModel, stopsRepository, objectMapper, analytics);
  }
}
