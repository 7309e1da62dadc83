/*
 * Sets the five @Inject fields of a LoadingActivity from providers captured when create is called.
 * Each injectMembers call takes one value from every provider, in field order, and writes it
 * through the static per-field setters. The fields must be set before LoadingActivity.onStart
 * runs, because it reads userStore, mobileBootDataModel and navigation without null checks.
 */
package com.dorleno.android.rider;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  /**
   * Held unresolved: get is called only inside injectMembers, once per field on every injection.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Navigation> navigationProvider;

  /**
   * Private, so an injector is built only through create.
   */
  private LoadingActivity_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Parameter order matches the field order in LoadingActivity. Storing the providers without
   * calling get means building the injector creates no dependencies.
   */
  public static MembersInjector<LoadingActivity> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider) {
    return new LoadingActivity_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, navigationProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    // Assigns in declaration order. A provider that throws leaves the later fields null, and
    // onStart would then fail on them.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the field must stay non-private and this class
   * must stay in the same package.
   */
  public static void injectDorlenoService(LoadingActivity instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(LoadingActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(LoadingActivity instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(LoadingActivity instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectNavigation(LoadingActivity instance, Navigation navigation) {
    instance.navigation = navigation;
  }
}
