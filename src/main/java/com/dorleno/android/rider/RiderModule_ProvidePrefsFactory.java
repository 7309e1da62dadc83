/*
 * Supplies SharedPreferences to the Dagger graph by delegating to RiderModule.providePrefs().
 * get() routes through the static providePrefs, which rejects a null result with a
 * NullPointerException.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvidePrefsFactory implements Factory<SharedPreferences> {
  private final RiderModule module;

  /**
   * Private, so instances come only from create().
   */
  private RiderModule_ProvidePrefsFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providePrefs(module);
  }

  public static RiderModule_ProvidePrefsFactory create(RiderModule module) {
    return new RiderModule_ProvidePrefsFactory(module);
  }

  public static SharedPreferences providePrefs(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefs());
  }
}
