/*
 * Sets the two @Inject fields of DepartureTimeDialogFragment. create() stores one provider for
 * each field. injectMembers() takes a value from each provider in turn and passes it to a static
 * method that assigns the package-visible field.
 */
package com.dorleno.android.rider.views;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.PreferencesStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DepartureTimeDialogFragment_MembersInjector implements MembersInjector<DepartureTimeDialogFragment> {
  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private DepartureTimeDialogFragment_MembersInjector(Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<DepartureTimeDialogFragment> create(Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new DepartureTimeDialogFragment_MembersInjector(prefsStoreProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(DepartureTimeDialogFragment instance) {
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectPrefsStore(DepartureTimeDialogFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * This direct assignment works only because the fragment's field is package-private and this
   * class shares its package.
   */
  public static void injectObjectMapper(DepartureTimeDialogFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
