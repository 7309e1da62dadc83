/*
 * Fills the thirteen injected fields of a TokenTransitCheckoutActivity from thirteen stored
 * providers. The component gets one injector from create. When the activity's onCreate calls
 * inject(this) after super.onCreate, injectMembers takes a value from each provider and writes it.
 * It writes the nine fields BaseActivity declares first, through BaseActivity_MembersInjector, and
 * then the screen's own four, through the static setters here. Before that call the screen's four
 * fields are null.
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
 * Keeps providers, not values: the fields are final, so the sources never change, and every
 * injectMembers call asks each provider again.
 */
public final class TokenTransitCheckoutActivity_MembersInjector implements MembersInjector<TokenTransitCheckoutActivity> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Unqualified mapper for BaseActivity's objectMapper field. It shares its type with
   * tokenTransitObjectMapperProvider, so only its position in create tells the two apart.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<TokenTransitService> tokenTransitServiceProvider;

  private final Provider<TokenTransitStripeEphemeralKeyProvider> ephemeralKeyProviderProvider;

  private final Provider<ObjectMapper> tokenTransitObjectMapperProvider;

  /**
   * The named tokenTransitCartHolder binding; the fare screen's injector asks for the same name
   * and type.
   */
  private final Provider<Map<UUID, TokenTransitCartBuilder>> tokenTransitCartHolderProvider;

  /**
   * Private, so instances come only from create, which forwards its arguments unchanged and in
   * order.
   */
  private TokenTransitCheckoutActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<TokenTransitService> tokenTransitServiceProvider,
      Provider<TokenTransitStripeEphemeralKeyProvider> ephemeralKeyProviderProvider,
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
    this.ephemeralKeyProviderProvider = ephemeralKeyProviderProvider;
    this.tokenTransitObjectMapperProvider = tokenTransitObjectMapperProvider;
    this.tokenTransitCartHolderProvider = tokenTransitCartHolderProvider;
  }

  /**
   * Arguments are positional and some share a type. The sixth and twelfth are both
   * Provider<ObjectMapper>, so swapping them still compiles but hands the base class the Token
   * Transit mapper and the screen the unqualified one.
   */
  public static MembersInjector<TokenTransitCheckoutActivity> create(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<TokenTransitService> tokenTransitServiceProvider,
      Provider<TokenTransitStripeEphemeralKeyProvider> ephemeralKeyProviderProvider,
      Provider<ObjectMapper> tokenTransitObjectMapperProvider,
      Provider<Map<UUID, TokenTransitCartBuilder>> tokenTransitCartHolderProvider) {
    return new TokenTransitCheckoutActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, tokenTransitServiceProvider, ephemeralKeyProviderProvider, tokenTransitObjectMapperProvider, tokenTransitCartHolderProvider);
  }

  /**
   * Asks for the values one at a time in field order. If a get throws, the fields already written
   * keep their new values and the rest stay as they were.
   */
  @Override
  public void injectMembers(TokenTransitCheckoutActivity instance) {
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // These setters assign the activity's fields directly. That works because those fields have
    // package access and this class is in the same package.
    injectTokenTransitService(instance, tokenTransitServiceProvider.get());
    injectEphemeralKeyProvider(instance, ephemeralKeyProviderProvider.get());
    injectTokenTransitObjectMapper(instance, tokenTransitObjectMapperProvider.get());
    injectTokenTransitCartHolder(instance, tokenTransitCartHolderProvider.get());
  }

  /**
   * Public and static so one field can be set without an injector instance; it stores what it is
   * given, null included, without a check.
   */
  public static void injectTokenTransitService(TokenTransitCheckoutActivity instance,
      TokenTransitService tokenTransitService) {
    instance.tokenTransitService = tokenTransitService;
  }

  public static void injectEphemeralKeyProvider(TokenTransitCheckoutActivity instance,
      TokenTransitStripeEphemeralKeyProvider ephemeralKeyProvider) {
    instance.ephemeralKeyProvider = ephemeralKeyProvider;
  }

  /**
   * Carries the same qualifier as the activity's field, marking which ObjectMapper binding belongs
   * here.
   */
  @Named("tokenTransitObjectMapper")
  public static void injectTokenTransitObjectMapper(TokenTransitCheckoutActivity instance,
      ObjectMapper tokenTransitObjectMapper) {
    instance.tokenTransitObjectMapper = tokenTransitObjectMapper;
  }

  /**
   * Stores the map reference as given, so the activity and any other holder of that reference see
   * the same entries.
   */
  @Named("tokenTransitCartHolder")
  public static void injectTokenTransitCartHolder(TokenTransitCheckoutActivity instance,
      Map<UUID, TokenTransitCartBuilder> tokenTransitCartHolder) {
    instance.tokenTransitCartHolder = tokenTransitCartHolder;
  }
}
