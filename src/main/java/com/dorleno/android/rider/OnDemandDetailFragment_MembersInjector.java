/*
 * Fills the six dependency fields of an OnDemandDetailFragment from Dagger providers. The factory
 * method create stores one provider per dependency. injectMembers then asks each provider for a
 * value and passes it to a static setter that writes the matching field on the fragment. Each
 * static setter can also be called on its own to set one field without touching the others.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps providers rather than values, so nothing is fetched until injectMembers runs.
 */
public final class OnDemandDetailFragment_MembersInjector implements MembersInjector<OnDemandDetailFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Bus> busProvider;

  /**
   * Private, so instances are made only through create.
   */
  private OnDemandDetailFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider, Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Bus> busProvider) {  
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<OnDemandDetailFragment> create(Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider, Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Bus> busProvider) {  
      return new OnDemandDetailFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, objectMapperProvider, busProvider);
  }

  @Override
  public void injectMembers(OnDemandDetailFragment instance) {        
      // Fields are set in this fixed order, and each provider's get is called once per injection;
      // if any get throws, the fields after it keep whatever they held before.
      injectDorlenoService(instance, dorlenoServiceProvider.get());
      injectUserStore(instance, userStoreProvider.get());
      injectPrefsStore(instance, prefsStoreProvider.get());
      injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      injectObjectMapper(instance, objectMapperProvider.get());
      injectBus(instance, busProvider.get());
  }

 /**
  * Assigns the field directly, so it must be visible from this package; a null argument is stored
  * as is.
  */
 public static void injectDorlenoService(OnDemandDetailFragment instance, DorlenoService proxy) {
    instance.dorlenoService = proxy;
  }

 public static void injectUserStore(OnDemandDetailFragment instance, UserStore proxy) {
    instance.userStore = proxy;
  }

 public static void injectPrefsStore(OnDemandDetailFragment instance, PreferencesStore proxy) {
    instance.prefsStore = proxy;
  }

 public static void injectMobileBootDataModel(OnDemandDetailFragment instance, MobileBootDataModel proxy) {
    instance.mobileBootDataModel = proxy;
  }

 public static void injectObjectMapper(OnDemandDetailFragment instance, ObjectMapper proxy) {
    instance.objectMapper = proxy;
  }

 /**
  * Only assigns the field and replaces any bus already set; it does not register the fragment on
  * the bus.
  */
 public static void injectBus(OnDemandDetailFragment instance, Bus proxy) {
    instance.bus = proxy;
  }

}
