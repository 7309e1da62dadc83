/*
 * Fills the five injected fields of PassCatalogFragment. create keeps one provider per field.
 * injectMembers asks each provider once per call and hands the value to a public static setter
 * that assigns the package-private field. Fields are written in declaration order, ending with the
 * ObjectMapper.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PassCatalogFragment_MembersInjector implements MembersInjector<PassCatalogFragment> {
  /**
   * Provider fields pair one-to-one with the fragment's injected fields, in the same order as the
   * constructor parameters.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private PassCatalogFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Constructor is private, so this is the only way in; providers are stored, not queried.
   */
  public static MembersInjector<PassCatalogFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new PassCatalogFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(PassCatalogFragment instance) {
    // A repeated call overwrites every field with fresh provider results; if a get throws, the
    // fields set before it keep their new values.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Each setter is a plain assignment with no null check, usable without an injector instance.
   */
  public static void injectDorlenoService(PassCatalogFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(PassCatalogFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(PassCatalogFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(PassCatalogFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  /**
   * Final setter that injectMembers calls; once it returns, all five fields hold provider results.
   */
  public static void injectObjectMapper(PassCatalogFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
