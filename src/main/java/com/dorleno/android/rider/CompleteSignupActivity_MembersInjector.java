/*
 * Fills the five @Inject fields of a CompleteSignupActivity from five providers kept since create.
 * injectMembers asks each provider for one value, in field order, and writes it through the
 * matching static setter, which assigns the field directly.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The activity extends AppCompatActivity rather than BaseActivity, so no BaseActivity setters are
 * called; only its own five fields are written.
 */
public final class CompleteSignupActivity_MembersInjector implements MembersInjector<CompleteSignupActivity> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  /**
   * Supplies the SharedPreferences, separate from the PreferencesStore given by
   * prefsStoreProvider.
   */
  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers runs.
   */
  private CompleteSignupActivity_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CompleteSignupActivity> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider) {
    return new CompleteSignupActivity_MembersInjector(dorlenoServiceProvider, objectMapperProvider, userStoreProvider, prefsStoreProvider, prefsProvider);
  }

  /**
   * Each provider is asked once per call, so injecting two activities calls every get twice;
   * whether they receive the same object is up to the provider. A provider that throws leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(CompleteSignupActivity instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectDorlenoService(CompleteSignupActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(CompleteSignupActivity instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectUserStore(CompleteSignupActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(CompleteSignupActivity instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * Plain assignment with no null check, like the other setters; being public and static, it can
   * be called without an injector instance.
   */
  public static void injectPrefs(CompleteSignupActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
