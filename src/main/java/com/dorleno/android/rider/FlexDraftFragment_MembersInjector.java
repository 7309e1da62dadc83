/*
 * Dagger members injector that fills FlexDraftFragment's seven @Inject fields, including its
 * FlexDraftViewModel factory, from providers. create() wraps the providers, and injectMembers
 * pulls one value from each provider per call and writes it through a static helper. Shared
 * instances depend on how each binding is scoped, not on this class. The helpers write the
 * protected fields directly, so this class must live in the fragment's package.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.rider.models.FlexDraftViewModel;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Only create() builds instances; the private constructor only keeps the providers.
 */
public final class FlexDraftFragment_MembersInjector implements MembersInjector<FlexDraftFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<FlexDraftViewModel.Factory> modelFactoryProvider;

  private FlexDraftFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Bus> busProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FlexDraftViewModel.Factory> modelFactoryProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.busProvider = busProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<FlexDraftFragment> create(
      Provider<DorlenoService> dorlenoServiceProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider, Provider<Bus> busProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FlexDraftViewModel.Factory> modelFactoryProvider) {
    return new FlexDraftFragment_MembersInjector(dorlenoServiceProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, busProvider, objectMapperProvider, modelFactoryProvider);
  }

  /**
   * Fields are set in declaration order from separate provider.get() calls, and all of them are
   * assigned once this returns.
   */
  @Override
  public void injectMembers(FlexDraftFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectBus(instance, busProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Each static helper assigns one field and can be called alone, for example to set a single
   * dependency.
   */
  public static void injectDorlenoService(FlexDraftFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectUserStore(FlexDraftFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(FlexDraftFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(FlexDraftFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectBus(FlexDraftFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectObjectMapper(FlexDraftFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectModelFactory(FlexDraftFragment instance,
      FlexDraftViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
