/*
 * Builds FlexDetailViewModel from six providers, one per constructor argument. create wraps the
 * providers in a factory, and get asks each provider for a value and hands them to newInstance,
 * which calls the injected constructor. Nothing is cached here, so each get builds a new view
 * model; whether the arguments are new or shared depends on each provider.
 */
package com.dorleno.android.rider.models;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlexDetailViewModel_Factory implements Factory<FlexDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * The constructor is private, so create is the only way to build this factory. The providers are
   * stored unchecked, so a null provider fails only when get calls it.
   */
  private FlexDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public FlexDetailViewModel get() {
    // Providers are called in constructor parameter order, Context first and ObjectMapper last.
    // Every call to get draws from all six again.
    return newInstance(contextProvider.get(), dorlenoServiceProvider.get(), userStoreProvider.get(),
        prefsStoreProvider.get(), mobileBootDataModelProvider.get(), objectMapperProvider.get());
  }

  public static FlexDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new FlexDetailViewModel_Factory(contextProvider, dorlenoServiceProvider,
        userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, objectMapperProvider);
  }

  /**
   * Takes ready values without any provider, for callers that already hold them. A null argument
   * is rejected by the view model's own checkNotNull calls, not here.
   */
  public static FlexDetailViewModel newInstance(Context context, DorlenoService dorlenoService,
      UserStore userStore, PreferencesStore prefsStore, MobileBootDataModel mobileBootDataModel,
      ObjectMapper objectMapper) {
    return new FlexDetailViewModel(context, dorlenoService, userStore, prefsStore,
        mobileBootDataModel, objectMapper);
  }
}
