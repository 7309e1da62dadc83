/*
 * Builds OnDemandServiceSummaryRepository objects for Dagger from providers of a context, the
 * service client and an ObjectMapper. create wraps the three providers; get reads each one once
 * and passes the values to newInstance, which calls the repository's constructor.
 */
package com.dorleno.android.rider.repository;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnDemandServiceSummaryRepository_Factory implements Factory<OnDemandServiceSummaryRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private OnDemandServiceSummaryRepository_Factory(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public OnDemandServiceSummaryRepository get() {
    return newInstance(contextProvider.get(), dorlenoServiceProvider.get(),
        objectMapperProvider.get());
  }

  public static OnDemandServiceSummaryRepository_Factory create(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new OnDemandServiceSummaryRepository_Factory(contextProvider, dorlenoServiceProvider,
        objectMapperProvider);
  }

  /**
   * The parameter order matches the repository's constructor: context, service client,
   * ObjectMapper.
   */
  public static OnDemandServiceSummaryRepository newInstance(Context context,
      DorlenoService dorlenoService, ObjectMapper objectMapper) {
    return new OnDemandServiceSummaryRepository(context, dorlenoService, objectMapper);
  }
}
