package com.dorleno.android.rider;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.ClientOnDemandZoneTileProvider;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.LocationPickerActivity;
import com.dorleno.android.MapLocationPickerActivity;
import com.dorleno.android.rider.models.ClientBikeTileProvider;
import com.dorleno.android.rider.models.ExploreViewModel;
import com.dorleno.android.rider.models.ExploreViewModel_Factory;
import com.dorleno.android.rider.models.FlexDetailViewModel;
import com.dorleno.android.rider.models.FlexDetailViewModel_Factory;
import com.dorleno.android.rider.models.FlexDraftViewModel;
import com.dorleno.android.rider.models.FlexDraftViewModel_Factory;
import com.dorleno.android.rider.models.MutableCommutePlan;
import com.dorleno.android.rider.models.OnDemandDraftViewModel;
import com.dorleno.android.rider.models.OnDemandDraftViewModel_Factory;
import com.dorleno.android.rider.models.SharedRouteDetailViewModel;
import com.dorleno.android.rider.models.SharedRouteDetailViewModel_Factory;
import com.dorleno.android.rider.models.SharedStopOnRideViewModel;
import com.dorleno.android.rider.models.SharedStopOnRideViewModel_Factory;
import com.dorleno.android.rider.models.TokenTransitCartBuilder;
import com.dorleno.android.rider.models.TripPlannerViewModel;
import com.dorleno.android.rider.models.TripPlannerViewModel_Factory;
import com.dorleno.android.rider.repository.OnDemandServiceSummaryRepository;
import com.dorleno.android.rider.repository.OnDemandServiceSummaryRepository_Factory;
import com.dorleno.android.rider.repository.RiderParkingRepository;
import com.dorleno.android.rider.repository.RiderParkingRepository_Factory;
import com.dorleno.android.rider.repository.RiderPointsOfInterestRepository;
import com.dorleno.android.rider.repository.RiderPointsOfInterestRepository_Factory;
import com.dorleno.android.rider.repository.RiderStopsRepository;
import com.dorleno.android.rider.repository.RiderStopsRepository_Factory;
import com.dorleno.android.rider.repository.VoucherSummaryRepository;
import com.dorleno.android.rider.repository.VoucherSummaryRepository_Factory;
import com.dorleno.android.rider.views.BikeStationCardFragment;
import com.dorleno.android.rider.views.DateTimePickerDialogFragment;
import com.dorleno.android.rider.views.DepartureTimeDialogFragment;
import com.dorleno.android.rider.views.DocklessBikeCardFragment;
import com.dorleno.android.rider.views.FilteredPoiCardFragment;
import com.dorleno.android.rider.views.NearbyBikesCardFragment;
import com.dorleno.android.rider.views.NearbyCardFragment;
import com.dorleno.android.rider.views.NearbyParkingCardFragment;
import com.dorleno.android.rider.views.OnDemandCardFragment;
import com.dorleno.android.services.AnonUserStore;
import com.dorleno.android.services.AppStatusService;
import com.dorleno.android.services.PointsOfInterestRepository;
import com.dorleno.android.services.StopsRepository;
import com.dorleno.android.services.TokenTransitService;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.android.utils.BaseUrlInterceptor;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entry point for the rider object graph. The constructor is private, so a graph can only be built
 * through builder().
 */
public final class DaggerRiderComponent {
  private DaggerRiderComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one provider per binding and hands them out to activities, fragments and the factory
   * methods below. A provider wrapped in DoubleCheck builds its value once, on the first get(),
   * and returns that same instance on every later call for the life of this component. A provider
   * left unwrapped builds a new value on every get().
   */
  private static final class RiderComponentImpl implements RiderComponent {
    private final RiderComponentImpl riderComponentImpl = this;

    Provider<Context> provideApplicationContextProvider;

    Provider<BaseUrlInterceptor> providedBaseUrlInterceptorProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<AppStatusService> providesAppStatusServiceProvider;

    Provider<Bus> providesBusProvider;

    Provider<UserStore> providesUserStoreProvider;

    Provider<RiderStopsRepository> riderStopsRepositoryProvider;

    Provider<DorlenoService> providesDorlenoServiceProvider;

    Provider<StopsRepository> providesStopsRepositoryProvider;

    Provider<RiderPointsOfInterestRepository> riderPointsOfInterestRepositoryProvider;

    Provider<PointsOfInterestRepository> providesPointsOfInterestRepositoryProvider;

    Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider;

    Provider<SharedPreferences> providePrefsProvider;

    Provider<PreferencesStore> preferencesStoreProvider;

    Provider<Picasso> providesPicassoProvider;

    Provider<MobileBootDataModel> mobileBootDataModelProvider;

    Provider<Navigation> navigationProvider;

    Provider<RiderParkingRepository> riderParkingRepositoryProvider;

    Provider<OnDemandServiceSummaryRepository> onDemandServiceSummaryRepositoryProvider;

    Provider<VoucherSummaryRepository> voucherSummaryRepositoryProvider;

    Provider<ExploreViewModel> exploreViewModelProvider;

    Provider<AnonUserStore> providesAnonUserStoreProvider;

    Provider<RiderAnalytics> providesAnalyticsProvider;

    Provider<FlexDraftViewModel> flexDraftViewModelProvider;

    Provider<FlexDetailViewModel> flexDetailViewModelProvider;

    Provider<CustomerResourcesModel> customerResourcesModelProvider;

    Provider<OidcStateStore> providesOidcStateStoreProvider;

    Provider<OnDemandDraftViewModel> onDemandDraftViewModelProvider;

    Provider<LocationManager> providesLocationManagerProvider;

    Provider<BluetoothManager> providesBluetoothManagerProvider;

    Provider<ObjectMapper> provideTokenTransitObjectMapperProvider;

    Provider<TokenTransitService> providesTokenTransitServiceProvider;

    Provider<TelephonyManager> providesTelephonyManagerProvider;

    Provider<SharedRouteDetailViewModel> sharedRouteDetailViewModelProvider;

    Provider<SharedStopOnRideViewModel> sharedStopOnRideViewModelProvider;

    Provider<Map<UUID, TokenTransitCartBuilder>> providesTokenTransitCartHolderProvider;

    Provider<IntentExtraHolder<MutableCommutePlan>> providesCommutePlanIntentExtraHolderProvider;

    Provider<TripPlannerViewModel> tripPlannerViewModelProvider;

    Provider<VanpoolDaemon> vanpoolDaemonProvider;

    Provider<PowerManager> providesPowerManagerProvider;

    /**
     * initialize must run before initialize2, because initialize2 reads fields that only
     * initialize assigns, such as providesDorlenoServiceProvider, preferencesStoreProvider and
     * mobileBootDataModelProvider. If the two calls are swapped, those fields are still null when
     * the later factories capture them.
     */
    RiderComponentImpl(RiderModule riderModuleParam) {

      initialize(riderModuleParam);
      initialize2(riderModuleParam);

    }

    /**
     * Returns a new tile provider on each call. Only the application Context behind it is shared.
     */
    ClientOnDemandZoneTileProvider clientOnDemandZoneTileProvider() {
      return new ClientOnDemandZoneTileProvider(provideApplicationContextProvider.get()) ;
    }

    /**
     * The factory keeps the provider, not a view model. exploreViewModelProvider is not wrapped in
     * DoubleCheck, so each get() through it yields a fresh ExploreViewModel.
     */
    ExploreViewModel.Factory exploreViewModelFactory() {
      return new ExploreViewModel.Factory(exploreViewModelProvider) ;
    }

    /**
     * Returns a new tile provider on each call, built on the shared application Context.
     */
    ClientBikeTileProvider clientBikeTileProvider() {
      return new ClientBikeTileProvider(provideApplicationContextProvider.get()) ;
    }

    FlexDraftViewModel.Factory flexDraftViewModelFactory() {
      return new FlexDraftViewModel.Factory(flexDraftViewModelProvider) ;
    }

    FlexDetailViewModel.Factory flexDetailViewModelFactory() {
      return new FlexDetailViewModel.Factory(flexDetailViewModelProvider) ;
    }

    OnDemandDraftViewModel.Factory onDemandDraftViewModelFactory() {
      return new OnDemandDraftViewModel.Factory(onDemandDraftViewModelProvider) ;
    }

    /**
     * Returns a new FirebaseService on each call. The Context and DorlenoService it receives are
     * the single instances held by this component.
     */
    FirebaseService firebaseService() {
      return new FirebaseService(provideApplicationContextProvider.get(), providesDorlenoServiceProvider.get()) ;
    }

    /**
     * Returns a new key provider on each call, all backed by the one shared TokenTransitService.
     */
    TokenTransitStripeEphemeralKeyProvider tokenTransitStripeEphemeralKeyProvider() {
      return new TokenTransitStripeEphemeralKeyProvider(providesTokenTransitServiceProvider.get()) ;
    }

    /**
     * Returns a new worker factory on each call, all sharing the one RiderAnalytics instance.
     */
    RiderApplication.WorkerFactoryImpl workerFactoryImpl() {
      return new RiderApplication.WorkerFactoryImpl(providesAnalyticsProvider.get()) ;
    }

    SharedRouteDetailViewModel.Factory sharedRouteDetailViewModelFactory() {
      return new SharedRouteDetailViewModel.Factory(sharedRouteDetailViewModelProvider) ;
    }

    SharedStopOnRideViewModel.Factory sharedStopOnRideViewModelFactory() {
      return new SharedStopOnRideViewModel.Factory(sharedStopOnRideViewModelProvider) ;
    }

    /**
     * tripPlannerViewModelProvider is unscoped, so every view model this factory produces is a
     * separate instance.
     */
    TripPlannerViewModel.Factory tripPlannerViewModelFactory() {
      return new TripPlannerViewModel.Factory(tripPlannerViewModelProvider) ;
    }

    /**
     * Assignment order is a dependency order. Each factory captures the provider fields it is
     * given at the moment it is created. A field that is read here before it has been assigned is
     * passed in as null, and the failure only appears later, on the first get().
     */
    private void initialize(final RiderModule riderModuleParam) {
      // Every binding below that needs a Context receives this one application Context instance.
      this.provideApplicationContextProvider = DoubleCheck.provider(RiderModule_ProvideApplicationContextFactory.create(riderModuleParam));
      this.providedBaseUrlInterceptorProvider = DoubleCheck.provider(RiderModule_ProvidedBaseUrlInterceptorFactory.create(riderModuleParam));
      // This ObjectMapper is kept apart from the one at provideTokenTransitObjectMapperProvider.
      // Both are ObjectMapper, but they are separate bindings with separate instances, so settings
      // changed on one do not reach the other.
      this.provideObjectMapperProvider = DoubleCheck.provider(RiderModule_ProvideObjectMapperFactory.create(riderModuleParam));
      this.providesAppStatusServiceProvider = DoubleCheck.provider(RiderModule_ProvidesAppStatusServiceFactory.create(riderModuleParam, providedBaseUrlInterceptorProvider, provideObjectMapperProvider));
      this.providesBusProvider = DoubleCheck.provider(RiderModule_ProvidesBusFactory.create(riderModuleParam));
      // UserStore depends on AppStatusService and Bus, so both of those must be assigned above
      // this line.
      this.providesUserStoreProvider = DoubleCheck.provider(RiderModule_ProvidesUserStoreFactory.create(riderModuleParam, provideApplicationContextProvider, providesAppStatusServiceProvider, providesBusProvider));
      // providesDorlenoServiceProvider is assigned inside this argument, so it is set before
      // riderStopsRepositoryProvider and before every later line that reads it. Moving the inner
      // assignment after those lines would hand them a null provider.
      this.riderStopsRepositoryProvider = DoubleCheck.provider(RiderStopsRepository_Factory.create(this.providesDorlenoServiceProvider = DoubleCheck.provider(RiderModule_ProvidesDorlenoServiceFactory.create(riderModuleParam, provideApplicationContextProvider, providedBaseUrlInterceptorProvider, provideObjectMapperProvider, providesUserStoreProvider))));
      this.providesStopsRepositoryProvider = DoubleCheck.provider(RiderModule_ProvidesStopsRepositoryFactory.create(riderModuleParam, riderStopsRepositoryProvider));
      // Reads providesDorlenoServiceProvider, which is only assigned inside the expression on the
      // line above.
      this.riderPointsOfInterestRepositoryProvider = DoubleCheck.provider(RiderPointsOfInterestRepository_Factory.create(providesDorlenoServiceProvider));
      this.providesPointsOfInterestRepositoryProvider = DoubleCheck.provider(RiderModule_ProvidesPointsOfInterestRepositoryFactory.create(riderModuleParam, riderPointsOfInterestRepositoryProvider));
      // One holder is shared by everything in this component. A value put there by one screen is
      // the same value another screen reads back.
      this.providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider = DoubleCheck.provider(RiderModule_ProvidesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderFactory.create(riderModuleParam));
      this.providePrefsProvider = DoubleCheck.provider(RiderModule_ProvidePrefsFactory.create(riderModuleParam));
      // PreferencesStore needs providePrefsProvider, so the prefs binding must stay above it.
      this.preferencesStoreProvider = DoubleCheck.provider(PreferencesStore_Factory.create(provideApplicationContextProvider, providePrefsProvider, provideObjectMapperProvider));
      this.providesPicassoProvider = DoubleCheck.provider(RiderModule_ProvidesPicassoFactory.create(riderModuleParam, provideApplicationContextProvider, providedBaseUrlInterceptorProvider, providesUserStoreProvider));
      // MobileBootDataModel pulls in Picasso, Bus and DorlenoService. It must therefore come
      // after all three, and before the view models and analytics that take it.
      this.mobileBootDataModelProvider = DoubleCheck.provider(MobileBootDataModel_Factory.create(provideApplicationContextProvider, providedBaseUrlInterceptorProvider, providesDorlenoServiceProvider, providesPicassoProvider, providesBusProvider, provideObjectMapperProvider));
      this.navigationProvider = DoubleCheck.provider(Navigation_Factory.create(provideApplicationContextProvider, providesUserStoreProvider, preferencesStoreProvider, providesBusProvider));
      this.riderParkingRepositoryProvider = DoubleCheck.provider(RiderParkingRepository_Factory.create(providesDorlenoServiceProvider));
      this.onDemandServiceSummaryRepositoryProvider = DoubleCheck.provider(OnDemandServiceSummaryRepository_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, provideObjectMapperProvider));
      this.voucherSummaryRepositoryProvider = DoubleCheck.provider(VoucherSummaryRepository_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, provideObjectMapperProvider));
      // Left unscoped on purpose by the code as written: no DoubleCheck means every get() creates
      // a new ExploreViewModel. The repositories passed in are still shared single instances.
      this.exploreViewModelProvider = ExploreViewModel_Factory.create(providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider, riderStopsRepositoryProvider, riderPointsOfInterestRepositoryProvider, riderParkingRepositoryProvider, onDemandServiceSummaryRepositoryProvider, voucherSummaryRepositoryProvider);
      this.providesAnonUserStoreProvider = DoubleCheck.provider(RiderModule_ProvidesAnonUserStoreFactory.create(riderModuleParam, provideApplicationContextProvider, providesBusProvider));
      // Analytics depends on mobileBootDataModelProvider, so it has to follow that assignment.
      this.providesAnalyticsProvider = DoubleCheck.provider(RiderModule_ProvidesAnalyticsFactory.create(riderModuleParam, provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, provideObjectMapperProvider, mobileBootDataModelProvider));
      // Unscoped, so each FlexDraftViewModel is a new instance over shared services and
      // repositories.
      this.flexDraftViewModelProvider = FlexDraftViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider, riderStopsRepositoryProvider);
      // Unscoped, so each FlexDetailViewModel is a new instance.
      this.flexDetailViewModelProvider = FlexDetailViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider, provideObjectMapperProvider);
    }

    /**
     * Every provider read here that is not assigned in this method comes from initialize, which
     * the constructor calls first.
     */
    private void initialize2(final RiderModule riderModuleParam) {
      this.customerResourcesModelProvider = DoubleCheck.provider(CustomerResourcesModel_Factory.create(provideApplicationContextProvider, providedBaseUrlInterceptorProvider, providesDorlenoServiceProvider, providesPicassoProvider, providesBusProvider));
      this.providesOidcStateStoreProvider = DoubleCheck.provider(RiderModule_ProvidesOidcStateStoreFactory.create(riderModuleParam));
      // Unscoped, so each get() creates a new OnDemandDraftViewModel.
      this.onDemandDraftViewModelProvider = OnDemandDraftViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider, riderStopsRepositoryProvider);
      this.providesLocationManagerProvider = DoubleCheck.provider(RiderModule_ProvidesLocationManagerFactory.create(riderModuleParam));
      this.providesBluetoothManagerProvider = DoubleCheck.provider(RiderModule_ProvidesBluetoothManagerFactory.create(riderModuleParam));
      // A second ObjectMapper, separate from provideObjectMapperProvider. It is the one that
      // TokenTransitService receives on the next line.
      this.provideTokenTransitObjectMapperProvider = DoubleCheck.provider(RiderModule_ProvideTokenTransitObjectMapperFactory.create(riderModuleParam));
      // Needs the TokenTransit ObjectMapper assigned just above. Swapping these two lines would
      // give the factory a null provider.
      this.providesTokenTransitServiceProvider = DoubleCheck.provider(RiderModule_ProvidesTokenTransitServiceFactory.create(riderModuleParam, provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, provideTokenTransitObjectMapperProvider));
      this.providesTelephonyManagerProvider = DoubleCheck.provider(RiderModule_ProvidesTelephonyManagerFactory.create(riderModuleParam));
      // Unscoped, like the two view model bindings that follow.
      this.sharedRouteDetailViewModelProvider = SharedRouteDetailViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider);
      this.sharedStopOnRideViewModelProvider = SharedStopOnRideViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider);
      // A single map, keyed by UUID, is shared by every consumer in this component. Entries put by
      // one screen stay visible to the others for as long as the component lives.
      this.providesTokenTransitCartHolderProvider = DoubleCheck.provider(RiderModule_ProvidesTokenTransitCartHolderFactory.create(riderModuleParam));
      // One holder instance is shared across the component, as with the location picker holder
      // above.
      this.providesCommutePlanIntentExtraHolderProvider = DoubleCheck.provider(RiderModule_ProvidesCommutePlanIntentExtraHolderFactory.create(riderModuleParam));
      // Also takes providesAnalyticsProvider, which is assigned in initialize. That is another
      // reason initialize has to run first.
      this.tripPlannerViewModelProvider = TripPlannerViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider, riderStopsRepositoryProvider, provideObjectMapperProvider, providesAnalyticsProvider);
      // Held as a single instance, so all users share one VanpoolDaemon.
      this.vanpoolDaemonProvider = DoubleCheck.provider(VanpoolDaemon_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, providesBusProvider));
      this.providesPowerManagerProvider = DoubleCheck.provider(RiderModule_ProvidesPowerManagerFactory.create(riderModuleParam));
    }

    /**
     * Each inject method fills the given object's members from the providers above. Scoped
     * bindings give every target the same instance. Unscoped ones give each target its own.
     */
    @Override
    public void inject(final LocationPickerActivity locationPickerActivity) {
      injectLocationPickerActivity(locationPickerActivity);
    }

    @Override
    public void inject(final MapLocationPickerActivity mapLocationPickerActivity) {
      injectMapLocationPickerActivity(mapLocationPickerActivity);
    }

    @Override
    public void inject(final AlertsFragment alertsFragment) {
      injectAlertsFragment(alertsFragment);
    }

    @Override
    public void inject(final AppLinkReceiverActivity appLinkReceiverActivity) {
      injectAppLinkReceiverActivity(appLinkReceiverActivity);
    }

    @Override
    public void inject(final BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(final NearbyBikesCardFragment nearbyBikesCardFragment) {
      injectNearbyBikesCardFragment(nearbyBikesCardFragment);
    }

    @Override
    public void inject(final NearbyParkingCardFragment nearbyParkingCardFragment) {
      injectNearbyParkingCardFragment(nearbyParkingCardFragment);
    }

    @Override
    public void inject(final BikeStationCardFragment bikeStationCardFragment) {
      injectBikeStationCardFragment(bikeStationCardFragment);
    }

    @Override
    public void inject(final RecoverPasswordActivity recoverPasswordActivity) {
      injectRecoverPasswordActivity(recoverPasswordActivity);
    }

    @Override
    public void inject(final CompleteSignupActivity completeSignupActivity) {
      injectCompleteSignupActivity(completeSignupActivity);
    }

    @Override
    public void inject(final SafeRidingActivity safeRidingActivity) {
      injectSafeRidingActivity(safeRidingActivity);
    }

    @Override
    public void inject(final OnDemandCancelActivity onDemandCancelActivity) {
      injectOnDemandCancelActivity(onDemandCancelActivity);
    }

    @Override
    public void inject(final ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    @Override
    public void inject(final CreditCardDetailActivity creditCardDetailActivity) {
      injectCreditCardDetailActivity(creditCardDetailActivity);
    }

    @Override
    public void inject(final CreditCardDetailFragment creditCardDetailFragment) {
      injectCreditCardDetailFragment(creditCardDetailFragment);
    }

    @Override
    public void inject(final CreditCardInputActivity creditCardInputActivity) {
      injectCreditCardInputActivity(creditCardInputActivity);
    }

    @Override
    public void inject(final CreditCardInputFragment creditCardInputFragment) {
      injectCreditCardInputFragment(creditCardInputFragment);
    }

    @Override
    public void inject(final CreditCardsActivity creditCardsActivity) {
      injectCreditCardsActivity(creditCardsActivity);
    }

    @Override
    public void inject(final CreditCardsFragment creditCardsFragment) {
      injectCreditCardsFragment(creditCardsFragment);
    }

    @Override
    public void inject(final DateTimePickerDialogFragment dateTimePickerDialogFragment) {
      injectDateTimePickerDialogFragment(dateTimePickerDialogFragment);
    }

    @Override
    public void inject(final DepartureTimeDialogFragment departureTimeDialogFragment) {
      injectDepartureTimeDialogFragment(departureTimeDialogFragment);
    }

    @Override
    public void inject(final DocklessBikeCardFragment docklessBikeCardFragment) {
      injectDocklessBikeCardFragment(docklessBikeCardFragment);
    }

    @Override
    public void inject(final ExploreActivity exploreActivity) {
      injectExploreActivity(exploreActivity);
    }

    @Override
    public void inject(final ExploreFragment exploreFragment) {
      injectExploreFragment(exploreFragment);
    }

    @Override
    public void inject(final FavoritesActivity favoritesActivity) {
      injectFavoritesActivity(favoritesActivity);
    }

    @Override
    public void inject(final FeedbackActivity feedbackActivity) {
      injectFeedbackActivity(feedbackActivity);
    }

    @Override
    public void inject(final FeedbackFragment feedbackFragment) {
      injectFeedbackFragment(feedbackFragment);
    }

    @Override
    public void inject(final FilteredPoiCardFragment filteredPoiCardFragment) {
      injectFilteredPoiCardFragment(filteredPoiCardFragment);
    }

    @Override
    public void inject(final FlexDraftFragment flexDraftFragment) {
      injectFlexDraftFragment(flexDraftFragment);
    }

    @Override
    public void inject(final FlexReceiptActivity flexReceiptActivity) {
      injectFlexReceiptActivity(flexReceiptActivity);
    }

    @Override
    public void inject(final FlexDetailFragment flexDetailFragment) {
      injectFlexDetailFragment(flexDetailFragment);
    }

    @Override
    public void inject(final ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity(forgotPasswordActivity);
    }

    @Override
    public void inject(final HardcodedInstanceActivity hardcodedInstanceActivity) {
      injectHardcodedInstanceActivity(hardcodedInstanceActivity);
    }

    @Override
    public void inject(final HelpActivity helpActivity) {
      injectHelpActivity(helpActivity);
    }

    @Override
    public void inject(final HelpFragment helpFragment) {
      injectHelpFragment(helpFragment);
    }

    @Override
    public void inject(final InstanceActivity instanceActivity) {
      injectInstanceActivity(instanceActivity);
    }

    @Override
    public void inject(final JournalActivity journalActivity) {
      injectJournalActivity(journalActivity);
    }

    @Override
    public void inject(final JournalFragment journalFragment) {
      injectJournalFragment(journalFragment);
    }

    @Override
    public void inject(final LoadingActivity loadingActivity) {
      injectLoadingActivity(loadingActivity);
    }

    @Override
    public void inject(final LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(final MissedReservationActivity missedReservationActivity) {
      injectMissedReservationActivity(missedReservationActivity);
    }

    @Override
    public void inject(final NearbyCardFragment nearbyCardFragment) {
      injectNearbyCardFragment(nearbyCardFragment);
    }

    @Override
    public void inject(final NotificationsActivity notificationsActivity) {
      injectNotificationsActivity(notificationsActivity);
    }

    @Override
    public void inject(final NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }

    @Override
    public void inject(final NotificationPermissionRationaleActivity notificationPermissionRationaleActivity) {
      injectNotificationPermissionRationaleActivity(notificationPermissionRationaleActivity);
    }

    @Override
    public void inject(final OnDemandCardFragment onDemandCardFragment) {
      injectOnDemandCardFragment(onDemandCardFragment);
    }
  }

  /**
   * Collects the single module the graph needs. riderModule has to be set before build is called.
   */
  public static final class Builder {
    private RiderModule riderModule;

    private Builder() {
    }

    /**
     * Rejects null straight away with a NullPointerException, so a null module fails here rather
     * than inside some later factory.
     */
    public Builder riderModule(RiderModule riderModule) {
      this.riderModule = Preconditions.checkNotNull(riderModule);
      return this;
    }

    /**
     * Throws IllegalStateException if riderModule was never set. Every call returns a new
     * component, and each component holds its own set of single instances.
     */
    public RiderComponent build() {
      Preconditions.checkBuilderRequirement(riderModule, RiderModule.class);
      return new RiderComponentImpl(riderModule);
    }
  }
}
