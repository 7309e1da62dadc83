/*
 * Gives Dagger RiderStopsRepository objects. create keeps the service client provider; get reads
 * it and calls newInstance, which runs the constructor.
 */
package com.dorleno.android.rider.repository;

import com.dorleno.android.services.DorlenoService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RiderStopsRepository_Factory implements Factory<RiderStopsRepository> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private RiderStopsRepository_Factory(Provider<DorlenoService> dorlenoServiceProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
  }

  /**
   * Each call makes a new repository; the factory keeps no instance of its own.
   */
  @Override
  public RiderStopsRepository get() {
    return newInstance(dorlenoServiceProvider.get());
  }

  public static RiderStopsRepository_Factory create(Provider<DorlenoService> dorlenoServiceProvider) {
    return new RiderStopsRepository_Factory(dorlenoServiceProvider);
  }

  public static RiderStopsRepository newInstance(DorlenoService dorlenoService) {
    return new RiderStopsRepository(dorlenoService);
  }
}
