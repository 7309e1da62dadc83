/*
 * Fills the dependency fields of a SharedRouteDetailActivity from eleven Dagger providers. create
 * stores the providers once. Each injectMembers call then takes one value from every provider and
 * writes it into the activity. It sets the nine fields handled by BaseActivity_MembersInjector
 * first, then the activity's own objectMapper and modelFactory. The static inject methods can also
 * set one field from a value the caller already holds, without going through the providers.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.rider.models.SharedRouteDetailViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SharedRouteDetailActivity_MembersInjector implements MembersInjector<SharedRouteDetailActivity> {
  /**
   * The providers are stored as given and are only queried inside injectMembers, so building the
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
   * This is a second ObjectMapper provider, separate from objectMapperProvider. That one feeds the
   * BaseActivity setter and this one feeds the activity's objectMapper, so the two may supply
   * different mappers if they are bound differently.
   */
  private final Provider<ObjectMapper> activityObjectMapperProvider;

  private final Provider<SharedRouteDetailViewModel.Factory> modelFactoryProvider;

  private SharedRouteDetailActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<ObjectMapper> activityObjectMapperProvider,
      Provider<SharedRouteDetailViewModel.Factory> modelFactoryProvider) {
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
   * The constructor is private, so this is the only way to get an injector. No null checks are
   * made, and a null provider fails only when injectMembers calls get on it.
   */
  public static MembersInjector<SharedRouteDetailActivity> create(
      Provider<Context> applicationContextProvider, Provider<Bus> busProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<SharedPreferences> prefsProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<ObjectMapper> activityObjectMapperProvider,
      Provider<SharedRouteDetailViewModel.Factory> modelFactoryProvider) {
    return new SharedRouteDetailActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, activityObjectMapperProvider, modelFactoryProvider);
  }

  @Override
  public void injectMembers(SharedRouteDetailActivity instance) {
    // Base-class fields are set first, in the fixed order below. If any get throws, the fields
    // already written keep their new values and the later ones keep whatever they held.
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // Activity-level fields come after every base field, so no base setter on this path runs after
    // them.
    injectObjectMapper(instance, activityObjectMapperProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so objectMapper must be accessible from this package. No null check
   * is made, and a null instance throws NullPointerException.
   */
  public static void injectObjectMapper(SharedRouteDetailActivity instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectModelFactory(SharedRouteDetailActivity instance,
      SharedRouteDetailViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
