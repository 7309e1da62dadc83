/*
 * Dagger MembersInjector for HelpFragment. create keeps one Provider for each of the six injected
 * fields; each injectMembers call asks every provider for a value and passes it to a static setter
 * that writes the matching fragment field. The providers outlive any one fragment, so the same
 * injector can fill many.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  /**
   * Final providers set once in the constructor and read only by injectMembers, one get() per
   * field per call.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Reached only through create, which passes its six arguments in the same order; their types all
   * differ, so a swap fails to compile.
   */
  private HelpFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<SharedPreferences> prefsProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.prefsProvider = prefsProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<HelpFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<SharedPreferences> prefsProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new HelpFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, mobileBootDataModelProvider, prefsProvider, prefsStoreProvider, objectMapperProvider);
  }

  /**
   * Writes the service, user store, boot data model, SharedPreferences, PreferencesStore and
   * object mapper in that order; if one get() throws, the earlier fields keep their new values and
   * the rest stay as they were.
   */
  @Override
  public void injectMembers(HelpFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectDorlenoService(HelpFragment instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(HelpFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectMobileBootDataModel(HelpFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  /**
   * Sets the raw SharedPreferences field, which is separate from the PreferencesStore set by
   * injectPrefsStore; like every setter here, it stores its argument as is, null included.
   */
  public static void injectPrefs(HelpFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectPrefsStore(HelpFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectObjectMapper(HelpFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
