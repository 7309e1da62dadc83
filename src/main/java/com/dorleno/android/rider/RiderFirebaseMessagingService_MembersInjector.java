/*
 * Fills the six @Inject fields of a RiderFirebaseMessagingService from Providers. create builds an
 * injector that holds one Provider per field. injectMembers asks each Provider for a value and
 * hands it to the matching static inject method, which writes the field directly. The static
 * methods can also be called alone to set one field, because the fields are package-private and
 * this class shares their package.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RiderFirebaseMessagingService_MembersInjector implements MembersInjector<RiderFirebaseMessagingService> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Private, so instances come only through create.
   */
  private RiderFirebaseMessagingService_MembersInjector(Provider<UserStore> userStoreProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Navigation> navigationProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.userStoreProvider = userStoreProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.navigationProvider = navigationProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<RiderFirebaseMessagingService> create(Provider<UserStore> userStoreProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Navigation> navigationProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new RiderFirebaseMessagingService_MembersInjector(userStoreProvider, dorlenoServiceProvider, prefsStoreProvider, prefsProvider, navigationProvider, objectMapperProvider);
  }

  /**
   * Calls get on every Provider each time, so whether the service receives a shared or a fresh
   * object depends on how each Provider was bound, not on this class. Fields are set in their
   * declaration order, and a Provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(RiderFirebaseMessagingService instance) {
    injectUserStore(instance, userStoreProvider.get());
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Assigns without a null check, so any value, including null, replaces the current field.
   */
  public static void injectUserStore(RiderFirebaseMessagingService instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectDorlenoService(RiderFirebaseMessagingService instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectPrefsStore(RiderFirebaseMessagingService instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectPrefs(RiderFirebaseMessagingService instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectNavigation(RiderFirebaseMessagingService instance,
      Navigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectObjectMapper(RiderFirebaseMessagingService instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
