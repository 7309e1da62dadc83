/*
 * Fills SplashActivity's three @Inject fields. create() wraps the providers, and injectMembers
 * asks each provider for one value and assigns it through the public static setters, which other
 * code can also call one at a time.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Navigation> navigationProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Private, so instances come only from create().
   */
  private SplashActivity_MembersInjector(Provider<Navigation> navigationProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.navigationProvider = navigationProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Navigation> navigationProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new SplashActivity_MembersInjector(navigationProvider, prefsStoreProvider, objectMapperProvider);
  }

  /**
   * Gets navigation first, then preferences, then the object mapper; a provider that throws leaves
   * the later fields as they were.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectNavigation(instance, navigationProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Writes the package-private field directly, which needs this class to sit in the activity's
   * package.
   */
  public static void injectNavigation(SplashActivity instance, Navigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPrefsStore(SplashActivity instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectObjectMapper(SplashActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
