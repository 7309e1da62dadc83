/*
 * Fills the dependency fields of a SharedStopOnRideActivity from eleven Dagger providers. create
 * stores the providers once. Each injectMembers call takes one value from every provider. It
 * writes the nine base-class fields through BaseActivity_MembersInjector, then the activity's own
 * objectMapper and modelFactory. The two static setters can also be called alone to set a single
 * field from a value the caller already holds.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.rider.models.SharedStopOnRideViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SharedStopOnRideActivity_MembersInjector implements MembersInjector<SharedStopOnRideActivity> {
  /**
   * The providers are stored as given and only queried inside injectMembers, so creating the
   * injector fetches no values.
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
   * This is a second ObjectMapper provider. objectMapperProvider feeds the BaseActivity setter and
   * this one feeds the activity's own objectMapper, so the two may yield different mappers if
   * bound differently.
   */
  private final Provider<ObjectMapper> activityObjectMapperProvider;

  private final Provider<SharedStopOnRideViewModel.Factory> modelFactoryProvider;

  private SharedStopOnRideActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<ObjectMapper> activityObjectMapperProvider,
      Provider<SharedStopOnRideViewModel.Factory> modelFactoryProvider) {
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
    this.modelFactoryProvider = modelFactoryProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain an injector. It does no null
   * checks; a null provider fails only when injectMembers calls get on it.
   */
  public static MembersInjector<SharedStopOnRideActivity> create(
      Provider<Context> applicationContextProvider, Provider<Bus> busProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<ObjectMapper> activityObjectMapperProvider,
      Provider<SharedStopOnRideViewModel.Factory> modelFactoryProvider) {
    return new SharedStopOnRideActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, activityObjectMapperProvider, modelFactoryProvider);
  }

  @Override
  public void injectMembers(SharedStopOnRideActivity instance) {
    // Base-class fields come first, in this fixed order. If any get throws, the fields written
    // before it stay set and the later ones keep their previous values.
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
    // This is the last step, after both ObjectMapper writes, so the model factory is set only once
    // every other field has been filled.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be accessible from this package. No null check is made,
   * and a null instance throws NullPointerException.
   */
  public static void injectObjectMapper(SharedStopOnRideActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectModelFactory(SharedStopOnRideActivity instance,
      SharedStopOnRideViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
