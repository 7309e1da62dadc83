/*
 * Fills TicketsFragment's four @Inject fields. create() keeps one provider per field, and
 * injectMembers draws one value from each provider and assigns it through a public static setter
 * that writes the package-private field.
 */
package com.dorleno.android.rider;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  /**
   * Private. The fields are final and set once here, and no provider is called yet.
   */
  private TicketsFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  /**
   * All four provider types differ, so an argument in the wrong position fails to compile.
   */
  public static MembersInjector<TicketsFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<PreferencesStore> prefsStoreProvider) {
    return new TicketsFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, mobileBootDataModelProvider, prefsStoreProvider);
  }

  /**
   * Same order as the fragment's field declarations; a provider that throws leaves the fields
   * after it as they were.
   */
  @Override
  public void injectMembers(TicketsFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
  }

  /**
   * Can be called alone to set a single field without touching the others.
   */
  public static void injectDorlenoService(TicketsFragment instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(TicketsFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectMobileBootDataModel(TicketsFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectPrefsStore(TicketsFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }
}
