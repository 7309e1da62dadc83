/*
 * Fills TicketFragment's five @Inject fields. create() stores one provider per field.
 * injectMembers then calls each provider once and passes the value to a public static setter,
 * which writes the package-private field directly.
 */
package com.dorleno.android.rider;

import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketFragment_MembersInjector implements MembersInjector<TicketFragment> {
  /**
   * Providers are kept, not values, so each injectMembers call asks them again.
   */
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Bus> busProvider;

  /**
   * Private, so create() is the only way to build one. Every provider type differs, so a swapped
   * argument fails to compile.
   */
  private TicketFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Bus> busProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<TicketFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Bus> busProvider) {
    return new TicketFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, busProvider);
  }

  /**
   * Order follows the fragment's field declarations. If a provider throws, the earlier fields keep
   * their new values and the later ones are left as they were.
   */
  @Override
  public void injectMembers(TicketFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectDorlenoService(TicketFragment instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(TicketFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(TicketFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(TicketFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  /**
   * Assigns the Bus as given, with no null check and no registration on it.
   */
  public static void injectBus(TicketFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
