/*
 * Fills the eight injected fields of OnDemandDraftFragment, from DorlenoService and the stores
 * through the JSON mapper to its view-model factory and a holder of service restrictions. create
 * receives one provider per field, then injectMembers, once per fragment, reads every provider and
 * passes each value to a static setter that assigns the field. The setters are public and static,
 * so one field can be set without building this injector.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.models.OnDemandDraftViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.util.List;

import javax.inject.Named;

public final class OnDemandDraftFragment_MembersInjector implements MembersInjector<OnDemandDraftFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Supplies an OnDemandDraftViewModel.Factory rather than a model instance.
   */
  private final Provider<OnDemandDraftViewModel.Factory> modelFactoryProvider;

  /**
   * Provider for the restrictions holder; its value is the one bound under the name given on
   * injectOnDemandServiceRestrictionsIntentExtraHolder, not an unqualified IntentExtraHolder.
   */
  private final Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider;

  /**
   * Arguments follow the fragment's field order and are stored without calling any provider.
   */
  private OnDemandDraftFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Bus> busProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OnDemandDraftViewModel.Factory> modelFactoryProvider,
      Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.busProvider = busProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.modelFactoryProvider = modelFactoryProvider;
    this.onDemandServiceRestrictionsIntentExtraHolderProvider = onDemandServiceRestrictionsIntentExtraHolderProvider;
  }

  /**
   * The last parameter's generic type has to match the binding exactly, since the list element
   * type is part of what identifies the binding.
   */
  public static MembersInjector<OnDemandDraftFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Bus> busProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OnDemandDraftViewModel.Factory> modelFactoryProvider,
      Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> onDemandServiceRestrictionsIntentExtraHolderProvider) {
    // Returns the injector typed as MembersInjector, so callers see only injectMembers.
    return new OnDemandDraftFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, busProvider, objectMapperProvider, modelFactoryProvider, onDemandServiceRestrictionsIntentExtraHolderProvider);
  }

  /**
   * Assigns in a fixed order from the service to the restrictions holder; each get runs before its
   * setter, and a provider that throws leaves the later fields untouched.
   */
  @Override
  public void injectMembers(OnDemandDraftFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectBus(instance, busProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
    injectOnDemandServiceRestrictionsIntentExtraHolder(instance, onDemandServiceRestrictionsIntentExtraHolderProvider.get());
  }

  /**
   * Each setter overwrites whatever the field held; calling it twice keeps the later value.
   */
  public static void injectDorlenoService(OnDemandDraftFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(OnDemandDraftFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(OnDemandDraftFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(OnDemandDraftFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectBus(OnDemandDraftFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectObjectMapper(OnDemandDraftFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectModelFactory(OnDemandDraftFragment instance,
      OnDemandDraftViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  /**
   * The Named qualifier recorded here ties this field to the holder bound as
   * locationPickerOnDemandServiceRestrictionsIntentExtraHolder; the component must bind a holder
   * under exactly this name.
   */
  @Named("locationPickerOnDemandServiceRestrictionsIntentExtraHolder")
  public static void injectOnDemandServiceRestrictionsIntentExtraHolder(OnDemandDraftFragment instance,
      IntentExtraHolder<List<BundledOnDemandServiceRestriction>> onDemandServiceRestrictionsIntentExtraHolder) {
    instance.onDemandServiceRestrictionsIntentExtraHolder = onDemandServiceRestrictionsIntentExtraHolder;
  }
}
