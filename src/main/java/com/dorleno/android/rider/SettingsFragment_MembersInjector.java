/*
 * Fills SettingsFragment's eight @Inject fields from eight providers held since construction. The
 * component gets an instance through create(), then calls injectMembers(fragment). That call asks
 * each provider for a value once and hands the value to a public static setter; any setter can
 * also be called alone to set one field. Each setter writes straight to a package-private field,
 * which is why this class shares the fragment's package.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.ForApplication;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * One provider per injected field, in the fragment's declaration order; none is called until
   * injectMembers runs.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<AnonUserStore> anonUserStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Private, so instances come only from create(); it stores the providers and calls none of them.
   */
  private SettingsFragment_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<AnonUserStore> anonUserStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.anonUserStoreProvider = anonUserStoreProvider;
    this.prefsProvider = prefsProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Every provider has a different type parameter, so passing two of them in the wrong order fails
   * to compile rather than filling the wrong field.
   */
  public static MembersInjector<SettingsFragment> create(Provider<Context> applicationContextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<AnonUserStore> anonUserStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new SettingsFragment_MembersInjector(applicationContextProvider, dorlenoServiceProvider, userStoreProvider, anonUserStoreProvider, prefsProvider, prefsStoreProvider, mobileBootDataModelProvider, objectMapperProvider);
  }

  /**
   * Calls get() on each provider once per injection, in field order. If a provider throws, the
   * fields after it are left as they were and those before it keep their new values.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectApplicationContext(instance, applicationContextProvider.get());
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectAnonUserStore(instance, anonUserStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  @ForApplication
  public static void injectApplicationContext(SettingsFragment instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  /**
   * Like the other setters, assigns whatever it is given, null included, with no check.
   */
  public static void injectDorlenoService(SettingsFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(SettingsFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectAnonUserStore(SettingsFragment instance, AnonUserStore anonUserStore) {
    instance.anonUserStore = anonUserStore;
  }

  public static void injectPrefs(SettingsFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectPrefsStore(SettingsFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(SettingsFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectObjectMapper(SettingsFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
