/*
 * Fills the seven injected fields of a NearbyParkingCardFragment, following Dagger's
 * MembersInjector contract. create stores one provider per field. Each injectMembers call asks
 * every provider for a value once, in a fixed order, and passes it to a static setter that assigns
 * that field directly. The setters are public and static, so any single field can also be set on
 * its own without the others.
 */
package com.dorleno.android.rider.views;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NearbyParkingCardFragment_MembersInjector implements MembersInjector<NearbyParkingCardFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call reads each provider again.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ExploreViewModel.Factory> modelFactoryProvider;

  private NearbyParkingCardFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider, Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<NearbyParkingCardFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider, Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    return new NearbyParkingCardFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, busProvider, picassoProvider, modelFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyParkingCardFragment instance) {
    // Each field is written once per call; if a provider's get() throws, the fields after it in
    // this order stay unset.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    // MobileBootDataModel and Picasso are the two fields this fragment takes beyond the five set
    // by NearbyCardFragment_MembersInjector.
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectDorlenoService(NearbyParkingCardFragment instance,
      DorlenoService dorlenoService) {
    // Direct assignment requires the fragment's field to be visible from this package; if that
    // field were private, this line would not compile.
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(NearbyParkingCardFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(NearbyParkingCardFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(NearbyParkingCardFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectBus(NearbyParkingCardFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPicasso(NearbyParkingCardFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectModelFactory(NearbyParkingCardFragment instance,
      ExploreViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
