/*
 * Fills the twelve injected fields of a TokenTransitFareActivity from twelve stored providers. The
 * activity's onCreate calls inject(this) on the rider component after super.onCreate.
 * injectMembers then reads each provider once and writes the result: the nine BaseActivity fields
 * through BaseActivity_MembersInjector, then the screen's three through the static setters below.
 * It matches the checkout injector without the ephemeral key provider.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.rider.models.TokenTransitCartBuilder;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.TokenTransitService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.Map;
import java.util.UUID;

import javax.inject.Named;

/**
 * Each field is a final provider, so values are fetched on every injectMembers call rather than
 * held here.
 */
public final class TokenTransitFareActivity_MembersInjector implements MembersInjector<TokenTransitFareActivity> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Goes to BaseActivity's objectMapper field. tokenTransitObjectMapperProvider has the same type,
   * so their places in create are all that keep them apart.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<TokenTransitService> tokenTransitServiceProvider;

  private final Provider<ObjectMapper> tokenTransitObjectMapperProvider;

  /**
   * The same named Map binding, tokenTransitCartHolder, that the checkout injector receives.
   */
  private final Provider<Map<UUID, TokenTransitCartBuilder>> tokenTransitCartHolderProvider;

  /**
   * Reached only through create, which passes its arguments straight through in the same order.
   */
  private TokenTransitFareActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<TokenTransitService> tokenTransitServiceProvider,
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
    this.tokenTransitServiceProvider = tokenTransitServiceProvider;
    this.tokenTransitObjectMapperProvider = tokenTransitObjectMapperProvider;
    this.tokenTransitCartHolderProvider = tokenTransitCartHolderProvider;
  }

  /**
   * Arguments are positional and some types repeat. The sixth and eleventh are both
   * Provider<ObjectMapper>, so a swap compiles yet gives each field the other's mapper.
   */
  public static MembersInjector<TokenTransitFareActivity> create(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<TokenTransitService> tokenTransitServiceProvider,
      Provider<ObjectMapper> tokenTransitObjectMapperProvider,
      Provider<Map<UUID, TokenTransitCartBuilder>> tokenTransitCartHolderProvider) {
    return new TokenTransitFareActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, tokenTransitServiceProvider, tokenTransitObjectMapperProvider, tokenTransitCartHolderProvider);
  }

  /**
   * The order is base class first, then subclass. A get that throws leaves the earlier fields set
   * and the later ones untouched.
   */
  @Override
  public void injectMembers(TokenTransitFareActivity instance) {
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // The remaining three writes go through this class's own setters, since these fields belong to
    // TokenTransitFareActivity rather than BaseActivity.
    injectTokenTransitService(instance, tokenTransitServiceProvider.get());
    injectTokenTransitObjectMapper(instance, tokenTransitObjectMapperProvider.get());
    injectTokenTransitCartHolder(instance, tokenTransitCartHolderProvider.get());
  }

  /**
   * Static and public, so a single field can be filled without an injector; the value is assigned
   * as given, null included.
   */
  public static void injectTokenTransitService(TokenTransitFareActivity instance,
      TokenTransitService tokenTransitService) {
    instance.tokenTransitService = tokenTransitService;
  }

  /**
   * Marks the ObjectMapper binding this setter expects, the same name the activity's field
   * carries.
   */
  @Named("tokenTransitObjectMapper")
  public static void injectTokenTransitObjectMapper(TokenTransitFareActivity instance,
      ObjectMapper tokenTransitObjectMapper) {
    instance.tokenTransitObjectMapper = tokenTransitObjectMapper;
  }

  /**
   * The qualifier repeats the field's, tying this setter to the tokenTransitCartHolder binding
   * rather than any other Map of the same type.
   */
  @Named("tokenTransitCartHolder")
  public static void injectTokenTransitCartHolder(TokenTransitFareActivity instance,
      Map<UUID, TokenTransitCartBuilder> tokenTransitCartHolder) {
    instance.tokenTransitCartHolder = tokenTransitCartHolder;
  }
}
