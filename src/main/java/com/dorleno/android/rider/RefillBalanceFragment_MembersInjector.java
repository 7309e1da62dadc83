/*
 * Fills the six @Inject fields of a RefillBalanceFragment. create keeps one provider per field,
 * and injectMembers takes a value from each provider and assigns it with a matching static setter.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RefillBalanceFragment_MembersInjector implements MembersInjector<RefillBalanceFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  /**
   * Private so that instances come only from create. Each parameter type differs, so a misplaced
   * argument fails to compile.
   */
  private RefillBalanceFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.busProvider = busProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
  }

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public static MembersInjector<RefillBalanceFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    return new RefillBalanceFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, busProvider, objectMapperProvider, mobileBootDataModelProvider);
  }

  /**
   * Every call asks each provider anew, so whether two fragments share an object depends on its
   * binding's scope. Fields are set in declaration order, and a throwing provider leaves the later
   * ones null.
   */
  @Override
  public void injectMembers(RefillBalanceFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectBus(instance, busProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
  }

  /**
   * The setters assign without reflection, so the fragment's fields must stay non-private and in
   * this package.
   */
  public static void injectDorlenoService(RefillBalanceFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(RefillBalanceFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(RefillBalanceFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectBus(RefillBalanceFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectObjectMapper(RefillBalanceFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  /**
   * A field added to the fragment needs its own provider, a setter like this and a call in
   * injectMembers.
   */
  public static void injectMobileBootDataModel(RefillBalanceFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }
}
