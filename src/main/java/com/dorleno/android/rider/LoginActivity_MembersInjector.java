/*
 * Sets the nine @Inject fields of a LoginActivity from nine providers supplied to create.
 * injectMembers resolves each provider once per call, in declaration order, and passes the value
 * to a static setter that assigns the matching field directly, so those fields must be visible
 * within this package. The screen gets both a PreferencesStore and a raw SharedPreferences, as two
 * separate fields, prefsStore and prefs.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are kept unresolved for the injector's life, and get runs on each injection.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AnonUserStore> anonUserStoreProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<CustomerResourcesModel> customerResourcesModelProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  /**
   * Provider for the raw SharedPreferences. It is separate from prefsStoreProvider, and the two
   * feed different fields, prefs and prefsStore.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<OidcStateStore> oidcStateStoreProvider;

  /**
   * Private, so instances come only through create, which passes the arguments in the same
   * positions.
   */
  private LoginActivity_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<AnonUserStore> anonUserStoreProvider,
      Provider<UserStore> userStoreProvider,
      Provider<CustomerResourcesModel> customerResourcesModelProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Navigation> navigationProvider, Provider<OidcStateStore> oidcStateStoreProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.anonUserStoreProvider = anonUserStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.customerResourcesModelProvider = customerResourcesModelProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.navigationProvider = navigationProvider;
    this.oidcStateStoreProvider = oidcStateStoreProvider;
  }

  /**
   * Stores the providers without calling get, so no dependency is built until injectMembers runs.
   */
  public static MembersInjector<LoginActivity> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<AnonUserStore> anonUserStoreProvider,
      Provider<UserStore> userStoreProvider,
      Provider<CustomerResourcesModel> customerResourcesModelProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Navigation> navigationProvider, Provider<OidcStateStore> oidcStateStoreProvider) {
    return new LoginActivity_MembersInjector(dorlenoServiceProvider, objectMapperProvider, anonUserStoreProvider, userStoreProvider, customerResourcesModelProvider, prefsStoreProvider, prefsProvider, navigationProvider, oidcStateStoreProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Nine get calls per injection, one per field. A throw from any provider leaves the fields
    // after it unset.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectAnonUserStore(instance, anonUserStoreProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectCustomerResourcesModel(instance, customerResourcesModelProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectOidcStateStore(instance, oidcStateStoreProvider.get());
  }

  /**
   * Each static setter writes one package-private field directly and can be called on its own to
   * set just that field.
   */
  public static void injectDorlenoService(LoginActivity instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(LoginActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectAnonUserStore(LoginActivity instance, AnonUserStore anonUserStore) {
    instance.anonUserStore = anonUserStore;
  }

  public static void injectUserStore(LoginActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectCustomerResourcesModel(LoginActivity instance,
      CustomerResourcesModel customerResourcesModel) {
    instance.customerResourcesModel = customerResourcesModel;
  }

  public static void injectPrefsStore(LoginActivity instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * Sets the raw SharedPreferences field. The PreferencesStore field is set separately by
   * injectPrefsStore.
   */
  public static void injectPrefs(LoginActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectNavigation(LoginActivity instance, Navigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectOidcStateStore(LoginActivity instance, OidcStateStore oidcStateStore) {
    instance.oidcStateStore = oidcStateStore;
  }
}
