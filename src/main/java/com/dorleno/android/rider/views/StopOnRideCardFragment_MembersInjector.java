/*
 * Dagger members injector that fills StopOnRideCardFragment's six injected fields. create keeps
 * one provider per field, and injectMembers calls get on each in a fixed order and passes the
 * value to a static method that assigns the matching field. The fragment asks its rider component
 * to inject it in onCreate and reads modelFactory right after, so these fields have to be filled
 * by then.
 */
package com.dorleno.android.rider.views;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StopOnRideCardFragment_MembersInjector implements MembersInjector<StopOnRideCardFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ExploreViewModel.Factory> modelFactoryProvider;

  /**
   * Only create builds one; the providers themselves are stored, so nothing is fetched until
   * injectMembers.
   */
  private StopOnRideCardFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Bus> busProvider,
      Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.busProvider = busProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<StopOnRideCardFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Bus> busProvider,
      Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    return new StopOnRideCardFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, objectMapperProvider, busProvider, modelFactoryProvider);
  }

  /**
   * Every call runs get again, so injecting the same fragment twice fetches each value anew and
   * overwrites the fields.
   */
  @Override
  public void injectMembers(StopOnRideCardFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectBus(instance, busProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectDorlenoService(StopOnRideCardFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(StopOnRideCardFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(StopOnRideCardFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * Assigns the field directly, which is why the fragment's injected fields cannot be private.
   */
  public static void injectObjectMapper(StopOnRideCardFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectBus(StopOnRideCardFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectModelFactory(StopOnRideCardFragment instance,
      ExploreViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
