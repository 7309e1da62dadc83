/*
 * Supplies RiderParkingRepository objects to Dagger. create stores the service client provider;
 * get reads it and calls newInstance, which runs the constructor.
 */
package com.dorleno.android.rider.repository;

import com.dorleno.android.services.DorlenoService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RiderParkingRepository_Factory implements Factory<RiderParkingRepository> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private RiderParkingRepository_Factory(Provider<DorlenoService> dorlenoServiceProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
  }

  @Override
  public RiderParkingRepository get() {
    return newInstance(dorlenoServiceProvider.get());
  }

  public static RiderParkingRepository_Factory create(Provider<DorlenoService> dorlenoServiceProvider) {
    return new RiderParkingRepository_Factory(dorlenoServiceProvider);
  }

  public static RiderParkingRepository newInstance(DorlenoService dorlenoService) {
    return new RiderParkingRepository(dorlenoService);
  }
}
