/*
 * Fills VanpoolService's bus and powerManager fields from the providers passed to create.
 * injectMembers reads each provider once per call, bus first, then powerManager, and stores the
 * values through static setters that can also be called on their own.
 */
package com.dorleno.android.rider;

import android.os.PowerManager;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VanpoolService_MembersInjector implements MembersInjector<VanpoolService> {
  /**
   * Held unresolved, so the values come from the providers at injection time rather than at
   * construction.
   */
  private final Provider<Bus> busProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private VanpoolService_MembersInjector(Provider<Bus> busProvider,
      Provider<PowerManager> powerManagerProvider) {
    this.busProvider = busProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  public static MembersInjector<VanpoolService> create(Provider<Bus> busProvider,
      Provider<PowerManager> powerManagerProvider) {
    return new VanpoolService_MembersInjector(busProvider, powerManagerProvider);
  }

  @Override
  public void injectMembers(VanpoolService instance) {
    injectBus(instance, busProvider.get());
    injectPowerManager(instance, powerManagerProvider.get());
  }

  public static void injectBus(VanpoolService instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPowerManager(VanpoolService instance, PowerManager powerManager) {
    instance.powerManager = powerManager;
  }
}
