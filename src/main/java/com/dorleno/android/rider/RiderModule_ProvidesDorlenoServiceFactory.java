/*
 * Supplies DorlenoService instances by delegating to RiderModule.providesDorlenoService. create
 * stores the module and four Providers. Each get pulls a fresh value from every Provider, in the
 * order context, base URL interceptor, object mapper, user store, and passes them to the static
 * providesDorlenoService, which rejects a null result.
 */
package com.dorleno.android.rider;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RiderModule_ProvidesDorlenoServiceFactory implements Factory<DorlenoService> {
  private final RiderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private RiderModule_ProvidesDorlenoServiceFactory(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UserStore> userStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Each call runs the module method again, and this class keeps no instance between calls.
   */
  @Override
  public DorlenoService get() {
    return providesDorlenoService(
        module,
        contextProvider.get(),
        baseUrlInterceptorProvider.get(),
        objectMapperProvider.get(),
        userStoreProvider.get());
  }

  public static RiderModule_ProvidesDorlenoServiceFactory create(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UserStore> userStoreProvider) {
    return new RiderModule_ProvidesDorlenoServiceFactory(
        module,
        contextProvider,
        baseUrlInterceptorProvider,
        objectMapperProvider,
        userStoreProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the service without a factory
   * instance. Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
   * method returns null, so a null never reaches an injected field.
   */
  public static DorlenoService providesDorlenoService(RiderModule instance, Context context,
      BaseUrlInterceptor baseUrlInterceptor, ObjectMapper objectMapper, UserStore userStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDorlenoService(context, baseUrlInterceptor, objectMapper, userStore));
  }
}
