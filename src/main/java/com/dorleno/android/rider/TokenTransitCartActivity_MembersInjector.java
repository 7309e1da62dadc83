/*
 * Fills TokenTransitCartActivity's eleven injected values. Nine go to
 * BaseActivity_MembersInjector's static setters, and the activity's own two named fields are set
 * here. create() keeps one provider per value. Each injectMembers call draws one value from each
 * provider and assigns it, base-class values first.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.rider.models.TokenTransitCartBuilder;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
import java.util.UUID;

import javax.inject.Named;

public final class TokenTransitCartActivity_MembersInjector implements MembersInjector<TokenTransitCartActivity> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Navigation> navigationProvider;

  /**
   * Same type as objectMapperProvider, and only its position in the constructor tells them apart.
   * Swapping the two arguments would compile and hand each field the other's mapper.
   */
  private final Provider<ObjectMapper> tokenTransitObjectMapperProvider;

  private final Provider<Map<UUID, TokenTransitCartBuilder>> tokenTransitCartHolderProvider;

  /**
   * Private, so create() is the only way in; it stores all eleven providers and calls none of
   * them.
   */
  private TokenTransitCartActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<ObjectMapper> tokenTransitObjectMapperProvider,
      Provider<Map<UUID, TokenTransitCartBuilder>> tokenTransitCartHolderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.busProvider = busProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
    this.tokenTransitObjectMapperProvider = tokenTransitObjectMapperProvider;
    this.tokenTransitCartHolderProvider = tokenTransitCartHolderProvider;
  }

  /**
   * Argument order must match the constructor's exactly; the compiler cannot catch a mix-up of the
   * two ObjectMapper providers.
   */
  public static MembersInjector<TokenTransitCartActivity> create(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<ObjectMapper> tokenTransitObjectMapperProvider,
      Provider<Map<UUID, TokenTransitCartBuilder>> tokenTransitCartHolderProvider) {
    return new TokenTransitCartActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, tokenTransitObjectMapperProvider, tokenTransitCartHolderProvider);
  }

  /**
   * Base-class setters run first in a fixed order, then the two fields of this activity; a
   * provider that throws leaves every field after it as it was.
   */
  @Override
  public void injectMembers(TokenTransitCartActivity instance) {
    // Sets a base-class field through BaseActivity_MembersInjector's public static setter, using
    // this class's own provider.
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    injectTokenTransitObjectMapper(instance, tokenTransitObjectMapperProvider.get());
    injectTokenTransitCartHolder(instance, tokenTransitCartHolderProvider.get());
  }

  @Named("tokenTransitObjectMapper")
  public static void injectTokenTransitObjectMapper(TokenTransitCartActivity instance,
      ObjectMapper tokenTransitObjectMapper) {
    instance.tokenTransitObjectMapper = tokenTransitObjectMapper;
  }

  /**
   * Stores the map reference as given, so later changes to that map are seen through this field.
   */
  @Named("tokenTransitCartHolder")
  public static void injectTokenTransitCartHolder(TokenTransitCartActivity instance,
      Map<UUID, TokenTransitCartBuilder> tokenTransitCartHolder) {
    instance.tokenTransitCartHolder = tokenTransitCartHolder;
  }
}
