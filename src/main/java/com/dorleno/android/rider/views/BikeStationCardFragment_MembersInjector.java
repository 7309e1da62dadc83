/*
 * Fills the six @Inject fields of BikeStationCardFragment from providers. create() keeps one
 * provider per field. injectMembers() takes a value from each provider, in field order, and passes
 * it to the matching static inject method. That method writes straight to the package-visible
 * field, which also lets a caller set a single field on its own.
 */
package com.dorleno.android.rider.views;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BikeStationCardFragment_MembersInjector implements MembersInjector<BikeStationCardFragment> {
  /**
   * Each provider is held for the lifetime of this injector and queried again on every
   * injectMembers call.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ExploreViewModel.Factory> modelFactoryProvider;

  private BikeStationCardFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<Picasso> picassoProvider,
      Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<BikeStationCardFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<Picasso> picassoProvider,
      Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    return new BikeStationCardFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, busProvider, picassoProvider, modelFactoryProvider);
  }

  /**
   * Calling this a second time on the same fragment fetches new values and overwrites all six
   * fields.
   */
  @Override
  public void injectMembers(BikeStationCardFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * This direct field write works because the fragment's injected fields are package-private and
   * this class is in the same package.
   */
  public static void injectDorlenoService(BikeStationCardFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  /**
   * Like the other inject methods, this one does no null check; whatever the caller passes is
   * stored.
   */
  public static void injectUserStore(BikeStationCardFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(BikeStationCardFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectBus(BikeStationCardFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPicasso(BikeStationCardFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectModelFactory(BikeStationCardFragment instance,
      ExploreViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
