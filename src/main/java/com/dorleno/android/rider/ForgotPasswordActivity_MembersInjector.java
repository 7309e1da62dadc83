/*
 * Assigns the five @Inject fields of a ForgotPasswordActivity from providers. create wraps the
 * providers in a new injector. injectMembers calls get() on each provider and writes the result
 * through the matching static setter, one field per setter. The static setters can also be called
 * alone to assign a single field.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ForgotPasswordActivity_MembersInjector
    implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Private, so create is the only way to build one.
   */
  private ForgotPasswordActivity_MembersInjector(
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider) {
    return new ForgotPasswordActivity_MembersInjector(dorlenoServiceProvider, objectMapperProvider, 
        userStoreProvider, prefsStoreProvider, prefsProvider);
  }

  @Override
  public void injectMembers(@NonNull ForgotPasswordActivity instance) {
    // Each value is fetched from its provider at this moment, once for each activity passed in.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares the activity's
   * package; no null check is made.
   */
  public static void injectDorlenoService(ForgotPasswordActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(ForgotPasswordActivity instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectUserStore(ForgotPasswordActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(ForgotPasswordActivity instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectPrefs(ForgotPasswordActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
