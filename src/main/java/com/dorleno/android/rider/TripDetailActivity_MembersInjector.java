/*
 * Sets every injected field of a TripDetailActivity. The nine BaseActivity members are set first,
 * through BaseActivity_MembersInjector, and then the commute plan holder that is bound under the
 * name commutePlanIntentExtraHolder. Providers are fixed at create and asked once per injection.
 * The activity reads the holder in onCreate right after calling RiderComponent.inject, to look up
 * the plan by its COMMUTE_PLAN_TIC ticket. The holder field must therefore be assigned by the time
 * inject returns.
 */
package com.dorleno.android.rider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.models.MutableCommutePlan;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class TripDetailActivity_MembersInjector implements MembersInjector<TripDetailActivity> {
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
   * Supplies the holder bound under the name commutePlanIntentExtraHolder; an unqualified
   * IntentExtraHolder binding would not match it. The activity passes this holder the ticket from
   * COMMUTE_PLAN_TIC, or -1 when that extra is absent.
   */
  private final Provider<IntentExtraHolder<MutableCommutePlan>> commutePlanIntentExtraHolderProvider;

  private TripDetailActivity_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<IntentExtraHolder<MutableCommutePlan>> commutePlanIntentExtraHolderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.busProvider = busProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
    this.commutePlanIntentExtraHolderProvider = commutePlanIntentExtraHolderProvider;
  }

  /**
   * Parameters are positional and stored unchanged, so the holder's provider must come last, after
   * the nine base providers.
   */
  public static MembersInjector<TripDetailActivity> create(Provider<Context> applicationContextProvider,
      Provider<Bus> busProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<DorlenoService> dorlenoServiceProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider,
      Provider<IntentExtraHolder<MutableCommutePlan>> commutePlanIntentExtraHolderProvider) {
    return new TripDetailActivity_MembersInjector(applicationContextProvider, busProvider, userStoreProvider, prefsStoreProvider, prefsProvider, objectMapperProvider, dorlenoServiceProvider, mobileBootDataModelProvider, navigationProvider, commutePlanIntentExtraHolderProvider);
  }

  @Override
  public void injectMembers(TripDetailActivity instance) {
    BaseActivity_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    BaseActivity_MembersInjector.injectDorlenoService(instance, dorlenoServiceProvider.get());
    BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // The holder is set last, after all base members. The activity uses it only after inject
    // returns, so this order has no effect on that lookup.
    injectCommutePlanIntentExtraHolder(instance, commutePlanIntentExtraHolderProvider.get());
  }

  /**
   * The qualifier on this setter mirrors the one on the field, which keeps the named binding tied
   * to this member.
   */
  @Named("commutePlanIntentExtraHolder")
  public static void injectCommutePlanIntentExtraHolder(TripDetailActivity instance,
      IntentExtraHolder<MutableCommutePlan> commutePlanIntentExtraHolder) {
    instance.commutePlanIntentExtraHolder = commutePlanIntentExtraHolder;
  }
}
