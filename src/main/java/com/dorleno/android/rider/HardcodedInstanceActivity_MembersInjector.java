/*
 * Assigns the four @Inject fields of a HardcodedInstanceActivity from providers. create keeps the
 * providers, and injectMembers pulls one value from each per call and writes it with the matching
 * static setter. It follows the same pattern as the ForgotPasswordActivity injector, without the
 * prefsStore field.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HardcodedInstanceActivity_MembersInjector
    implements MembersInjector<HardcodedInstanceActivity> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Private, so instances come only through create.
   */
  private HardcodedInstanceActivity_MembersInjector(
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HardcodedInstanceActivity> create(
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new HardcodedInstanceActivity_MembersInjector(dorlenoServiceProvider, objectMapperProvider, 
        userStoreProvider, prefsProvider);
  }

  @Override
  public void injectMembers(@NonNull HardcodedInstanceActivity instance) {
    // Values are fetched when injectMembers runs, so each activity gets whatever its provider
    // hands out at that moment.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Direct field writes with no null check; a null from a provider lands in the field unchanged.
   */
  public static void injectDorlenoService(HardcodedInstanceActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(HardcodedInstanceActivity instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectUserStore(HardcodedInstanceActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefs(HardcodedInstanceActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
