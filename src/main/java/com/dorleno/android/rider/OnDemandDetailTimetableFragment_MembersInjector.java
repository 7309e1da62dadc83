/*
 * Writes the five injected fields of OnDemandDetailTimetableFragment. create captures one provider
 * per field, and injectMembers pulls a value from each and hands it to the matching static setter,
 * so the same injector can fill any number of fragment instances.
 */
package com.dorleno.android.rider;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnDemandDetailTimetableFragment_MembersInjector implements MembersInjector<OnDemandDetailTimetableFragment> {
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Parameter order matches the field order of the fragment; providers are stored untouched and
   * none is called here.
   */
  private OnDemandDetailTimetableFragment_MembersInjector(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<Bus> busProvider, Provider<Picasso> picassoProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * The factory adds no checks, so a null provider only surfaces when injectMembers calls get on
   * it.
   */
  public static MembersInjector<OnDemandDetailTimetableFragment> create(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<Bus> busProvider, Provider<Picasso> picassoProvider) {
    return new OnDemandDetailTimetableFragment_MembersInjector(baseUrlInterceptorProvider, dorlenoServiceProvider, userStoreProvider, busProvider, picassoProvider);
  }

  /**
   * Queries each provider on every call, so an unscoped provider yields fresh objects per
   * fragment; if one provider throws, the fields set before it keep their new values and the later
   * ones stay as they were.
   */
  @Override
  public void injectMembers(OnDemandDetailTimetableFragment instance) {
    injectBaseUrlInterceptor(instance, baseUrlInterceptorProvider.get());
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * These setters need the fragment's fields to stay non-private and in this package, since they
   * assign them directly.
   */
  public static void injectBaseUrlInterceptor(OnDemandDetailTimetableFragment instance,
      BaseUrlInterceptor baseUrlInterceptor) {
    instance.baseUrlInterceptor = baseUrlInterceptor;
  }

  public static void injectDorlenoService(OnDemandDetailTimetableFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(OnDemandDetailTimetableFragment instance,
      UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectBus(OnDemandDetailTimetableFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPicasso(OnDemandDetailTimetableFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
