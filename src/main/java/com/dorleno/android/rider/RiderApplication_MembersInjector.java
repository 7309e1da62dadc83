/*
 * Fills the nine injected fields of the RiderApplication when RiderApplication.onCreate calls
 * RiderComponent.inject(this). create stores one provider per field, and injectMembers asks each
 * provider for a value, in field order, and passes it to a public static setter. Every dependency
 * is requested at this point, including those that onCreate does not read afterwards, such as the
 * bus, the interceptor and the worker factory.
 */
package com.dorleno.android.rider;

import com.squareup.otto.Bus;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RiderApplication_MembersInjector implements MembersInjector<RiderApplication> {
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<Bus> busProvider;

  /**
   * Holds a provider whose values are TokenTransitStripeEphemeralKeyProvider instances; the field
   * name comes from the target field plus the usual Provider suffix.
   */
  private final Provider<TokenTransitStripeEphemeralKeyProvider> tokenTransitStripeEphemeralKeyProviderProvider;

  /**
   * The WorkerFactoryImpl obtained here is the instance that getWorkManagerConfiguration later
   * hands to WorkManager.
   */
  private final Provider<RiderApplication.WorkerFactoryImpl> workerFactoryProvider;

  private final Provider<RiderAnalytics> analyticsProvider;

  /**
   * Private, so create is the only way to build the injector, and the nine providers are fixed
   * from then on.
   */
  private RiderApplication_MembersInjector(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<FirebaseService> firebaseServiceProvider, Provider<Bus> busProvider,
      Provider<TokenTransitStripeEphemeralKeyProvider> tokenTransitStripeEphemeralKeyProviderProvider,
      Provider<RiderApplication.WorkerFactoryImpl> workerFactoryProvider,
      Provider<RiderAnalytics> analyticsProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.busProvider = busProvider;
    this.tokenTransitStripeEphemeralKeyProviderProvider = tokenTransitStripeEphemeralKeyProviderProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Forwards the providers in constructor order. Every parameter type differs, so a misordered
   * call fails to compile.
   */
  public static MembersInjector<RiderApplication> create(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<FirebaseService> firebaseServiceProvider, Provider<Bus> busProvider,
      Provider<TokenTransitStripeEphemeralKeyProvider> tokenTransitStripeEphemeralKeyProviderProvider,
      Provider<RiderApplication.WorkerFactoryImpl> workerFactoryProvider,
      Provider<RiderAnalytics> analyticsProvider) {
    return new RiderApplication_MembersInjector(baseUrlInterceptorProvider, dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, firebaseServiceProvider, busProvider, tokenTransitStripeEphemeralKeyProviderProvider, workerFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RiderApplication instance) {
    // Runs during RiderApplication.onCreate, before the signed-in check. If any provider throws,
    // the exception leaves onCreate, so no push token is registered and every field after the
    // failing one stays null.
    injectBaseUrlInterceptor(instance, baseUrlInterceptorProvider.get());
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    // onCreate uses this value right after injection to register a push token for an authenticated
    // user.
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectBus(instance, busProvider.get());
    injectTokenTransitStripeEphemeralKeyProvider(instance, tokenTransitStripeEphemeralKeyProviderProvider.get());
    // Requested along with the other fields even though WorkManager only uses it later.
    // WorkerFactoryImpl's constructor takes a RiderAnalytics, so building this value needs an
    // analytics instance as well.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectBaseUrlInterceptor(RiderApplication instance,
      BaseUrlInterceptor baseUrlInterceptor) {
    instance.baseUrlInterceptor = baseUrlInterceptor;
  }

  public static void injectDorlenoService(RiderApplication instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(RiderApplication instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(RiderApplication instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectFirebaseService(RiderApplication instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectBus(RiderApplication instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectTokenTransitStripeEphemeralKeyProvider(RiderApplication instance,
      TokenTransitStripeEphemeralKeyProvider tokenTransitStripeEphemeralKeyProvider) {
    instance.tokenTransitStripeEphemeralKeyProvider = tokenTransitStripeEphemeralKeyProvider;
  }

  public static void injectWorkerFactory(RiderApplication instance,
      RiderApplication.WorkerFactoryImpl workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * Assigned last, after every other application field has been set.
   */
  public static void injectAnalytics(RiderApplication instance, RiderAnalytics analytics) {
    instance.analytics = analytics;
  }
}
