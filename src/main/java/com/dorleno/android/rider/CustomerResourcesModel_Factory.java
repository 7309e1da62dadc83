/*
 * Dagger factory for CustomerResourcesModel. create() keeps one Provider per constructor argument.
 * Each get() asks every provider for a value and passes the values to newInstance, which calls the
 * constructor. The factory itself caches nothing, so each get() builds a new model.
 */
package com.dorleno.android.rider;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomerResourcesModel_Factory implements Factory<CustomerResourcesModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Bus> busProvider;

  /**
   * Private so that instances come only from create(). The providers are kept unresolved until
   * get().
   */
  private CustomerResourcesModel_Factory(Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<Picasso> picassoProvider,
      Provider<Bus> busProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.picassoProvider = picassoProvider;
    this.busProvider = busProvider;
  }

  @Override
  public CustomerResourcesModel get() {
    // Providers are asked in constructor-argument order on every call, so a provider that isn't
    // scoped yields a fresh dependency each time.
    return newInstance(contextProvider.get(), baseUrlInterceptorProvider.get(),
        dorlenoServiceProvider.get(), picassoProvider.get(), busProvider.get());
  }

  public static CustomerResourcesModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<Picasso> picassoProvider,
      Provider<Bus> busProvider) {
    return new CustomerResourcesModel_Factory(contextProvider, baseUrlInterceptorProvider,
        dorlenoServiceProvider, picassoProvider, busProvider);
  }

  /**
   * Static so that code already holding the dependencies can build the model without providers.
   */
  public static CustomerResourcesModel newInstance(Context context,
      BaseUrlInterceptor baseUrlInterceptor, DorlenoService dorlenoService, Picasso picasso,
      Bus bus) {
    return new CustomerResourcesModel(context, baseUrlInterceptor, dorlenoService, picasso, bus);
  }
}
