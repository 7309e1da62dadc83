/*
 * Fills the two @Inject fields of TripOptionsDialogFragment, its preferences store and its object
 * mapper, from the providers held since create. The fields are package-private, so the static
 * setters in this package assign them directly. Injection has to happen before onCreateDialog,
 * which reads TRIP_OPTIONS through the object mapper.
 */
package com.dorleno.android.rider.views;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.PreferencesStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TripOptionsDialogFragment_MembersInjector implements MembersInjector<TripOptionsDialogFragment> {
  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private TripOptionsDialogFragment_MembersInjector(Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<TripOptionsDialogFragment> create(Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new TripOptionsDialogFragment_MembersInjector(prefsStoreProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(TripOptionsDialogFragment instance) {
    // Each call asks the providers anew, so whether instances are shared is up to them; the store
    // is set before the mapper.
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectPrefsStore(TripOptionsDialogFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectObjectMapper(TripOptionsDialogFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
