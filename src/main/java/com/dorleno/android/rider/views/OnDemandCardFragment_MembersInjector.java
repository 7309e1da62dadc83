/*
 * Sets the @Inject fields of OnDemandCardFragment from six providers. create stores the providers;
 * injectMembers asks each one for a value at injection time and passes it to a static method that
 * assigns the matching field. The fields are assigned directly, so this class has to stay in the
 * fragment's package and those fields must not become private.
 */
package com.dorleno.android.rider.views;

import com.squareup.otto.Bus;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.PreferencesStore;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.List;

import javax.inject.Named;

public final class OnDemandCardFragment_MembersInjector implements MembersInjector<OnDemandCardFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ExploreViewModel.Factory> modelFactoryProvider;

  private final Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider;

  /**
   * Private, so instances come only from create.
   */
  private OnDemandCardFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<ExploreViewModel.Factory> modelFactoryProvider,
      Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.busProvider = busProvider;
    this.modelFactoryProvider = modelFactoryProvider;
    this.onDemandServiceRestrictionsIntentExtraHolderProvider = onDemandServiceRestrictionsIntentExtraHolderProvider;
  }

  public static MembersInjector<OnDemandCardFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<Bus> busProvider, Provider<ExploreViewModel.Factory> modelFactoryProvider,
      Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider) {
    return new OnDemandCardFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, busProvider, modelFactoryProvider, onDemandServiceRestrictionsIntentExtraHolderProvider);
  }

  @Override
  public void injectMembers(OnDemandCardFragment instance) {
    // Each provider is asked once per injectMembers call; whether every fragment gets a new
    // instance depends on how the binding is scoped.
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectBus(instance, busProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
    injectOnDemandServiceRestrictionsIntentExtraHolder(instance, onDemandServiceRestrictionsIntentExtraHolderProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector.
   */
  public static void injectDorlenoService(OnDemandCardFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(OnDemandCardFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(OnDemandCardFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectBus(OnDemandCardFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectModelFactory(OnDemandCardFragment instance,
      ExploreViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  /**
   * Carries the same qualifier as the fragment's field, marking which IntentExtraHolder binding is
   * passed in.
   */
  @Named("locationPickerOnDemandServiceRestrictionsIntentExtraHolder")
  public static void injectOnDemandServiceRestrictionsIntentExtraHolder(OnDemandCardFragment instance,
      IntentExtraHolder<List<BundledOnDemandServiceRestriction>> onDemandServiceRestrictionsIntentExtraHolder) {
    instance.onDemandServiceRestrictionsIntentExtraHolder = onDemandServiceRestrictionsIntentExtraHolder;
  }
}
