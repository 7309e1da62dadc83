/*
 * Supplies Dagger with SharedStopOnRideViewModel objects. The constructor is private, so the
 * static create is the way to wrap the five providers (context, service client, user store,
 * preferences store, boot data model) in a factory. get reads one value from each provider in
 * constructor order and passes them through newInstance, which constructs the view model directly.
 * Code that already holds the dependencies can call newInstance without any providers.
 */
package com.dorleno.android.rider.models;

import android.content.Context;

import com.dorleno.android.rider.MobileBootDataModel;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedStopOnRideViewModel_Factory implements Factory<SharedStopOnRideViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  /**
   * Only create reaches this constructor.
   */
  private SharedStopOnRideViewModel_Factory(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    this.contextProvider = contextProvider;
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
  }

  /**
   * No instance is cached here: every get yields a fresh view model, and the providers are read in
   * argument order, context first.
   */
  @Override
  public SharedStopOnRideViewModel get() {
    return newInstance(contextProvider.get(), dorlenoServiceProvider.get(), userStoreProvider.get(),
        prefsStoreProvider.get(), mobileBootDataModelProvider.get());
  }

  public static SharedStopOnRideViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider) {
    return new SharedStopOnRideViewModel_Factory(contextProvider, dorlenoServiceProvider,
        userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider);
  }

  /**
   * The argument order must stay that of the view model's constructor, because get relies on it
   * too.
   */
  public static SharedStopOnRideViewModel newInstance(Context context,
      DorlenoService dorlenoService, UserStore userStore, PreferencesStore prefsStore,
      MobileBootDataModel mobileBootDataModel) {
    return new SharedStopOnRideViewModel(context, dorlenoService, userStore, prefsStore,
        mobileBootDataModel);
  }
}
