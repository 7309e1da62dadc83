/*
 * Sets the four @Inject fields of a NotificationPermissionRationaleActivity. create stores four
 * providers, and each injectMembers call gets one value from each provider, in field order. It
 * writes each value through a static setter that assigns the package-private field. Those setters
 * can also be called on their own to set one field.
 */
package com.dorleno.android.rider;

import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationPermissionRationaleActivity_MembersInjector implements MembersInjector<NotificationPermissionRationaleActivity> {
  /**
   * Providers are held unresolved; get runs once per field on every injection.
   */
  private final Provider<UserStore> userStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Navigation> navigationProvider;

  /**
   * Private, so instances come only from create.
   */
  private NotificationPermissionRationaleActivity_MembersInjector(Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<Navigation> navigationProvider) {
    this.userStoreProvider = userStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * The parameter order matches the field order in the activity. No provider is resolved here.
   */
  public static MembersInjector<NotificationPermissionRationaleActivity> create(Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<Navigation> navigationProvider) {
    return new NotificationPermissionRationaleActivity_MembersInjector(userStoreProvider, mobileBootDataModelProvider, prefsStoreProvider, navigationProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionRationaleActivity instance) {
    // Fields are assigned in declaration order. If a provider throws, the fields after it stay
    // null.
    injectUserStore(instance, userStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectUserStore(NotificationPermissionRationaleActivity instance,
      UserStore userStore) {
    // Direct assignment, which works only while the field stays non-private and in this package.
    instance.userStore = userStore;
  }

  public static void injectMobileBootDataModel(NotificationPermissionRationaleActivity instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectPrefsStore(NotificationPermissionRationaleActivity instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectNavigation(NotificationPermissionRationaleActivity instance,
      Navigation navigation) {
    instance.navigation = navigation;
  }
}
