/*
 * Fills the nine @Inject fields BaseActivity declares, each from its own provider. create takes
 * the providers in field order and keeps them; injectMembers asks each provider for one value and
 * passes it to the matching public static setter. The setters are public and static so an injector
 * for a subclass can fill these inherited fields itself, as ChangePasswordActivity_MembersInjector
 * does, without an instance of this class.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.ForApplication;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps only its final providers, so after create it does not change and may be reused for every
 * BaseActivity.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  /**
   * Supplies the SharedPreferences, a separate value from the PreferencesStore supplied by
   * prefsStoreProvider.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Navigation> navigationProvider;

  /**
   * Stores the providers without calling them; no value is fetched until injectMembers runs.
   */
  private BaseActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.busProvider = busProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider) {
    return new BaseActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider);
  }

  /**
   * Fetches and writes in a fixed order, context first and navigation last; nothing is caught, so
   * a provider that throws leaves every field after it unset.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectApplicationContext(instance, applicationContextProvider.get());
    injectBus(instance, busProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  @ForApplication
  public static void injectApplicationContext(BaseActivity instance, Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  /**
   * Like every setter here, also called by ChangePasswordActivity_MembersInjector for the fields a
   * ChangePasswordActivity inherits.
   */
  public static void injectBus(BaseActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectUserStore(BaseActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  /**
   * A plain field assignment; passing null stores null, since no setter here checks its argument.
   */
  public static void injectPrefsStore(BaseActivity instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectPrefs(BaseActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectObjectMapper(BaseActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectDorlenoService(BaseActivity instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectMobileBootDataModel(BaseActivity instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectNavigation(BaseActivity instance, Navigation navigation) {
    instance.navigation = navigation;
  }
}
