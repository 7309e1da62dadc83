/*
 * Fills a VanpoolDetailFragment's seven injected fields: service, object mapper, user store, boot
 * data, VanpoolDaemon, shared preferences and bus. It takes one provider per field through create.
 * injectMembers walks the providers in declaration order, calling get() on each and passing the
 * value to a public static setter that writes the field directly. No state is shared between
 * calls, and every injection asks the providers again.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VanpoolDetailFragment_MembersInjector implements MembersInjector<VanpoolDetailFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  /**
   * Whether this yields the same daemon each time depends on the provider handed in;
   * VanpoolDaemon_Factory alone builds a new one on every get().
   */
  private final Provider<VanpoolDaemon> vanpoolDaemonProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Bus> busProvider;

  private VanpoolDetailFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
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

  public static MembersInjector<VanpoolDetailFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<VanpoolDaemon> vanpoolDaemonProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Bus> busProvider) {
    return new VanpoolDetailFragment_MembersInjector(dorlenoServiceProvider, objectMapperProvider, userStoreProvider, mobileBootDataModelProvider, vanpoolDaemonProvider, prefsProvider, busProvider);
  }

  /**
   * Fields are set in a fixed sequence with no rollback; a get() that throws leaves the earlier
   * fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(VanpoolDetailFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectVanpoolDaemon(instance, vanpoolDaemonProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectDorlenoService(VanpoolDetailFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(VanpoolDetailFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectUserStore(VanpoolDetailFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectMobileBootDataModel(VanpoolDetailFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  /**
   * Stores the daemon reference as given; a null value is accepted.
   */
  public static void injectVanpoolDaemon(VanpoolDetailFragment instance,
      VanpoolDaemon vanpoolDaemon) {
    instance.vanpoolDaemon = vanpoolDaemon;
  }

  /**
   * Assigns whichever SharedPreferences the provider supplies; this class does not pick a file.
   */
  public static void injectPrefs(VanpoolDetailFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectBus(VanpoolDetailFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
