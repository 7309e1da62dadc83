/*
 * Fills the dependency fields of a SharedRoutesActivity from ten Dagger providers. create holds
 * the providers. Each injectMembers call takes one value from every provider. It writes nine of
 * them through the static setters of BaseActivity_MembersInjector, then sets the activity's own
 * objectMapper through injectObjectMapper. Unlike the route-detail and stop-on-ride activity
 * injectors, this one sets no model factory.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SharedRoutesActivity_MembersInjector implements MembersInjector<SharedRoutesActivity> {
  /**
   * The providers are stored as given and only queried inside injectMembers, so constructing the
   * injector fetches nothing.
   */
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
   * This is separate from objectMapperProvider: that one feeds the BaseActivity setter and this
   * one feeds the activity's objectMapper. The two may therefore supply different mappers.
   */
  private final Provider<ObjectMapper> activityObjectMapperProvider;

  private SharedRoutesActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<ObjectMapper> activityObjectMapperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.busProvider = busProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
    this.activityObjectMapperProvider = activityObjectMapperProvider;
  }

  /**
   * This is the only way to build the injector, since the constructor is private. Null providers
   * are accepted here and fail only when get is called on them.
   */
  public static MembersInjector<SharedRoutesActivity> create(
      Provider<Context> applicationContextProvider, Provider<Bus> busProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<ObjectMapper> activityObjectMapperProvider) {
    return new SharedRoutesActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, activityObjectMapperProvider);
  }

  @Override
  public void injectMembers(SharedRoutesActivity instance) {
    // Every injectMembers call fetches anew from each provider, so a second call overwrites all
    // ten fields. A get that throws leaves the earlier fields set and the later ones unchanged.
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    injectObjectMapper(instance, activityObjectMapperProvider.get());
  }

  /**
   * Assigns the field directly, so it must be accessible from this package. No null check is made,
   * and a null instance throws NullPointerException.
   */
  public static void injectObjectMapper(SharedRoutesActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
