/*
 * Fills a TokenTransitPassesActivity's injected fields from eleven Dagger providers. create stores
 * the providers, and injectMembers calls each provider once per injection. It hands nine of the
 * values to the BaseActivity injectors for the base class fields, then sets the service and the
 * named mapper through the two static methods here. Those static methods are public, so a single
 * field can also be set directly.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.TokenTransitService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class TokenTransitPassesActivity_MembersInjector implements MembersInjector<TokenTransitPassesActivity> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Supplies the base activity's general mapper, which is separate from the named token transit
   * mapper below.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<com.dorleno.android.services.TokenTransitService> tokenTransitServiceProvider;

  private final Provider<ObjectMapper> tokenTransitObjectMapperProvider;

  /**
   * Private, so instances come only from create.
   */
  private TokenTransitPassesActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<com.dorleno.android.services.TokenTransitService> tokenTransitServiceProvider,
      Provider<ObjectMapper> tokenTransitObjectMapperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.busProvider = busProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
    this.tokenTransitServiceProvider = tokenTransitServiceProvider;
    this.tokenTransitObjectMapperProvider = tokenTransitObjectMapperProvider;
  }

  public static MembersInjector<TokenTransitPassesActivity> create(
      Provider<Context> applicationContextProvider, Provider<Bus> busProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<com.dorleno.android.services.TokenTransitService> tokenTransitServiceProvider,
      Provider<ObjectMapper> tokenTransitObjectMapperProvider) {
    return new TokenTransitPassesActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, tokenTransitServiceProvider, tokenTransitObjectMapperProvider);
  }

  @Override
  public void injectMembers(TokenTransitPassesActivity instance) {
    // Base class fields are filled first, then this activity's own two fields. Each get() runs on
    // every injection, so whether instances are shared depends on the providers.
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    injectTokenTransitService(instance, tokenTransitServiceProvider.get());
    injectTokenTransitObjectMapper(instance, tokenTransitObjectMapperProvider.get());
  }

  public static void injectTokenTransitService(TokenTransitPassesActivity instance,
      TokenTransitService tokenTransitService) {
    // Writes the activity's protected field directly, which works because this class is in the
    // same package.
    instance.tokenTransitService = tokenTransitService;
  }

  /**
   * The qualifier marks which ObjectMapper binding fills this field.
   */
  @Named("tokenTransitObjectMapper")
  public static void injectTokenTransitObjectMapper(TokenTransitPassesActivity instance,
      ObjectMapper tokenTransitObjectMapper) {
    instance.tokenTransitObjectMapper = tokenTransitObjectMapper;
  }
}
