/*
 * Fills the four injected fields of PassesFragment. create stores one provider per field.
 * injectMembers asks each once, in a fixed order, and passes the value to a static setter that
 * writes the package-private field directly.
 */
package com.dorleno.android.rider;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PassesFragment_MembersInjector implements MembersInjector<PassesFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private PassesFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  /**
   * Only entry point, since the constructor is private; nothing is fetched from the providers
   * here.
   */
  public static MembersInjector<PassesFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider) {
    return new PassesFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, mobileBootDataModelProvider, prefsStoreProvider);
  }

  @Override
  public void injectMembers(PassesFragment instance) {
    // Order of these calls matches the field order; a throwing get leaves earlier fields set and
    // later ones unset.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
  }

  public static void injectDorlenoService(PassesFragment instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(PassesFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectMobileBootDataModel(PassesFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  /**
   * Plain assignment with no check; callable without an injector instance because it is public and
   * static.
   */
  public static void injectPrefsStore(PassesFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }
}
