/*
 * Sets four dependency fields of a SharedRouteDetailTimetableFragment: modelFactory, userStore,
 * prefsStore and mobileBootDataModel. create captures the providers. injectMembers takes one value
 * from each provider, in that order, and writes it through the matching static setter. Each setter
 * can also be called alone with a value the caller already holds.
 */
package com.dorleno.android.rider;

import com.dorleno.android.rider.models.SharedRouteDetailViewModel;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SharedRouteDetailTimetableFragment_MembersInjector implements MembersInjector<SharedRouteDetailTimetableFragment> {
  private final Provider<SharedRouteDetailViewModel.Factory> modelFactoryProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  /**
   * Private, so create is the only entry point; the providers are stored as given, without checks.
   */
  private SharedRouteDetailTimetableFragment_MembersInjector(
      Provider<SharedRouteDetailViewModel.Factory> modelFactoryProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
  }

  public static MembersInjector<SharedRouteDetailTimetableFragment> create(
      Provider<SharedRouteDetailViewModel.Factory> modelFactoryProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    return new SharedRouteDetailTimetableFragment_MembersInjector(modelFactoryProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider);
  }

  @Override
  public void injectMembers(SharedRouteDetailTimetableFragment instance) {
    // If a provider's get throws, the fields set before it keep their new values and the rest keep
    // what they held, which can leave the fragment partly injected.
    injectModelFactory(instance, modelFactoryProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
  }

  /**
   * Each setter assigns the field directly with no null check. A null instance throws
   * NullPointerException, and the target field must be visible from this package.
   */
  public static void injectModelFactory(SharedRouteDetailTimetableFragment instance,
      SharedRouteDetailViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void injectUserStore(SharedRouteDetailTimetableFragment instance,
      UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(SharedRouteDetailTimetableFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(SharedRouteDetailTimetableFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }
}
