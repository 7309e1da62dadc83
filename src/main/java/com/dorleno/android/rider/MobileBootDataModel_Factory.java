/*
 * Builds MobileBootDataModel instances for the dependency graph from six providers. create
 * captures the providers. Each get resolves all six and calls newInstance, which passes them to
 * the constructor in its parameter order. The factory keeps no instance, so every get makes a new
 * model, and any sharing has to come from whatever holds this factory.
 */
package com.dorleno.android.rider;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileBootDataModel_Factory implements Factory<MobileBootDataModel> {
  /**
   * One provider per constructor parameter, resolved only when get is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private MobileBootDataModel_Factory(Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<Picasso> picassoProvider,
      Provider<Bus> busProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.picassoProvider = picassoProvider;
    this.busProvider = busProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public MobileBootDataModel get() {
    return newInstance(contextProvider.get(), baseUrlInterceptorProvider.get(),
        dorlenoServiceProvider.get(), picassoProvider.get(), busProvider.get(),
        objectMapperProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static MobileBootDataModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<Picasso> picassoProvider,
      Provider<Bus> busProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new MobileBootDataModel_Factory(contextProvider, baseUrlInterceptorProvider,
        dorlenoServiceProvider, picassoProvider, busProvider, objectMapperProvider);
  }

  /**
   * Static, so a model can be built from plain values without any providers. The argument order
   * must match the MobileBootDataModel constructor.
   */
  public static MobileBootDataModel newInstance(Context context,
      BaseUrlInterceptor baseUrlInterceptor, DorlenoService dorlenoService, Picasso picasso,
      Bus bus, ObjectMapper objectMapper) {
    return new MobileBootDataModel(context, baseUrlInterceptor, dorlenoService, picasso, bus,
        objectMapper);
  }
}
