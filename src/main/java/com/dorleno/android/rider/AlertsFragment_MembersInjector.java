/*
 * Fills the five @Inject fields of AlertsFragment. create() keeps one provider per field, and
 * injectMembers() takes one value from each and assigns it through a static inject method. The
 * fields are package-private and this class shares the fragment's package, which is what lets it
 * assign them directly.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlertsFragment_MembersInjector implements MembersInjector<AlertsFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Private; create() is the only way to build one.
   */
  private AlertsFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<AlertsFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new AlertsFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, objectMapperProvider);
  }

  /**
   * Assigns in declaration order. If a provider's get() throws, the fields after it are left as
   * they were.
   */
  @Override
  public void injectMembers(AlertsFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * The static inject methods let a component set a single field without building an injector.
   */
  public static void injectDorlenoService(AlertsFragment instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(AlertsFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(AlertsFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(AlertsFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  /**
   * The ObjectMapper is whatever the binding provides; no configuration is applied to it here.
   */
  public static void injectObjectMapper(AlertsFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
