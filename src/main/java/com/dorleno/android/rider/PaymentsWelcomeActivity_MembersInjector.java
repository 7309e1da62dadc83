/*
 * Fills the three injected fields of PaymentsWelcomeActivity. That class extends AppCompatActivity
 * rather than BaseActivity, so unlike the BaseActivity screens no inherited members are set here.
 * create stores the providers, and injectMembers asks each once and passes the value to a static
 * setter.
 */
package com.dorleno.android.rider;

import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaymentsWelcomeActivity_MembersInjector implements MembersInjector<PaymentsWelcomeActivity> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private PaymentsWelcomeActivity_MembersInjector(Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
  }

  /**
   * Static factory for the private constructor; the providers are stored, not called.
   */
  public static MembersInjector<PaymentsWelcomeActivity> create(Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    return new PaymentsWelcomeActivity_MembersInjector(userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider);
  }

  @Override
  public void injectMembers(PaymentsWelcomeActivity instance) {
    // A repeated call replaces all three fields; if a get throws, the fields set before it keep
    // their new values.
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
  }

  public static void injectUserStore(PaymentsWelcomeActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(PaymentsWelcomeActivity instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * Last setter run by injectMembers; it stores the argument unchecked.
   */
  public static void injectMobileBootDataModel(PaymentsWelcomeActivity instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }
}
