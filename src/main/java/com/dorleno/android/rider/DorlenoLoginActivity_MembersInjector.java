/*
 * Fills the six injected fields of a DorlenoLoginActivity for Dagger. create stores one Provider
 * per field, and injectMembers asks each provider for a value and passes it to the matching static
 * inject method, which assigns the field directly. Those static methods can also be called on
 * their own to set a single field without going through the providers.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DorlenoLoginActivity_MembersInjector implements MembersInjector<DorlenoLoginActivity> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Navigation> navigationProvider;

  /**
   * Private, so instances come only through create. The class keeps providers rather than values,
   * so every injectMembers call asks them again.
   */
  private DorlenoLoginActivity_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Navigation> navigationProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<DorlenoLoginActivity> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Navigation> navigationProvider) {
    return new DorlenoLoginActivity_MembersInjector(dorlenoServiceProvider, objectMapperProvider, userStoreProvider, prefsStoreProvider, prefsProvider, navigationProvider);
  }

  @Override
  public void injectMembers(DorlenoLoginActivity instance) {
    // Fields are set in declaration order, with one get() per provider per call. If a provider
    // throws, the fields before it are already set and the ones after it stay untouched.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectDorlenoService(DorlenoLoginActivity instance,
      DorlenoService dorlenoService) {
    // This is a direct field write, so the activity's field must be reachable from this package
    // and cannot be private.
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(DorlenoLoginActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectUserStore(DorlenoLoginActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(DorlenoLoginActivity instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectPrefs(DorlenoLoginActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectNavigation(DorlenoLoginActivity instance, Navigation navigation) {
    instance.navigation = navigation;
  }
}
