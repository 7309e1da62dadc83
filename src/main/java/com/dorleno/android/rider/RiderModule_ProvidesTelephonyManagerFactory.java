/*
 * Supplies the TelephonyManager from RiderModule.providesTelephonyManager, which takes no
 * arguments, so the factory holds only the module. get delegates to the static method, which runs
 * the module method anew on every call and throws if the module returns null.
 */
package com.dorleno.android.rider;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvidesTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final RiderModule module;

  private RiderModule_ProvidesTelephonyManagerFactory(RiderModule module) {
    this.module = module;
  }

  @Override
  public TelephonyManager get() {
    return providesTelephonyManager(module);
  }

  public static RiderModule_ProvidesTelephonyManagerFactory create(RiderModule module) {
    return new RiderModule_ProvidesTelephonyManagerFactory(module);
  }

  public static TelephonyManager providesTelephonyManager(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesTelephonyManager());
  }
}
