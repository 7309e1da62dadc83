/*
 * Fills the six injected fields of a ReservationsFragment from six providers, which create hands
 * to a private constructor in a fixed order. Each injectMembers call asks every provider for one
 * value, in declaration order, and passes it to a public static setter that assigns the field
 * directly. Among the injectors here, only this one supplies an AppStatusService.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReservationsFragment_MembersInjector implements MembersInjector<ReservationsFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<AppStatusService> appStatusServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Private, so every instance comes from create and keeps the same providers.
   */
  private ReservationsFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<AppStatusService> appStatusServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.appStatusServiceProvider = appStatusServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Forwards the six providers in constructor order. The parameter types all differ, so a
   * misordered call would not compile.
   */
  public static MembersInjector<ReservationsFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<AppStatusService> appStatusServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ReservationsFragment_MembersInjector(dorlenoServiceProvider, appStatusServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(ReservationsFragment instance) {
    // Each get() runs once per injection. Whether a value is shared with other targets depends on
    // the provider, not on this class. A throwing provider stops the sequence, so the fields after
    // it stay null.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectAppStatusService(instance, appStatusServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Stores whatever it is given, including null. Because the setter is static, it can be called
   * without an injector instance.
   */
  public static void injectDorlenoService(ReservationsFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectAppStatusService(ReservationsFragment instance,
      AppStatusService appStatusService) {
    instance.appStatusService = appStatusService;
  }

  public static void injectUserStore(ReservationsFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(ReservationsFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(ReservationsFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  /**
   * Written last, so by the time objectMapper is set, every other field of the fragment already
   * holds its value.
   */
  public static void injectObjectMapper(ReservationsFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
