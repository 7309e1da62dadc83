/*
 * Dagger MembersInjector for FeedbackFragment. create keeps one Provider for each of the five
 * injected fields; injectMembers asks each for a value and passes it to a static setter that
 * writes the fragment's field. The same injector can fill any number of fragments.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  /**
   * Final providers set once by the constructor and read only in injectMembers, with one get() per
   * field per call.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Reached only through create, which passes its five arguments in the same order; each has a
   * distinct type, so a swap would not compile.
   */
  private FeedbackFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<FeedbackFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new FeedbackFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, mobileBootDataModelProvider, prefsStoreProvider, objectMapperProvider);
  }

  /**
   * Writes the service, user store, boot data model, preferences store and object mapper in that
   * order; if a get() throws, earlier fields stay set and later ones are left untouched.
   */
  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Static setters store the given value as is, null included, and can be called on their own to
   * set a single field.
   */
  public static void injectDorlenoService(FeedbackFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(FeedbackFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectMobileBootDataModel(FeedbackFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectPrefsStore(FeedbackFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectObjectMapper(FeedbackFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
