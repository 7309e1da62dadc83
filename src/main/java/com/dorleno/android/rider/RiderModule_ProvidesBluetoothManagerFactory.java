/*
 * Supplies Android's BluetoothManager from RiderModule.providesBluetoothManager() via Dagger's
 * Factory contract. get() delegates to the static method, which passes the module's answer through
 * Dagger's not-null check.
 */
package com.dorleno.android.rider;

import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvidesBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final RiderModule module;

  private RiderModule_ProvidesBluetoothManagerFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public BluetoothManager get() {
    return providesBluetoothManager(module);
  }

  public static RiderModule_ProvidesBluetoothManagerFactory create(RiderModule module) {
    return new RiderModule_ProvidesBluetoothManagerFactory(module);
  }

  /**
   * Any null from the module becomes a NullPointerException here rather than reaching injected
   * code.
   */
  public static BluetoothManager providesBluetoothManager(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothManager());
  }
}
