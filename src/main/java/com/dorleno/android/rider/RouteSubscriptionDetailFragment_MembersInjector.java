/*
 * Fills the seven @Inject fields of a RouteSubscriptionDetailFragment. create keeps one Provider
 * per field, and injectMembers fetches a value from each. Each value goes to the matching static
 * inject method, which assigns the package-private field directly, so a caller can also set a
 * single field without the rest.
 */
package com.dorleno.android.rider;

import android.telephony.TelephonyManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RouteSubscriptionDetailFragment_MembersInjector implements MembersInjector<RouteSubscriptionDetailFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Every parameter is a Provider of a different type, so passing them in the wrong order fails to
   * compile rather than filling the wrong field.
   */
  private RouteSubscriptionDetailFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<Bus> busProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.busProvider = busProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  public static MembersInjector<RouteSubscriptionDetailFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<Bus> busProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new RouteSubscriptionDetailFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, mobileBootDataModelProvider, prefsStoreProvider, busProvider, objectMapperProvider, telephonyManagerProvider);
  }

  /**
   * Each call runs get on all seven Providers even when the fields are already set, so calling it
   * again replaces every field with whatever the Providers now return. A throwing Provider leaves
   * the fields after it unchanged.
   */
  @Override
  public void injectMembers(RouteSubscriptionDetailFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectBus(instance, busProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectTelephonyManager(instance, telephonyManagerProvider.get());
  }

  /**
   * Each static inject method is a single assignment with no null check, so passing null clears
   * the field.
   */
  public static void injectDorlenoService(RouteSubscriptionDetailFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(RouteSubscriptionDetailFragment instance,
      UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectMobileBootDataModel(RouteSubscriptionDetailFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectPrefsStore(RouteSubscriptionDetailFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * The Bus is only stored here, and this method does not register the fragment with it.
   */
  public static void injectBus(RouteSubscriptionDetailFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectObjectMapper(RouteSubscriptionDetailFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectTelephonyManager(RouteSubscriptionDetailFragment instance,
      TelephonyManager telephonyManager) {
    instance.telephonyManager = telephonyManager;
  }
}
