/*
 * Dagger MembersInjector for InstanceActivity. create keeps one Provider for each of the five
 * injected fields; each injectMembers call asks every provider for a value and hands it to a
 * static setter that writes the matching activity field. The same injector can fill any number of
 * activities.
 */
package com.dorleno.android.rider;

import android.content.SharedPreferences;

import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InstanceActivity_MembersInjector implements MembersInjector<InstanceActivity> {
  /**
   * Final providers set once in the constructor and read only by injectMembers, one get() per
   * field per call.
   */
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Reached only through create, which passes its five arguments in the same order; their types
   * all differ, so a swap would not compile.
   */
  private InstanceActivity_MembersInjector(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider) {
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<InstanceActivity> create(Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider, Provider<SharedPreferences> prefsProvider) {
    return new InstanceActivity_MembersInjector(baseUrlInterceptorProvider, dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, prefsProvider);
  }

  /**
   * Writes the interceptor, service, user store, preferences store and SharedPreferences in that
   * order; if a get() throws, earlier fields keep their new values and later ones are left
   * untouched.
   */
  @Override
  public void injectMembers(InstanceActivity instance) {
    injectBaseUrlInterceptor(instance, baseUrlInterceptorProvider.get());
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Each static setter stores its argument as is, null included, and can be called alone to set
   * one field.
   */
  public static void injectBaseUrlInterceptor(InstanceActivity instance,
      BaseUrlInterceptor baseUrlInterceptor) {
    instance.baseUrlInterceptor = baseUrlInterceptor;
  }

  public static void injectDorlenoService(InstanceActivity instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(InstanceActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(InstanceActivity instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectPrefs(InstanceActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
