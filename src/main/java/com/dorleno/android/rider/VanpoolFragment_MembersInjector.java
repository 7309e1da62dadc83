/*
 * Fills VanpoolFragment's seven @Inject fields from Dagger providers. create takes one provider
 * per field, in the order the fragment declares the fields. Each injectMembers call then takes one
 * value from each provider in turn and stores it with the matching static setter. Nothing here
 * checks the values, so whatever a provider returns, null included, is stored as is.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VanpoolFragment_MembersInjector implements MembersInjector<VanpoolFragment> {
  /**
   * Providers are kept rather than resolved at construction, so values are fetched at injection
   * time. One injector can therefore fill any number of fragments. Whether those fragments share
   * an object depends on the binding's scope in the component.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<VanpoolDaemon> vanpoolDaemonProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Bus> busProvider;

  /**
   * The constructor is private, so create is the only way in. Every parameter has a distinct type,
   * so a swapped argument fails to compile instead of wiring the wrong provider.
   */
  private VanpoolFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<VanpoolDaemon> vanpoolDaemonProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Bus> busProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.vanpoolDaemonProvider = vanpoolDaemonProvider;
    this.prefsProvider = prefsProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<VanpoolFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<VanpoolDaemon> vanpoolDaemonProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Bus> busProvider) {
    return new VanpoolFragment_MembersInjector(dorlenoServiceProvider, objectMapperProvider, userStoreProvider, mobileBootDataModelProvider, vanpoolDaemonProvider, prefsProvider, busProvider);
  }

  /**
   * Each provider's get runs exactly once per call, in field order. If one of them throws, the
   * fields set before it keep their new values and the later ones are left untouched.
   */
  @Override
  public void injectMembers(VanpoolFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectVanpoolDaemon(instance, vanpoolDaemonProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * The setters are static and need no injector instance. This lets another injector set a single
   * field, as VouchersActivity_MembersInjector does with BaseActivity_MembersInjector's setters.
   */
  public static void injectDorlenoService(VanpoolFragment instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(VanpoolFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectUserStore(VanpoolFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectMobileBootDataModel(VanpoolFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectVanpoolDaemon(VanpoolFragment instance, VanpoolDaemon vanpoolDaemon) {
    instance.vanpoolDaemon = vanpoolDaemon;
  }

  public static void injectPrefs(VanpoolFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectBus(VanpoolFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
