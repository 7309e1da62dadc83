/*
 * Fills the injected fields of a VoucherRequestActivity from ten providers. injectMembers first
 * sets, through BaseActivity_MembersInjector, the nine members that BaseActivity receives. It then
 * sets the activity's own objectMapper field. Each provider's get is called once per injection.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VoucherRequestActivity_MembersInjector implements MembersInjector<VoucherRequestActivity> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Feeds the ObjectMapper that BaseActivity receives, separate from the subclass field below.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Navigation> navigationProvider;

  /**
   * Second ObjectMapper provider, used only for the objectMapper field declared on
   * VoucherRequestActivity. The two fields are filled by separate get calls.
   */
  private final Provider<ObjectMapper> objectMapperProvider2;

  /**
   * Private, so instances are made only through create. Each argument is stored in the field of
   * the same name.
   */
  private VoucherRequestActivity_MembersInjector(
      Provider<Context> applicationContextProvider, Provider<Bus> busProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Navigation> navigationProvider,
      Provider<ObjectMapper> objectMapperProvider2) {
    this.applicationContextProvider = applicationContextProvider;
    this.busProvider = busProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
    this.objectMapperProvider2 = objectMapperProvider2;
  }

  /**
   * Takes the providers in the constructor's order. Two parameters share the ObjectMapper type, so
   * swapping them still compiles but fills the other field.
   */
  public static MembersInjector<VoucherRequestActivity> create(
      Provider<Context> applicationContextProvider, Provider<Bus> busProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Navigation> navigationProvider,
      Provider<ObjectMapper> objectMapperProvider2) {
    return new VoucherRequestActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, objectMapperProvider2);
  }

  @Override
  public void injectMembers(VoucherRequestActivity instance) {
    // Base-class members are set first, one per provider, and the subclass field is set last.
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // The subclass's own field is filled through the static helper below.
    injectObjectMapper(instance, objectMapperProvider2.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It stores the given value
   * with no check, so a null from the provider is kept as is.
   */
  public static void injectObjectMapper(VoucherRequestActivity instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
