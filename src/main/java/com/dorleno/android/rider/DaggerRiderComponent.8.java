package com.dorleno.android.rider;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.rider.models.MutableCommutePlan;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.rider.views.HomeCardFragment;
import com.dorleno.android.rider.views.HomeCardFragment_MembersInjector;
import com.dorleno.android.rider.views.ParkingFilterDialog;
import com.dorleno.android.rider.views.TripOptionsDialogFragment;
import com.dorleno.android.rider.views.TripOptionsDialogFragment_MembersInjector;
import com.dorleno.android.rider.views.ValetServiceCardFragment;
import com.dorleno.android.rider.views.ValetServiceCardFragment_MembersInjector;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each inject method sets the target's members through its generated members injector, pulling
 * every value from this component's providers at call time. Whether two targets get the same
 * object depends on how each provider was built.
 */
public final class DaggerRiderComponent {

  /**
   * Every provider field is read on each injection, so all of them must be assigned before the
   * first inject call. An unassigned one throws a NullPointerException partway through, leaving
   * earlier members already set.
   */
  private static final class RiderComponentImpl implements RiderComponent {
    Provider<Context> provideApplicationContextProvider;

    Provider<SharedPreferences> providePrefsProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<Bus> providesBusProvider;

    Provider<MobileBootDataModel> mobileBootDataModelProvider;

    Provider<Picasso> providesPicassoProvider;

    Provider<UserStore> providesUserStoreProvider;

    Provider<RiderAnalytics> providesAnalyticsProvider;

    Provider<PreferencesStore> preferencesStoreProvider;

    Provider<DorlenoService> providesDorlenoServiceProvider;

    Provider<Navigation> navigationProvider;

    Provider<BaseUrlInterceptor> providedBaseUrlInterceptorProvider;

    Provider<RiderStopsRepository> riderStopsRepositoryProvider;

    Provider<VanpoolDaemon> vanpoolDaemonProvider;

    Provider<IntentExtraHolder<MutableCommutePlan>> providesCommutePlanIntentExtraHolderProvider;

    Provider<PowerManager> providesPowerManagerProvider;

    /**
     * The timetable fragment receives no PreferencesStore, unlike the other trip detail fragments.
     */
    private TripDetailTimetableFragment injectTripDetailTimetableFragment(
        TripDetailTimetableFragment instance) {
      TripDetailTimetableFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      TripDetailTimetableFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      TripDetailTimetableFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      TripDetailTimetableFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      TripDetailTimetableFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      // The same instance passed in is returned, so callers can inject and use it in one
      // expression.
      return instance;
    }

    private TripDetailFragment injectTripDetailFragment(TripDetailFragment instance) {
      TripDetailFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      TripDetailFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      TripDetailFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      TripDetailFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      TripDetailFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    /**
     * The map fragment receives no MobileBootDataModel or ObjectMapper.
     */
    private TripDetailMapFragment injectTripDetailMapFragment(TripDetailMapFragment instance) {
      TripDetailMapFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      TripDetailMapFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      TripDetailMapFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      TripDetailMapFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    /**
     * The dialog needs only the preferences store and the mapper, so it never touches the service
     * or the bus.
     */
    private TripOptionsDialogFragment injectTripOptionsDialogFragment(TripOptionsDialogFragment instance) {
      TripOptionsDialogFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      TripOptionsDialogFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * This is the widest fragment injection. It also receives the stops repository and the commute
     * plan intent extra holder, which no other target here gets.
     */
    private TripPlannerFragment injectTripPlannerFragment(TripPlannerFragment instance) {
      TripPlannerFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      TripPlannerFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      TripPlannerFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      TripPlannerFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      TripPlannerFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      TripPlannerFragment_MembersInjector.injectStopsRepository(instance, riderStopsRepositoryProvider.get());
      TripPlannerFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      // The view model factory comes from a method call on each injection, not from a provider
      // field. Each fragment instance gets whatever that call returns.
      TripPlannerFragment_MembersInjector.injectModelFactory(instance, tripPlannerViewModelFactory());
      TripPlannerFragment_MembersInjector.injectCommutePlanIntentExtraHolder(instance, providesCommutePlanIntentExtraHolderProvider.get());
      return instance;
    }

    private TripPlannerActivity injectTripPlannerActivity(TripPlannerActivity instance) {
      // Activities that extend BaseActivity get the nine base members first, then any
      // subclass-specific ones. Keep this order so base state is in place before subclass members
      // are written.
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
     * The login activity is injected through its own injector only. It gets SharedPreferences and
     * Navigation but no Bus or MobileBootDataModel.
     */
    private DorlenoLoginActivity injectDorlenoLoginActivity(DorlenoLoginActivity instance) {
      DorlenoLoginActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      DorlenoLoginActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      DorlenoLoginActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      DorlenoLoginActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      DorlenoLoginActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      DorlenoLoginActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private VanpoolDetailFragment injectVanpoolDetailFragment(VanpoolDetailFragment instance) {
      VanpoolDetailFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      VanpoolDetailFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      VanpoolDetailFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      VanpoolDetailFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      // Both vanpool fragments receive the VanpoolDaemon from the same provider, along with raw
      // SharedPreferences rather than the PreferencesStore.
      VanpoolDetailFragment_MembersInjector.injectVanpoolDaemon(instance, vanpoolDaemonProvider.get());
      VanpoolDetailFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      VanpoolDetailFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    private VanpoolFragment injectVanpoolFragment(VanpoolFragment instance) {
      VanpoolFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      VanpoolFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      VanpoolFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      VanpoolFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      VanpoolFragment_MembersInjector.injectVanpoolDaemon(instance, vanpoolDaemonProvider.get());
      VanpoolFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      VanpoolFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    /**
     * The service receives only the Bus and the PowerManager. Nothing else in this component is
     * set on it.
     */
    private VanpoolService injectVanpoolService(VanpoolService instance) {
      VanpoolService_MembersInjector.injectBus(instance, providesBusProvider.get());
      VanpoolService_MembersInjector.injectPowerManager(instance, providesPowerManagerProvider.get());
      return instance;
    }

    private HomeCardFragment injectHomeCardFragment(HomeCardFragment instance) {
      HomeCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      HomeCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      HomeCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      HomeCardFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      HomeCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      // HomeCardFragment and ValetServiceCardFragment both take their factory from
      // exploreViewModelFactory(). A change to that method affects both screens.
      HomeCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      HomeCardFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }

    private ValetServiceCardFragment injectValetServiceCardFragment(
        ValetServiceCardFragment instance) {
      // This card fragment is the only target here that receives the BaseUrlInterceptor and
      // Picasso.
      ValetServiceCardFragment_MembersInjector.injectBaseUrlInterceptor(instance, providedBaseUrlInterceptorProvider.get());
      ValetServiceCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      ValetServiceCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ValetServiceCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ValetServiceCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      ValetServiceCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      ValetServiceCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    private ValetTicketDetailActivity injectValetTicketDetailActivity(
        ValetTicketDetailActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      // This runs after the BaseActivity injector has already set an ObjectMapper. The subclass
      // injector writes its own member from the same provider, so both members come from
      // provideObjectMapperProvider.
      ValetTicketDetailActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private ValetTicketFeedbackActivity injectValetTicketFeedbackActivity(
        ValetTicketFeedbackActivity instance) {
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

    private ValetTicketFeedbackFragment injectValetTicketFeedbackFragment(
        ValetTicketFeedbackFragment instance) {
      // The feedback fragment receives only the service and the mapper. The activity that hosts it
      // is injected separately.
      ValetTicketFeedbackFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      ValetTicketFeedbackFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * WelcomeActivity is injected only through its own injector, with no BaseActivity members. It
     * receives just these four values.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      WelcomeActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      WelcomeActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      WelcomeActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      UserProfileActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private UserVehicleActivity injectUserVehicleActivity(UserVehicleActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      UserVehicleActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private UserVehiclesActivity injectUserVehiclesActivity(UserVehiclesActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      UserVehiclesActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private VanpoolActivity injectVanpoolActivity(VanpoolActivity instance) {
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

    private VanpoolDetailActivity injectVanpoolDetailActivity(VanpoolDetailActivity instance) {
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

    private VouchersActivity injectVouchersActivity(VouchersActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      // VouchersActivity gets DorlenoService, UserStore, MobileBootDataModel, SharedPreferences
      // and PreferencesStore twice: once through the BaseActivity injector and again through its
      // own. The subclass lines run last, so any value its own members hold is the one set here.
      VouchersActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      VouchersActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      VouchersActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      VouchersActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      VouchersActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      return instance;
    }

    // These targets have no injected members.
    @Override
    public void inject(FirebaseService firebaseService) {
    }

    /**
     * Like the other empty inject methods, calling this sets nothing on the target. Adding an
     * injected member to that class needs a matching body here.
     */
    @Override
    public void inject(InstancePickerActivity instancePickerActivity) {
    }

    @Override
    public void inject(LicenseActivity licenseActivity) {
    }

    @Override
    public void inject(WelcomeFragment welcomeFragment) {
    }

    @Override
    public void inject(ParkingFilterDialog parkingFilterDialog) {
    }
  }

  /**
   * The builder collects the single RiderModule this component needs. Its private constructor
   * means instances come only from inside DaggerRiderComponent.
   */
  public static final class Builder {
    private RiderModule riderModule;

    private Builder() {
    }

    /**
     * A null module fails at once with a NullPointerException rather than later at build time.
     * Calling this again replaces the earlier module.
     */
    public Builder riderModule(RiderModule riderModule) {
      this.riderModule = Preconditions.checkNotNull(riderModule);
      return this;
    }

    public RiderComponent build() {
      // This throws an IllegalStateException naming RiderModule if riderModule(...) was never
      // called. Set the module before build().
      Preconditions.checkBuilderRequirement(riderModule, RiderModule.class);
      // Each build() call creates a new component from the current module. A builder can therefore
      // produce several independent components.
      return new RiderComponentImpl(riderModule);
    }
  }
}
