/*
 * Sets every injected field of a TransactionsActivity. The nine BaseActivity members come first,
 * through BaseActivity_MembersInjector, and then the screen's own interceptor, app status service
 * and mapper through the three setters below. create takes twelve providers in exactly that order
 * and keeps them for the injector's life. injectMembers asks each provider once per activity. The
 * activity calls RiderComponent.inject right after super.onCreate, so before then every one of
 * these fields is null.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TransactionsActivity_MembersInjector implements MembersInjector<TransactionsActivity> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  /**
   * Feeds appStatusService, the one member this screen adds beyond what TransactionActivity's
   * injector sets. It sits between the interceptor and the second mapper in every parameter list
   * here.
   */
  private final Provider<AppStatusService> appStatusServiceProvider;

  /**
   * Feeds the ObjectMapper declared on TransactionsActivity, while objectMapperProvider feeds the
   * BaseActivity setter. Both have the same type, so passing them to create in swapped order
   * compiles and silently crosses the two fields.
   */
  private final Provider<ObjectMapper> objectMapperProvider2;

  private TransactionsActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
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
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.appStatusServiceProvider = appStatusServiceProvider;
    this.objectMapperProvider2 = objectMapperProvider2;
  }

  /**
   * Positional arguments, stored unchanged; a caller must match this order exactly, including the
   * split between the two ObjectMapper providers.
   */
  public static MembersInjector<TransactionsActivity> create(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AppStatusService> appStatusServiceProvider,
      Provider<ObjectMapper> objectMapperProvider2) {
    return new TransactionsActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, baseUrlInterceptorProvider, appStatusServiceProvider, objectMapperProvider2);
  }

  @Override
  public void injectMembers(TransactionsActivity instance) {
    // All nine base members are written before the three subclass setters run, and each provider's
    // get is called once per injection.
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    injectBaseUrlInterceptor(instance, baseUrlInterceptorProvider.get());
    injectAppStatusService(instance, appStatusServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider2.get());
  }

  public static void injectBaseUrlInterceptor(TransactionsActivity instance,
      BaseUrlInterceptor baseUrlInterceptor) {
    instance.baseUrlInterceptor = baseUrlInterceptor;
  }

  public static void injectAppStatusService(TransactionsActivity instance,
      AppStatusService appStatusService) {
    instance.appStatusService = appStatusService;
  }

  /**
   * The parameter's static type is TransactionsActivity, so this assignment targets that class's
   * own objectMapper field, not a same-named field of BaseActivity.
   */
  public static void injectObjectMapper(TransactionsActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
