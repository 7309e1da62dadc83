/*
 * Fills the four @Inject fields of a CreditCardInputFragment from providers stored by create.
 * injectMembers draws one value from each provider in declaration order and assigns it through the
 * matching public static setter.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Only the fragment's own four fields exist to fill, since it extends Fragment directly; no other
 * injector's setters are called.
 */
public final class CreditCardInputFragment_MembersInjector implements MembersInjector<CreditCardInputFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Keeps the providers untouched; the first get happens in injectMembers.
   */
  private CreditCardInputFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<CreditCardInputFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new CreditCardInputFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, objectMapperProvider);
  }

  /**
   * Every call asks each provider anew, so whether fragments share a value rests with the
   * provider. An exception from a provider ends the sequence, leaving the remaining fields as they
   * were, null on a new fragment.
   */
  @Override
  public void injectMembers(CreditCardInputFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectDorlenoService(CreditCardInputFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(CreditCardInputFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(CreditCardInputFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * Assigns the field directly, storing null if given null; static, so no injector instance is
   * needed.
   */
  public static void injectObjectMapper(CreditCardInputFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
