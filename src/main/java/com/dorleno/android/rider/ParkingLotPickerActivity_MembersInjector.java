/*
 * Injects a ParkingLotPickerActivity in two stages: first the nine fields it inherits from
 * BaseActivity, through BaseActivity_MembersInjector's static setters, then its own three fields
 * through the setters here. The activity declares its own dorlenoService and objectMapper fields
 * beside the ones BaseActivity holds, so each of those types has two providers, one per field.
 * create is called with all twelve providers, and injectMembers pulls one value from each for
 * every activity it fills.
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

public final class ParkingLotPickerActivity_MembersInjector implements MembersInjector<ParkingLotPickerActivity> {
  /**
   * The first nine providers, up to navigationProvider, belong to the inherited BaseActivity
   * fields.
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
   * Second DorlenoService provider, for the activity's own field; it is asked separately, so each
   * field gets whatever its own provider returns.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider2;

  private final Provider<AppStatusService> appStatusServiceProvider;

  /**
   * Likewise feeds the subclass's objectMapper rather than the BaseActivity one.
   */
  private final Provider<ObjectMapper> objectMapperProvider2;

  /**
   * Two pairs of parameters share a type, so swapping dorlenoServiceProvider with
   * dorlenoServiceProvider2, or the two ObjectMapper providers, still compiles but fills the wrong
   * fields.
   */
  private ParkingLotPickerActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider, Provider<DorlenoService> dorlenoServiceProvider2,
      Provider<AppStatusService> appStatusServiceProvider,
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
    this.dorlenoServiceProvider2 = dorlenoServiceProvider2;
    this.appStatusServiceProvider = appStatusServiceProvider;
    this.objectMapperProvider2 = objectMapperProvider2;
  }

  public static MembersInjector<ParkingLotPickerActivity> create(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider, Provider<DorlenoService> dorlenoServiceProvider2,
      Provider<AppStatusService> appStatusServiceProvider,
      Provider<ObjectMapper> objectMapperProvider2) {
    return new ParkingLotPickerActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, dorlenoServiceProvider2, appStatusServiceProvider, objectMapperProvider2);
  }

  /**
   * Inherited fields are filled before the subclass ones, so by the time the three own fields are
   * set every BaseActivity field already has its value; a null instance fails at the first write.
   */
  @Override
  public void injectMembers(ParkingLotPickerActivity instance) {
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // Unqualified calls resolve to this class's static setters, which write the fields declared on
    // ParkingLotPickerActivity, not the same-named ones on BaseActivity.
    injectDorlenoService(instance, dorlenoServiceProvider2.get());
    injectAppStatusService(instance, appStatusServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider2.get());
  }

  /**
   * Assigns the subclass field that hides BaseActivity's field of the same name.
   */
  public static void injectDorlenoService(ParkingLotPickerActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectAppStatusService(ParkingLotPickerActivity instance,
      AppStatusService appStatusService) {
    instance.appStatusService = appStatusService;
  }

  /**
   * Same for objectMapper: this writes the activity's own field; the inherited one is set only by
   * BaseActivity_MembersInjector.injectObjectMapper.
   */
  public static void injectObjectMapper(ParkingLotPickerActivity instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
