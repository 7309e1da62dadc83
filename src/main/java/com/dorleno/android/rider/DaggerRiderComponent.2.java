package com.dorleno.android.rider;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.dorleno.android.IntentExtraHolder;
import com.dorleno.android.LocationPickerActivity;
import com.dorleno.android.LocationPickerActivity_MembersInjector;
import com.dorleno.android.MapLocationPickerActivity;
import com.dorleno.android.MapLocationPickerActivity_MembersInjector;
import com.dorleno.android.rider.views.BikeStationCardFragment;
import com.dorleno.android.rider.views.BikeStationCardFragment_MembersInjector;
import com.dorleno.android.rider.views.HomeCardFragment;
import com.dorleno.android.rider.views.NearbyBikesCardFragment;
import com.dorleno.android.rider.views.NearbyBikesCardFragment_MembersInjector;
import com.dorleno.android.rider.views.NearbyParkingCardFragment;
import com.dorleno.android.rider.views.NearbyParkingCardFragment_MembersInjector;
import com.dorleno.android.rider.views.ParkingLotCardFragment;
import com.dorleno.android.rider.views.ParkingLotZoneCardFragment;
import com.dorleno.android.rider.views.PlaceCardFragment;
import com.dorleno.android.rider.views.PoiCardFragment;
import com.dorleno.android.rider.views.ReservationEndDateDialogFragment;
import com.dorleno.android.rider.views.StopCardFragment;
import com.dorleno.android.rider.views.StopOnRideCardFragment;
import com.dorleno.android.rider.views.TripOptionsDialogFragment;
import com.dorleno.android.rider.views.ValetServiceCardFragment;
import com.dorleno.android.services.PointsOfInterestRepository;
import com.dorleno.android.services.StopsRepository;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.UserStore;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;
import dagger.internal.Provider;

import java.util.List;

/**
 * Entry point for the rider app's dependency graph. All the injection work is done by the nested
 * RiderComponentImpl, which implements RiderComponent.
 */
public final class DaggerRiderComponent {
  /**
   * Every public inject overload forwards to a private helper named after the target type. The
   * helpers write dependencies into members of an instance built elsewhere, such as an Activity,
   * Fragment or Service that Android creates, so nothing here calls a constructor.
   */
  private static final class RiderComponentImpl implements RiderComponent {
    /**
     * None of these provider fields is final or assigned in this class. All of them must be set
     * before the first inject call, or get() on a null field throws NullPointerException. Whether
     * get() hands back a shared object or a fresh one depends on the Provider stored here, not on
     * the helpers that call it.
     */
    Provider<Context> provideApplicationContextProvider;

    Provider<Picasso> providesPicassoProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<SharedPreferences> providePrefsProvider;

    Provider<UserStore> providesUserStoreProvider;

    Provider<DorlenoService> providesDorlenoServiceProvider;

    Provider<PointsOfInterestRepository> providesPointsOfInterestRepositoryProvider;

    Provider<StopsRepository> providesStopsRepositoryProvider;

    Provider<Bus> providesBusProvider;

    /**
     * Dagger keys a binding by its full generic type. This holder of a List of
     * BundledOnDemandServiceRestriction is therefore a different binding from any other
     * IntentExtraHolder type.
     */
    Provider<IntentExtraHolder<List<BundledOnDemandServiceRestriction>>> providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider;

    /**
     * PreferencesStore, MobileBootDataModel and Navigation are read through the same Provider
     * pattern as the library types above. The fields must be set before injection in the same way.
     */
    Provider<PreferencesStore> preferencesStoreProvider;

    Provider<MobileBootDataModel> mobileBootDataModelProvider;

    Provider<Navigation> navigationProvider;

    /**
     * Java picks an inject overload from the argument's declared type at compile time. A caller
     * holding a subclass through a supertype reference gets only the members of the overload for
     * that supertype.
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

    /**
     * Sets four members on the picker and returns the same instance so the call can be used as an
     * expression. Each get() runs again on every injection, so two pickers see the same objects
     * only if the providers return shared ones.
     */
    private LocationPickerActivity injectLocationPickerActivity(LocationPickerActivity instance) {
      LocationPickerActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      LocationPickerActivity_MembersInjector.injectStopsRepository(instance, providesStopsRepositoryProvider.get());
      LocationPickerActivity_MembersInjector.injectPointsOfInterestRepository(instance, providesPointsOfInterestRepositoryProvider.get());
      // The restrictions holder is the same binding that MapLocationPickerActivity receives below.
      // Both pickers therefore read restrictions through one keyed type.
      LocationPickerActivity_MembersInjector.injectOnDemandServiceRestrictionsIntentExtraHolder(instance, providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider.get());
      return instance;
    }

    /**
     * Receives the same service, stops repository and restrictions holder as
     * LocationPickerActivity. It adds UserStore and an on-demand zone tile provider.
     */
    private MapLocationPickerActivity injectMapLocationPickerActivity(
        MapLocationPickerActivity instance) {
      MapLocationPickerActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      MapLocationPickerActivity_MembersInjector.injectStopsRepository(instance, providesStopsRepositoryProvider.get());
      MapLocationPickerActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      // The tile provider comes from a method call rather than a stored Provider field. That
      // method runs once for each activity injected.
      MapLocationPickerActivity_MembersInjector.injectOnDemandZoneTileProvider(instance, clientOnDemandZoneTileProvider());
      MapLocationPickerActivity_MembersInjector.injectOnDemandServiceRestrictionsIntentExtraHolder(instance, providesLocationPickerOnDemandServiceRestrictionsIntentExtraHolderProvider.get());
      return instance;
    }

    /**
     * The fragment gets both stores, the boot data model and the ObjectMapper in addition to the
     * service. All five come from the provider fields, so they follow those providers' sharing
     * rules.
     */
    private AlertsFragment injectAlertsFragment(AlertsFragment instance) {
      AlertsFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      AlertsFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      AlertsFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      AlertsFragment_MembersInjector.injectMobileBootDatModel(instance, mobileBootDataModelProvider.get());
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
     * Nine members are set in a fixed order. Each value is fetched only at its own call, so a
     * provider that fails partway leaves the earlier members set and the later ones unset.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // The Context injected here comes from the application-context provider, not from the
      // activity being injected.
      BaseActivity_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
      BaseActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      BaseActivity_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      BaseActivity_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      // Both the raw SharedPreferences and PreferencesStore are injected, so the activity can
      // reach preferences through either one.
      BaseActivity_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      BaseActivity_MembersInjector.injectObjectMapper(instance, provideObjectMapperProvider.get());
      BaseActivity_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      BaseActivity_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
      return instance;
    }

    /**
     * Receives the same five members as CompleteSignupActivity, in the same order: service,
     * ObjectMapper, UserStore, PreferencesStore and SharedPreferences.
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
     * Of the three card fragments below, only this one also receives MobileBootDataModel. The two
     * bike fragments get the same set without it.
     */
    private NearbyParkingCardFragment injectNearbyParkingCardFragment(
        NearbyParkingCardFragment instance) {
      NearbyParkingCardFragment_MembersInjector.injectDorlenoService(instance, providesDorlenoServiceProvider.get());
      NearbyParkingCardFragment_MembersInjector.injectUserStore(instance, providesUserStoreProvider.get());
      NearbyParkingCardFragment_MembersInjector.injectPrefsStore(instance, preferencesStoreProvider.get());
      NearbyParkingCardFragment_MembersInjector.injectMobileBootDataModel(instance, mobileBootDataModelProvider.get());
      NearbyParkingCardFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      NearbyParkingCardFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
      // The model factory is produced by calling exploreViewModelFactory() on each injection
      // instead of reading a Provider field. Every card fragment injected makes its own call.
      NearbyParkingCardFragment_MembersInjector.injectModelFactory(instance, exploreViewModelFactory());
      return instance;
    }

    /**
     * Takes the same members as NearbyParkingCardFragment except MobileBootDataModel. That
     * includes Bus, Picasso and the per-injection model factory.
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

    /**
     * Matches NearbyBikesCardFragment member for member. Both call exploreViewModelFactory()
     * separately for each fragment instance.
     */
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
  }
}
