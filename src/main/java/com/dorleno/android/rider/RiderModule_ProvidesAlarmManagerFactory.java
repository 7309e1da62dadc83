/*
 * Supplies Android's AlarmManager from RiderModule.providesAlarmManager() through Dagger's Factory
 * interface. get() and the static providesAlarmManager share one path that throws a
 * NullPointerException if the module returns null.
 */
package com.dorleno.android.rider;

import android.app.AlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvidesAlarmManagerFactory implements Factory<AlarmManager> {
  private final RiderModule module;

  /**
   * The module is the factory's only state.
   */
  private RiderModule_ProvidesAlarmManagerFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public AlarmManager get() {
    return providesAlarmManager(module);
  }

  public static RiderModule_ProvidesAlarmManagerFactory create(RiderModule module) {
    return new RiderModule_ProvidesAlarmManagerFactory(module);
  }

  public static AlarmManager providesAlarmManager(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAlarmManager());
  }
}
