/*
 * Exposes RiderModule's BaseUrlInterceptor as a Dagger Factory. create() binds the module, and
 * every get() calls providedBaseUrlInterceptor(module), which asks the module again and fails fast
 * on null.
 */
package com.dorleno.android.rider;

import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvidedBaseUrlInterceptorFactory implements Factory<BaseUrlInterceptor> {
  private final RiderModule module;

  private RiderModule_ProvidedBaseUrlInterceptorFactory(RiderModule module) {
    this.module = module;
  }

  /**
   * This class stores no result, so each call reaches the module method.
   */
  @Override
  public BaseUrlInterceptor get() {
    return providedBaseUrlInterceptor(module);
  }

  public static RiderModule_ProvidedBaseUrlInterceptorFactory create(RiderModule module) {
    return new RiderModule_ProvidedBaseUrlInterceptorFactory(module);
  }

  public static BaseUrlInterceptor providedBaseUrlInterceptor(RiderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providedBaseUrlInterceptor());
  }
}
