/*
 * Fills the four injected fields of PaymentMethodPickerFragment. create keeps the providers as
 * given. injectMembers queries each provider once per call and hands the result to a public static
 * setter, which assigns the package-private field.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaymentMethodPickerFragment_MembersInjector implements MembersInjector<PaymentMethodPickerFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private PaymentMethodPickerFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Static factory for the private constructor; providers are held unread until injectMembers.
   */
  public static MembersInjector<PaymentMethodPickerFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new PaymentMethodPickerFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(PaymentMethodPickerFragment instance) {
    // Calling again on the same fragment replaces every field with new provider results; if one
    // get throws, the fields before it are already overwritten.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectDorlenoService(PaymentMethodPickerFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(PaymentMethodPickerFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(PaymentMethodPickerFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * Last setter in the sequence; it stores the argument unchecked, null included.
   */
  public static void injectObjectMapper(PaymentMethodPickerFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
