/*
 * Supplies Android's PowerManager from RiderModule.providesPowerManager() as a Dagger Factory.
 * get() and the static providesPowerManager share one path that throws a NullPointerException when
 * the module returns null.
 */
package com.dorleno.android.rider;

import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvidesPowerManagerFactory implements Factory<PowerManager> {
  private final RiderModule module;

  /**
   * The module is the factory's only state and is fixed at create().
   */
  private RiderModule_ProvidesPowerManagerFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public PowerManager get() {
    return providesPowerManager(module);
  }

  public static RiderModule_ProvidesPowerManagerFactory create(RiderModule module) {
    return new RiderModule_ProvidesPowerManagerFactory(module);
  }

  public static PowerManager providesPowerManager(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPowerManager());
  }
}
