/*
 * Sets the two dependency fields of a SharedRouteDetailMapFragment. create keeps the providers,
 * and each injectMembers call takes one value from each, assigning modelFactory before prefsStore.
 */
package com.dorleno.android.rider;

import com.dorleno.android.rider.models.SharedRouteDetailViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SharedRouteDetailMapFragment_MembersInjector implements MembersInjector<SharedRouteDetailMapFragment> {
  private final Provider<SharedRouteDetailViewModel.Factory> modelFactoryProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private SharedRouteDetailMapFragment_MembersInjector(
      Provider<SharedRouteDetailViewModel.Factory> modelFactoryProvider,
      Provider<PreferencesStore> prefsStoreProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static MembersInjector<SharedRouteDetailMapFragment> create(
      Provider<SharedRouteDetailViewModel.Factory> modelFactoryProvider,
      Provider<PreferencesStore> prefsStoreProvider) {
    return new SharedRouteDetailMapFragment_MembersInjector(modelFactoryProvider, prefsStoreProvider);
  }

  @Override
  public void injectMembers(SharedRouteDetailMapFragment instance) {
    // Every call asks the providers again, so injecting twice fetches both values anew and
    // overwrites the earlier ones.
    injectModelFactory(instance, modelFactoryProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
  }

  /**
   * Plain field writes with no null check. The fields must be accessible from this package, and a
   * null instance throws NullPointerException.
   */
  public static void injectModelFactory(SharedRouteDetailMapFragment instance,
      SharedRouteDetailViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void injectPrefsStore(SharedRouteDetailMapFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }
}
