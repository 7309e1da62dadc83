/*
 * Sets the two @Inject fields of DateTimePickerDialogFragment. create() keeps a provider for each
 * field. injectMembers() takes one value from each, preferences store first, and passes it to a
 * static method that writes the package-visible field directly.
 */
package com.dorleno.android.rider.views;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.rider.PreferencesStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DateTimePickerDialogFragment_MembersInjector implements MembersInjector<DateTimePickerDialogFragment> {
  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private DateTimePickerDialogFragment_MembersInjector(Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<DateTimePickerDialogFragment> create(Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new DateTimePickerDialogFragment_MembersInjector(prefsStoreProvider, objectMapperProvider);
  }

  /**
   * Each call fetches values from the providers again, so injecting twice replaces both fields.
   */
  @Override
  public void injectMembers(DateTimePickerDialogFragment instance) {
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectPrefsStore(DateTimePickerDialogFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectObjectMapper(DateTimePickerDialogFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
