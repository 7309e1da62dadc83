/*
 * Fills the three @Inject fields of an AppLinkReceiverActivity from the providers it holds. create
 * stores one provider per field; injectMembers then asks each provider for a value and hands it to
 * the matching static setter, which writes the field directly.
 */
package com.dorleno.android.rider;

import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state but its final providers, so one instance can inject any number of activities.
 */
public final class AppLinkReceiverActivity_MembersInjector implements MembersInjector<AppLinkReceiverActivity> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Navigation> navigationProvider;

  private AppLinkReceiverActivity_MembersInjector(Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<Navigation> navigationProvider) {
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<AppLinkReceiverActivity> create(Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<Navigation> navigationProvider) {
    return new AppLinkReceiverActivity_MembersInjector(userStoreProvider, prefsStoreProvider, navigationProvider);
  }

  /**
   * Fields are written in declaration order, and each provider is asked once per call, so whether
   * two activities share a value is up to the provider.
   */
  @Override
  public void injectMembers(AppLinkReceiverActivity instance) {
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectUserStore(AppLinkReceiverActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(AppLinkReceiverActivity instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectNavigation(AppLinkReceiverActivity instance, Navigation navigation) {
    instance.navigation = navigation;
  }
}
