/*
 * Fills the injectable fields of a SpaceTypePickerActivity from eleven providers that are held
 * from construction onward. create builds the injector, and each injectMembers call asks every
 * provider for one value and writes it into the given activity. The first nine values go through
 * the static setters of BaseActivity_MembersInjector. The last two go through this class's own
 * setters, which assign the activity's appStatusService and objectMapper fields directly.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SpaceTypePickerActivity_MembersInjector implements MembersInjector<SpaceTypePickerActivity> {
  /**
   * The provider fields are final and set only by the constructor, so an injector always reads
   * from the same eleven sources.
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

  private final Provider<AppStatusService> appStatusServiceProvider;

  /**
   * This is a second ObjectMapper source, separate from objectMapperProvider: that one feeds the
   * base-activity setter, while this one feeds injectObjectMapper below.
   */
  private final Provider<ObjectMapper> objectMapperProvider2;

  /**
   * The constructor is private, so instances come only from create, which passes its arguments in
   * the same order.
   */
  private SpaceTypePickerActivity_MembersInjector(
      Provider<Context> applicationContextProvider, Provider<Bus> busProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider, Provider<AppStatusService> appStatusServiceProvider,
      Provider<ObjectMapper> objectMapperProvider2) {
    this.applicationContextProvider = applicationContextProvider;
    this.busProvider = busProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
    this.appStatusServiceProvider = appStatusServiceProvider;
    this.objectMapperProvider2 = objectMapperProvider2;
  }

  /**
   * Parameter order must match the constructor's. Two parameters share the type
   * Provider<ObjectMapper>, so swapping them would still compile but would send each mapper to the
   * other setter.
   */
  public static MembersInjector<SpaceTypePickerActivity> create(
      Provider<Context> applicationContextProvider, Provider<Bus> busProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider, Provider<AppStatusService> appStatusServiceProvider,
      Provider<ObjectMapper> objectMapperProvider2) {
    return new SpaceTypePickerActivity_MembersInjector(applicationContextProvider, busProvider,
        userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider,
        dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, appStatusServiceProvider, objectMapperProvider2);
  }

  /**
   * Base-activity fields are set before the two fields declared on this activity, in the same
   * order as the constructor parameters. get() is called on every provider once per call, which
   * makes eleven lookups for each injected activity.
   */
  @Override
  public void injectMembers(SpaceTypePickerActivity instance) {
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    injectAppStatusService(instance, appStatusServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider2.get());
  }

  /**
   * The setter is public and static so it can be called without an injector instance; it only
   * assigns the field and does not check for null.
   */
  public static void injectAppStatusService(SpaceTypePickerActivity instance,
      AppStatusService appStatusService) {
    instance.appStatusService = appStatusService;
  }

  /**
   * This writes the activity's own objectMapper field. The base setter that receives
   * objectMapperProvider's value is a separate call, not this one.
   */
  public static void injectObjectMapper(SpaceTypePickerActivity instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
