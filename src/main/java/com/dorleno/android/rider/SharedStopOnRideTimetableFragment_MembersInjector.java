/*
 * Sets the two dependency fields of a SharedStopOnRideTimetableFragment. create keeps the
 * providers, and each injectMembers call takes one value from each, writing modelFactory before
 * prefsStore.
 */
package com.dorleno.android.rider;

import com.dorleno.android.rider.models.SharedStopOnRideViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SharedStopOnRideTimetableFragment_MembersInjector implements MembersInjector<SharedStopOnRideTimetableFragment> {
  private final Provider<SharedStopOnRideViewModel.Factory> modelFactoryProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private SharedStopOnRideTimetableFragment_MembersInjector(
      Provider<SharedStopOnRideViewModel.Factory> modelFactoryProvider,
      Provider<PreferencesStore> prefsStoreProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static MembersInjector<SharedStopOnRideTimetableFragment> create(
      Provider<SharedStopOnRideViewModel.Factory> modelFactoryProvider,
      Provider<PreferencesStore> prefsStoreProvider) {
    return new SharedStopOnRideTimetableFragment_MembersInjector(modelFactoryProvider, prefsStoreProvider);
  }

  @Override
  public void injectMembers(SharedStopOnRideTimetableFragment instance) {
    // Both values are fetched anew on every call. If the first get throws, prefsStore is left as
    // it was.
    injectModelFactory(instance, modelFactoryProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
  }

  /**
   * Assigns the field directly with no null check. The field must be visible from this package,
   * and a null instance throws NullPointerException.
   */
  public static void injectModelFactory(SharedStopOnRideTimetableFragment instance,
      SharedStopOnRideViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void injectPrefsStore(SharedStopOnRideTimetableFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }
}
