/*
 * Fills the one injected member of TokenTransitTermsActivity, its prefsStore, from a provider
 * given to create; the constructor is private, so create is the only way to build this injector.
 */
package com.dorleno.android.rider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TokenTransitTermsActivity_MembersInjector implements MembersInjector<TokenTransitTermsActivity> {
  private final Provider<PreferencesStore> prefsStoreProvider;

  private TokenTransitTermsActivity_MembersInjector(Provider<PreferencesStore> prefsStoreProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static MembersInjector<TokenTransitTermsActivity> create(Provider<PreferencesStore> prefsStoreProvider) {
    return new TokenTransitTermsActivity_MembersInjector(prefsStoreProvider);
  }

  @Override
  public void injectMembers(TokenTransitTermsActivity instance) {
    // The provider is asked again on every injection, so whether two activities share one store
    // depends on how that binding is scoped.
    injectPrefsStore(instance, prefsStoreProvider.get());
  }

  public static void injectPrefsStore(TokenTransitTermsActivity instance,
      PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }
}
