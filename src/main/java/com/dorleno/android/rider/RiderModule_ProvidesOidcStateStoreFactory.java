/*
 * Supplies the OidcStateStore from RiderModule.providesOidcStateStore() through Dagger's Factory
 * interface. get() delegates to the static method, which rejects a null store with a
 * NullPointerException.
 */
package com.dorleno.android.rider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvidesOidcStateStoreFactory implements Factory<OidcStateStore> {
  private final RiderModule module;

  private RiderModule_ProvidesOidcStateStoreFactory(RiderModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call reaches the module method.
   */
  @Override
  public OidcStateStore get() {
    return providesOidcStateStore(module);
  }

  public static RiderModule_ProvidesOidcStateStoreFactory create(RiderModule module) {
    return new RiderModule_ProvidesOidcStateStoreFactory(module);
  }

  public static OidcStateStore providesOidcStateStore(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOidcStateStore());
  }
}
