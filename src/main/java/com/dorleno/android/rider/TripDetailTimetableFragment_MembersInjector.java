package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the five injected fields of a TripDetailTimetableFragment, each from its own provider,
 * through injectMembers and one static setter per field. Unlike the injector for its parent
 * TripDetailFragment, it takes an ObjectMapper and no PreferencesStore. Providers are fixed at
 * create and asked once per injection.
 */
public final class TripDetailTimetableFragment_MembersInjector implements MembersInjector<TripDetailTimetableFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Bus> busProvider;

  private TripDetailTimetableFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Bus> busProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.busProvider = busProvider;
  }

  /**
   * Five providers of distinct types, stored unchanged; a misordered call fails to compile rather
   * than routing a service to the wrong field.
   */
  public static MembersInjector<TripDetailTimetableFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Bus> busProvider) {
    return new TripDetailTimetableFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, mobileBootDataModelProvider, objectMapperProvider, busProvider);
  }

  /**
   * Overwrites all five fields on each call. Nothing is checked for null, so a provider that
   * returns null leaves that field null.
   */
  @Override
  public void injectMembers(TripDetailTimetableFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectDorlenoService(TripDetailTimetableFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(TripDetailTimetableFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectMobileBootDataModel(TripDetailTimetableFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  /**
   * Direct write, so the objectMapper field in TripDetailTimetableFragment must not be private for
   * this line to compile.
   */
  public static void injectObjectMapper(TripDetailTimetableFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectBus(TripDetailTimetableFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
