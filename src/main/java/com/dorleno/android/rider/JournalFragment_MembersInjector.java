/*
 * Fills the six @Inject fields of a JournalFragment from six providers captured when the injector
 * is made. create only stores the providers. Each injectMembers call asks every provider for a
 * value with get and hands it to the matching static setter, which writes the package-private
 * field. The static setters can also be called directly to set one field on its own.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class JournalFragment_MembersInjector implements MembersInjector<JournalFragment> {
  /**
   * One provider per injected field, kept for the injector's whole life. get is called again on
   * every injection, so whether a fresh or a shared object comes back depends on the provider's
   * binding, not on this class.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<AppStatusService> appStatusServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Private, so instances come only from create.
   */
  private JournalFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<AppStatusService> appStatusServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.appStatusServiceProvider = appStatusServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Takes the providers in the order the fields are declared in JournalFragment and keeps them
   * without calling get, so no dependency is built until injectMembers runs.
   */
  public static MembersInjector<JournalFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<AppStatusService> appStatusServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new JournalFragment_MembersInjector(dorlenoServiceProvider, appStatusServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(JournalFragment instance) {
    // Fields are set one after another in declaration order. If a provider's get throws, the
    // fields after it stay unset and the fragment is left partly injected.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectAppStatusService(instance, appStatusServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field is package-private and this
   * class shares its package; making the field private would break every setter here.
   */
  public static void injectDorlenoService(JournalFragment instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectAppStatusService(JournalFragment instance,
      AppStatusService appStatusService) {
    instance.appStatusService = appStatusService;
  }

  public static void injectUserStore(JournalFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(JournalFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(JournalFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectObjectMapper(JournalFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
