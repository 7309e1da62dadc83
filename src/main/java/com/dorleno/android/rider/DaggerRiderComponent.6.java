package com.dorleno.android.rider;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.rider.views.ParkingLotCardFragment;
import com.dorleno.android.rider.views.ParkingLotCardFragment_MembersInjector;
import com.dorleno.android.rider.views.ParkingLotZoneCardFragment;
import com.dorleno.android.rider.views.ParkingLotZoneCardFragment_MembersInjector;
import com.dorleno.android.rider.views.ReservationEndDateDialogFragment;
import com.dorleno.android.rider.views.ReservationEndDateDialogFragment_MembersInjector;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import dagger.internal.Provider;

/**
 * Outer holder for the RiderComponent implementation. It has no members of its own; everything it
 * supplies lives in the nested RiderComponentImpl.
 */
public final class DaggerRiderComponent {

  /**
   * Fills the fields of activities, fragments, the application and the messaging service from
   * shared Provider fields. Every Provider field must be assigned before any inject method runs,
   * because calling get() on an unassigned field throws NullPointerException. A field's position
   * in this class does not matter: some are declared below methods that already use them, such as
   * providesAppStatusServiceProvider.
   */
  private static final class RiderComponentImpl implements RiderComponent {

    Provider<Context> provideApplicationContextProvider;

    Provider<Bus> providesBusProvider;

    Provider<UserStore> providesUserStoreProvider;

    Provider<PreferencesStore> preferencesStoreProvider;

    Provider<SharedPreferences> providePrefsProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<MobileBootDataModel> mobileBootDataModelProvider;

    Provider<Navigation> navigationProvider;

    Provider<DorlenoService> providesDorlenoServiceProvider;

    /**
     * Sets the nine BaseActivity fields first, then the subclass's own ObjectMapper field. That
     * subclass field is separate from the base one and is filled by its own get() call. Whether
     * both calls return the same mapper depends on how that binding is scoped, not on this method.
     * Returns the same instance it was given.
     */
    private ReservationPlanActivity injectReservationPlanActivity(
        ReservationPlanActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      // Runs only after every base-class field is set, so the subclass value is the last one
      // written.
      ReservationPlanActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Sets only these four fields. Any other field of the fragment is left as the fragment already
     * holds it.
     */
    private ReservationTemplateFragment injectReservationTemplateFragment(
        ReservationTemplateFragment instance) {
      ReservationTemplateFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      ReservationTemplateFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ReservationTemplateFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ReservationTemplateFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Sets only the BaseActivity fields. This activity gets no fields of its own from the
     * component.
     */
    private ReservationsActivity injectReservationsActivity(ReservationsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Uses providesAppStatusServiceProvider, which is declared further down the class. It must
     * still be assigned before this method is called.
     */
    private ReservationsFragment injectReservationsFragment(ReservationsFragment instance) {
      ReservationsFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      ReservationsFragment_MembersInjector.injectAppStatusService(instance, providesAppStatusServiceProvider.get());
      ReservationsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ReservationsFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ReservationsFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      ReservationsFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    Provider<BaseUrlInterceptor> providedBaseUrlInterceptorProvider;

    Provider<RiderAnalytics> providesAnalyticsProvider;

    /**
     * Sets the application's fields. Three of them come from factory methods on this component
     * (firebaseService, tokenTransitStripeEphemeralKeyProvider, workerFactoryImpl) rather than
     * from Provider fields. Each of those methods is called once per injection, and nothing here
     * keeps its result.
     */
    private RiderApplication injectRiderApplication(RiderApplication instance) {
      RiderApplication_MembersInjector.injectBaseUrlInterceptor(instance, providedBaseUrlInterceptorProvider.get());
      RiderApplication_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      RiderApplication_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      RiderApplication_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      // Unlike the neighbouring lines, this value does not come from a Provider field.
      RiderApplication_MembersInjector.injectFirebaseService(instance, firebaseService());
      RiderApplication_MembersInjector.injectBus(instance, providesBusProvider.get());
      RiderApplication_MembersInjector.injectTokenTransitStripeEphemeralKeyProvider(instance, tokenTransitStripeEphemeralKeyProvider());
      // The worker factory is handed over as produced by workerFactoryImpl(). This component does
      // not cache it.
      RiderApplication_MembersInjector.injectWorkerFactory(instance, workerFactoryImpl());
      RiderApplication_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }

    /**
     * Sets only these six fields on the messaging service. No BaseActivity fields apply here.
     */
    private RiderFirebaseMessagingService injectRiderFirebaseMessagingService(
        RiderFirebaseMessagingService instance) {
      RiderFirebaseMessagingService_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      RiderFirebaseMessagingService_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      RiderFirebaseMessagingService_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      RiderFirebaseMessagingService_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      RiderFirebaseMessagingService_MembersInjector.injectNavigation(instance, navigationProvider.get());
      RiderFirebaseMessagingService_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Sets only the BaseActivity fields, in the same order as the other activities.
     */
    private RouteSubscriptionDetailActivity injectRouteSubscriptionDetailActivity(
        RouteSubscriptionDetailActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    Provider<TelephonyManager> providesTelephonyManagerProvider;

    /**
     * This is the only injection method here that hands out TelephonyManager.
     */
    private RouteSubscriptionDetailFragment injectRouteSubscriptionDetailFragment(
        RouteSubscriptionDetailFragment instance) {
      RouteSubscriptionDetailFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      RouteSubscriptionDetailFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      RouteSubscriptionDetailFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      RouteSubscriptionDetailFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      RouteSubscriptionDetailFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      RouteSubscriptionDetailFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      // providesTelephonyManagerProvider must be assigned before this fragment is injected.
      RouteSubscriptionDetailFragment_MembersInjector.injectTelephonyManager(instance, providesTelephonyManagerProvider.get());
      return instance;
    }

    /**
     * Sets only three fields. PrefsStore and MobileBootDataModel are not supplied to this
     * fragment.
     */
    private RouteSubscriptionsFragment injectRouteSubscriptionsFragment(
        RouteSubscriptionsFragment instance) {
      RouteSubscriptionsFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      RouteSubscriptionsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      RouteSubscriptionsFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Sets only the BaseActivity fields.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    Provider<AnonUserStore> providesAnonUserStoreProvider;

    /**
     * This fragment is given both UserStore and AnonUserStore, each from its own Provider.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      SettingsFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      SettingsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      SettingsFragment_MembersInjector.injectAnonUserStore(instance, providesAnonUserStoreProvider.get());
      SettingsFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      SettingsFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      SettingsFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      SettingsFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    Provider<Picasso> providesPicassoProvider;

    /**
     * Besides the shared services, this fragment gets the BaseUrlInterceptor and Picasso. The only
     * other class here that receives the interceptor is RiderApplication.
     */
    private ParkingLotCardFragment injectParkingLotCardFragment(ParkingLotCardFragment instance) {
      ParkingLotCardFragment_MembersInjector.injectBaseUrlInterceptor(instance, providedBaseUrlInterceptorProvider.get());
      ParkingLotCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      ParkingLotCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ParkingLotCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ParkingLotCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      ParkingLotCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      // exploreViewModelFactory() is called once for each fragment injected. This card and the
      // zone card each make their own call.
      ParkingLotCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Same as the parking lot card, minus the BaseUrlInterceptor.
     */
    private ParkingLotZoneCardFragment injectParkingLotZoneCardFragment(
        ParkingLotZoneCardFragment instance) {
      ParkingLotZoneCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      ParkingLotZoneCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ParkingLotZoneCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ParkingLotZoneCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      ParkingLotZoneCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      ParkingLotZoneCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Sets only PrefsStore and ObjectMapper. Anything else the dialog needs is not supplied here.
     */
    private ReservationEndDateDialogFragment injectReservationEndDateDialogFragment(
        ReservationEndDateDialogFragment instance) {
      ReservationEndDateDialogFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ReservationEndDateDialogFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Base-class fields first, then the subclass's own ObjectMapper field, as in
     * injectReservationPlanActivity.
     */
    private SharedRoutesActivity injectSharedRoutesActivity(SharedRoutesActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      SharedRoutesActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * After the base-class fields, this sets the subclass ObjectMapper and a model factory. The
     * same sharedRouteDetailViewModelFactory() method also feeds the map and timetable fragments,
     * with one call per injection.
     */
    private SharedRouteDetailActivity injectSharedRouteDetailActivity(
        SharedRouteDetailActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      SharedRouteDetailActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      // Runs after all base-class fields are set.
      SharedRouteDetailActivity_MembersInjector.injectModelFactory(instance, sharedRouteDetailViewModelFactory());
      return instance;
    }

    /**
     * Sets only the model factory and PrefsStore.
     */
    private SharedRouteDetailMapFragment injectSharedRouteDetailMapFragment(
        SharedRouteDetailMapFragment instance) {
      SharedRouteDetailMapFragment_MembersInjector.injectModelFactory(instance, sharedRouteDetailViewModelFactory());
      SharedRouteDetailMapFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Gets the same kind of model factory as the detail activity, plus UserStore, PrefsStore and
     * MobileBootDataModel.
     */
    private SharedRouteDetailTimetableFragment injectSharedRouteDetailTimetableFragment(
        SharedRouteDetailTimetableFragment instance) {
      SharedRouteDetailTimetableFragment_MembersInjector.injectModelFactory(instance, sharedRouteDetailViewModelFactory());
      SharedRouteDetailTimetableFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      SharedRouteDetailTimetableFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      SharedRouteDetailTimetableFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      return instance;
    }

    /**
     * Sets only the BaseActivity fields.
     */
    private SharedRoutesSettingsActivity injectSharedRoutesSettingsActivity(
        SharedRoutesSettingsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    Provider<AppStatusService> providesAppStatusServiceProvider;

    /**
     * Base-class fields first, then AppStatusService-free subclass fields: ObjectMapper and a
     * model factory from sharedStopOnRideViewModelFactory(). The map and timetable fragments call
     * that method too.
     */
    private SharedStopOnRideActivity injectSharedStopOnRideActivity(
        SharedStopOnRideActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      SharedStopOnRideActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      SharedStopOnRideActivity_MembersInjector.injectModelFactory(instance, sharedStopOnRideViewModelFactory());
      return instance;
    }

    /**
     * Sets only the model factory and PrefsStore.
     */
    private SharedStopOnRideMapFragment injectSharedStopOnRideMapFragment(
        SharedStopOnRideMapFragment instance) {
      SharedStopOnRideMapFragment_MembersInjector.injectModelFactory(instance, sharedStopOnRideViewModelFactory());
      SharedStopOnRideMapFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Sets only the model factory and PrefsStore, the same as the map fragment.
     */
    private SharedStopOnRideTimetableFragment injectSharedStopOnRideTimetableFragment(
        SharedStopOnRideTimetableFragment instance) {
      SharedStopOnRideTimetableFragment_MembersInjector.injectModelFactory(instance, sharedStopOnRideViewModelFactory());
      SharedStopOnRideTimetableFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Base-class fields first, then the subclass's own AppStatusService and ObjectMapper.
     * providesAppStatusServiceProvider must already be assigned.
     */
    private SpaceTypePickerActivity injectSpaceTypePickerActivity(SpaceTypePickerActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      SpaceTypePickerActivity_MembersInjector.injectAppStatusService(instance, providesAppStatusServiceProvider.get());
      SpaceTypePickerActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * No BaseActivity_MembersInjector calls happen here, unlike the other activities. Only
     * Navigation, PrefsStore and ObjectMapper are set.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      SplashActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      SplashActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * No BaseActivity_MembersInjector calls happen here either. The five fields are set through
     * StartSignupActivity's own injector, so Bus, Navigation and MobileBootDataModel are not
     * supplied.
     */
    private StartSignupActivity injectStartSignupActivity(StartSignupActivity instance) {
      StartSignupActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      StartSignupActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      StartSignupActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      StartSignupActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      StartSignupActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }
  }
}
