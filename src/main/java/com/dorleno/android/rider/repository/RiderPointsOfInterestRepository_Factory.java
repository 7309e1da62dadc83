/*
 * Builds RiderPointsOfInterestRepository objects for Dagger from a single service client provider.
 * create keeps the provider; get reads it and hands the value to newInstance, which calls the
 * constructor.
 */
package com.dorleno.android.rider.repository;

import com.dorleno.android.services.DorlenoService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RiderPointsOfInterestRepository_Factory implements Factory<RiderPointsOfInterestRepository> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private RiderPointsOfInterestRepository_Factory(Provider<DorlenoService> dorlenoServiceProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
  }

  /**
   * Nothing is cached here: each call returns a new repository, so one shared instance has to come
   * from Dagger's scoping.
   */
  @Override
  public RiderPointsOfInterestRepository get() {
    return newInstance(dorlenoServiceProvider.get());
  }

  public static RiderPointsOfInterestRepository_Factory create(Provider<DorlenoService> dorlenoServiceProvider) {
    return new RiderPointsOfInterestRepository_Factory(dorlenoServiceProvider);
  }

  public static RiderPointsOfInterestRepository newInstance(DorlenoService dorlenoService) {
    return new RiderPointsOfInterestRepository(dorlenoService);
  }
}
