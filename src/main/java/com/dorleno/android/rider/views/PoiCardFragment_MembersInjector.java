/*
 * Writes the seven @Inject fields of a PoiCardFragment, each from its own Provider. The private
 * constructor leaves create as the only entry point, and the providers it receives are kept
 * unchanged for the injector's lifetime. injectMembers asks every provider for one value per call
 * and assigns them in declaration order, starting with the BaseUrlInterceptor. The public static
 * inject methods each set a single field on their own. Because assignment reaches the fields
 * directly, the fields must stay non-private and in this package.
 */
package com.dorleno.android.rider.views;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PoiCardFragment_MembersInjector implements MembersInjector<PoiCardFragment> {
  /**
   * One Provider per injected field; none is called until injectMembers runs.
   */
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ExploreViewModel.Factory> modelFactoryProvider;

  private PoiCardFragment_MembersInjector(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider, Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  /**
   * Providers are matched to fields by position, so their order must follow the constructor's
   * parameter list.
   */
  public static MembersInjector<PoiCardFragment> create(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider, Provider<ExploreViewModel.Factory> modelFactoryProvider) {
    return new PoiCardFragment_MembersInjector(baseUrlInterceptorProvider, dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, busProvider, picassoProvider, modelFactoryProvider);
  }

  @Override
  public void injectMembers(PoiCardFragment instance) {
    injectBaseUrlInterceptor(instance, baseUrlInterceptorProvider.get());
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Sets only this field and does no null check, so a caller may inject it alone.
   */
  public static void injectBaseUrlInterceptor(PoiCardFragment instance,
      BaseUrlInterceptor baseUrlInterceptor) {
    instance.baseUrlInterceptor = baseUrlInterceptor;
  }

  public static void injectDorlenoService(PoiCardFragment instance, DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(PoiCardFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(PoiCardFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectBus(PoiCardFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPicasso(PoiCardFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectModelFactory(PoiCardFragment instance,
      ExploreViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
