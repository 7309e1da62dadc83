/*
 * Fills a UserProfileActivity in two stages. First come the nine members it has as a BaseActivity,
 * each set by passing a provider's value to a static setter of BaseActivity_MembersInjector. Then
 * comes its own objectMapper, set through injectObjectMapper here. Ten providers are taken in
 * through create, one per injected member, so ObjectMapper appears twice. Each injectMembers call
 * runs get() on every provider in a fixed order and keeps no state between calls.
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

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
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
   * A second ObjectMapper provider, used only for this class's own objectMapper. The first one
   * feeds the BaseActivity setter, and the two may hand out the same instance or different ones.
   */
  private final Provider<ObjectMapper> objectMapperProvider2;

  private UserProfileActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider, Provider<ObjectMapper> objectMapperProvider2) {
    this.applicationContextProvider = applicationContextProvider;
    this.busProvider = busProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
    this.objectMapperProvider2 = objectMapperProvider2;
  }

  /**
   * Arguments are stored without checks and in this exact order; swapping the two ObjectMapper
   * providers would send each mapper to the other member, with no compile error since their types
   * match.
   */
  public static MembersInjector<UserProfileActivity> create(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider, Provider<ObjectMapper> objectMapperProvider2) {
    return new UserProfileActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, objectMapperProvider2);
  }

  /**
   * Base-class members are set before the subclass's own field, so by the time objectMapper is
   * written every BaseActivity member already holds its value. If any get() throws, the members
   * after it stay unset.
   */
  @Override
  public void injectMembers(UserProfileActivity instance) {
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    injectObjectMapper(instance, objectMapperProvider2.get());
  }

  /**
   * Public and static so this one field can be set on its own; it assigns directly, so the field
   * must be reachable from this package, and a null argument is stored as is.
   */
  public static void injectObjectMapper(UserProfileActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
