/*
 * Fills the five dependency fields of a NotificationsFragment from Dagger providers. `create`
 * stores one provider per dependency. `injectMembers` is called on a fragment that already exists;
 * it pulls a value from each provider and writes it straight into the matching field. The static
 * inject methods each set one field from a value the caller supplies, with no provider involved,
 * so another injector or a test can set a single member on its own.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  /**
   * Each provider is kept for the injector's whole life and asked again on every `injectMembers`
   * call, so whether two fragments share a value depends on how that provider is bound.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;
  private final Provider<UserStore> userStoreProvider;
  private final Provider<PreferencesStore> prefsStoreProvider;
  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;
  private final Provider<ObjectMapper> objectMapperProvider;

  private NotificationsFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider, Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * This is the only way to build the injector, because the constructor is private. Providers are
   * stored as given with no null check, so a null provider only fails once `injectMembers` calls
   * it.
   */
  public static MembersInjector<NotificationsFragment> create(Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider, Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<ObjectMapper> objectMapperProvider) {  
      return new NotificationsFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, objectMapperProvider);
  }

  /**
   * Writes the fields in declaration order. A null instance throws NullPointerException. The
   * fragment's fields must be visible inside this package for these direct assignments to compile.
   */
  @Override
  public void injectMembers(NotificationsFragment instance) {  
    instance.dorlenoService = dorlenoServiceProvider.get();
    instance.userStore = userStoreProvider.get();
    instance.prefsStore = prefsStoreProvider.get();
    instance.mobileBootDataModel = mobileBootDataModelProvider.get();
    instance.objectMapper = objectMapperProvider.get();
  }

  public static void injectDorlenoService(NotificationsFragment instance, DorlenoService dorlenoService) {  
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(NotificationsFragment instance, UserStore userStore) {  
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(NotificationsFragment instance, PreferencesStore prefsStore) {  
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(NotificationsFragment instance, MobileBootDataModel mobileBootDataModel) {  
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectObjectMapper(NotificationsFragment instance, ObjectMapper objectMapper) {  
    instance.objectMapper = objectMapper;
  }

}
