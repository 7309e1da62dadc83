/*
 * Fills the six @Inject fields of a PlaceCardFragment, each from its own Provider. The constructor
 * is private, so create is the only way to build one, and it keeps the providers unchanged. Each
 * injectMembers call asks every provider for one value and writes the fields in declaration order
 * through the static inject methods. Those methods also let a caller set a single field directly.
 * Because they assign the fields straight on the instance, the fields must stay non-private and in
 * this package.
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

public final class PlaceCardFragment_MembersInjector implements MembersInjector<PlaceCardFragment> {
  /**
   * Held for the injector's lifetime and read again on every injectMembers call.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ExploreViewModel.Factory> modelFactoryProvider;

  private PlaceCardFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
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

  /**
   * Arguments are matched to fields by position only, so their order must follow the constructor's
   * parameter list.
   */
  public static MembersInjector<PlaceCardFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<Picasso> picassoProvider,
      Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    return new PlaceCardFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, busProvider, picassoProvider, modelFactoryProvider);
  }

  @Override
  public void injectMembers(PlaceCardFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check; injectMembers passes whatever the provider returns.
   */
  public static void injectDorlenoService(PlaceCardFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(PlaceCardFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(PlaceCardFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectBus(PlaceCardFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPicasso(PlaceCardFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectModelFactory(PlaceCardFragment instance,
      ExploreViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
