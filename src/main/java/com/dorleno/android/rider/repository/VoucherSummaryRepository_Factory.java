/*
 * Creates VoucherSummaryRepository instances from three providers: a Context, a DorlenoService and
 * an ObjectMapper. create() stores the providers in a new factory. Each get() then takes one value
 * from every provider and passes them, in constructor order, to newInstance(), which calls the
 * repository constructor.
 */
package com.dorleno.android.rider.repository;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VoucherSummaryRepository_Factory implements Factory<VoucherSummaryRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private VoucherSummaryRepository_Factory(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public VoucherSummaryRepository get() {
    // The providers are asked again on every call and nothing is cached here, so whether
    // repositories share a service or mapper depends only on what the providers return.
    return newInstance(contextProvider.get(), dorlenoServiceProvider.get(),
        objectMapperProvider.get());
  }

  public static VoucherSummaryRepository_Factory create(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new VoucherSummaryRepository_Factory(contextProvider, dorlenoServiceProvider,
        objectMapperProvider);
  }

  /**
   * Lets a caller that already holds the three values build a repository without going through
   * providers.
   */
  public static VoucherSummaryRepository newInstance(Context context, DorlenoService dorlenoService,
      ObjectMapper objectMapper) {
    return new VoucherSummaryRepository(context, dorlenoService, objectMapper);
  }
}
