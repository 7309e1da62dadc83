/*
 * Fills the nine injectable fields of a TripPlannerFragment from nine providers captured when the
 * injector is built. The constructor is private, so create is the only way to build one.
 * injectMembers asks each provider for a value with get() and hands it to a matching public static
 * setter, which writes the field directly. The setters are public and static so other code can set
 * a single field without running a whole injector. Nothing is cached here: each injectMembers call
 * pulls values again from every provider, and whatever get() returns is what lands in the field.
 */
package com.dorleno.android.rider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.models.MutableCommutePlan;
import com.dorleno.android.rider.models.TripPlannerViewModel;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class TripPlannerFragment_MembersInjector implements MembersInjector<TripPlannerFragment> {
  private final Provider<DorlenoService> dorlenoServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<PreferencesStore> prefsStoreProvider;

  private final Provider<MobileBootDataModel> mobileBootDataModelProvider;

  private final Provider<RiderStopsRepository> stopsRepositoryProvider;

  private final Provider<Bus> busProvider;

  private final Provider<TripPlannerViewModel.Factory> modelFactoryProvider;

  /**
   * The setter below carries the "commutePlanIntentExtraHolder" name qualifier, so this provider
   * has to supply that named holder rather than any other IntentExtraHolder of the same generic
   * type.
   */
  private final Provider<IntentExtraHolder<MutableCommutePlan>> commutePlanIntentExtraHolderProvider;

  private TripPlannerFragment_MembersInjector(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<RiderStopsRepository> stopsRepositoryProvider, Provider<Bus> busProvider,
      Provider<TripPlannerViewModel.Factory> modelFactoryProvider,
      Provider<IntentExtraHolder<MutableCommutePlan>> commutePlanIntentExtraHolderProvider) {
    this.dorlenoServiceProvider = dorlenoServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userStoreProvider = userStoreProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.mobileBootDataModelProvider = mobileBootDataModelProvider;
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.busProvider = busProvider;
    this.modelFactoryProvider = modelFactoryProvider;
    this.commutePlanIntentExtraHolderProvider = commutePlanIntentExtraHolderProvider;
  }

  /**
   * Stores the arguments as given with no null check, so a null provider does not fail here but
   * with a NullPointerException at the first injectMembers call that reaches its get().
   */
  public static MembersInjector<TripPlannerFragment> create(Provider<DorlenoService> dorlenoServiceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserStore> userStoreProvider,
      Provider<PreferencesStore> prefsStoreProvider,
      Provider<MobileBootDataModel> mobileBootDataModelProvider,
      Provider<RiderStopsRepository> stopsRepositoryProvider, Provider<Bus> busProvider,
      Provider<TripPlannerViewModel.Factory> modelFactoryProvider,
      Provider<IntentExtraHolder<MutableCommutePlan>> commutePlanIntentExtraHolderProvider) {
    return new TripPlannerFragment_MembersInjector(dorlenoServiceProvider, objectMapperProvider, userStoreProvider, prefsStoreProvider, mobileBootDataModelProvider, stopsRepositoryProvider, busProvider, modelFactoryProvider, commutePlanIntentExtraHolderProvider);
  }

  /**
   * Fields are written one by one in the order listed, one get() call each; if a get() throws, the
   * fields before it stay set, the ones after keep their old values, and nothing is rolled back.
   */
  @Override
  public void injectMembers(TripPlannerFragment instance) {
    injectDorlenoService(instance, dorlenoServiceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPrefsStore(instance, prefsStoreProvider.get());
    injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
    injectStopsRepository(instance, stopsRepositoryProvider.get());
    injectBus(instance, busProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
    injectCommutePlanIntentExtraHolder(instance, commutePlanIntentExtraHolderProvider.get());
  }

  /**
   * Assigns straight to the fragment's field, which therefore cannot be private in
   * TripPlannerFragment; a null argument is stored as is without complaint.
   */
  public static void injectDorlenoService(TripPlannerFragment instance,
      DorlenoService dorlenoService) {
    instance.dorlenoService = dorlenoService;
  }

  public static void injectObjectMapper(TripPlannerFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectUserStore(TripPlannerFragment instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPrefsStore(TripPlannerFragment instance, PreferencesStore prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectMobileBootDataModel(TripPlannerFragment instance,
      MobileBootDataModel mobileBootDataModel) {
    instance.mobileBootDataModel = mobileBootDataModel;
  }

  public static void injectStopsRepository(TripPlannerFragment instance,
      RiderStopsRepository stopsRepository) {
    instance.stopsRepository = stopsRepository;
  }

  public static void injectBus(TripPlannerFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectModelFactory(TripPlannerFragment instance,
      TripPlannerViewModel.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  /**
   * The name qualifier sits on the setter for the same field; the assignment itself does no check
   * of it and stores whatever holder it is given.
   */
  @Named("commutePlanIntentExtraHolder")
  public static void injectCommutePlanIntentExtraHolder(TripPlannerFragment instance,
      IntentExtraHolder<MutableCommutePlan> commutePlanIntentExtraHolder) {
    instance.commutePlanIntentExtraHolder = commutePlanIntentExtraHolder;
  }
}
