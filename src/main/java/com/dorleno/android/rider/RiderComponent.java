/*
 * The app's single object graph: RiderModule supplies the bindings, and each inject overload takes
 * an object that already exists and fills its @Inject fields. RiderApplication builds one instance
 * in onCreate and keeps it, so bindings scoped @Singleton are shared for as long as that instance
 * lives. The screens and fragments shown reach the graph through the application and call
 * inject(this) in their own onCreate, after super.onCreate. Extending CommonComponent lets code
 * that only knows that type use the same graph, which is what getCommonComponent returns.
 */
package com.dorleno.android.rider;

import com.dorleno.android.CommonComponent;
import com.dorleno.android.rider.views.BikeStationCardFragment;
import com.dorleno.android.rider.views.DateTimePickerDialogFragment;
import com.dorleno.android.rider.views.DepartureTimeDialogFragment;
import com.dorleno.android.rider.views.DocklessBikeCardFragment;
import com.dorleno.android.rider.views.FilteredPoiCardFragment;
import com.dorleno.android.rider.views.HomeCardFragment;
import com.dorleno.android.rider.views.NearbyBikesCardFragment;
import com.dorleno.android.rider.views.NearbyCardFragment;
import com.dorleno.android.rider.views.NearbyParkingCardFragment;
import com.dorleno.android.rider.views.OnDemandCardFragment;
import com.dorleno.android.rider.views.ParkingFilterDialog;
import com.dorleno.android.rider.views.ParkingLotCardFragment;
import com.dorleno.android.rider.views.ParkingLotZoneCardFragment;
import com.dorleno.android.rider.views.PlaceCardFragment;
import com.dorleno.android.rider.views.PoiCardFragment;
import com.dorleno.android.rider.views.ReservationEndDateDialogFragment;
import com.dorleno.android.rider.views.StopCardFragment;
import com.dorleno.android.rider.views.StopOnRideCardFragment;
import com.dorleno.android.rider.views.TripOptionsDialogFragment;
import com.dorleno.android.rider.views.ValetServiceCardFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The rider object graph. RiderApplication builds it through DaggerRiderComponent and hands it
 * out from getRiderComponent(); each inject method fills one target's @Inject members.
 */
@Singleton
@Component(modules = RiderModule.class)
public interface RiderComponent extends CommonComponent {
  /**
   * Members-injection methods build nothing and return nothing; they write into the object passed
   * in. Fields declared in superclasses are filled too, so inject(ReservationPlanActivity) sets
   * the nine BaseActivity members and then the activity's own ObjectMapper.
   */
  void inject(AlertsFragment alertsFragment);

  void inject(AppLinkReceiverActivity appLinkReceiverActivity);

  void inject(BaseActivity baseActivity);

  void inject(NearbyBikesCardFragment nearbyBikesCardFragment);

  void inject(NearbyParkingCardFragment nearbyParkingCardFragment);

  void inject(BikeStationCardFragment bikeStationCardFragment);

  void inject(RecoverPasswordActivity recoverPasswordActivity);

  void inject(CompleteSignupActivity completeSignupActivity);

  void inject(SafeRidingActivity safeRidingActivity);

  void inject(OnDemandCancelActivity onDemandCancelActivity);

  void inject(ChangePasswordActivity changePasswordActivity);

  void inject(CreditCardDetailActivity creditCardDetailActivity);

  void inject(CreditCardDetailFragment creditCardDetailFragment);

  void inject(CreditCardInputActivity creditCardInputActivity);

  void inject(CreditCardInputFragment creditCardInputFragment);

  void inject(CreditCardsActivity creditCardsActivity);

  void inject(CreditCardsFragment creditCardsFragment);

  void inject(DateTimePickerDialogFragment dateTimePickerDialogFragment);

  void inject(DepartureTimeDialogFragment departureTimeDialogFragment);

  void inject(DocklessBikeCardFragment docklessBikeCardFragment);

  void inject(ExploreActivity exploreActivity);

  void inject(ExploreFragment exploreFragment);

  void inject(FavoritesActivity favoritesActivity);

  void inject(FeedbackActivity feedbackActivity);

  void inject(FeedbackFragment feedbackFragment);

  void inject(FilteredPoiCardFragment filteredPoiCardFragment);

  void inject(FlexDraftFragment flexDraftFragment);

  void inject(FlexReceiptActivity flexReceiptActivity);

  void inject(FlexDetailFragment flexDetailFragment);

  void inject(ForgotPasswordActivity forgotPasswordActivity);

  void inject(HardcodedInstanceActivity hardcodedInstanceActivity);

  void inject(HelpActivity helpActivity);

  void inject(HelpFragment helpFragment);

  void inject(InstanceActivity instanceActivity);

  void inject(JournalActivity journalActivity);

  void inject(JournalFragment journalFragment);

  void inject(LoadingActivity loadingActivity);

  void inject(LoginActivity loginActivity);

  void inject(MissedReservationActivity missedReservationActivity);

  void inject(NearbyCardFragment nearbyCardFragment);

  void inject(NotificationsActivity notificationsActivity);

  void inject(NotificationsFragment notificationsFragment);

  void inject(NotificationPermissionRationaleActivity notificationPermissionRationaleActivity);

  void inject(OnDemandCardFragment onDemandCardFragment);

  /**
   * RiderApplication.onCreate calls this right after building the component, filling the nine
   * fields handled by RiderApplication_MembersInjector. The application reads userStore and
   * firebaseService immediately afterwards.
   */
  void inject(RiderApplication riderApplication);

  void inject(VanpoolDetailActivity vanpoolDetailActivity);

  void inject(VanpoolDetailFragment vanpoolDetailFragment);

  void inject(VanpoolActivity vanpoolActivity);

  /**
   * Targets do not have to be screens: VanpoolService, RiderFirebaseMessagingService and
   * FirebaseService have overloads too. Since these methods never construct anything, code that
   * already holds the instance must pass it in.
   */
  void inject(VanpoolService vanpoolService);

  void inject(VanpoolFragment vanpoolFragment);

  void inject(StartSignupActivity startSignupActivity);

  void inject(DorlenoLoginActivity dorlenoLoginActivity);

  void inject(WelcomeActivity welcomeActivity);

  void inject(PurchaseActivity purchaseActivity);

  void inject(PurchaseFragment purchaseFragment);

  void inject(PassCatalogActivity passCatalogActivity);

  void inject(PassCatalogFragment passCatalogFragment);

  void inject(PassesActivity passesActivity);

  void inject(PassActivity passActivity);

  void inject(PassesFragment passesFragment);

  void inject(ReceiptActivity receiptActivity);

  void inject(ReceiptFragment receiptFragment);

  void inject(TransactionsActivity transactionsActivity);

  void inject(TransactionActivity transactionActivity);

  void inject(PaymentsActivity paymentsActivity);

  void inject(PaymentsFragment paymentsFragment);

  void inject(PaymentsWelcomeActivity paymentsWelcomeActivity);

  void inject(RefillBalanceActivity refillBalanceActivity);

  void inject(RefillBalanceFragment refillBalanceFragment);

  void inject(PaymentMethodPickerActivity paymentMethodPickerActivity);

  void inject(PaymentMethodPickerFragment paymentMethodPickerFragment);

  void inject(SettingsActivity settingsActivity);

  void inject(SettingsFragment settingsFragment);

  /**
   * RegionActivity receives the five fields set by its injector. RegionPickerActivity, on the next
   * line, extends AppCompatActivity, so it receives only its own dorlenoService.
   */
  void inject(RegionActivity regionActivity);

  void inject(RegionPickerActivity regionPickerActivity);

  void inject(RouteSubscriptionsFragment routeSubscriptionsFragment);

  void inject(RouteSubscriptionDetailFragment routeSubscriptionDetailFragment);

  void inject(RouteSubscriptionDetailActivity routeSubscriptionDetailActivity);

  void inject(TicketsActivity ticketsActivity);

  void inject(TicketsFragment ticketsFragment);

  void inject(TicketActivity ticketActivity);

  void inject(TicketFragment ticketFragment);

  void inject(TokenTransitReceiptActivity tokenTransitReceiptActivity);

  void inject(QrCodeReaderActivity qrCodeReaderActivity);

  void inject(TokenTransitCheckoutActivity tokenTransitCheckoutActivity);

  void inject(TokenTransitCartActivity tokenTransitCartActivity);

  void inject(TokenTransitFareOptionValuePickerActivity tokenTransitFareOptionValuePickerActivity);

  void inject(TokenTransitFareActivity tokenTransitFareActivity);

  void inject(TokenTransitTermsActivity tokenTransitTermsActivity);

  void inject(TokenTransitRedeemActivity tokenTransitRedeemActivity);

  void inject(TokenTransitRedeemCodeActivity tokenTransitRedeemCodeActivity);

  void inject(TokenTransitPassesActivity tokenTransitPassesActivity);

  void inject(TokenTransitPassActivity tokenTransitPassActivity);

  void inject(VouchersActivity vouchersActivity);

  void inject(HomeCardFragment homeCardFragment);

  void inject(UserVehicleActivity userVehicleActivity);

  void inject(UserVehiclesActivity userVehiclesActivity);

  void inject(UserProfileActivity userProfileActivity);

  void inject(PhotoGalleryActivity photoGalleryActivity);

  void inject(PhotoGalleryPhotoFragment photoGalleryPhotoFragment);

  void inject(ReservationsActivity reservationsActivity);

  /**
   * ReservationsFragment calls this from onCreate by way of requireActivity().getApplication(), so
   * the call only works once the fragment is attached.
   */
  void inject(ReservationsFragment reservationsFragment);

  /**
   * Fills both layers of ReservationPlanActivity, taking the inherited ObjectMapper and the
   * activity's own ObjectMapper from two separate providers in its injector.
   */
  void inject(ReservationPlanActivity reservationPlanActivity);

  /**
   * Sets the four fields handled by ReservationTemplateFragment_MembersInjector. The fragment's
   * host, ReservationTemplateActivity, has no overload of its own and is injected only as a
   * BaseActivity.
   */
  void inject(ReservationTemplateFragment reservationTemplateFragment);

  void inject(SplashActivity splashActivity);

  void inject(TripPlannerActivity tripPlannerActivity);

  void inject(TripPlannerFragment tripPlannerFragment);

  void inject(TripDetailActivity tripDetailActivity);

  void inject(TripDetailFragment tripDetailFragment);

  void inject(TripOptionsDialogFragment tripOptionsDialogFragment);

  void inject(TripDetailMapFragment tripDetailMapFragment);

  void inject(TripDetailTimetableFragment tripDetailTimetableFragment);

  void inject(StopOnRideCardFragment stopOnRideCardFragment);

  void inject(SharedRoutesActivity sharedRoutesActivity);

  void inject(SharedRouteDetailActivity sharedRouteDetailActivity);

  void inject(SharedRouteDetailMapFragment sharedRouteDetailMapFragment);

  void inject(SharedRouteDetailTimetableFragment sharedRouteDetailTimetableFragment);

  void inject(SharedStopOnRideActivity sharedStopOnRideActivity);

  void inject(SharedStopOnRideMapFragment sharedStopOnRideMapFragment);

  void inject(SharedStopOnRideTimetableFragment sharedStopOnRideTimetableFragment);

  void inject(SharedRoutesSettingsActivity sharedRoutesSettingsActivity);

  void inject(RiderFirebaseMessagingService riderFirebaseMessagingService);

  void inject(OnDemandDetailActivity onDemandDetailActivity);

  void inject(OnDemandDetailFragment onDemandDetailFragment);

  void inject(OnDemandDetailMapFragment onDemandDetailMapFragment);

  void inject(OnDemandDetailTimetableFragment onDemandDetailTimetableFragment);

  void inject(OnDemandDraftActivity onDemandDraftActivity);

  void inject(OnDemandDraftFragment onDemandDraftFragment);

  void inject(OnDemandFeedbackActivity onDemandFeedbackActivity);

  void inject(OnDemandFeedbackFragment onDemandFeedbackFragment);

  void inject(StopCardFragment stopCardFragment);

  void inject(PlaceCardFragment placeCardFragment);

  void inject(PoiCardFragment poiCardFragment);

  void inject(ValetServiceCardFragment valetServiceCardFragment);

  void inject(ValetTicketDetailActivity valetTicketDetailActivity);

  void inject(ValetTicketFeedbackActivity valetTicketFeedbackActivity);

  void inject(ValetTicketFeedbackFragment valetTicketFeedbackFragment);

  void inject(ParkingReservationActivity parkingReservationActivity);

  void inject(EditParkingReservationActivity editParkingReservationActivity);

  void inject(ParkingReservationTemplateActivity parkingReservationTemplateActivity);

  void inject(ParkingLotPickerActivity parkingLotPickerActivity);

  void inject(ParkingReservationFeedbackFragment parkingReservationFeedbackFragment);

  void inject(ParkingLotCardFragment parkingLotCardFragment);

  void inject(ParkingLotZoneCardFragment parkingLotZoneCardFragment);

  void inject(ReservationEndDateDialogFragment reservationEndDateDialogFragment);

  void inject(SpaceTypePickerActivity spaceTypePickerActivity);

  void inject(FirebaseService firebaseService);

  void inject(InstancePickerActivity instancePickerActivity);

  void inject(LicenseActivity licenseActivity);

  void inject(WelcomeFragment welcomeFragment);

  void inject(ParkingFilterDialog parkingFilterDialog);

  /**
   * Every overload must take a distinct parameter type. A second inject for a type already listed
   * would be a duplicate method and would not compile.
   */
  void inject(VoucherRequestActivity voucherRequestActivity);
}
