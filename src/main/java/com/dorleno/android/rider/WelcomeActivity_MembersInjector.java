/*
 * Fills WelcomeActivity's four @Inject fields from the providers passed to create. injectMembers
 * asks each provider once, in the order userStore, mobileBootDataModel, prefsStore, navigation,
 * and stores each value with a static setter. Those setters can also be called alone, without an
 * injector instance.
 */
package com.dorleno.android.rider;

import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Navigation> navigationProvider;

  /**
   * Every parameter has a distinct type, so the compiler rejects a swapped pair.
   */
  private WelcomeActivity_MembersInjector(Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<Navigation> navigationProvider) {
    this.userStoreProvider = userStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<Navigation> navigationProvider) {
    return new WelcomeActivity_MembersInjector(userStoreProvider, mobileBootDataModelProvider, prefsStoreProvider, navigationProvider);
  }

  /**
   * If a provider throws, the fields before it are already set and the rest keep whatever they
   * held before.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectUserStore(instance, userStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * The value is stored unchecked, so a null from the provider becomes a null field.
   */
  public static void injectUserStore(WelcomeActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectMobileBootDataModel(WelcomeActivity instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectPrefsStore(WelcomeActivity instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectNavigation(WelcomeActivity instance, Navigation navigation) {
    instance.navigation = navigation;
  }
}
