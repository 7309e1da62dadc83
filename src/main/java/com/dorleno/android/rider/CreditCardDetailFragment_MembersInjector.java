/*
 * Fills the four @Inject fields of a CreditCardDetailFragment, each from a provider kept since
 * create. injectMembers takes one value from each provider in field order and writes it with the
 * matching static setter.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The fragment extends Fragment directly, so only its own four fields are written; there is no
 * superclass setter to call first.
 */
public final class CreditCardDetailFragment_MembersInjector implements MembersInjector<CreditCardDetailFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Stores the providers without calling them; values are fetched only in injectMembers.
   */
  private CreditCardDetailFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<CreditCardDetailFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new CreditCardDetailFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, objectMapperProvider);
  }

  /**
   * A provider is asked once per injected fragment; sharing one object across fragments depends on
   * the provider. If a provider throws, the fields after it keep their old values, null on a fresh
   * fragment.
   */
  @Override
  public void injectMembers(CreditCardDetailFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectDorlenoService(CreditCardDetailFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(CreditCardDetailFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(CreditCardDetailFragment instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * Plain assignment with no null check; public and static so it needs no injector instance.
   */
  public static void injectObjectMapper(CreditCardDetailFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
