/*
 * Builds the rider app's object graph and pushes its objects into activities, fragments, services
 * and the application. The Builder takes a RiderModule, and the component's constructor then wires
 * forty providers in two passes. Each inject method hands those objects to one target, either
 * through the target's own members injector or through the BaseActivity members injector followed
 * by the target's own. Thirty-three providers are wrapped in DoubleCheck, so the Bus, stores,
 * services, holders and models are single objects shared by every target this component injects.
 * The seven view-model providers and the small helper methods are not cached, and they build a new
 * object on every call.
 */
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
import com.dorleno.android.LocationPickerActivity_MembersInjector;
import com.dorleno.android.MapLocationPickerActivity;
import com.dorleno.android.MapLocationPickerActivity_MembersInjector;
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
import com.dorleno.android.rider.views.BikeStationCardFragment_MembersInjector;
import com.dorleno.android.rider.views.DateTimePickerDialogFragment;
import com.dorleno.android.rider.views.DateTimePickerDialogFragment_MembersInjector;
import com.dorleno.android.rider.views.DepartureTimeDialogFragment;
import com.dorleno.android.rider.views.DepartureTimeDialogFragment_MembersInjector;
import com.dorleno.android.rider.views.DocklessBikeCardFragment;
import com.dorleno.android.rider.views.DocklessBikeCardFragment_MembersInjector;
import com.dorleno.android.rider.views.FilteredPoiCardFragment;
import com.dorleno.android.rider.views.FilteredPoiCardFragment_MembersInjector;
import com.dorleno.android.rider.views.HomeCardFragment;
import com.dorleno.android.rider.views.HomeCardFragment_MembersInjector;
import com.dorleno.android.rider.views.NearbyBikesCardFragment;
import com.dorleno.android.rider.views.NearbyBikesCardFragment_MembersInjector;
import com.dorleno.android.rider.views.NearbyCardFragment;
import com.dorleno.android.rider.views.NearbyCardFragment_MembersInjector;
import com.dorleno.android.rider.views.NearbyParkingCardFragment;
import com.dorleno.android.rider.views.NearbyParkingCardFragment_MembersInjector;
import com.dorleno.android.rider.views.OnDemandCardFragment;
import com.dorleno.android.rider.views.OnDemandCardFragment_MembersInjector;
import com.dorleno.android.rider.views.ParkingFilterDialog;
import com.dorleno.android.rider.views.ParkingLotCardFragment;
import com.dorleno.android.rider.views.ParkingLotCardFragment_MembersInjector;
import com.dorleno.android.rider.views.ParkingLotZoneCardFragment;
import com.dorleno.android.rider.views.ParkingLotZoneCardFragment_MembersInjector;
import com.dorleno.android.rider.views.PlaceCardFragment;
import com.dorleno.android.rider.views.PlaceCardFragment_MembersInjector;
import com.dorleno.android.rider.views.PoiCardFragment;
import com.dorleno.android.rider.views.PoiCardFragment_MembersInjector;
import com.dorleno.android.rider.views.ReservationEndDateDialogFragment;
import com.dorleno.android.rider.views.ReservationEndDateDialogFragment_MembersInjector;
import com.dorleno.android.rider.views.StopCardFragment;
import com.dorleno.android.rider.views.StopCardFragment_MembersInjector;
import com.dorleno.android.rider.views.StopOnRideCardFragment;
import com.dorleno.android.rider.views.StopOnRideCardFragment_MembersInjector;
import com.dorleno.android.rider.views.TripOptionsDialogFragment;
import com.dorleno.android.rider.views.TripOptionsDialogFragment_MembersInjector;
import com.dorleno.android.rider.views.ValetServiceCardFragment;
import com.dorleno.android.rider.views.ValetServiceCardFragment_MembersInjector;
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
 * Outer holder for the component. Its constructor is private and RiderComponentImpl is a private
 * nested class, so builder().riderModule(...).build() is the only route this class offers to a
 * RiderComponent.
 */
public final class DaggerRiderComponent {
  private DaggerRiderComponent() {
  }

  /**
   * Each call returns a new, empty Builder. A Builder shares no state with any other Builder or
   * with a component built earlier, so two build() calls give two independent graphs with separate
   * DoubleCheck caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Owns every provider field and implements each inject overload. Fields are assigned once in the
   * constructor and never reassigned afterwards, so any provider read after construction is
   * non-null and always the same provider object.
   */
  private static final class RiderComponentImpl implements RiderComponent {
    private final RiderComponentImpl riderComponentImpl = this;

    /**
     * The application Context from RiderModule, cached so every reader shares one object. Many
     * factories below are handed this provider, and the two tile-provider helpers call get() on it
     * each time they build a new tile provider.
     */
    Provider<Context> provideApplicationContextProvider;

    /**
     * One cached interceptor. Its provider is passed to the factories for AppStatusService,
     * DorlenoService, Picasso, MobileBootDataModel and CustomerResourcesModel. The same instance
     * is also injected directly into twelve targets, among them RiderApplication,
     * InstanceActivity, the two transaction activities and several card fragments.
     */
    Provider<BaseUrlInterceptor> providedBaseUrlInterceptorProvider;

    /**
     * The general-purpose ObjectMapper. It is a separate binding from
     * provideTokenTransitObjectMapperProvider. The TokenTransit activities therefore hold two
     * mappers, this one in their BaseActivity field and the TokenTransit one in their own field,
     * and a change to one binding leaves the other untouched.
     */
    Provider<ObjectMapper> provideObjectMapperProvider;

    /**
     * Built from the interceptor and the general ObjectMapper. UserStore's factory takes this
     * provider, and six inject targets also receive it directly: ChangePasswordActivity,
     * JournalFragment, ParkingLotPickerActivity, ReservationsFragment, SpaceTypePickerActivity and
     * TransactionsActivity.
     */
    Provider<AppStatusService> providesAppStatusServiceProvider;

    /**
     * A single Otto Bus for the whole component. Every target that takes a Bus gets this object,
     * and UserStore, AnonUserStore, Picasso-free models such as Navigation, MobileBootDataModel,
     * CustomerResourcesModel and VanpoolDaemon are all handed this same provider. A post on it
     * therefore reaches subscribers registered by any of them.
     */
    Provider<Bus> providesBusProvider;

    /**
     * Built from the Context, AppStatusService and Bus. Its provider feeds DorlenoService,
     * Picasso, Navigation, analytics, TokenTransitService, VanpoolDaemon and every view model.
     * Many targets also receive the object directly.
     */
    Provider<UserStore> providesUserStoreProvider;

    /**
     * The concrete stops repository, built over DorlenoService. It is read by the StopsRepository
     * binding, by the ExploreViewModel, FlexDraftViewModel, OnDemandDraftViewModel and
     * TripPlannerViewModel factories, and by TripPlannerFragment directly.
     */
    Provider<RiderStopsRepository> riderStopsRepositoryProvider;

    /**
     * The main service binding. It is built from the Context, interceptor, ObjectMapper and
     * UserStore, and it is read by the repositories, every model, TokenTransitService,
     * VanpoolDaemon and most inject methods. It is assigned inside the
     * riderStopsRepositoryProvider expression rather than on a line of its own.
     */
    Provider<DorlenoService> providesDorlenoServiceProvider;

    /**
     * The StopsRepository interface binding, which RiderModule builds from
     * riderStopsRepositoryProvider. Only the two location-picker activities read it.
     * TripPlannerFragment takes riderStopsRepositoryProvider instead.
     */
    Provider<StopsRepository> providesStopsRepositoryProvider;

    /**
     * The concrete points-of-interest repository over DorlenoService. The
     * PointsOfInterestRepository binding and ExploreViewModel are its only readers.
     */
    Provider<RiderPointsOfInterestRepository> riderPointsOfInterestRepositoryProvider;

    /**
     * The interface binding that RiderModule builds from riderPointsOfInterestRepositoryProvider.
     * LocationPickerActivity is its only reader. MapLocationPickerActivity does not receive it.
     */
    Provider<PointsOfInterestRepository> providesPointsOfInterestRepositoryProvider;

    /**
     * A single holder object for a list of on-demand service restrictions. LocationPickerActivity,
     * MapLocationPickerActivity, OnDemandCardFragment and OnDemandDraftFragment all receive this
     * same instance. Whatever one of them stores in it is what the others see while this component
     * lives.
     */
    Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider;

    /**
     * The raw SharedPreferences from RiderModule. PreferencesStore is built on top of it. Some
     * targets, such as the BaseActivity subclasses, HelpFragment and SettingsFragment, receive
     * both the raw object and the PreferencesStore.
     */
    Provider<SharedPreferences> providePrefsProvider;

    /**
     * Built from the Context, SharedPreferences and the general ObjectMapper. It is the most
     * widely injected binding after DorlenoService and UserStore, and the only one given to the
     * small dialog fragments and TokenTransitTermsActivity.
     */
    Provider<PreferencesStore> preferencesStoreProvider;

    /**
     * Built from the Context, interceptor and UserStore. It feeds MobileBootDataModel and
     * CustomerResourcesModel, and it is injected into the card fragments that show images, both
     * photo-gallery targets and OnDemandDetailTimetableFragment.
     */
    Provider<Picasso> providesPicassoProvider;

    /**
     * Built from six inputs: Context, interceptor, DorlenoService, Picasso, Bus and the general
     * ObjectMapper. Analytics and every view model take this provider, so it has to be assigned
     * before any of them.
     */
    Provider<MobileBootDataModel> mobileBootDataModelProvider;

    /**
     * Built from the Context, UserStore, PreferencesStore and Bus. Besides the BaseActivity block,
     * it goes to AppLinkReceiverActivity, LoadingActivity, LoginActivity, RegionActivity,
     * SplashActivity, WelcomeActivity, NotificationPermissionRationaleActivity,
     * DorlenoLoginActivity and RiderFirebaseMessagingService.
     */
    Provider<Navigation> navigationProvider;

    /**
     * The parking, on-demand summary and voucher summary repositories here and on the next two
     * fields are read only by the ExploreViewModel factory. No inject method receives them
     * directly.
     */
    Provider<RiderParkingRepository> riderParkingRepositoryProvider;

    Provider<OnDemandServiceSummaryRepository> onDemandServiceSummaryRepositoryProvider;

    Provider<VoucherSummaryRepository> voucherSummaryRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new ExploreViewModel. Its nine inputs are
     * all cached providers, so a new view model reuses the shared service, stores and repositories
     * rather than rebuilding them.
     */
    Provider<ExploreViewModel> exploreViewModelProvider;

    /**
     * Built from the Context and Bus only, with no UserStore input. It is injected into
     * ChangePasswordActivity, ExploreFragment, LoginActivity and SettingsFragment, and the latter
     * three also receive UserStore alongside it.
     */
    Provider<AnonUserStore> providesAnonUserStoreProvider;

    /**
     * Built from the Context, DorlenoService, UserStore, ObjectMapper and MobileBootDataModel. The
     * single instance goes to RiderApplication, ExploreFragment, HomeCardFragment, the worker
     * factory and the TripPlannerViewModel factory.
     */
    Provider<RiderAnalytics> providesAnalyticsProvider;

    /**
     * Unscoped like the other view-model providers. flexDraftViewModelFactory wraps this field and
     * flexDetailViewModelFactory wraps the next one, and each is used by exactly one fragment.
     */
    Provider<FlexDraftViewModel> flexDraftViewModelProvider;

    Provider<FlexDetailViewModel> flexDetailViewModelProvider;

    /**
     * Takes the same inputs as MobileBootDataModel except the ObjectMapper. LoginActivity is its
     * only reader, so it is not built until a LoginActivity is injected.
     */
    Provider<CustomerResourcesModel> customerResourcesModelProvider;

    /**
     * Built by RiderModule with no other inputs. LoginActivity is the only target that receives
     * it.
     */
    Provider<OidcStateStore> providesOidcStateStoreProvider;

    /**
     * An unscoped provider with the same six inputs as flexDraftViewModelProvider.
     * onDemandDraftViewModelFactory wraps it for OnDemandDraftFragment.
     */
    Provider<OnDemandDraftViewModel> onDemandDraftViewModelProvider;

    /**
     * This LocationManager and the BluetoothManager on the next field come from RiderModule alone,
     * and PaymentsFragment is their only reader.
     */
    Provider<LocationManager> providesLocationManagerProvider;

    Provider<BluetoothManager> providesBluetoothManagerProvider;

    /**
     * The second ObjectMapper binding, built by RiderModule with no other inputs. It feeds
     * TokenTransitService and is injected into the TokenTransit cart, fare, checkout, redeem and
     * pass activities.
     */
    Provider<ObjectMapper> provideTokenTransitObjectMapperProvider;

    /**
     * Built from the Context, DorlenoService, UserStore, PreferencesStore and the TokenTransit
     * mapper. It backs the ephemeral key provider and is injected into six TokenTransit
     * activities.
     */
    Provider<TokenTransitService> providesTokenTransitServiceProvider;

    /**
     * A system-service binding from RiderModule. RouteSubscriptionDetailFragment is its only
     * reader.
     */
    Provider<TelephonyManager> providesTelephonyManagerProvider;

    /**
     * This provider and the next are unscoped and take the same five inputs. Each is used through
     * its Factory by one activity and two fragments.
     */
    Provider<SharedRouteDetailViewModel> sharedRouteDetailViewModelProvider;

    Provider<SharedStopOnRideViewModel> sharedStopOnRideViewModelProvider;

    /**
     * A single map from UUID to cart builder. TokenTransitCartActivity, TokenTransitFareActivity
     * and TokenTransitCheckoutActivity all receive this same map, so a cart builder put under a
     * key by one of them can be looked up by the others.
     */
    Provider<Map<UUID, TokenTransitCartBuilder>> providesTokenTransitCartHolderProvider;

    /**
     * A single holder for a mutable commute plan, shared by TripDetailActivity and
     * TripPlannerFragment. Whatever one stores in it the other sees.
     */
    Provider<IntentExtraHolder<MutableCommutePlan>> providesCommutePlanIntentExtraHolderProvider;

    /**
     * Unscoped. It is the only view-model provider that takes the analytics binding, so it has to
     * be assigned after providesAnalyticsProvider.
     */
    Provider<TripPlannerViewModel> tripPlannerViewModelProvider;

    /**
     * Built from the Context, DorlenoService, UserStore and Bus. VanpoolFragment and
     * VanpoolDetailFragment receive the same instance, which makes it state they share.
     */
    Provider<VanpoolDaemon> vanpoolDaemonProvider;

    /**
     * A system-service binding from RiderModule. VanpoolService is its only reader.
     */
    Provider<PowerManager> providesPowerManagerProvider;

    /**
     * initialize must run before initialize2, because initialize2 reads fields that only
     * initialize assigns, such as providesDorlenoServiceProvider, preferencesStoreProvider and
     * mobileBootDataModelProvider. If the two calls are swapped, those fields are still null when
     * the later factories capture them.
     */
    RiderComponentImpl(RiderModule riderModuleParam) {

      // Both passes only create providers. DoubleCheck does not call its factory until the first
      // get(), so no service, store or model is built while the component is constructed. The
      // first inject call that reaches a binding builds that object and the objects it depends on.
      initialize(riderModuleParam);
      // initialize2 assigns fifteen fields and reassigns none of the twenty-five set by
      // initialize. Once it returns, every provider field is final in practice.
      initialize2(riderModuleParam);

    }

    /**
     * Builds a new tile provider on every call, each time with the cached Context.
     * MapLocationPickerActivity and ExploreFragment therefore hold different instances, and
     * injecting the same target a second time replaces its tile provider with another new one.
     */
    ClientOnDemandZoneTileProvider clientOnDemandZoneTileProvider() {
      return new ClientOnDemandZoneTileProvider(provideApplicationContextProvider.get()) ;
    }

    /**
     * Returns a new Factory on each call, wrapping the unscoped exploreViewModelProvider. The
     * Factory receives the provider itself, not a view model. Sixteen card and explore fragments
     * call this helper, so each gets its own Factory object over the same provider.
     */
    ExploreViewModel.Factory exploreViewModelFactory() {
      return new ExploreViewModel.Factory(exploreViewModelProvider) ;
    }

    /**
     * A new bike tile provider per call, built with the cached Context. ExploreFragment is its
     * only caller.
     */
    ClientBikeTileProvider clientBikeTileProvider() {
      return new ClientBikeTileProvider(provideApplicationContextProvider.get()) ;
    }

    /**
     * A new Factory per call over the unscoped flexDraftViewModelProvider. FlexDraftFragment is
     * its only caller.
     */
    FlexDraftViewModel.Factory flexDraftViewModelFactory() {
      return new FlexDraftViewModel.Factory(flexDraftViewModelProvider) ;
    }

    /**
     * A new Factory per call over flexDetailViewModelProvider. FlexDetailFragment is its only
     * caller.
     */
    FlexDetailViewModel.Factory flexDetailViewModelFactory() {
      return new FlexDetailViewModel.Factory(flexDetailViewModelProvider) ;
    }

    /**
     * A new Factory per call over onDemandDraftViewModelProvider. OnDemandDraftFragment is its
     * only caller.
     */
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
     * Builds a new key provider on each call around the single TokenTransitService.
     * RiderApplication and TokenTransitCheckoutActivity each get their own key provider. The first
     * call builds TokenTransitService if nothing has yet, together with the TokenTransit mapper it
     * depends on.
     */
    TokenTransitStripeEphemeralKeyProvider tokenTransitStripeEphemeralKeyProvider() {
      return new TokenTransitStripeEphemeralKeyProvider(providesTokenTransitServiceProvider.get()) ;
    }

    /**
     * A new worker factory per call, holding the single analytics object. RiderApplication is its
     * only caller.
     */
    RiderApplication.WorkerFactoryImpl workerFactoryImpl() {
      return new RiderApplication.WorkerFactoryImpl(providesAnalyticsProvider.get()) ;
    }

    /**
     * A new Factory per call over the unscoped shared-route view-model provider.
     * SharedRouteDetailActivity and its map and timetable fragments each call this, so the three
     * hold separate Factory objects over one provider.
     */
    SharedRouteDetailViewModel.Factory sharedRouteDetailViewModelFactory() {
      return new SharedRouteDetailViewModel.Factory(sharedRouteDetailViewModelProvider) ;
    }

    /**
     * Same pattern as the shared-route factory: SharedStopOnRideActivity and its two fragments
     * each receive a separate Factory over sharedStopOnRideViewModelProvider.
     */
    SharedStopOnRideViewModel.Factory sharedStopOnRideViewModelFactory() {
      return new SharedStopOnRideViewModel.Factory(sharedStopOnRideViewModelProvider) ;
    }

    /**
     * A new Factory per call over tripPlannerViewModelProvider. TripPlannerFragment is its only
     * caller.
     */
    TripPlannerViewModel.Factory tripPlannerViewModelFactory() {
      return new TripPlannerViewModel.Factory(tripPlannerViewModelProvider) ;
    }

    /**
     * First pass: assigns twenty-five providers in dependency order. Each Factory.create captures
     * the provider references it is given at that moment, so a line may only pass fields assigned
     * on earlier lines.
     */
    private void initialize(final RiderModule riderModuleParam) {
      // Assigned first because most factories in both passes take the Context provider.
      this.provideApplicationContextProvider = DoubleCheck.provider(RiderModule_ProvideApplicationContextFactory.create(riderModuleParam));
      // The interceptor needs only the module. It comes before AppStatusService, DorlenoService,
      // Picasso and MobileBootDataModel, which are all handed it.
      this.providedBaseUrlInterceptorProvider = DoubleCheck.provider(RiderModule_ProvidedBaseUrlInterceptorFactory.create(riderModuleParam));
      // The general ObjectMapper is needed by AppStatusService on the next line and later by
      // DorlenoService, PreferencesStore, MobileBootDataModel and several repositories.
      this.provideObjectMapperProvider = DoubleCheck.provider(RiderModule_ProvideObjectMapperFactory.create(riderModuleParam));
      // Needs the interceptor and mapper from the two lines above. It must precede UserStore,
      // whose factory takes it.
      this.providesAppStatusServiceProvider = DoubleCheck.provider(RiderModule_ProvidesAppStatusServiceFactory.create(riderModuleParam, providedBaseUrlInterceptorProvider, provideObjectMapperProvider));
      // The Bus needs only the module. It must come before UserStore, the next line that takes it.
      this.providesBusProvider = DoubleCheck.provider(RiderModule_ProvidesBusFactory.create(riderModuleParam));
      // Reads the Context, AppStatusService and Bus, all assigned above. DorlenoService, assigned
      // inside the next statement, takes this provider, so UserStore must stay ahead of it.
      this.providesUserStoreProvider = DoubleCheck.provider(RiderModule_ProvidesUserStoreFactory.create(riderModuleParam, provideApplicationContextProvider, providesAppStatusServiceProvider, providesBusProvider));
      // providesDorlenoServiceProvider is assigned inside this argument, so it is set before
      // riderStopsRepositoryProvider and before every later line that reads it. Moving the inner
      // assignment after those lines would hand them a null provider.
      this.riderStopsRepositoryProvider = DoubleCheck.provider(RiderStopsRepository_Factory.create(this.providesDorlenoServiceProvider = DoubleCheck.provider(RiderModule_ProvidesDorlenoServiceFactory.create(riderModuleParam, provideApplicationContextProvider, providedBaseUrlInterceptorProvider, provideObjectMapperProvider, providesUserStoreProvider))));
      // The interface binding wraps the concrete repository provider assigned just above. It has
      // to follow that line.
      this.providesStopsRepositoryProvider = DoubleCheck.provider(RiderModule_ProvidesStopsRepositoryFactory.create(riderModuleParam, riderStopsRepositoryProvider));
      // Reads providesDorlenoServiceProvider, which is only assigned inside the expression on the
      // line above.
      this.riderPointsOfInterestRepositoryProvider = DoubleCheck.provider(RiderPointsOfInterestRepository_Factory.create(providesDorlenoServiceProvider));
      // Wraps the concrete points-of-interest provider from the previous line. It must stay after
      // that line for the same reason.
      this.providesPointsOfInterestRepositoryProvider = DoubleCheck.provider(RiderModule_ProvidesPointsOfInterestRepositoryFactory.create(riderModuleParam, riderPointsOfInterestRepositoryProvider));
      // Needs only the module. It could move anywhere in this pass without effect, because nothing
      // in either pass reads it as a factory input.
      this.providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider = DoubleCheck.provider(RiderModule_ProvidesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderFactory.create(riderModuleParam));
      // The raw SharedPreferences must precede PreferencesStore on the next line.
      this.providePrefsProvider = DoubleCheck.provider(RiderModule_ProvidePrefsFactory.create(riderModuleParam));
      // Needs the Context, SharedPreferences and ObjectMapper. Navigation, the view models and
      // TokenTransitService take it later, so it must stay before them.
      this.preferencesStoreProvider = DoubleCheck.provider(PreferencesStore_Factory.create(provideApplicationContextProvider, providePrefsProvider, provideObjectMapperProvider));
      // Reads the interceptor and UserStore. MobileBootDataModel below and CustomerResourcesModel
      // in the second pass take this provider, so it must come first.
      this.providesPicassoProvider = DoubleCheck.provider(RiderModule_ProvidesPicassoFactory.create(riderModuleParam, provideApplicationContextProvider, providedBaseUrlInterceptorProvider, providesUserStoreProvider));
      // MobileBootDataModel pulls in Picasso, Bus and DorlenoService. It must therefore come
      // after all three, and before the view models and analytics that take it.
      this.mobileBootDataModelProvider = DoubleCheck.provider(MobileBootDataModel_Factory.create(provideApplicationContextProvider, providedBaseUrlInterceptorProvider, providesDorlenoServiceProvider, providesPicassoProvider, providesBusProvider, provideObjectMapperProvider));
      // Needs PreferencesStore from a few lines up as well as UserStore and Bus.
      this.navigationProvider = DoubleCheck.provider(Navigation_Factory.create(provideApplicationContextProvider, providesUserStoreProvider, preferencesStoreProvider, providesBusProvider));
      // The three repositories here and on the next two lines are inputs to ExploreViewModel. They
      // must stay above that line.
      this.riderParkingRepositoryProvider = DoubleCheck.provider(RiderParkingRepository_Factory.create(providesDorlenoServiceProvider));
      this.onDemandServiceSummaryRepositoryProvider = DoubleCheck.provider(OnDemandServiceSummaryRepository_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, provideObjectMapperProvider));
      this.voucherSummaryRepositoryProvider = DoubleCheck.provider(VoucherSummaryRepository_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, provideObjectMapperProvider));
      // Left without DoubleCheck, so each get() builds a new view model. It takes nine providers,
      // all assigned above, and every one of them is cached.
      this.exploreViewModelProvider = ExploreViewModel_Factory.create(providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider, riderStopsRepositoryProvider, riderPointsOfInterestRepositoryProvider, riderParkingRepositoryProvider, onDemandServiceSummaryRepositoryProvider, voucherSummaryRepositoryProvider);
      // Only the Context and Bus are needed. Its position relative to UserStore does not matter,
      // because it does not take UserStore.
      this.providesAnonUserStoreProvider = DoubleCheck.provider(RiderModule_ProvidesAnonUserStoreFactory.create(riderModuleParam, provideApplicationContextProvider, providesBusProvider));
      // Takes MobileBootDataModel, so it must follow that assignment. TripPlannerViewModel in the
      // second pass takes this provider in turn.
      this.providesAnalyticsProvider = DoubleCheck.provider(RiderModule_ProvidesAnalyticsFactory.create(riderModuleParam, provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, provideObjectMapperProvider, mobileBootDataModelProvider));
      // This view-model provider and the next are unscoped. Both take MobileBootDataModel and
      // PreferencesStore, and the draft provider also takes riderStopsRepositoryProvider while the
      // detail one takes the ObjectMapper.
      this.flexDraftViewModelProvider = FlexDraftViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider, riderStopsRepositoryProvider);
      this.flexDetailViewModelProvider = FlexDetailViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider, provideObjectMapperProvider);
    }

    /**
     * Second pass: assigns fifteen providers. Several lines read providers assigned in the first
     * pass, such as DorlenoService, PreferencesStore, MobileBootDataModel,
     * riderStopsRepositoryProvider and analytics, so it must run after initialize.
     */
    private void initialize2(final RiderModule riderModuleParam) {
      // Reads Picasso and DorlenoService from the first pass. It takes the same inputs as
      // MobileBootDataModel except the ObjectMapper.
      this.customerResourcesModelProvider = DoubleCheck.provider(CustomerResourcesModel_Factory.create(provideApplicationContextProvider, providedBaseUrlInterceptorProvider, providesDorlenoServiceProvider, providesPicassoProvider, providesBusProvider));
      // Needs only the module. It is read only by LoginActivity's injection.
      this.providesOidcStateStoreProvider = DoubleCheck.provider(RiderModule_ProvidesOidcStateStoreFactory.create(riderModuleParam));
      // Takes the same six inputs as flexDraftViewModelProvider, all from the first pass. It is
      // left unscoped.
      this.onDemandDraftViewModelProvider = OnDemandDraftViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider, riderStopsRepositoryProvider);
      // The LocationManager here and the BluetoothManager on the next line come from the module
      // alone. Their place in the pass has no effect.
      this.providesLocationManagerProvider = DoubleCheck.provider(RiderModule_ProvidesLocationManagerFactory.create(riderModuleParam));
      this.providesBluetoothManagerProvider = DoubleCheck.provider(RiderModule_ProvidesBluetoothManagerFactory.create(riderModuleParam));
      // Must come before TokenTransitService on the next line, which is handed this provider.
      // Swapping the two lines would give the service factory a null reference.
      this.provideTokenTransitObjectMapperProvider = DoubleCheck.provider(RiderModule_ProvideTokenTransitObjectMapperFactory.create(riderModuleParam));
      // Reads the TokenTransit mapper from the line above and four providers from the first pass.
      this.providesTokenTransitServiceProvider = DoubleCheck.provider(RiderModule_ProvidesTokenTransitServiceFactory.create(riderModuleParam, provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, provideTokenTransitObjectMapperProvider));
      // Needs only the module. RouteSubscriptionDetailFragment reads it.
      this.providesTelephonyManagerProvider = DoubleCheck.provider(RiderModule_ProvidesTelephonyManagerFactory.create(riderModuleParam));
      // This provider and the next take the same five inputs and are left unscoped.
      this.sharedRouteDetailViewModelProvider = SharedRouteDetailViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider);
      this.sharedStopOnRideViewModelProvider = SharedStopOnRideViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider);
      // Needs only the module. Caching it makes the map one shared object for the three
      // TokenTransit activities that take it.
      this.providesTokenTransitCartHolderProvider = DoubleCheck.provider(RiderModule_ProvidesTokenTransitCartHolderFactory.create(riderModuleParam));
      // Cached, so TripDetailActivity and TripPlannerFragment get the same holder object.
      this.providesCommutePlanIntentExtraHolderProvider = DoubleCheck.provider(RiderModule_ProvidesCommutePlanIntentExtraHolderFactory.create(riderModuleParam));
      // Reads providesAnalyticsProvider, which initialize assigns, and six other first-pass
      // providers. It is the last view-model provider assigned.
      this.tripPlannerViewModelProvider = TripPlannerViewModel_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, preferencesStoreProvider, mobileBootDataModelProvider, riderStopsRepositoryProvider, provideObjectMapperProvider, providesAnalyticsProvider);
      // Takes four first-pass providers. Caching it gives both vanpool fragments one shared
      // instance.
      this.vanpoolDaemonProvider = DoubleCheck.provider(VanpoolDaemon_Factory.create(provideApplicationContextProvider, providesDorlenoServiceProvider, providesUserStoreProvider, providesBusProvider));
      // Needs only the module. VanpoolService reads it.
      this.providesPowerManagerProvider = DoubleCheck.provider(RiderModule_ProvidesPowerManagerFactory.create(riderModuleParam));
    }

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

    /**
     * Fills only BaseActivity's own nine fields. The inject methods for other activities that take
     * those fields repeat the same nine BaseActivity_MembersInjector calls inline instead of
     * calling injectBaseActivity, so a change to this method does not reach them.
     */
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

    /**
     * Injecting the application also calls three helper methods, firebaseService,
     * tokenTransitStripeEphemeralKeyProvider and workerFactoryImpl. Each of them builds a new
     * object at that moment, and the first two make TokenTransitService and DorlenoService be
     * built if nothing has built them yet.
     */
    @Override
    public void inject(RiderApplication riderApplication) {
      injectRiderApplication(riderApplication);
    }

    @Override
    public void inject(VanpoolDetailActivity vanpoolDetailActivity) {
      injectVanpoolDetailActivity(vanpoolDetailActivity);
    }

    @Override
    public void inject(VanpoolDetailFragment vanpoolDetailFragment) {
      injectVanpoolDetailFragment(vanpoolDetailFragment);
    }

    @Override
    public void inject(VanpoolActivity vanpoolActivity) {
      injectVanpoolActivity(vanpoolActivity);
    }

    /**
     * The service receives only the Bus and PowerManager. Any other field it declares keeps its
     * default value.
     */
    @Override
    public void inject(VanpoolService vanpoolService) {
      injectVanpoolService(vanpoolService);
    }

    @Override
    public void inject(VanpoolFragment vanpoolFragment) {
      injectVanpoolFragment(vanpoolFragment);
    }

    @Override
    public void inject(StartSignupActivity startSignupActivity) {
      injectStartSignupActivity(startSignupActivity);
    }

    @Override
    public void inject(DorlenoLoginActivity dorlenoLoginActivity) {
      injectDorlenoLoginActivity(dorlenoLoginActivity);
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    @Override
    public void inject(PurchaseActivity purchaseActivity) {
      injectPurchaseActivity(purchaseActivity);
    }

    @Override
    public void inject(PurchaseFragment purchaseFragment) {
      injectPurchaseFragment(purchaseFragment);
    }

    @Override
    public void inject(PassCatalogActivity passCatalogActivity) {
      injectPassCatalogActivity(passCatalogActivity);
    }

    @Override
    public void inject(PassCatalogFragment passCatalogFragment) {
      injectPassCatalogFragment(passCatalogFragment);
    }

    @Override
    public void inject(PassesActivity passesActivity) {
      injectPassesActivity(passesActivity);
    }

    @Override
    public void inject(PassActivity passActivity) {
      injectPassActivity(passActivity);
    }

    @Override
    public void inject(PassesFragment passesFragment) {
      injectPassesFragment(passesFragment);
    }

    @Override
    public void inject(ReceiptActivity receiptActivity) {
      injectReceiptActivity(receiptActivity);
    }

    @Override
    public void inject(ReceiptFragment receiptFragment) {
      injectReceiptFragment(receiptFragment);
    }

    @Override
    public void inject(TransactionsActivity transactionsActivity) {
      injectTransactionsActivity(transactionsActivity);
    }

    @Override
    public void inject(TransactionActivity transactionActivity) {
      injectTransactionActivity(transactionActivity);
    }

    @Override
    public void inject(PaymentsActivity paymentsActivity) {
      injectPaymentsActivity(paymentsActivity);
    }

    @Override
    public void inject(PaymentsFragment paymentsFragment) {
      injectPaymentsFragment(paymentsFragment);
    }

    @Override
    public void inject(PaymentsWelcomeActivity paymentsWelcomeActivity) {
      injectPaymentsWelcomeActivity(paymentsWelcomeActivity);
    }

    @Override
    public void inject(RefillBalanceActivity refillBalanceActivity) {
      injectRefillBalanceActivity(refillBalanceActivity);
    }

    @Override
    public void inject(RefillBalanceFragment refillBalanceFragment) {
      injectRefillBalanceFragment(refillBalanceFragment);
    }

    @Override
    public void inject(PaymentMethodPickerActivity paymentMethodPickerActivity) {
      injectPaymentMethodPickerActivity(paymentMethodPickerActivity);
    }

    @Override
    public void inject(PaymentMethodPickerFragment paymentMethodPickerFragment) {
      injectPaymentMethodPickerFragment(paymentMethodPickerFragment);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(RegionActivity regionActivity) {
      injectRegionActivity(regionActivity);
    }

    @Override
    public void inject(RegionPickerActivity regionPickerActivity) {
      injectRegionPickerActivity(regionPickerActivity);
    }

    @Override
    public void inject(RouteSubscriptionsFragment routeSubscriptionsFragment) {
      injectRouteSubscriptionsFragment(routeSubscriptionsFragment);
    }

    @Override
    public void inject(RouteSubscriptionDetailFragment routeSubscriptionDetailFragment) {
      injectRouteSubscriptionDetailFragment(routeSubscriptionDetailFragment);
    }

    @Override
    public void inject(RouteSubscriptionDetailActivity routeSubscriptionDetailActivity) {
      injectRouteSubscriptionDetailActivity(routeSubscriptionDetailActivity);
    }

    @Override
    public void inject(TicketsActivity ticketsActivity) {
      injectTicketsActivity(ticketsActivity);
    }

    @Override
    public void inject(TicketsFragment ticketsFragment) {
      injectTicketsFragment(ticketsFragment);
    }

    @Override
    public void inject(TicketActivity ticketActivity) {
      injectTicketActivity(ticketActivity);
    }

    @Override
    public void inject(TicketFragment ticketFragment) {
      injectTicketFragment(ticketFragment);
    }

    @Override
    public void inject(TokenTransitReceiptActivity tokenTransitReceiptActivity) {
      injectTokenTransitReceiptActivity(tokenTransitReceiptActivity);
    }

    @Override
    public void inject(QrCodeReaderActivity qrCodeReaderActivity) {
      injectQrCodeReaderActivity(qrCodeReaderActivity);
    }

    @Override
    public void inject(TokenTransitCheckoutActivity tokenTransitCheckoutActivity) {
      injectTokenTransitCheckoutActivity(tokenTransitCheckoutActivity);
    }

    @Override
    public void inject(TokenTransitCartActivity tokenTransitCartActivity) {
      injectTokenTransitCartActivity(tokenTransitCartActivity);
    }

    @Override
    public void inject(TokenTransitFareOptionValuePickerActivity tokenTransitFareOptionValuePickerActivity) {
      injectTokenTransitFareOptionValuePickerActivity(tokenTransitFareOptionValuePickerActivity);
    }

    @Override
    public void inject(TokenTransitFareActivity tokenTransitFareActivity) {
      injectTokenTransitFareActivity(tokenTransitFareActivity);
    }

    @Override
    public void inject(TokenTransitTermsActivity tokenTransitTermsActivity) {
      injectTokenTransitTermsActivity(tokenTransitTermsActivity);
    }

    @Override
    public void inject(TokenTransitRedeemActivity tokenTransitRedeemActivity) {
      injectTokenTransitRedeemActivity(tokenTransitRedeemActivity);
    }

    @Override
    public void inject(TokenTransitRedeemCodeActivity tokenTransitRedeemCodeActivity) {
      injectTokenTransitRedeemCodeActivity(tokenTransitRedeemCodeActivity);
    }

    @Override
    public void inject(TokenTransitPassesActivity tokenTransitPassesActivity) {
      injectTokenTransitPassesActivity(tokenTransitPassesActivity);
    }

    @Override
    public void inject(TokenTransitPassActivity tokenTransitPassActivity) {
      injectTokenTransitPassActivity(tokenTransitPassActivity);
    }

    @Override
    public void inject(VouchersActivity vouchersActivity) {
      injectVouchersActivity(vouchersActivity);
    }

    @Override
    public void inject(HomeCardFragment homeCardFragment) {
      injectHomeCardFragment(homeCardFragment);
    }

    @Override
    public void inject(UserVehicleActivity userVehicleActivity) {
      injectUserVehicleActivity(userVehicleActivity);
    }

    @Override
    public void inject(UserVehiclesActivity userVehiclesActivity) {
      injectUserVehiclesActivity(userVehiclesActivity);
    }

    @Override
    public void inject(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity(userProfileActivity);
    }

    @Override
    public void inject(PhotoGalleryActivity photoGalleryActivity) {
      injectPhotoGalleryActivity(photoGalleryActivity);
    }

    @Override
    public void inject(PhotoGalleryPhotoFragment photoGalleryPhotoFragment) {
      injectPhotoGalleryPhotoFragment(photoGalleryPhotoFragment);
    }

    @Override
    public void inject(ReservationsActivity reservationsActivity) {
      injectReservationsActivity(reservationsActivity);
    }

    @Override
    public void inject(ReservationsFragment reservationsFragment) {
      injectReservationsFragment(reservationsFragment);
    }

    @Override
    public void inject(ReservationPlanActivity reservationPlanActivity) {
      injectReservationPlanActivity(reservationPlanActivity);
    }

    @Override
    public void inject(ReservationTemplateFragment reservationTemplateFragment) {
      injectReservationTemplateFragment(reservationTemplateFragment);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(TripPlannerActivity tripPlannerActivity) {
      injectTripPlannerActivity(tripPlannerActivity);
    }

    @Override
    public void inject(TripPlannerFragment tripPlannerFragment) {
      injectTripPlannerFragment(tripPlannerFragment);
    }

    @Override
    public void inject(TripDetailActivity tripDetailActivity) {
      injectTripDetailActivity(tripDetailActivity);
    }

    @Override
    public void inject(TripDetailFragment tripDetailFragment) {
      injectTripDetailFragment(tripDetailFragment);
    }

    @Override
    public void inject(TripOptionsDialogFragment tripOptionsDialogFragment) {
      injectTripOptionsDialogFragment(tripOptionsDialogFragment);
    }

    @Override
    public void inject(TripDetailMapFragment tripDetailMapFragment) {
      injectTripDetailMapFragment(tripDetailMapFragment);
    }

    @Override
    public void inject(TripDetailTimetableFragment tripDetailTimetableFragment) {
      injectTripDetailTimetableFragment(tripDetailTimetableFragment);
    }

    @Override
    public void inject(StopOnRideCardFragment stopOnRideCardFragment) {
      injectStopOnRideCardFragment(stopOnRideCardFragment);
    }

    @Override
    public void inject(SharedRoutesActivity sharedRoutesActivity) {
      injectSharedRoutesActivity(sharedRoutesActivity);
    }

    @Override
    public void inject(SharedRouteDetailActivity sharedRouteDetailActivity) {
      injectSharedRouteDetailActivity(sharedRouteDetailActivity);
    }

    @Override
    public void inject(SharedRouteDetailMapFragment sharedRouteDetailMapFragment) {
      injectSharedRouteDetailMapFragment(sharedRouteDetailMapFragment);
    }

    @Override
    public void inject(SharedRouteDetailTimetableFragment sharedRouteDetailTimetableFragment) {
      injectSharedRouteDetailTimetableFragment(sharedRouteDetailTimetableFragment);
    }

    @Override
    public void inject(SharedStopOnRideActivity sharedStopOnRideActivity) {
      injectSharedStopOnRideActivity(sharedStopOnRideActivity);
    }

    @Override
    public void inject(SharedStopOnRideMapFragment sharedStopOnRideMapFragment) {
      injectSharedStopOnRideMapFragment(sharedStopOnRideMapFragment);
    }

    @Override
    public void inject(SharedStopOnRideTimetableFragment sharedStopOnRideTimetableFragment) {
      injectSharedStopOnRideTimetableFragment(sharedStopOnRideTimetableFragment);
    }

    @Override
    public void inject(SharedRoutesSettingsActivity sharedRoutesSettingsActivity) {
      injectSharedRoutesSettingsActivity(sharedRoutesSettingsActivity);
    }

    @Override
    public void inject(RiderFirebaseMessagingService riderFirebaseMessagingService) {
      injectRiderFirebaseMessagingService(riderFirebaseMessagingService);
    }

    @Override
    public void inject(OnDemandDetailActivity onDemandDetailActivity) {
      injectOnDemandDetailActivity(onDemandDetailActivity);
    }

    @Override
    public void inject(OnDemandDetailFragment onDemandDetailFragment) {
      injectOnDemandDetailFragment(onDemandDetailFragment);
    }

    @Override
    public void inject(OnDemandDetailMapFragment onDemandDetailMapFragment) {
      injectOnDemandDetailMapFragment(onDemandDetailMapFragment);
    }

    @Override
    public void inject(OnDemandDetailTimetableFragment onDemandDetailTimetableFragment) {
      injectOnDemandDetailTimetableFragment(onDemandDetailTimetableFragment);
    }

    @Override
    public void inject(OnDemandDraftActivity onDemandDraftActivity) {
      injectOnDemandDraftActivity(onDemandDraftActivity);
    }

    @Override
    public void inject(OnDemandDraftFragment onDemandDraftFragment) {
      injectOnDemandDraftFragment(onDemandDraftFragment);
    }

    @Override
    public void inject(OnDemandFeedbackActivity onDemandFeedbackActivity) {
      injectOnDemandFeedbackActivity(onDemandFeedbackActivity);
    }

    @Override
    public void inject(OnDemandFeedbackFragment onDemandFeedbackFragment) {
      injectOnDemandFeedbackFragment(onDemandFeedbackFragment);
    }

    @Override
    public void inject(StopCardFragment stopCardFragment) {
      injectStopCardFragment(stopCardFragment);
    }

    @Override
    public void inject(PlaceCardFragment placeCardFragment) {
      injectPlaceCardFragment(placeCardFragment);
    }

    @Override
    public void inject(PoiCardFragment poiCardFragment) {
      injectPoiCardFragment(poiCardFragment);
    }

    @Override
    public void inject(ValetServiceCardFragment valetServiceCardFragment) {
      injectValetServiceCardFragment(valetServiceCardFragment);
    }

    @Override
    public void inject(ValetTicketDetailActivity valetTicketDetailActivity) {
      injectValetTicketDetailActivity(valetTicketDetailActivity);
    }

    @Override
    public void inject(ValetTicketFeedbackActivity valetTicketFeedbackActivity) {
      injectValetTicketFeedbackActivity(valetTicketFeedbackActivity);
    }

    @Override
    public void inject(ValetTicketFeedbackFragment valetTicketFeedbackFragment) {
      injectValetTicketFeedbackFragment(valetTicketFeedbackFragment);
    }

    @Override
    public void inject(ParkingReservationActivity parkingReservationActivity) {
      injectParkingReservationActivity(parkingReservationActivity);
    }

    @Override
    public void inject(EditParkingReservationActivity editParkingReservationActivity) {
      injectEditParkingReservationActivity(editParkingReservationActivity);
    }

    @Override
    public void inject(ParkingReservationTemplateActivity parkingReservationTemplateActivity) {
      injectParkingReservationTemplateActivity(parkingReservationTemplateActivity);
    }

    @Override
    public void inject(ParkingLotPickerActivity parkingLotPickerActivity) {
      injectParkingLotPickerActivity(parkingLotPickerActivity);
    }

    @Override
    public void inject(ParkingReservationFeedbackFragment parkingReservationFeedbackFragment) {
      injectParkingReservationFeedbackFragment(parkingReservationFeedbackFragment);
    }

    @Override
    public void inject(ParkingLotCardFragment parkingLotCardFragment) {
      injectParkingLotCardFragment(parkingLotCardFragment);
    }

    @Override
    public void inject(ParkingLotZoneCardFragment parkingLotZoneCardFragment) {
      injectParkingLotZoneCardFragment(parkingLotZoneCardFragment);
    }

    @Override
    public void inject(ReservationEndDateDialogFragment reservationEndDateDialogFragment) {
      injectReservationEndDateDialogFragment(reservationEndDateDialogFragment);
    }

    @Override
    public void inject(SpaceTypePickerActivity spaceTypePickerActivity) {
      injectSpaceTypePickerActivity(spaceTypePickerActivity);
    }

    // These targets have no injected members.
    @Override
    public void inject(FirebaseService firebaseService) {
    }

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

    /**
     * Unlike the five empty overrides just above, this one fills the BaseActivity fields and an
     * ObjectMapper through injectVoucherRequestActivity.
     */
    @Override
    public void inject(VoucherRequestActivity voucherRequestActivity) {
      injectVoucherRequestActivity(voucherRequestActivity);
    }

    /**
     * Sets four fields and skips the BaseActivity block. Its StopsRepository and
     * PointsOfInterestRepository come from the interface bindings, not the concrete Rider
     * repositories. The restrictions holder is the same object the map picker and the on-demand
     * fragments receive.
     */
    private LocationPickerActivity injectLocationPickerActivity(LocationPickerActivity instance) {
      LocationPickerActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      LocationPickerActivity_MembersInjector.injectStopsRepository(instance, providesStopsRepositoryProvider.get());
      LocationPickerActivity_MembersInjector.injectPointsOfInterestRepository(instance, providesPointsOfInterestRepositoryProvider.get());
      LocationPickerActivity_MembersInjector.injectOnDemandServiceRestrictionsIntentExtraHolder(instance, providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider.get());
      return instance;
    }

    /**
     * Compared with LocationPickerActivity it adds UserStore and a fresh zone tile provider and
     * drops the PointsOfInterestRepository. The tile provider is a new object each time this
     * activity is injected.
     */
    private MapLocationPickerActivity injectMapLocationPickerActivity(
        MapLocationPickerActivity instance) {
      MapLocationPickerActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      MapLocationPickerActivity_MembersInjector.injectStopsRepository(instance, providesStopsRepositoryProvider.get());
      MapLocationPickerActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      MapLocationPickerActivity_MembersInjector.injectOnDemandZoneTileProvider(instance, clientOnDemandZoneTileProvider());
      MapLocationPickerActivity_MembersInjector.injectOnDemandServiceRestrictionsIntentExtraHolder(instance, providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider.get());
      return instance;
    }

    /**
     * Five fields, none of them Bus or Navigation. DorlenoService and MobileBootDataModel come
     * from cached providers, so they are the objects every other target sees.
     */
    private AlertsFragment injectAlertsFragment(AlertsFragment instance) {
      AlertsFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      AlertsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      AlertsFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      AlertsFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      AlertsFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * AppLinkReceiverActivity receives Navigation together with the two stores. It does not
     * receive DorlenoService.
     */
    private AppLinkReceiverActivity injectAppLinkReceiverActivity(
        AppLinkReceiverActivity instance) {
      AppLinkReceiverActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      AppLinkReceiverActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      AppLinkReceiverActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Nine fields, each from a cached provider. The first activity injected after the component is
     * built causes these objects to be built, and every later activity receives the same ones.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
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
     * Five fields: DorlenoService, ObjectMapper, UserStore, PreferencesStore and
     * SharedPreferences, with no BaseActivity block, Navigation or MobileBootDataModel.
     * CompleteSignupActivity, ForgotPasswordActivity and StartSignupActivity receive the same five
     * in the same order.
     */
    private RecoverPasswordActivity injectRecoverPasswordActivity(
        RecoverPasswordActivity instance) {
      RecoverPasswordActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      RecoverPasswordActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      RecoverPasswordActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      RecoverPasswordActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      RecoverPasswordActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    private CompleteSignupActivity injectCompleteSignupActivity(
        CompleteSignupActivity instance) {
      CompleteSignupActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      CompleteSignupActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      CompleteSignupActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      CompleteSignupActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      CompleteSignupActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    /**
     * Seven fields. It is the only nearby-list card here that also receives MobileBootDataModel,
     * which the bike card methods below do not set.
     */
    private NearbyParkingCardFragment injectNearbyParkingCardFragment(
        NearbyParkingCardFragment instance) {
      NearbyParkingCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      NearbyParkingCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      NearbyParkingCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      NearbyParkingCardFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      NearbyParkingCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      NearbyParkingCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      NearbyParkingCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Six fields, with no MobileBootDataModel. BikeStationCardFragment and
     * DocklessBikeCardFragment receive the same six, and each gets a separate
     * ExploreViewModel.Factory.
     */
    private NearbyBikesCardFragment injectNearbyBikesCardFragment(
        NearbyBikesCardFragment instance) {
      NearbyBikesCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      NearbyBikesCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      NearbyBikesCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      NearbyBikesCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      NearbyBikesCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      NearbyBikesCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    private BikeStationCardFragment injectBikeStationCardFragment(
        BikeStationCardFragment instance) {
      BikeStationCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BikeStationCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BikeStationCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BikeStationCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      BikeStationCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      BikeStationCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Four fields, with no Bus, Navigation or ObjectMapper and no BaseActivity block.
     * MobileBootDataModel is the same cached object the rest of the app sees.
     */
    private SafeRidingActivity injectSafeRidingActivity(SafeRidingActivity instance) {
      SafeRidingActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      SafeRidingActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      SafeRidingActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      SafeRidingActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      return instance;
    }

    /**
     * The nine BaseActivity calls run first, then the subclass's own ObjectMapper field. Both
     * mapper fields receive the same object, because provideObjectMapperProvider is cached by
     * DoubleCheck.
     */
    private OnDemandCancelActivity injectOnDemandCancelActivity(OnDemandCancelActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      OnDemandCancelActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * After the BaseActivity block come three subclass fields: AnonUserStore, AppStatusService and
     * a second ObjectMapper. AppStatusService is the same instance UserStore was built with.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      ChangePasswordActivity_MembersInjector.injectAnonUserStore(
          instance, providesAnonUserStoreProvider.get());
      ChangePasswordActivity_MembersInjector.injectAppStatusService(
          instance, providesAppStatusServiceProvider.get());
      ChangePasswordActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Only the BaseActivity block. Many activities below share this exact shape, among them the
     * credit card, explore, favorites, feedback, help, journal, notifications, pass, payments,
     * purchase, receipt, reservations, settings, ticket and vanpool activities.
     */
    private CreditCardDetailActivity injectCreditCardDetailActivity(
        CreditCardDetailActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Four fields: DorlenoService, UserStore, PreferencesStore and ObjectMapper.
     * CreditCardInputFragment, CreditCardsFragment, PaymentMethodPickerFragment and
     * ReservationTemplateFragment receive the same four.
     */
    private CreditCardDetailFragment injectCreditCardDetailFragment(
        CreditCardDetailFragment instance) {
      CreditCardDetailFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      CreditCardDetailFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      CreditCardDetailFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      CreditCardDetailFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private CreditCardInputActivity injectCreditCardInputActivity(
        CreditCardInputActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private CreditCardInputFragment injectCreditCardInputFragment(
        CreditCardInputFragment instance) {
      CreditCardInputFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      CreditCardInputFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      CreditCardInputFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      CreditCardInputFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private CreditCardsActivity injectCreditCardsActivity(CreditCardsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private CreditCardsFragment injectCreditCardsFragment(CreditCardsFragment instance) {
      CreditCardsFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      CreditCardsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      CreditCardsFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      CreditCardsFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Only PreferencesStore and ObjectMapper. If these are the first bindings requested, the
     * PreferencesStore get() builds the Context, SharedPreferences and mapper it depends on.
     * DepartureTimeDialogFragment, ReservationEndDateDialogFragment and TripOptionsDialogFragment
     * receive the same pair.
     */
    private DateTimePickerDialogFragment injectDateTimePickerDialogFragment(
        DateTimePickerDialogFragment instance) {
      DateTimePickerDialogFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      DateTimePickerDialogFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private DepartureTimeDialogFragment injectDepartureTimeDialogFragment(
        DepartureTimeDialogFragment instance) {
      DepartureTimeDialogFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      DepartureTimeDialogFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private DocklessBikeCardFragment injectDocklessBikeCardFragment(
        DocklessBikeCardFragment instance) {
      DocklessBikeCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      DocklessBikeCardFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      DocklessBikeCardFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      DocklessBikeCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      DocklessBikeCardFragment_MembersInjector.injectPicasso(
          instance, providesPicassoProvider.get());
      DocklessBikeCardFragment_MembersInjector.injectModelFactory(
          instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Only the BaseActivity block. ExploreActivity gets no view-model factory or tile provider,
     * which are given to ExploreFragment instead.
     */
    private ExploreActivity injectExploreActivity(ExploreActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Ten fields, the largest fragment injection here. Three of them, the bike tile provider, the
     * zone tile provider and the model factory, are new objects each time. The rest come from
     * cached providers, including both AnonUserStore and UserStore and the analytics object.
     */
    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      ExploreFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      ExploreFragment_MembersInjector.injectAnonUserStore(
          instance, providesAnonUserStoreProvider.get());
      ExploreFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ExploreFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ExploreFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      ExploreFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      ExploreFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      ExploreFragment_MembersInjector.injectBikeTileProvider(instance, clientBikeTileProvider());
      ExploreFragment_MembersInjector.injectOnDemandZoneTileProvider(
          instance, clientOnDemandZoneTileProvider());
      ExploreFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Five fields, with no Bus. MobileBootDataModel is set before PreferencesStore here, but each
     * call sets its own field, so the order has no effect.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      FeedbackFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      FeedbackFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      FeedbackFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      FeedbackFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      FeedbackFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private FilteredPoiCardFragment injectFilteredPoiCardFragment(
        FilteredPoiCardFragment instance) {
      // The interceptor is a separate object from the DorlenoService injected on the next line.
      // Which one the fragment uses for requests is decided in the fragment, not here.
      FilteredPoiCardFragment_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      FilteredPoiCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Seven fields. The model factory comes from flexDraftViewModelFactory, so each injection gets
     * a new Factory over the unscoped draft view-model provider.
     */
    private FlexDraftFragment injectFlexDraftFragment(FlexDraftFragment instance) {
      FlexDraftFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      FlexDraftFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      FlexDraftFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      FlexDraftFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      FlexDraftFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      FlexDraftFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      FlexDraftFragment_MembersInjector.injectModelFactory(
          instance, flexDraftViewModelFactory());
      return instance;
    }

    /**
     * After the BaseActivity block, one subclass ObjectMapper field. It receives the same cached
     * mapper the base field got.
     */
    private FlexReceiptActivity injectFlexReceiptActivity(FlexReceiptActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      FlexReceiptActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Seven fields, mirroring FlexDraftFragment except that the Factory wraps
     * flexDetailViewModelProvider.
     */
    private FlexDetailFragment injectFlexDetailFragment(FlexDetailFragment instance) {
      FlexDetailFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      FlexDetailFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      FlexDetailFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      FlexDetailFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      FlexDetailFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      FlexDetailFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      FlexDetailFragment_MembersInjector.injectModelFactory(
          instance, flexDetailViewModelFactory());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      ForgotPasswordActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      ForgotPasswordActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      ForgotPasswordActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      ForgotPasswordActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    /**
     * Four fields. This activity gets the raw SharedPreferences but not PreferencesStore, and it
     * gets no Navigation.
     */
    private HardcodedInstanceActivity injectHardcodedInstanceActivity(
        HardcodedInstanceActivity instance) {
      HardcodedInstanceActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      HardcodedInstanceActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      HardcodedInstanceActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      HardcodedInstanceActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Six fields, including both the raw SharedPreferences and the PreferencesStore built on it.
     * Both are cached, so the store wraps the same preferences object this fragment holds.
     */
    private HelpFragment injectHelpFragment(HelpFragment instance) {
      HelpFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      HelpFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      HelpFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      HelpFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      HelpFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      HelpFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Five fields, with no BaseActivity block. The interceptor set here is the same cached
     * instance whose provider was handed to the DorlenoService, AppStatusService and Picasso
     * factories.
     */
    private InstanceActivity injectInstanceActivity(InstanceActivity instance) {
      InstanceActivity_MembersInjector.injectBaseUrlInterceptor(instance, providedBaseUrlInterceptorProvider.get());
      InstanceActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      InstanceActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      InstanceActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      InstanceActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    private JournalActivity injectJournalActivity(JournalActivity instance) {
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
     * Six fields including AppStatusService. ReservationsFragment receives the same six in the
     * same order.
     */
    private JournalFragment injectJournalFragment(JournalFragment instance) {
      JournalFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      JournalFragment_MembersInjector.injectAppStatusService(instance, providesAppStatusServiceProvider.get());
      JournalFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      JournalFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      JournalFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      JournalFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Five fields, with Navigation and MobileBootDataModel but no Bus, ObjectMapper or
     * BaseActivity block.
     */
    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      LoadingActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      LoadingActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      LoadingActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      LoadingActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      LoadingActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Nine fields. It is the only reader of customerResourcesModelProvider and
     * providesOidcStateStoreProvider, so the first LoginActivity injection is what builds those
     * two objects. It also receives both AnonUserStore and UserStore.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      LoginActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      LoginActivity_MembersInjector.injectAnonUserStore(instance, providesAnonUserStoreProvider.get());
      LoginActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      LoginActivity_MembersInjector.injectCustomerResourcesModel(instance, customerResourcesModelProvider.get());
      LoginActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      LoginActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      LoginActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      LoginActivity_MembersInjector.injectOidcStateStore(instance, providesOidcStateStoreProvider.get());
      return instance;
    }

    /**
     * Adds one subclass ObjectMapper field after the BaseActivity block. It receives the same
     * cached mapper the base field got.
     */
    private MissedReservationActivity injectMissedReservationActivity(
        MissedReservationActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      MissedReservationActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Five fields, with no Picasso or MobileBootDataModel. The model factory is a new
     * ExploreViewModel.Factory.
     */
    private NearbyCardFragment injectNearbyCardFragment(NearbyCardFragment instance) {
      NearbyCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      NearbyCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      NearbyCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      NearbyCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      NearbyCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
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

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      NotificationsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      NotificationsFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      // The call must match the helper's name, injectMobileBootDataModel, exactly. Renaming either
      // side alone stops the build.
      NotificationsFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      NotificationsFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Four fields, with no DorlenoService, Bus or ObjectMapper. WelcomeActivity receives the same
     * four in the same order.
     */
    private NotificationPermissionRationaleActivity injectNotificationPermissionRationaleActivity(
        NotificationPermissionRationaleActivity instance) {
      NotificationPermissionRationaleActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      NotificationPermissionRationaleActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      NotificationPermissionRationaleActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      NotificationPermissionRationaleActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Six fields. The restrictions holder is the shared instance also given to both location
     * pickers and OnDemandDraftFragment, so state placed in it here is visible to them.
     */
    private OnDemandCardFragment injectOnDemandCardFragment(OnDemandCardFragment instance) {
      OnDemandCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      OnDemandCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      OnDemandCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      OnDemandCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      OnDemandCardFragment_MembersInjector.injectOnDemandServiceRestrictionsIntentExtraHolder(instance, providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider.get());
      return instance;
    }

    private OnDemandDetailActivity injectOnDemandDetailActivity(OnDemandDetailActivity instance) {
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
     * Six fields, with the Bus set last. Each call sets its own field, so reordering has no
     * effect.
     */
    private OnDemandDetailFragment injectOnDemandDetailFragment(OnDemandDetailFragment instance) {
      OnDemandDetailFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandDetailFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      OnDemandDetailFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      OnDemandDetailFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      OnDemandDetailFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      OnDemandDetailFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    /**
     * Four fields, with no ObjectMapper, MobileBootDataModel or Picasso.
     */
    private OnDemandDetailMapFragment injectOnDemandDetailMapFragment(
        OnDemandDetailMapFragment instance) {
      OnDemandDetailMapFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandDetailMapFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      OnDemandDetailMapFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      OnDemandDetailMapFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    /**
     * Five fields, including the interceptor and Picasso but no PreferencesStore.
     */
    private OnDemandDetailTimetableFragment injectOnDemandDetailTimetableFragment(
        OnDemandDetailTimetableFragment instance) {
      OnDemandDetailTimetableFragment_MembersInjector.injectBaseUrlInterceptor(instance, providedBaseUrlInterceptorProvider.get());
      OnDemandDetailTimetableFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandDetailTimetableFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      OnDemandDetailTimetableFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      OnDemandDetailTimetableFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      return instance;
    }

    private OnDemandDraftActivity injectOnDemandDraftActivity(OnDemandDraftActivity instance) {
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
     * Eight fields. The Factory wraps the unscoped on-demand draft provider, and the restrictions
     * holder is the one shared with the pickers and OnDemandCardFragment.
     */
    private OnDemandDraftFragment injectOnDemandDraftFragment(OnDemandDraftFragment instance) {
      OnDemandDraftFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandDraftFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      OnDemandDraftFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      OnDemandDraftFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      OnDemandDraftFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      OnDemandDraftFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      OnDemandDraftFragment_MembersInjector.injectModelFactory(instance, onDemandDraftViewModelFactory());
      OnDemandDraftFragment_MembersInjector.injectOnDemandServiceRestrictionsIntentExtraHolder(instance, providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider.get());
      return instance;
    }

    private OnDemandFeedbackActivity injectOnDemandFeedbackActivity(
        OnDemandFeedbackActivity instance) {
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
     * Only DorlenoService and ObjectMapper are injected. Any other field on this fragment stays
     * at its default.
     */
    private OnDemandFeedbackFragment injectOnDemandFeedbackFragment(
        OnDemandFeedbackFragment instance) {
      OnDemandFeedbackFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      OnDemandFeedbackFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Adds one subclass ObjectMapper field after the BaseActivity block.
     * EditParkingReservationActivity and ParkingReservationTemplateActivity follow the same
     * pattern.
     */
    private ParkingReservationActivity injectParkingReservationActivity(
        ParkingReservationActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      ParkingReservationActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private EditParkingReservationActivity injectEditParkingReservationActivity(
        EditParkingReservationActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      EditParkingReservationActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private ParkingReservationTemplateActivity injectParkingReservationTemplateActivity(
        ParkingReservationTemplateActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      ParkingReservationTemplateActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Twelve calls in all. Both providesDorlenoServiceProvider and provideObjectMapperProvider are
     * wrapped in DoubleCheck in initialize, so within one component the base fields and the
     * subclass fields end up holding the same objects.
     */
    private ParkingLotPickerActivity injectParkingLotPickerActivity(
        ParkingLotPickerActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      // DorlenoService and ObjectMapper are requested a second time for the subclass's own
      // fields. Each get() asks the provider again, so whether the base field and this field hold
      // the same object depends on how those providers are scoped.
      ParkingLotPickerActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      ParkingLotPickerActivity_MembersInjector.injectAppStatusService(
          instance, providesAppStatusServiceProvider.get());
      ParkingLotPickerActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Fragments get no BaseActivity fields. Only the fields declared on the fragment's own
     * injector are set, here just DorlenoService and ObjectMapper.
     */
    private ParkingReservationFeedbackFragment injectParkingReservationFeedbackFragment(
        ParkingReservationFeedbackFragment instance) {
      ParkingReservationFeedbackFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      ParkingReservationFeedbackFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Only the BaseActivity block. PassCatalogFragment, below, gets its own separate set of
     * fields.
     */
    private PassCatalogActivity injectPassCatalogActivity(PassCatalogActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Five fields, with no Bus. The ObjectMapper is the cached general one, not the TokenTransit
     * mapper.
     */
    private PassCatalogFragment injectPassCatalogFragment(PassCatalogFragment instance) {
      PassCatalogFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PassCatalogFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PassCatalogFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      PassCatalogFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      PassCatalogFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private PassesActivity injectPassesActivity(PassesActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Adds a subclass ObjectMapper field. It receives the same cached object as the BaseActivity
     * mapper field.
     */
    private PassActivity injectPassActivity(PassActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      PassActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Four fields, with no ObjectMapper or Bus.
     */
    private PassesFragment injectPassesFragment(PassesFragment instance) {
      PassesFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PassesFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PassesFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      PassesFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      return instance;
    }

    private PaymentMethodPickerActivity injectPaymentMethodPickerActivity(
        PaymentMethodPickerActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    private PaymentMethodPickerFragment injectPaymentMethodPickerFragment(
        PaymentMethodPickerFragment instance) {
      PaymentMethodPickerFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PaymentMethodPickerFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      PaymentMethodPickerFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      PaymentMethodPickerFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    private PaymentsActivity injectPaymentsActivity(PaymentsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Nine fields. It is the only target that receives the LocationManager and BluetoothManager
     * bindings, and it also takes both the raw SharedPreferences and the PreferencesStore.
     */
    private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
      PaymentsFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PaymentsFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      PaymentsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PaymentsFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      PaymentsFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      PaymentsFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PaymentsFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      PaymentsFragment_MembersInjector.injectLocationManager(
          instance, providesLocationManagerProvider.get());
      PaymentsFragment_MembersInjector.injectBluetoothManager(
          instance, providesBluetoothManagerProvider.get());
      return instance;
    }

    /**
     * Three fields, with no DorlenoService, Bus or Navigation and no BaseActivity block.
     */
    private PaymentsWelcomeActivity injectPaymentsWelcomeActivity(PaymentsWelcomeActivity instance) {
      PaymentsWelcomeActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      PaymentsWelcomeActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      PaymentsWelcomeActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      return instance;
    }

    /**
     * After the base block, the subclass fields DorlenoService, UserStore and Prefs are injected
     * again from fresh get() calls, and Picasso is added. Picasso is not part of the base set.
     */
    private PhotoGalleryActivity injectPhotoGalleryActivity(PhotoGalleryActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      PhotoGalleryActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PhotoGalleryActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PhotoGalleryActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      PhotoGalleryActivity_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      return instance;
    }

    /**
     * Only Picasso and the interceptor. Both are cached, and this interceptor is the same instance
     * the Picasso factory was handed.
     */
    private PhotoGalleryPhotoFragment injectPhotoGalleryPhotoFragment(
        PhotoGalleryPhotoFragment instance) {
      PhotoGalleryPhotoFragment_MembersInjector.injectPicasso(
          instance, providesPicassoProvider.get());
      PhotoGalleryPhotoFragment_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      return instance;
    }

    /**
     * Six fields. The model factory is a new ExploreViewModel.Factory over the shared unscoped
     * provider.
     */
    private PlaceCardFragment injectPlaceCardFragment(PlaceCardFragment instance) {
      PlaceCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PlaceCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PlaceCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      PlaceCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PlaceCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      PlaceCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * BaseUrlInterceptor is injected first here, before DorlenoService. Each call sets an
     * independent field, so reordering these calls does not change the result.
     */
    private PoiCardFragment injectPoiCardFragment(PoiCardFragment instance) {
      PoiCardFragment_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      PoiCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PoiCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PoiCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      PoiCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PoiCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      PoiCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Six fields, including MobileBootDataModel and the general ObjectMapper.
     */
    private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
      PurchaseFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      PurchaseFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      PurchaseFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      PurchaseFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PurchaseFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      PurchaseFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      return instance;
    }

    /**
     * Five subclass fields follow the base block. Four of them, DorlenoService, UserStore,
     * PrefsStore and Prefs, repeat bindings the base block already set on BaseActivity's fields,
     * while BaseUrlInterceptor is new.
     */
    private QrCodeReaderActivity injectQrCodeReaderActivity(QrCodeReaderActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      QrCodeReaderActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      QrCodeReaderActivity_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      QrCodeReaderActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      QrCodeReaderActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      QrCodeReaderActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Four fields, with the Bus but no ObjectMapper.
     */
    private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
      ReceiptFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      ReceiptFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ReceiptFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ReceiptFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    private RefillBalanceActivity injectRefillBalanceActivity(RefillBalanceActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Six fields, matching PurchaseFragment's set in the same order.
     */
    private RefillBalanceFragment injectRefillBalanceFragment(RefillBalanceFragment instance) {
      RefillBalanceFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      RefillBalanceFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      RefillBalanceFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      RefillBalanceFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      RefillBalanceFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      RefillBalanceFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      return instance;
    }

    /**
     * Five fields, including Navigation, with no BaseActivity block.
     */
    private RegionActivity injectRegionActivity(RegionActivity instance) {
      RegionActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      RegionActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      RegionActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      RegionActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      RegionActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * This is the smallest injection in this class: only DorlenoService is set. Any other field
     * on RegionPickerActivity or its supertypes is left as it was before this call.
     */
    private RegionPickerActivity injectRegionPickerActivity(RegionPickerActivity instance) {
      RegionPickerActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      return instance;
    }

    /**
     * Adds a subclass ObjectMapper field after the BaseActivity block. It receives the same cached
     * mapper.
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
      ReservationPlanActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private ReservationTemplateFragment injectReservationTemplateFragment(
        ReservationTemplateFragment instance) {
      ReservationTemplateFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      ReservationTemplateFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ReservationTemplateFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ReservationTemplateFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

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
     * Six fields, including AppStatusService. The set matches JournalFragment.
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

    /**
     * Nine fields. Three of them, the FirebaseService, the ephemeral key provider and the worker
     * factory, are new objects built during this call. The other six come from cached providers,
     * so the application holds the same interceptor, service, stores, Bus and analytics as every
     * activity.
     */
    private RiderApplication injectRiderApplication(RiderApplication instance) {
      RiderApplication_MembersInjector.injectBaseUrlInterceptor(instance, providedBaseUrlInterceptorProvider.get());
      RiderApplication_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      RiderApplication_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      RiderApplication_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      RiderApplication_MembersInjector.injectFirebaseService(instance, firebaseService());
      RiderApplication_MembersInjector.injectBus(instance, providesBusProvider.get());
      RiderApplication_MembersInjector.injectTokenTransitStripeEphemeralKeyProvider(instance, tokenTransitStripeEphemeralKeyProvider());
      RiderApplication_MembersInjector.injectWorkerFactory(instance, workerFactoryImpl());
      RiderApplication_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }

    /**
     * Six fields, including Navigation and both preference objects, with no Bus.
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

    /**
     * Seven fields. It is the only reader of providesTelephonyManagerProvider.
     */
    private RouteSubscriptionDetailFragment injectRouteSubscriptionDetailFragment(
        RouteSubscriptionDetailFragment instance) {
      RouteSubscriptionDetailFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      RouteSubscriptionDetailFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      RouteSubscriptionDetailFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      RouteSubscriptionDetailFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      RouteSubscriptionDetailFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      RouteSubscriptionDetailFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      RouteSubscriptionDetailFragment_MembersInjector.injectTelephonyManager(instance, providesTelephonyManagerProvider.get());
      return instance;
    }

    /**
     * Three fields, with no PreferencesStore.
     */
    private RouteSubscriptionsFragment injectRouteSubscriptionsFragment(
        RouteSubscriptionsFragment instance) {
      RouteSubscriptionsFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      RouteSubscriptionsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      RouteSubscriptionsFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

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

    /**
     * Eight fields. It is the only fragment here that receives the application Context directly,
     * and it takes both AnonUserStore and UserStore.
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

    /**
     * Seven fields, including the interceptor and Picasso. StopCardFragment and
     * ValetServiceCardFragment receive the same seven.
     */
    private ParkingLotCardFragment injectParkingLotCardFragment(ParkingLotCardFragment instance) {
      ParkingLotCardFragment_MembersInjector.injectBaseUrlInterceptor(instance, providedBaseUrlInterceptorProvider.get());
      ParkingLotCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      ParkingLotCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ParkingLotCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ParkingLotCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      ParkingLotCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      ParkingLotCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Six fields, the same as ParkingLotCardFragment without the interceptor.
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

    private ReservationEndDateDialogFragment injectReservationEndDateDialogFragment(
        ReservationEndDateDialogFragment instance) {
      ReservationEndDateDialogFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ReservationEndDateDialogFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Adds a subclass ObjectMapper field after the BaseActivity block.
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
     * Adds an ObjectMapper and a new shared-route Factory. The map and timetable fragments each
     * get their own Factory over the same unscoped provider.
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
      SharedRouteDetailActivity_MembersInjector.injectModelFactory(instance, sharedRouteDetailViewModelFactory());
      return instance;
    }

    /**
     * Two fields: a new Factory and PreferencesStore.
     */
    private SharedRouteDetailMapFragment injectSharedRouteDetailMapFragment(
        SharedRouteDetailMapFragment instance) {
      SharedRouteDetailMapFragment_MembersInjector.injectModelFactory(instance, sharedRouteDetailViewModelFactory());
      SharedRouteDetailMapFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Four fields: a new Factory plus UserStore, PreferencesStore and MobileBootDataModel.
     */
    private SharedRouteDetailTimetableFragment injectSharedRouteDetailTimetableFragment(
        SharedRouteDetailTimetableFragment instance) {
      SharedRouteDetailTimetableFragment_MembersInjector.injectModelFactory(instance, sharedRouteDetailViewModelFactory());
      SharedRouteDetailTimetableFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      SharedRouteDetailTimetableFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      SharedRouteDetailTimetableFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      return instance;
    }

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

    /**
     * Adds an ObjectMapper and a new shared-stop Factory. Its two fragments below each receive
     * their own Factory.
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
     * Two fields, a new Factory and PreferencesStore. SharedStopOnRideTimetableFragment receives
     * the same pair.
     */
    private SharedStopOnRideMapFragment injectSharedStopOnRideMapFragment(
        SharedStopOnRideMapFragment instance) {
      SharedStopOnRideMapFragment_MembersInjector.injectModelFactory(instance, sharedStopOnRideViewModelFactory());
      SharedStopOnRideMapFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      return instance;
    }

    private SharedStopOnRideTimetableFragment injectSharedStopOnRideTimetableFragment(
        SharedStopOnRideTimetableFragment instance) {
      SharedStopOnRideTimetableFragment_MembersInjector.injectModelFactory(instance, sharedStopOnRideViewModelFactory());
      SharedStopOnRideTimetableFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Adds AppStatusService and an ObjectMapper after the BaseActivity block.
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
     * Three fields: Navigation, PreferencesStore and ObjectMapper. The first get() on
     * navigationProvider also builds UserStore, PreferencesStore and Bus if they do not exist yet.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      SplashActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      SplashActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private StartSignupActivity injectStartSignupActivity(StartSignupActivity instance) {
      StartSignupActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      StartSignupActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      StartSignupActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      StartSignupActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      StartSignupActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    /**
     * Adds the commute-plan holder after the BaseActivity block. It is the same holder
     * TripPlannerFragment receives.
     */
    private TripDetailActivity injectTripDetailActivity(TripDetailActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TripDetailActivity_MembersInjector.injectCommutePlanIntentExtraHolder(
          instance, providesCommutePlanIntentExtraHolderProvider.get());
      return instance;
    }

    private TicketActivity injectTicketActivity(TicketActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      return instance;
    }

    /**
     * Five fields, with the Bus but no ObjectMapper.
     */
    private TicketFragment injectTicketFragment(TicketFragment instance) {
      TicketFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      TicketFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      TicketFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      TicketFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      TicketFragment_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      return instance;
    }

    private TicketsActivity injectTicketsActivity(TicketsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      return instance;
    }

    /**
     * Four fields, with no Bus or ObjectMapper.
     */
    private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
      TicketsFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      TicketsFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      TicketsFragment_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      TicketsFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      return instance;
    }

    /**
     * PreferencesStore is its only field. The TokenTransit service and mapper are not injected
     * here.
     */
    private TokenTransitTermsActivity injectTokenTransitTermsActivity(
        TokenTransitTermsActivity instance) {
      TokenTransitTermsActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      return instance;
    }

    /**
     * Adds the TokenTransit mapper and the shared cart map, but not TokenTransitService.
     */
    private TokenTransitCartActivity injectTokenTransitCartActivity(
        TokenTransitCartActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitCartActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      TokenTransitCartActivity_MembersInjector.injectTokenTransitCartHolder(
          instance, providesTokenTransitCartHolderProvider.get());
      return instance;
    }

    /**
     * Adds TokenTransitService, the TokenTransit mapper and the shared cart map. The map is the
     * same object the cart and checkout activities hold.
     */
    private TokenTransitFareActivity injectTokenTransitFareActivity(
        TokenTransitFareActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitFareActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      TokenTransitFareActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      TokenTransitFareActivity_MembersInjector.injectTokenTransitCartHolder(
          instance, providesTokenTransitCartHolderProvider.get());
      return instance;
    }

    /**
     * Only the BaseActivity block. This TokenTransit activity receives no TokenTransit service,
     * mapper or cart map.
     */
    private TokenTransitFareOptionValuePickerActivity
        injectTokenTransitFareOptionValuePickerActivity(
            TokenTransitFareOptionValuePickerActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      return instance;
    }

    /**
     * Adds four fields. The ephemeral key provider is built new for this injection around the
     * single TokenTransitService, and the cart map is the one shared with the cart and fare
     * activities.
     */
    private TokenTransitCheckoutActivity injectTokenTransitCheckoutActivity(
        TokenTransitCheckoutActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitCheckoutActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      TokenTransitCheckoutActivity_MembersInjector.injectEphemeralKeyProvider(
          instance, tokenTransitStripeEphemeralKeyProvider());
      TokenTransitCheckoutActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      TokenTransitCheckoutActivity_MembersInjector.injectTokenTransitCartHolder(
          instance, providesTokenTransitCartHolderProvider.get());
      return instance;
    }

    /**
     * Only the BaseActivity block, with no TokenTransit bindings.
     */
    private TokenTransitReceiptActivity injectTokenTransitReceiptActivity(
        TokenTransitReceiptActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      return instance;
    }

    /**
     * Adds TokenTransitService and the TokenTransit mapper. TokenTransitRedeemCodeActivity,
     * TokenTransitPassActivity and TokenTransitPassesActivity add the same two.
     */
    private TokenTransitRedeemActivity injectTokenTransitRedeemActivity(
        TokenTransitRedeemActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitRedeemActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      TokenTransitRedeemActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      return instance;
    }

    private TokenTransitRedeemCodeActivity injectTokenTransitRedeemCodeActivity(
        TokenTransitRedeemCodeActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitRedeemCodeActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      TokenTransitRedeemCodeActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      return instance;
    }

    private TokenTransitPassActivity injectTokenTransitPassActivity(
        TokenTransitPassActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitPassActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      TokenTransitPassActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      return instance;
    }

    private TokenTransitPassesActivity injectTokenTransitPassesActivity(
        TokenTransitPassesActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TokenTransitPassesActivity_MembersInjector.injectTokenTransitService(
          instance, providesTokenTransitServiceProvider.get());
      TokenTransitPassesActivity_MembersInjector.injectTokenTransitObjectMapper(
          instance, provideTokenTransitObjectMapperProvider.get());
      return instance;
    }

    /**
     * Adds the interceptor and a second ObjectMapper after the BaseActivity block.
     */
    private TransactionActivity injectTransactionActivity(TransactionActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TransactionActivity_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      TransactionActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Adds the interceptor, AppStatusService and an ObjectMapper. It has one more field than
     * TransactionActivity.
     */
    private TransactionsActivity injectTransactionsActivity(TransactionsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(
          instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(
          instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(
          instance, navigationProvider.get());
      TransactionsActivity_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      TransactionsActivity_MembersInjector.injectAppStatusService(
          instance, providesAppStatusServiceProvider.get());
      TransactionsActivity_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Seven fields, the same set as ParkingLotCardFragment. The model factory is a new
     * ExploreViewModel.Factory.
     */
    private StopCardFragment injectStopCardFragment(StopCardFragment instance) {
      StopCardFragment_MembersInjector.injectBaseUrlInterceptor(
          instance, providedBaseUrlInterceptorProvider.get());
      StopCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      StopCardFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      StopCardFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      StopCardFragment_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      StopCardFragment_MembersInjector.injectPicasso(
          instance, providesPicassoProvider.get());
      StopCardFragment_MembersInjector.injectModelFactory(
          instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Six fields, with ObjectMapper but no Picasso or interceptor.
     */
    private StopOnRideCardFragment injectStopOnRideCardFragment(StopOnRideCardFragment instance) {
      StopOnRideCardFragment_MembersInjector.injectDorlenoService(
          instance, providesDorlenoServiceProvider.get());
      StopOnRideCardFragment_MembersInjector.injectUserStore(
          instance, providesUserStoreProvider.get());
      StopOnRideCardFragment_MembersInjector.injectPrefsStore(
          instance, preferencesStoreProvider.get());
      StopOnRideCardFragment_MembersInjector.injectObjectMapper(
          instance, provideObjectMapperProvider.get());
      StopOnRideCardFragment_MembersInjector.injectBus(
          instance, providesBusProvider.get());
      StopOnRideCardFragment_MembersInjector.injectModelFactory(
          instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Five fields, with MobileBootDataModel but no PreferencesStore.
     */
    private TripDetailTimetableFragment injectTripDetailTimetableFragment(
        TripDetailTimetableFragment instance) {
      TripDetailTimetableFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      TripDetailTimetableFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      TripDetailTimetableFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      TripDetailTimetableFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      TripDetailTimetableFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    /**
     * Five fields, with PreferencesStore but no ObjectMapper.
     */
    private TripDetailFragment injectTripDetailFragment(TripDetailFragment instance) {
      TripDetailFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      TripDetailFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      TripDetailFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      TripDetailFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      TripDetailFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    /**
     * Four fields, the same as OnDemandDetailMapFragment.
     */
    private TripDetailMapFragment injectTripDetailMapFragment(TripDetailMapFragment instance) {
      TripDetailMapFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      TripDetailMapFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      TripDetailMapFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      TripDetailMapFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }

    private TripOptionsDialogFragment injectTripOptionsDialogFragment(TripOptionsDialogFragment instance) {
      TripOptionsDialogFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      TripOptionsDialogFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    /**
     * Nine fields. The stops repository comes straight from riderStopsRepositoryProvider rather
     * than the StopsRepository binding. The commute-plan holder is the one TripDetailActivity also
     * holds.
     */
    private TripPlannerFragment injectTripPlannerFragment(TripPlannerFragment instance) {
      TripPlannerFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      TripPlannerFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      TripPlannerFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      TripPlannerFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      TripPlannerFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      TripPlannerFragment_MembersInjector.injectStopsRepository(instance, riderStopsRepositoryProvider.get());
      TripPlannerFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      TripPlannerFragment_MembersInjector.injectModelFactory(instance, tripPlannerViewModelFactory());
      TripPlannerFragment_MembersInjector.injectCommutePlanIntentExtraHolder(instance, providesCommutePlanIntentExtraHolderProvider.get());
      return instance;
    }

    private TripPlannerActivity injectTripPlannerActivity(TripPlannerActivity instance) {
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
     * Six fields: the five that RecoverPasswordActivity receives, plus Navigation.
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

    /**
     * Seven fields, including the shared VanpoolDaemon. VanpoolFragment receives the same seven in
     * the same order, so both fragments hold one daemon.
     */
    private VanpoolDetailFragment injectVanpoolDetailFragment(VanpoolDetailFragment instance) {
      VanpoolDetailFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      VanpoolDetailFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      VanpoolDetailFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      VanpoolDetailFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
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
     * Two fields. PowerManager is read by no other target.
     */
    private VanpoolService injectVanpoolService(VanpoolService instance) {
      VanpoolService_MembersInjector.injectBus(instance, providesBusProvider.get());
      VanpoolService_MembersInjector.injectPowerManager(instance, providesPowerManagerProvider.get());
      return instance;
    }

    /**
     * Seven fields. It is one of two fragments, with ExploreFragment, that receive the analytics
     * object.
     */
    private HomeCardFragment injectHomeCardFragment(HomeCardFragment instance) {
      HomeCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      HomeCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      HomeCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      HomeCardFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      HomeCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      HomeCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      HomeCardFragment_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }

    /**
     * Seven fields, the same set as ParkingLotCardFragment and StopCardFragment.
     */
    private ValetServiceCardFragment injectValetServiceCardFragment(
        ValetServiceCardFragment instance) {
      ValetServiceCardFragment_MembersInjector.injectBaseUrlInterceptor(instance, providedBaseUrlInterceptorProvider.get());
      ValetServiceCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      ValetServiceCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      ValetServiceCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      ValetServiceCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      ValetServiceCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      ValetServiceCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Adds a subclass ObjectMapper after the BaseActivity block. It receives the same cached
     * mapper.
     */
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

    /**
     * Two fields, DorlenoService and ObjectMapper, the same pair as the two other feedback
     * fragments.
     */
    private ValetTicketFeedbackFragment injectValetTicketFeedbackFragment(
        ValetTicketFeedbackFragment instance) {
      ValetTicketFeedbackFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      ValetTicketFeedbackFragment_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      WelcomeActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      WelcomeActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      WelcomeActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Adds a subclass ObjectMapper after the BaseActivity block. UserVehicleActivity and
     * UserVehiclesActivity follow the same pattern.
     */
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

    /**
     * Only the BaseActivity block. The vanpool daemon goes to the vanpool fragments, not to this
     * activity.
     */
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

    /**
     * Fourteen calls in all. VoucherSummaryRepository is not among them, because it reaches only
     * the ExploreViewModel factory.
     */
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

    /**
     * Adds one subclass ObjectMapper field after the BaseActivity block.
     */
    private VoucherRequestActivity injectVoucherRequestActivity(
        VoucherRequestActivity instance) {
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      VoucherRequestActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Collects the single module the component needs. It has no default: build() fails unless
   * riderModule(...) was called first.
   */
  public static final class Builder {
    /**
     * Stays null until riderModule(...) is called. build() reads it.
     */
    private RiderModule riderModule;

    private Builder() {
    }

    /**
     * Stores the module and returns this Builder for chaining. Passing null throws
     * NullPointerException from Preconditions.checkNotNull, so the field is never set to null. A
     * second call replaces the module given earlier.
     */
    public Builder riderModule(RiderModule riderModule) {
      this.riderModule = Preconditions.checkNotNull(riderModule);
      return this;
    }

    public RiderComponent build() {
      // Throws IllegalStateException if riderModule(...) was never called, so a component is never
      // wired with a null module.
      Preconditions.checkBuilderRequirement(riderModule, RiderModule.class);
      // Each build() creates a new component with its own provider fields and DoubleCheck caches.
      // Calling build() twice gives two graphs that share no cached objects through this class.
      return new RiderComponentImpl(riderModule);
    }
  }
}
