/*
 * Sets up a VouchersActivity in two passes. injectMembers first fills the nine members handled by
 * BaseActivity_MembersInjector, using that class's static setters with the first nine providers.
 * It then calls this class's five setters with the providers suffixed 2. create is the only way to
 * build the injector and takes all fourteen providers in that order. Because the second pass runs
 * last, any field reached by both passes ends up holding the second provider's value.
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

public final class VouchersActivity_MembersInjector implements MembersInjector<VouchersActivity> {
  /**
   * The first nine providers, in this order, feed BaseActivity_MembersInjector's setters.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Navigation> navigationProvider;

  /**
   * From here, the providers suffixed 2 feed this class's own setters. Each shares its type with
   * one of the first nine, so only its position in create's argument list decides which pass uses
   * it.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider2;

  private final Provider<UserStore> userStoreProvider2;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider2;

  private final Provider<SharedPreferences> prefsProvider2;

  private final Provider<PreferencesStore> prefsStoreProvider2;

  /**
   * Five types (DorlenoService, UserStore, MobileBootDataModel, SharedPreferences,
   * PreferencesStore) each appear twice in this list. Swapping two same-typed arguments still
   * compiles but sends a value to the wrong pass.
   */
  private VouchersActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider, Provider<DorlenoService> dorlenoServiceProvider2,
      Provider<UserStore> userStoreProvider2,
      Provider<MobileBootDataModel> mobileBootDataModelProvider2,
      Provider<SharedPreferences> prefsProvider2, Provider<PreferencesStore> prefsStoreProvider2) {
    this.applicationContextProvider = applicationContextProvider;
    this.busProvider = busProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
    this.dorlenoServiceProvider2 = dorlenoServiceProvider2;
    this.userStoreProvider2 = userStoreProvider2;
    this.mobileBootDataModelProvider2 = mobileBootDataModelProvider2;
    this.prefsProvider2 = prefsProvider2;
    this.prefsStoreProvider2 = prefsStoreProvider2;
  }

  /**
   * Takes the same fourteen arguments, in the same order, as the private constructor it calls.
   */
  public static MembersInjector<VouchersActivity> create(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider, Provider<DorlenoService> dorlenoServiceProvider2,
      Provider<UserStore> userStoreProvider2,
      Provider<MobileBootDataModel> mobileBootDataModelProvider2,
      Provider<SharedPreferences> prefsProvider2, Provider<PreferencesStore> prefsStoreProvider2) {
    return new VouchersActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, dorlenoServiceProvider2, userStoreProvider2, mobileBootDataModelProvider2, prefsProvider2, prefsStoreProvider2);
  }

  /**
   * Fourteen get calls per injection, each provider once. The base pass finishes before any of the
   * suffixed providers is asked.
   */
  @Override
  public void injectMembers(VouchersActivity instance) {
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // Setters on this class write the members as seen through the VouchersActivity type, with
    // values from the suffixed providers.
    injectDorlenoService(instance, dorlenoServiceProvider2.get());
    injectUserStore(instance, userStoreProvider2.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider2.get());
    injectPrefs(instance, prefsProvider2.get());
    injectPrefsStore(instance, prefsStoreProvider2.get());
  }

  /**
   * Static, like the base setters, so a single member can be set without an injector instance.
   */
  public static void injectDorlenoService(VouchersActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(VouchersActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectMobileBootDataModel(VouchersActivity instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectPrefs(VouchersActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectPrefsStore(VouchersActivity instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }
}
