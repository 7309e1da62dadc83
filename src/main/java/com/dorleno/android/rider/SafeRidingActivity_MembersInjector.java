/*
 * Sets the four @Inject fields of a SafeRidingActivity. create keeps one Provider per field.
 * injectMembers asks each for a value, in the order server service, user store, preferences store,
 * boot data model, and hands it to a static method that assigns the package-private field.
 */
package com.dorleno.android.rider;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SafeRidingActivity_MembersInjector implements MembersInjector<SafeRidingActivity> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  /**
   * Every parameter is a Provider of a different type, so a swapped argument fails to compile
   * instead of filling the wrong field.
   */
  private SafeRidingActivity_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
  }

  public static MembersInjector<SafeRidingActivity> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    return new SafeRidingActivity_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider);
  }

  /**
   * No value is cached: each call fetches from all four Providers again and overwrites the fields.
   * A throwing Provider leaves the remaining fields as they were.
   */
  @Override
  public void injectMembers(SafeRidingActivity instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
  }

  /**
   * Single assignments with no null check, which let a caller set one field without building
   * Providers for the rest.
   */
  public static void injectDorlenoService(SafeRidingActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(SafeRidingActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(SafeRidingActivity instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(SafeRidingActivity instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }
}
