/*
 * Fills the five injected fields of a RegionActivity from providers fixed when the injector is
 * built. create is the only entry point and stores one provider per field; injectMembers then asks
 * each provider for a value, in field order, and passes it to a public static setter that writes
 * the field directly. The setters are static so that other code can set a single field with a
 * value obtained elsewhere, the way ReservationPlanActivity's injector reuses BaseActivity's
 * setters.
 */
package com.dorleno.android.rider;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RegionActivity_MembersInjector implements MembersInjector<RegionActivity> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Navigation> navigationProvider;

  /**
   * Private, so create is the only way to build an injector, and the providers cannot change
   * afterwards.
   */
  private RegionActivity_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<RegionActivity> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<Navigation> navigationProvider) {
    return new RegionActivity_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, navigationProvider);
  }

  @Override
  public void injectMembers(RegionActivity instance) {
    // Each call invokes get() once on every provider, so the provider's binding decides whether a
    // value is new or shared. A second call overwrites all five fields, and an exception from any
    // get() leaves the later fields unset.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Writes the field with no check, so a null value is stored as is. This needs RegionActivity's
   * field to be visible from this package.
   */
  public static void injectDorlenoService(RegionActivity instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(RegionActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(RegionActivity instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(RegionActivity instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectNavigation(RegionActivity instance, Navigation navigation) {
    instance.navigation = navigation;
  }
}
