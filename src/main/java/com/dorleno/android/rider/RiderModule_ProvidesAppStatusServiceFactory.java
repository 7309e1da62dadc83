/*
 * Supplies AppStatusService by passing a BaseUrlInterceptor and an ObjectMapper to
 * RiderModule.providesAppStatusService(). Both arrive as Dagger providers kept from create() and
 * are resolved only when get() runs, interceptor first, then mapper. The static
 * providesAppStatusService is the single point where the module is called and its result checked
 * against null.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RiderModule_ProvidesAppStatusServiceFactory implements Factory<AppStatusService> {
  private final RiderModule module;

  /**
   * Kept as a provider so the interceptor is obtained on each get() call rather than at factory
   * construction.
   */
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private RiderModule_ProvidesAppStatusServiceFactory(
      RiderModule module,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public AppStatusService get() {
    return providesAppStatusService(module, baseUrlInterceptorProvider.get(), objectMapperProvider.get());
  }

  public static RiderModule_ProvidesAppStatusServiceFactory create(
      RiderModule module,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RiderModule_ProvidesAppStatusServiceFactory(
        module, baseUrlInterceptorProvider, objectMapperProvider);
  }

  /**
   * Throws a NullPointerException if the module hands back null, instead of passing null into the
   * graph.
   */
  public static AppStatusService providesAppStatusService(RiderModule instance, BaseUrlInterceptor baseUrlInterceptor, ObjectMapper objectMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesAppStatusService(baseUrlInterceptor, objectMapper));
  }
}
