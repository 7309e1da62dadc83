/*
 * Sets the two dependency fields of a SharedStopOnRideMapFragment. create keeps the providers, and
 * each injectMembers call takes one value from each, assigning modelFactory before prefsStore.
 */
package com.dorleno.android.rider;

import com.dorleno.android.rider.models.SharedStopOnRideViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SharedStopOnRideMapFragment_MembersInjector implements MembersInjector<SharedStopOnRideMapFragment> {
  private final Provider<SharedStopOnRideViewModel.Factory> modelFactoryProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private SharedStopOnRideMapFragment_MembersInjector(
      Provider<SharedStopOnRideViewModel.Factory> modelFactoryProvider,
      Provider<PreferencesStore> prefsStoreProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static MembersInjector<SharedStopOnRideMapFragment> create(
      Provider<SharedStopOnRideViewModel.Factory> modelFactoryProvider,
      Provider<PreferencesStore> prefsStoreProvider) {
    return new SharedStopOnRideMapFragment_MembersInjector(modelFactoryProvider, prefsStoreProvider);
  }

  @Override
  public void injectMembers(SharedStopOnRideMapFragment instance) {
    // Every call queries the providers again, so injecting twice fetches both values anew and
    // overwrites the earlier ones.
    injectModelFactory(instance, modelFactoryProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
  }

  /**
   * Plain field writes with no null check. The fields must be accessible from this package, and a
   * null instance throws NullPointerException.
   */
  public static void injectModelFactory(SharedStopOnRideMapFragment instance,
      SharedStopOnRideViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void injectPrefsStore(SharedStopOnRideMapFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }
}
