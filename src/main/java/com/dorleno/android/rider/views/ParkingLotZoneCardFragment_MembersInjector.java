/*
 * Assigns a ParkingLotZoneCardFragment's six injected fields from Dagger providers. injectMembers
 * reads each provider once per call, in declaration order, and passes the value to a static setter
 * that writes the fragment's field directly. For that reason the fields must stay non-private and
 * in this package. The fragment's @Inject fields and this class's providers and setters must
 * change together.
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

public final class ParkingLotZoneCardFragment_MembersInjector implements MembersInjector<ParkingLotZoneCardFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ExploreViewModel.Factory> modelFactoryProvider;

  /**
   * Reachable only through create; the providers are stored unresolved.
   */
  private ParkingLotZoneCardFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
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
   * The arguments must follow the field order: service, user store, preferences, bus, Picasso,
   * model factory.
   */
  public static MembersInjector<ParkingLotZoneCardFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<Picasso> picassoProvider,
      Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    return new ParkingLotZoneCardFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, busProvider, picassoProvider, modelFactoryProvider);
  }

  /**
   * Every call asks each provider anew and overwrites all six fields, including ones already set.
   */
  @Override
  public void injectMembers(ParkingLotZoneCardFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field and touches nothing else, so a single field can be set
   * without any provider.
   */
  public static void injectDorlenoService(ParkingLotZoneCardFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(ParkingLotZoneCardFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(ParkingLotZoneCardFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectBus(ParkingLotZoneCardFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPicasso(ParkingLotZoneCardFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The fragment's onCreate passes modelFactory to ViewModelProviders, so this field must be set
   * before onCreate reaches that call.
   */
  public static void injectModelFactory(ParkingLotZoneCardFragment instance,
      ExploreViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
