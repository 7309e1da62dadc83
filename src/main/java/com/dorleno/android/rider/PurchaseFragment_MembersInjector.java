/*
 * Fills the six @Inject fields of a PurchaseFragment. One provider per field is held from create
 * onward. injectMembers asks each provider for a value and hands it to a static setter that
 * assigns the field directly.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  /**
   * Private, so instances are made only through create.
   */
  private PurchaseFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.busProvider = busProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
  }

  /**
   * Holds the providers without calling them; nothing is provided until injectMembers runs.
   */
  public static MembersInjector<PurchaseFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    return new PurchaseFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, busProvider, objectMapperProvider, mobileBootDataModelProvider);
  }

  /**
   * Each call asks every provider anew, so what a fragment receives depends on each binding's
   * scope. Fields are set in declaration order, and a throwing provider leaves the later fields
   * null.
   */
  @Override
  public void injectMembers(PurchaseFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectBus(instance, busProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
  }

  /**
   * The setters write the fields without reflection, so those fields must stay non-private and in
   * this package.
   */
  public static void injectDorlenoService(PurchaseFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(PurchaseFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(PurchaseFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectBus(PurchaseFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectObjectMapper(PurchaseFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectMobileBootDataModel(PurchaseFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }
}
