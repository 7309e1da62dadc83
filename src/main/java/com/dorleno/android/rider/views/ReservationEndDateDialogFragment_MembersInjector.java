/*
 * Sets the two @Inject fields of a ReservationEndDateDialogFragment from their Providers. The
 * constructor is private, so the injector is built only through create. injectMembers takes one
 * value from each provider per call and assigns the PreferencesStore before the ObjectMapper; the
 * static methods set either field alone.
 */
package com.dorleno.android.rider.views;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.PreferencesStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReservationEndDateDialogFragment_MembersInjector implements MembersInjector<ReservationEndDateDialogFragment> {
  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private ReservationEndDateDialogFragment_MembersInjector(Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<ReservationEndDateDialogFragment> create(Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ReservationEndDateDialogFragment_MembersInjector(prefsStoreProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(ReservationEndDateDialogFragment instance) {
    // Each call asks the providers again, so whether dialogs share these objects depends on the
    // providers.
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Plain assignment, which needs the field to stay non-private and in this package.
   */
  public static void injectPrefsStore(ReservationEndDateDialogFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectObjectMapper(ReservationEndDateDialogFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
