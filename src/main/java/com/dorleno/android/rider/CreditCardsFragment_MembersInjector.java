/*
 * Fills the four @Inject fields of a CreditCardsFragment from the providers passed to create.
 * injectMembers gets one value per provider, in field order, and assigns each through the matching
 * static setter.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * As the fragment extends Fragment directly, no superclass fields need filling; only these four
 * are written.
 */
public final class CreditCardsFragment_MembersInjector implements MembersInjector<CreditCardsFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers.
   */
  private CreditCardsFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<CreditCardsFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new CreditCardsFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, objectMapperProvider);
  }

  /**
   * Providers are asked once per fragment injected, so any sharing of objects comes from the
   * provider. If one throws, the fields after it are left unset, null on a new fragment.
   */
  @Override
  public void injectMembers(CreditCardsFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectDorlenoService(CreditCardsFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(CreditCardsFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(CreditCardsFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  /**
   * Direct assignment with no null check; callable statically, without an injector instance.
   */
  public static void injectObjectMapper(CreditCardsFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
