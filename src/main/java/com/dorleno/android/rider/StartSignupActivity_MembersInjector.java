/*
 * Writes five values into the injectable fields of a StartSignupActivity, one from each provider
 * held since construction. create builds the injector, and each injectMembers call asks every
 * provider once and passes the value to the matching static setter, which assigns the activity's
 * protected field directly. All five fields are declared on StartSignupActivity itself, which
 * extends AppCompatActivity, so no BaseActivity_MembersInjector setter is used.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StartSignupActivity_MembersInjector implements MembersInjector<StartSignupActivity> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private StartSignupActivity_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Arguments must follow the constructor's order. All five provider types differ here, so passing
   * them in the wrong order fails to compile.
   */
  public static MembersInjector<StartSignupActivity> create(
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider) {
    return new StartSignupActivity_MembersInjector(dorlenoServiceProvider, objectMapperProvider,
        userStoreProvider, prefsStoreProvider, prefsProvider);
  }

  /**
   * Fields are set in declaration order, and each get() runs once per call. A null from a provider
   * is stored as it is, because the setters do not check.
   */
  @Override
  public void injectMembers(StartSignupActivity instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The setters are static so a caller can set a single field without building an injector.
   */
  public static void injectDorlenoService(StartSignupActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(StartSignupActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectUserStore(StartSignupActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(StartSignupActivity instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectPrefs(StartSignupActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
