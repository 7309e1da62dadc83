/*
 * Builds the Picasso image loader by handing a Context, a BaseUrlInterceptor and a UserStore to
 * RiderModule.providesPicasso(). The three dependencies are held as Dagger providers from create()
 * and resolved only inside get(), in the order context, interceptor, user store. The static
 * providesPicasso performs the actual module call and turns a null result into a
 * NullPointerException, so both entry points behave alike.
 */
package com.dorleno.android.rider;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RiderModule_ProvidesPicassoFactory implements Factory<Picasso> {
  private final RiderModule module;

  /**
   * Stored as providers, so constructing the factory does not create the context, interceptor or
   * store.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<UserStore> userStoreProvider;

  private RiderModule_ProvidesPicassoFactory(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<UserStore> userStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public Picasso get() {
    // Each get() asks all three providers and calls the module anew; this class keeps no earlier
    // result.
    return providesPicasso(
        module,
        contextProvider.get(),
        baseUrlInterceptorProvider.get(),
        userStoreProvider.get());
  }

  public static RiderModule_ProvidesPicassoFactory create(
      RiderModule module,
      Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<UserStore> userStoreProvider) {
    return new RiderModule_ProvidesPicassoFactory(
        module, contextProvider, baseUrlInterceptorProvider, userStoreProvider);
  }

  public static Picasso providesPicasso(RiderModule instance, Context context, BaseUrlInterceptor baseUrlInterceptor, UserStore userStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesPicasso(context, baseUrlInterceptor, userStore));
  }
}
