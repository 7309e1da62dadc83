/*
 * Serves fixed, in-memory answers for the DorlenoService interface, so the app can run with no
 * server behind it. A small set of calls is answered: service discovery, instance lookup, regions,
 * stops, password and anonymous login, boot data, and a wallet of tickets, balance, passes and
 * saved cards. The remaining methods return null. Calls that depend on the current instance read
 * it from the injected UserStore, so an instance must be stored there first or those calls emit an
 * error. The static constants are shared by every object of the class. The wallet lists and the
 * balance belong to each service object and change as cards are saved or deleted and as funds are
 * added.
 */
package com.dorleno.android.services;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.dorleno.android.models.DiscoveredService;
import com.dorleno.common.bikes.BikeResults;
import com.dorleno.common.bikes.BikeSystem;
import com.dorleno.common.dvir.BundledSubmittedDvir;
import com.dorleno.common.dvir.BundledSubmittedDvirs;
import com.dorleno.common.dvir.CreateDvirRequest;
import com.dorleno.common.dvir.DvirItemGroup;
import com.dorleno.common.dvir.DvirItemTemplate;
import com.dorleno.common.dvir.DvirSignOff;
import com.dorleno.common.ecu.EcuStatus;
import com.dorleno.common.eld.EldStatus;
import com.dorleno.common.eld.EldSubmissionRequest;
import com.dorleno.common.eld.EldSubmissionResponse;
import com.dorleno.common.eld.LogEvent;
import com.dorleno.common.favorites.BundledFavorites;
import com.dorleno.common.favorites.FavoriteParkingLot;
import com.dorleno.common.favorites.FavoritePlan;
import com.dorleno.common.favorites.FavoriteRoute;
import com.dorleno.common.favorites.FavoriteRouteGroup;
import com.dorleno.common.favorites.FavoriteStop;
import com.dorleno.common.flex.FlexDraftRequest;
import com.dorleno.common.flex.FlexDraftResponse;
import com.dorleno.common.flex.FlexRequest;
import com.dorleno.common.flex.FlexResponse;
import com.dorleno.common.flex.FlexUserRideRequest;
import com.dorleno.common.incident.BundledIncident;
import com.dorleno.common.incident.BundledIncidents;
import com.dorleno.common.incident.CreateIncidentRequest;
import com.dorleno.common.incident.Incident;
import com.dorleno.common.incident.IncidentNoteUpdate;
import com.dorleno.common.incident.IncidentType;
import com.dorleno.common.incident.IncidentWithNotes;
import com.dorleno.common.journal.Journal;
import com.dorleno.common.lobby.LobbyJournal;
import com.dorleno.common.lobby.LobbyOnDemandRideEntry;
import com.dorleno.common.maps.DirectionsResponse;
import com.dorleno.common.maps.DistanceMatrixResponse;
import com.dorleno.common.models.AllowedFixedRouteReservationDatesRequest;
import com.dorleno.common.models.AnalyticsEvent;
import com.dorleno.common.models.AnonUser;
import com.dorleno.common.models.AppType;
import com.dorleno.common.models.AssignAndAcceptRequest;
import com.dorleno.common.models.AuthInfo;
import com.dorleno.common.models.AuthMethod;
import com.dorleno.common.models.BundledAlerts;
import com.dorleno.common.models.BundledRide;
import com.dorleno.common.models.BundledRouteSubscriptions;
import com.dorleno.common.models.CalculateFutureStartDateRequest;
import com.dorleno.common.models.CalculateFutureStartDateResponse;
import com.dorleno.common.models.ChangePasswordRequest;
import com.dorleno.common.models.CompleteSignupRequest;
import com.dorleno.common.models.CustomTallyTemplate;
import com.dorleno.common.models.CustomerResources;
import com.dorleno.common.models.Device;
import com.dorleno.common.models.DeviceAuthMethod;
import com.dorleno.common.models.DeviceIdOtp;
import com.dorleno.common.models.DeviceIdPassword;
import com.dorleno.common.models.DeviceLogEntry;
import com.dorleno.common.models.DeviceLoginSuccess;
import com.dorleno.common.models.DeviceMobileBootData;
import com.dorleno.common.models.DriverEula;
import com.dorleno.common.models.FacebookUserToken;
import com.dorleno.common.models.ForgotPasswordRequest;
import com.dorleno.common.models.FullBundledRide;
import com.dorleno.common.models.FullDeviceStatus;
import com.dorleno.common.models.FullInstance;
import com.dorleno.common.models.FullRoute;
import com.dorleno.common.models.FullRouteServiceBundle;
import com.dorleno.common.models.FullUser;
import com.dorleno.common.models.FullV2LiveStatus;
import com.dorleno.common.models.FullV2Ride;
import com.dorleno.common.models.FullVehicle;
import com.dorleno.common.models.FullVehicleStatus;
import com.dorleno.common.models.Instance;
import com.dorleno.common.models.JsonBadgeData;
import com.dorleno.common.models.LiveStatusFilter;
import com.dorleno.common.models.LocalStopStatusKey;
import com.dorleno.common.models.MobileBootData;
import com.dorleno.common.models.Navigation;
import com.dorleno.common.models.Nearby;
import com.dorleno.common.models.NotificationMethod;
import com.dorleno.common.models.OnDemandRideClass;
import com.dorleno.common.models.OpenIdCode;
import com.dorleno.common.models.OpenIdProvider;
import com.dorleno.common.models.Photo;
import com.dorleno.common.models.PlaceholderVehicleInfo;
import com.dorleno.common.models.PointOfInterest;
import com.dorleno.common.models.PointOfInterestCategory;
import com.dorleno.common.models.RecoverPasswordRequest;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.RegionPreference;
import com.dorleno.common.models.RideId;
import com.dorleno.common.models.RiderPreferences;
import com.dorleno.common.models.Route;
import com.dorleno.common.models.RouteGroup;
import com.dorleno.common.models.RouteService;
import com.dorleno.common.models.RouteServiceBundle;
import com.dorleno.common.models.RouteSubscription;
import com.dorleno.common.models.RouteType;
import com.dorleno.common.models.SamlProvider;
import com.dorleno.common.models.SamlRedirect;
import com.dorleno.common.models.SamlToken;
import com.dorleno.common.models.ScheduledRide;
import com.dorleno.common.models.Shape;
import com.dorleno.common.models.ShiftId;
import com.dorleno.common.models.SpecialActivityRequest;
import com.dorleno.common.models.StartSignupRequest;
import com.dorleno.common.models.Stop;
import com.dorleno.common.models.StopAddress;
import com.dorleno.common.models.StopBaySelection;
import com.dorleno.common.models.StopScreen;
import com.dorleno.common.models.StopUsedBy;
import com.dorleno.common.models.TallyConfig;
import com.dorleno.common.models.User;
import com.dorleno.common.models.UserProfileUpdate;
import com.dorleno.common.models.UserVehicle;
import com.dorleno.common.models.UserWithExtras;
import com.dorleno.common.models.UsernamePassword;
import com.dorleno.common.models.UsernamePin;
import com.dorleno.common.models.V2BadgeConfig;
import com.dorleno.common.models.V2EnhancedStopTallies;
import com.dorleno.common.models.V2LiveStatus;
import com.dorleno.common.models.V2Namespace;
import com.dorleno.common.models.V2Ride;
import com.dorleno.common.models.V3RiderUpdate;
import com.dorleno.common.models.V4RiderCorrection;
import com.dorleno.common.models.V5DeviceSchedule;
import com.dorleno.common.models.Vehicle;
import com.dorleno.common.models.Vendor;
import com.dorleno.common.ondemand.CheckOnDemandRideResponse;
import com.dorleno.common.ondemand.DraftOnDemandRideResponse;
import com.dorleno.common.ondemand.DraftOnDemandRideResponseForAdmin;
import com.dorleno.common.ondemand.Leg;
import com.dorleno.common.ondemand.NoShow;
import com.dorleno.common.ondemand.OnDemandBreakRequest;
import com.dorleno.common.ondemand.OnDemandBreakResponse;
import com.dorleno.common.ondemand.OnDemandRide;
import com.dorleno.common.ondemand.OnDemandRideId;
import com.dorleno.common.ondemand.OnDemandRideRequest;
import com.dorleno.common.ondemand.OnDemandRideResponse;
import com.dorleno.common.ondemand.OnDemandRideResponseForAdmin;
import com.dorleno.common.ondemand.OnDemandServiceSummary;
import com.dorleno.common.ondemand.OnDemandStop;
import com.dorleno.common.ondemand.OnDemandStopsForRide;
import com.dorleno.common.ondemand.OnDemandZone;
import com.dorleno.common.ondemand.PauseRequest;
import com.dorleno.common.ondemand.Pickup;
import com.dorleno.common.ondemand.SavedLeg;
import com.dorleno.common.ondemand.UserOnDemandRide;
import com.dorleno.common.ondemand.UserOnDemandRideFeedback;
import com.dorleno.common.ondemand.UserOnDemandRideForAdmin;
import com.dorleno.common.ondemand.UserOnDemandRideForGreeter;
import com.dorleno.common.parking.ParkingCheckInRequest;
import com.dorleno.common.parking.ParkingCheckOutRequest;
import com.dorleno.common.parking.ParkingLot;
import com.dorleno.common.parking.ParkingLotStatus;
import com.dorleno.common.parking.ParkingReservation;
import com.dorleno.common.parking.ParkingReservationAvailability;
import com.dorleno.common.parking.ParkingReservationFeedback;
import com.dorleno.common.parking.ParkingReservationRequest;
import com.dorleno.common.payments.ActivatePassRequest;
import com.dorleno.common.payments.Balance;
import com.dorleno.common.payments.BoardRequest;
import com.dorleno.common.payments.BundledPasses;
import com.dorleno.common.payments.CatalogItem;
import com.dorleno.common.payments.ClientTokenResponse;
import com.dorleno.common.payments.CreditCard;
import com.dorleno.common.payments.FundRequest;
import com.dorleno.common.payments.FundsCollected;
import com.dorleno.common.payments.NonceResponse;
import com.dorleno.common.payments.Pass;
import com.dorleno.common.payments.PayMode;
import com.dorleno.common.payments.PayModeForUser;
import com.dorleno.common.payments.PreboardRequest;
import com.dorleno.common.payments.PreboardResult;
import com.dorleno.common.payments.PurchaseRequest;
import com.dorleno.common.payments.ReservationPreboardSuccess;
import com.dorleno.common.payments.SavePaymentMethodRequest;
import com.dorleno.common.payments.SavedPaymentMethod;
import com.dorleno.common.payments.Ticket;
import com.dorleno.common.payments.UpdateCreditCardRequest;
import com.dorleno.common.payments.WalletBundle;
import com.dorleno.common.plan.CommutePlan;
import com.dorleno.common.plan.CommutePlanRequest;
import com.dorleno.common.plan.FullCommutePlan;
import com.dorleno.common.reservations.CancelReservationDays;
import com.dorleno.common.reservations.MissedReservationReasonRequest;
import com.dorleno.common.reservations.Reservation;
import com.dorleno.common.reservations.ReservationPlan;
import com.dorleno.common.reservations.ReservationPlanRequest;
import com.dorleno.common.reservations.ReservationRideClassStatus;
import com.dorleno.common.reservations.ReservationStatusBundle;
import com.dorleno.common.reservations.UseReservationRequest;
import com.dorleno.common.resort.BundledResortOrderItem;
import com.dorleno.common.resort.CreateResortOrderAndOrderItemsRequest;
import com.dorleno.common.resort.DraftResortCheckInRequest;
import com.dorleno.common.resort.DraftResortCheckInSuccess;
import com.dorleno.common.resort.Flight;
import com.dorleno.common.resort.FlightsResponse;
import com.dorleno.common.resort.FullManualOverrideAssignRequest;
import com.dorleno.common.resort.FullManualOverrideAvailableRidesRequest;
import com.dorleno.common.resort.FullManualOverrideAvailableRidesSuccess;
import com.dorleno.common.resort.FullManualOverrideDraftRequest;
import com.dorleno.common.resort.FullManualOverrideDraftSuccess;
import com.dorleno.common.resort.PseudoOpenServiceRide;
import com.dorleno.common.resort.RecordFirstContactRequest;
import com.dorleno.common.resort.RecordFirstContactResponse;
import com.dorleno.common.resort.ResortCheckInRequest;
import com.dorleno.common.resort.ResortCheckInSuccess;
import com.dorleno.common.resort.ResortOrderItemGroup;
import com.dorleno.common.resort.ResortSplitRequest;
import com.dorleno.common.resort.ResortSplitResponse;
import com.dorleno.common.resort.UpdateResortOrderAndOrderItemRequest;
import com.dorleno.common.shared.FavoriteSharedRoute;
import com.dorleno.common.shared.SharedRide;
import com.dorleno.common.shared.SharedRouteDetails;
import com.dorleno.common.shared.SharedRouteLiveData;
import com.dorleno.common.shared.SharedRoutesBundle;
import com.dorleno.common.shared.SharedSource;
import com.dorleno.common.tt.LoginRequest;
import com.dorleno.common.tt.LoginResponse;
import com.dorleno.common.utils.LatLng;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.RgbColor;
import com.dorleno.common.utils.TimeOfDay;
import com.dorleno.common.valet.AfterHoursBox;
import com.dorleno.common.valet.Keybox;
import com.dorleno.common.valet.ValetService;
import com.dorleno.common.valet.ValetTicket;
import com.dorleno.common.valet.ValetTicketAnnouncement;
import com.dorleno.common.valet.ValetTicketCreate;
import com.dorleno.common.valet.ValetTicketFeedback;
import com.dorleno.common.valet.ValetTicketUpdate;
import com.dorleno.common.valet.ValetUserVehicleInfo;
import com.dorleno.common.vanpool.Van;
import com.dorleno.common.vanpool.Vanpool;
import com.dorleno.common.vanpool.VanpoolBoardRequest;
import com.dorleno.common.vanpool.VanpoolCompleteRequest;
import com.dorleno.common.vanpool.VanpoolDropoffRequest;
import com.dorleno.common.vanpool.VanpoolGroup;
import com.dorleno.common.vanpool.VanpoolStartRequest;
import com.dorleno.common.vanpool.VanpoolTelemetry;
import com.dorleno.common.vouchers.UseVoucherRequest;
import com.dorleno.common.vouchers.UseVoucherResponse;
import com.dorleno.common.vouchers.UsedVoucher;
import com.dorleno.common.vouchers.VoucherSummary;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Answers each DorlenoService method directly, with no network access. The static constants are
 * built once, when the class loads. The region, rider, anonymous rider, stop and route ids come
 * from UUID.randomUUID(), so they differ on every run; callers must read them from these fields
 * and never write them out. Static fields initialise in declaration order, so HOME_REGION,
 * TEST_RIDER and ANON_RIDER must stay above the preferences and stops that read their ids. Moved
 * below, they would still be null when read, and class initialisation would fail.
 * TEST_RIDER_PASSWORD is compared exactly, including case, by login.
 */
public class TestDorlenoService implements DorlenoService {
  /** Test rider password. */
  public static final String TEST_RIDER_PASSWORD =
          "foobar";

  /** Test instance. */
  public static final FullInstance TEST_INSTANCE =
          new FullInstance(1,
                  "test", "Test",
                  Optional.of(ImmutableList.of()),
                  ImmutableSet.of(
                          AuthMethod.USERNAME_PASSWORD),
                  Optional.of(ImmutableSet.of(AuthMethod.USERNAME_PIN)),
                  Optional.of(
                          ImmutableSet.of(
                                  AuthMethod.USERNAME_PASSWORD)),
                  Optional.of(ImmutableSet.of(
                          DeviceAuthMethod.DEVICE_ID_PASSWORD)),
                  true,
                  ImmutableSet.of(
                          NotificationMethod.PUSH,
                          NotificationMethod.EMAIL,
                          NotificationMethod.SMS),
                  true,
                  false,
                  true,
                  true,
                  true,
                  true,
                  true,
                  Optional.absent(),
                  true,
                  true,
                  true,
                  true,
                  false,
                  false,
                  false,
                  false,
                  true,
                  true);

  /** Test instance for public users. */
  public static final FullInstance PUBLIC_INSTANCE =
          new FullInstance(2,
                  "public", "Public",
                  Optional.of(ImmutableList.of()),
                  ImmutableSet.of(),
                  Optional.of(ImmutableSet.of(AuthMethod.USERNAME_PIN)),
                  Optional.of(
                          ImmutableSet.of(
                                  AuthMethod.USERNAME_PASSWORD)),
                  Optional.of(ImmutableSet.of(
                          DeviceAuthMethod.DEVICE_ID_PASSWORD)),
                  false,
                  ImmutableSet.of(NotificationMethod.PUSH),
                  true,
                  false,
                  true,
                  true,
                  true,
                  true,
                  true,
                  Optional.absent(),
                  true,
                  true,
                  true,
                  true,
                  false,
                  false,
                  false,
                  false,
                  true,
                  true);

  /** Test customer resources. */
  public static final CustomerResources CUSTOMER_RESOURCES =
          new CustomerResources(Optional.absent(),
                  Optional.absent(),
                  Optional.absent(),
                  Optional.absent(),
                  Optional.absent(),
                  Optional.absent(),
                  Optional.absent(),
                  Optional.absent(),
                  Optional.absent(),
                  Optional.absent(),
                  Optional.absent(),
                  Optional.absent(),
                  "",
                  "",
                  "",
                  "",
                  "");

  /** Test region. */
  public static final Region HOME_REGION =
          new Region(UUID.randomUUID(),
                  "Home",
                  new LatLng(38.443301, -122.718095),
                  "America/Los_Angeles",
                  false,
                  Optional.absent(),
                  Optional.absent(),
                  false);

  /** Second test region. */
  public static final Region NEW_YORK_REGION =
          new Region(UUID.randomUUID(),
                  "Home",
                  new LatLng(40.73061, -73.935242),
                  "America/New_York",
                  false,
                  Optional.absent(),
                  Optional.absent(),
                  false);

  /** Test rider. */
  public static final FullUser TEST_RIDER =
          new FullUser(UUID.randomUUID(),
                  "Tester",
                  "Sam",
                  "stester",
                  Optional.absent(),
                  Optional.absent(),
                  new V2Namespace("InternalNamespace"),
                  "",
                  "",
                  Optional.absent(),
                  Optional.absent());

  /** Test rider preferences. */
  public static final RiderPreferences TEST_RIDER_PREFERENCES =
          new RiderPreferences(TEST_RIDER.getUserId(),
                  Optional.of(HOME_REGION.getRegionId()));

  /** Anonymous rider. */
  public static final AnonUser ANON_RIDER =
          new AnonUser(UUID.randomUUID(),
                  "anon",
                  "password");

  /** Anonymous rider preferences. */
  public static final RiderPreferences ANON_RIDER_PREFERENCES =
          new RiderPreferences(ANON_RIDER.getUserId(),
                  Optional.absent());

  /** A test stop. */
  public static final Stop STOP_1 =
          new Stop(UUID.randomUUID(),
                  HOME_REGION.getRegionId(),
                  new LatLng(38.449634, -122.711449),
                  "Sam's House",
                  null,
                  "",
                  new StopAddress("38.400000, -122.700000"),
                  ImmutableList.of(),
                  false,
                  false,
                  true,
                  true,
                  Optional.absent(),
                  Optional.absent(),
                  new Shape.Circle(60.0),
                  Optional.of(
                          ImmutableSet.of(
                                  StopUsedBy.USED_BY_FIXED_ROUTE,
                                  StopUsedBy.USED_BY_ON_DEMAND)),
                  Optional.absent());


  /** A test stop. */
  public static final Stop STOP_2 =
          new Stop(UUID.randomUUID(),
                  HOME_REGION.getRegionId(),
                  new LatLng(38.443301, -122.718095),
                  "Brew Coffee",
                  null,
                  "",
                  new StopAddress("Brew, Healdsburg Avenue, Santa Rosa, CA, United States"),
                  ImmutableList.of(),
                  false,
                  false,
                  true,
                  true,
                  Optional.absent(),
                  Optional.absent(),
                  new Shape.Circle(60.0),
                  Optional.of(
                          ImmutableSet.of(
                                  StopUsedBy.USED_BY_FIXED_ROUTE,
                                  StopUsedBy.USED_BY_ON_DEMAND)),
                  Optional.absent());

  /** Test route. */
  public static final Route ROUTE_1 =
          new Route(UUID.randomUUID(),
                  HOME_REGION.getRegionId(),
                  "Route",
                  Optional.of("Route"),
                  "",
                  "",
                  "Route",
                  RgbColor.BLACK,
                  Optional.absent(),
                  Optional.absent(),
                  600000,
                  "",
                  Optional.absent(),
                  RouteType.BUS,
                  false);

  /**
   * Shared by every service object and read only by getBadgeConfig, which emits an error while
   * this is null. A value set here by one caller stays visible to all the others until it is set
   * back.
   */
  public static V2BadgeConfig badgeConfig;

  public static JsonBadgeData jsonBadgeData;

  /**
   * Holds one ticket after construction and grows nowhere in this class. getTickets emits this
   * list object itself, so any later change to it shows through a reference that was already
   * emitted.
   */
  private List<Ticket> tickets = Lists.newArrayList();
  /**
   * Starts with a total of 1000, a subsidy of 0, a rider balance of 1000 and the currency USD. The
   * argument order is the one fundBalance uses when it rebuilds the value. fundBalance replaces
   * this field with a new object and never changes the old one.
   */
  private Balance balance = new Balance(1000, 0, 1000, "USD");
  /**
   * Seeded with three cards by the constructor. savePaymentMethod appends to it,
   * deletePaymentMethod removes from it, and getPaymentMethods emits a copy of it.
   */
  private List<CreditCard> creditCards = Lists.newArrayList();
  /**
   * Starts empty, and no method in this class adds to it, so getPasses emits an empty list for
   * every user.
   */
  private List<Pass> passes = Lists.newArrayList();
  /**
   * Read for the current instance by getPublicApps, getStops and login. No method here writes to
   * it, so changing the instance is left to whoever owns the store.
   */
  private final UserStore userStore;
  /**
   * Handed back unchanged by discoverService, whatever host name that method is given.
   */
  private final String baseUrl;

  /**
   * Rejects a null store or base URL with a NullPointerException from checkNotNull, before any
   * wallet data is seeded. Each construction then adds three new cards with fresh random ids, and
   * one ticket, so two service objects never share card ids.
   */
  public TestDorlenoService(final UserStore userStore,
                             final String baseUrl) {
    this.userStore = Preconditions.checkNotNull(userStore);
    this.baseUrl = Preconditions.checkNotNull(baseUrl);
    // The three cards differ in label, in their four-digit field and in brand name. Only the first
    // fills the seventh argument; the others leave it absent.
    creditCards.add(new CreditCard(UUID.randomUUID(), "card1", Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent(), Optional.of("95404"), Optional.absent(), Optional.absent(), "4111", "092017", "Visa"));
    creditCards.add(new CreditCard(UUID.randomUUID(), "card2", Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent(), "4444", "092017", "Mastercard"));
    creditCards.add(new CreditCard(UUID.randomUUID(), "card3", Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent(), "0005", "092017", "American Express"));
    // The id is parsed from a fixed string, so unlike the other ids it is the same on every run.
    // Its first Date is 2 * 3600 * 1000 = 7,200,000 ms, which is two hours after construction. The
    // other two Dates hold the construction time. Its last id is random for each service object.
    tickets.add(new Ticket(UUID.fromString("C0E974F6-121C-4FD5-96BD-013BE3599A11"), new Date(System.currentTimeMillis() + 2 * 3600 * 1000), new Date(), new Date(), "Ticket", "2X", UUID.randomUUID()));
  }

  /**
   * Ignores the host name it is given. Every call emits one DiscoveredService built from the
   * constructor's base URL, with null as its second value.
   */
  @Override
  public Observable<DiscoveredService> discoverService(
          String hostname) {
    return Observable.just(
            new DiscoveredService(baseUrl, null));
  }

  /**
   * Only an app name equal to the rider app type's name receives PUBLIC_INSTANCE; any other name
   * receives an empty list. Because equals is called on appName, a null name throws a
   * NullPointerException at call time, before any Observable exists.
   */
  @Override
  public Observable<List<Instance>> getPublicInstances(
          String appName) {
    return appName.equals(AppType.RIDER.getName()) ?
            Observable.just(ImmutableList.of(PUBLIC_INSTANCE)) :
            Observable.just(ImmutableList.of());
  }

  /**
   * Compares the name against TEST_INSTANCE first and PUBLIC_INSTANCE second, ignoring case, so a
   * name that differs from an instance's own name only in letter case still matches. The app
   * argument is not read. A name that matches neither instance produces onError rather than an
   * unsuccessful Response, so callers see an error signal instead of an HTTP status. A null name
   * throws a NullPointerException when equalsIgnoreCase is called on it.
   */
  @Override
  public Observable<Response<Instance>> getInstanceByName(
          String instanceName,
          @Nullable String app) {
    FullInstance testInstance = TEST_INSTANCE;
    if (instanceName.equalsIgnoreCase(testInstance.getName())) {
      return Observable.just(Response.success(testInstance));
    }

    FullInstance publicInstance = PUBLIC_INSTANCE;
    if (instanceName.equalsIgnoreCase(publicInstance.getName())) {
      return Observable.just(Response.success(publicInstance));
    }

    return Observable.error(new Exception("no instance named " + instanceName));
  }

  /**
   * Emits an empty list, so no OpenID provider is ever offered; getSamlProviders below does the
   * same for SAML whatever configuredOnly is.
   */
  @Override
  public Observable<List<OpenIdProvider>> getOpenIdProviders() {
    return Observable.just(ImmutableList.of());
  }

  @Override
  public Observable<List<SamlProvider>> getSamlProviders(
          boolean configuredOnly) {
    return Observable.just(ImmutableList.of());
  }

  /**
   * Picks one of three outcomes from the stored instance. With no instance stored, it emits an
   * error. When the stored instance's id equals TEST_INSTANCE's id, it emits an empty list. When
   * it equals PUBLIC_INSTANCE's id, it emits only the rider app. Any other id, such as one taken
   * from a server instance, emits "unrecognized instance".
   */
  @Override
  public Observable<List<AppType>> getPublicApps() {
    if (!userStore.getInstance().isPresent()) {
      return Observable.error(new Exception("no instance"));
    } else if (userStore.getInstance().get().getInstanceId() ==
            TEST_INSTANCE.getInstanceId()) {
      return Observable.just(ImmutableList.of());
    } else if (userStore.getInstance().get().getInstanceId() ==
            PUBLIC_INSTANCE.getInstanceId()) {
      return Observable.just(ImmutableList.of(AppType.RIDER));
    } else {
      return Observable.error(new Exception("unrecognized instance"));
    }
  }

  /**
   * Emits both regions, HOME_REGION first, whatever instance or user is current. The two carry the
   * same display name, so they can only be told apart by id, coordinates or time zone.
   */
  @Override
  public Observable<List<Region>> getRegions() {
    return Observable.just(ImmutableList.of(HOME_REGION,
            NEW_YORK_REGION));
  }

  /**
   * Emits the same ANON_RIDER on every call, so repeated sign-ups share one id, and that is the id
   * getMobileBootData recognises.
   */
  @Override
  public Observable<AnonUser> createAnonUser() {
    return Observable.just(ANON_RIDER);
  }

  /**
   * The coalesce, onlyUsed, inactive, region and search arguments are all ignored. Both known
   * instances receive the same two stops, in the same order. An unknown instance, or no instance
   * at all, yields an error, just as in getPublicApps.
   */
  @Override
  public Observable<List<Stop>> getStops(
          @Query("coalesce") boolean coalesce,
          @Query("onlyUsed") boolean onlyUsed,
          boolean includeInactive,
          @Nullable UUID regionId,
          @Nullable String searchString) {
    if (!userStore.getInstance().isPresent()) {
      return Observable.error(new Exception("no instance"));
    } else if (userStore.getInstance().get().getInstanceId() ==
            TEST_INSTANCE.getInstanceId()) {
      return Observable.just(ImmutableList.of(STOP_1,
              STOP_2));
    } else if (userStore.getInstance().get().getInstanceId() ==
            PUBLIC_INSTANCE.getInstanceId()) {
      return Observable.just(ImmutableList.of(STOP_1,
              STOP_2));
    } else {
      return Observable.error(new Exception("unrecognized instance"));
    }
  }

  /**
   * Needs some instance to be stored, but does not check which one. The user name is compared with
   * TEST_RIDER's ignoring case, while the password must equal TEST_RIDER_PASSWORD exactly. Any
   * mismatch emits an error, and success always yields TEST_RIDER. A null user name or password
   * throws a NullPointerException from the comparison call.
   */
  @Override
  public Observable<AuthInfo> login(UsernamePassword usernamePassword,
                                    @Nullable String referer) {
    if (!userStore.getInstance().isPresent()) {
      return Observable.error(new Exception("no instance"));
    } else if (usernamePassword.getUsername().equalsIgnoreCase(TEST_RIDER.getUserName()) &&
            usernamePassword.getPassword().equals(TEST_RIDER_PASSWORD)) {
      return Observable.just(new AuthInfo(TEST_RIDER));
    } else {
      return Observable.error(new Exception("no user with name=" +
              usernamePassword.getUsername() +
              ", password=" +
              usernamePassword.getPassword()));
    }
  }

  /**
   * Ignores the credentials passed in, and builds a new FullUser on each call from ANON_RIDER's id
   * and user name, with empty name strings and its own namespace. Because the id is ANON_RIDER's,
   * a later getMobileBootData call for this user takes the anonymous branch.
   */
  @Override
  public Observable<AuthInfo> loginAnon(
          UsernamePassword usernamePassword) {
    return Observable.just(
            new AuthInfo(
                    new FullUser(ANON_RIDER.getUserId(),
                            "",
                            "",
                            ANON_RIDER.getUserName(),
                            Optional.absent(),
                            Optional.absent(),
                            new V2Namespace("AnonNamespace"),
                            "",
                            "",
                            Optional.absent(),
                            Optional.absent())));
  }

  /**
   * Ignores all four arguments and emits a bundle with an empty list and two empty maps. Route
   * subscriptions saved through saveRouteSubscription therefore never appear here.
   */
  @Override
  public Observable<BundledRouteSubscriptions> getBundledRouteSubscriptions(
          @Query("userId") UUID userId,
          @Query("routeId") UUID routeId,
          @Query("stopId") UUID stopId,
          @Query("arrivalTime") TimeOfDay arrivalTime) {
    return Observable.just(
            new BundledRouteSubscriptions(
                    ImmutableList.of(),
                    ImmutableMap.of(),
                    ImmutableMap.of()));
  }

  /**
   * Emits an empty list for any user, because addFavoritePlan stores nothing.
   */
  @Override
  public Observable<List<FavoritePlan>> getFavoritePlans(
          @Query("userId") UUID userId) {
    return Observable.just(ImmutableList.of());
  }

  /**
   * Completes at once and keeps no record of the registration id or the GCM info;
   * unregisterGcmClient below likewise completes with nothing to remove.
   */
  @Override
  public Completable registerGcmClient(
          @Path("registrationId") String registrationId,
          @Body GcmInfo gcmInfo) {
    return Completable.complete();
  }

  @Override
  public Completable unregisterGcmClient(
          @Path("registrationId") String registrationId) {
    return Completable.complete();
  }

  /**
   * Emits the shared static badgeConfig when one has been set, and otherwise errors. The value is
   * read at call time, so setting the field after construction still takes effect.
   */
  @Override
  public Observable<V2BadgeConfig> getBadgeConfig() {
    return badgeConfig != null ?
            Observable.just(badgeConfig) :
            Observable.error(new Exception("no badge config"));
  }

  /**
   * Completes without changing either preferences constant, so getMobileBootData reports the same
   * active region before and after this call.
   */
  @Override
  public Completable saveRegionPreference(UUID userId,
                                          RegionPreference regionPreference) {
    return Completable.complete();
  }

  /**
   * Emits the same constant on each call; all of its optional parts are absent and its five
   * strings are empty.
   */
  @Override
  public Observable<CustomerResources> getCustomerResources() {
    return Observable.just(CUSTOMER_RESOURCES);
  }

  /**
   * Chooses the answer by user id. TEST_RIDER receives TEST_INSTANCE data, ANON_RIDER receives
   * PUBLIC_INSTANCE data, and any other id, including ids from a previous run, emits "no user".
   * Both answered branches report pay mode NONE.
   */
  @Override
  public Observable<MobileBootData> getMobileBootData(UUID userId) {
    if (userId.equals(TEST_RIDER.getUserId())) {
      RiderPreferences riderPrefs =
              TEST_RIDER_PREFERENCES;
      // TEST_RIDER_PREFERENCES names HOME_REGION's id, so Objects.equal is true and activeRegion
      // is HOME_REGION. The list built below with ImmutableList.of does not accept null elements.
      // This branch therefore depends on that preference naming HOME_REGION; with any other
      // region, activeRegion would be null and building the list would throw a
      // NullPointerException.
      Region activeRegion =
              Objects.equal(riderPrefs.getRegionId().orNull(), HOME_REGION.getRegionId()) ?
                      HOME_REGION :
                      null;
      return Observable.just(
              new MobileBootData(
                      TEST_INSTANCE,
                      Optional.absent(),
                      Optional.absent(),
                      riderPrefs,
                      Optional.of(ImmutableList.of(activeRegion)),
                      Optional.fromNullable(activeRegion),
                      CUSTOMER_RESOURCES,
                      PayMode.NONE,
                      false,
                      true,
                      ImmutableList.of(),
                      Optional.of(ImmutableList.of()),
                      Optional.absent(),
                      Optional.absent(),
                      Optional.absent(),
                      Optional.absent(),
                      false,
                      false,
                      false,
                      Optional.absent(),
                      Optional.absent(),
                      Optional.of(ImmutableList.of()),
                      Optional.absent()));
    } else if (userId.equals(ANON_RIDER.getUserId())) {
      RiderPreferences riderPrefs =
              ANON_RIDER_PREFERENCES;
      // Traced with the anonymous preferences: the region id is absent, so orNull gives null, and
      // Objects.equal(null, HOME_REGION's id) is false. activeRegion becomes null, and below it
      // turns into an empty region list and an absent active region from Optional.fromNullable.
      Region activeRegion =
              Objects.equal(riderPrefs.getRegionId().orNull(), HOME_REGION.getRegionId()) ?
                      HOME_REGION :
                      null;
      return Observable.just(
              new MobileBootData(
                      PUBLIC_INSTANCE,
                      Optional.absent(),
                      Optional.absent(),
                      riderPrefs,
                      // the anonymous rider has no region preference, so the list may be empty
                      Optional.of(activeRegion == null ? ImmutableList.<Region>of() : ImmutableList.of(activeRegion)),
                      Optional.fromNullable(activeRegion),
                      CUSTOMER_RESOURCES,
                      PayMode.NONE,
                      false,
                      true,
                      ImmutableList.of(),
                      Optional.of(ImmutableList.of()),
                      Optional.absent(),
                      Optional.absent(),
                      Optional.absent(),
                      Optional.absent(),
                      false,
                      false,
                      false,
                      Optional.absent(),
                      Optional.absent(),
                      Optional.of(ImmutableList.of()),
                      Optional.absent()));
    } else {
      // Emitted for any id other than the two fixed riders.
      return Observable.error(new Exception("no user"));
    }
  }

  /**
   * Ignores the user id, so every user sees the same ticket list, which the constructor seeded
   * with one ticket.
   */
  @Override
  public Observable<List<Ticket>> getTickets(@Query("userId") UUID userId) {
    return Observable.just(tickets);
  }

  /**
   * Ignores the user id and emits whatever Balance the field holds at call time; after fundBalance
   * that is the new object.
   */
  @Override
  public Observable<Balance> getBalance(@Query("userId") UUID userId) {
    return Observable.just(balance);
  }

  @Override
  public Observable<List<Pass>> getPasses(@Query("userId") UUID userId) {
    return Observable.just(passes);
  }

  /**
   * Copies the cards into an immutable list, so an emitted list is a snapshot: later saves and
   * deletes do not change it.
   */
  @Override
  public Observable<List<SavedPaymentMethod>> getPaymentMethods(@Query("userId") UUID userId) {
    return Observable.just(ImmutableList.copyOf(creditCards));
  }

  /**
   * Ignores the request. Each call creates a card with two fresh random ids and fixed number,
   * expiry and brand fields, so two calls add two separate cards. The card is appended before it
   * is emitted, so a getPaymentMethods call made after this one includes it.
   */
  @Override
  public Observable<SavedPaymentMethod> savePaymentMethod(SavePaymentMethodRequest request) {
    CreditCard card = new CreditCard(UUID.randomUUID(),
            UUID.randomUUID().toString(),
            Optional.absent(),
            Optional.absent(),
            Optional.absent(),
            Optional.absent(),
            Optional.absent(),
            Optional.absent(),
            Optional.absent(),
            "4242",
            "012018",
            "Visa");
    creditCards.add(card);
    return Observable.just(card);
  }

  /**
   * Completes without finding or changing any card, so getPaymentMethods still shows the old
   * values.
   */
  @Override
  public Completable updateCreditCard(String paymentMethodId, UpdateCreditCardRequest request) {
    return Completable.complete();
  }

  /**
   * Removes through the iterator because removing from the list inside a for-each loop would throw
   * ConcurrentModificationException. Every card whose processor payment method id equals the
   * argument is removed, so duplicates all go. An id that matches nothing leaves the list as it
   * was and still completes. A card with a null processor id would throw a NullPointerException
   * from equals.
   */
  @Override
  public Completable deletePaymentMethod(String paymentMethodId) {
    Iterator<CreditCard> iterator = creditCards.iterator();
    while (iterator.hasNext()) {
      CreditCard card = iterator.next();
      if (card.getProcessorPaymentMethodId().equals(paymentMethodId)) {
        iterator.remove();
      }
    }
    return Completable.complete();
  }

  /**
   * Adds the charge amount to both the total and the rider balance, and keeps the subsidy and the
   * currency. Starting from 1000, 0 and 1000, a charge of 250 gives a total of 1250, a subsidy of
   * 0 and a rider balance of 1250. The field is replaced by a new Balance, so an object emitted
   * earlier still shows the old numbers. There is no failure path: the result is always
   * Response.success.
   */
  @Override
  public Observable<Response<Balance>> fundBalance(FundRequest request) {
    balance = new Balance(balance.getTotalBalance() + request.getChargeWith().getAmount(), balance.getSubsidyBalance(), balance.getRiderBalance() + request.getChargeWith().getAmount(), balance.getCurrency());
    return Observable.just(Response.success(balance));
  }

  /**
   * Returns null instead of a Call, so no tile body is produced; getSfmtaTile below returns null
   * for its tiles in the same way.
   */
  @Override
  public Call<ResponseBody> getBikeTile(int zoom, int x, int y, int tileSize, List<UUID> bikeSystemIds) {
    return null;
  }

  @Override
  public Call<ResponseBody> getSfmtaTile(int zoom, int x, int y, String layerType) {
    return null;
  }

  /**
   * Returns null. No shift is recorded anywhere in this class, and the methods that follow also
   * return null without reading their arguments.
   */
  @Override
  public Completable acceptShift(ShiftId shiftId) {
    return null;
  }

  @Override
  public Completable acceptShiftPlaceholder(ShiftId shiftId, PlaceholderVehicleInfo info) {
    return null;
  }

  /**
   * Returns null and leaves the passes list untouched, so getPasses stays empty after an
   * activation attempt.
   */
  @Override
  public Observable<Response<Pass>> activatePass(ActivatePassRequest request) {
    return null;
  }

  @Override
  public Completable addFavoriteParkingLot(UUID userId, FavoriteParkingLot lot) {
    return null;
  }

  @Override
  public Completable addFavoritePlan(@Path("favoritePlanId") UUID favoritePlanId, @Body FavoritePlan favoritePlan) {
    return null;
  }

  @Override
  public Completable addFavoriteRoute(UUID userId, FavoriteRoute route) {
    return null;
  }

  @Override
  public Completable addFavoriteRouteGroup(UUID userId, FavoriteRouteGroup group) {
    return null;
  }

  @Override
  public Completable addFavoriteSharedRoute(UUID userId, FavoriteSharedRoute route) {
    return null;
  }

  @Override
  public Completable addFavoriteStop(UUID userId, FavoriteStop stop) {
    return null;
  }

  @Override
  public Observable<Response<Void>> allOff(@Path("rideId") RideId rideId) {
    return null;
  }

  @Override
  public Completable arriveAtOnDemandStop(OnDemandRideId rideId, UUID shiftId) {
    return null;
  }

  @Override
  public Completable assignAndAcceptShift(ShiftId shiftId, AssignAndAcceptRequest request) {
    return null;
  }

  /**
   * Returns null and adds nothing to the tickets list, so getTickets still emits only the seeded
   * ticket.
   */
  @Override
  public Observable<Response<Ticket>> board(BoardRequest request) {
    return null;
  }

  @Override
  public Observable<Vanpool> boardVanpool(@Body VanpoolBoardRequest request) {
    return null;
  }

  @Override
  public Observable<CalculateFutureStartDateResponse> calculateFutureStartDate(CalculateFutureStartDateRequest request) {
    return null;
  }

  @Override
  public Completable cancelFlexUserRideRequest(UUID requestId) {
    return null;
  }

  @Override
  public Completable cancelOnDemandBreak(OnDemandRideId rideId, UUID shiftId) {
    return null;
  }

  @Override
  public Observable<Response<Void>> cancelParkingReservation(UUID reservationId) {
    return null;
  }

  @Override
  public Observable<Response<Void>> cancelReservationDays(UUID reservationId, CancelReservationDays request) {
    return null;
  }

  @Override
  public Completable cancelUserOnDemandRide(UUID shiftId, String rideId, @Nullable String cancellationReason) {
    return null;
  }

  /**
   * Returns null. TEST_RIDER_PASSWORD is a constant, so login keeps accepting the same password
   * afterwards.
   */
  @Override
  public Completable changePassword(UUID userId, ChangePasswordRequest request) {
    return null;
  }

  @Override
  public Completable checkInParkingReservation(UUID shiftId, ParkingCheckInRequest request) {
    return null;
  }

  @Override
  public Observable<Response<ResortCheckInSuccess>> checkInResortOrderItems(ResortCheckInRequest request) {
    return null;
  }

  @Override
  public Completable checkOutParkingReservation(UUID shiftId, ParkingCheckOutRequest request) {
    return null;
  }

  @Override
  public Observable<CheckOnDemandRideResponse> checkRequestOnDemandRide(OnDemandRideRequest request) {
    return null;
  }

  @Override
  public Completable collectFundsAtOnDemandStop(OnDemandRideId rideId, UUID shiftId, FundsCollected request) {
    return null;
  }

  @Override
  public Completable completeRide(@Path("rideId") RideId rideId) {
    return null;
  }

  /**
   * Returns null and creates no user, so login still recognises only TEST_RIDER.
   */
  @Override
  public Observable<Response<AuthInfo>> completeSignup(CompleteSignupRequest request) {
    return null;
  }

  @Override
  public Completable completeVanpool(@Body VanpoolCompleteRequest request) {
    return null;
  }

  @Override
  public Observable<ResponseBody> createEldAuthenticationValue(byte[] body) {
    return null;
  }

  @Override
  public Completable createIncident(String vehicleId, CreateIncidentRequest request) {
    return null;
  }

  @Override
  public Observable<Response<List<Reservation>>> createReservationPlan(UUID userId, ReservationPlanRequest createRequest) {
    return null;
  }

  @Override
  public Observable<List<BundledResortOrderItem>> createResortOrderAndOrderItems(CreateResortOrderAndOrderItemsRequest request) {
    return null;
  }

  @Override
  public Completable createValetTicket(String id, ValetTicketCreate ticket) {
    return null;
  }

  @Override
  public Completable deleteFavoriteParkingLot(UUID favoriteParkingLotId) {
    return null;
  }

  @Override
  public Completable deleteFavoritePlan(@Path("favoritePlanId") UUID favoritePlanId) {
    return null;
  }

  @Override
  public Completable deleteFavoriteRoute(UUID favoriteRouteId) {
    return null;
  }

  @Override
  public Completable deleteFavoriteRouteGroup(UUID favoriteRouteGroupId) {
    return null;
  }

  @Override
  public Completable deleteFavoriteSharedRoute(UUID favoriteSharedRouteId) {
    return null;
  }

  @Override
  public Completable deleteFavoriteStop(UUID favoriteStopId) {
    return null;
  }

  @Override
  public Completable deleteIncidentNote(UUID noteId) {
    return null;
  }

  @Override
  public Completable deleteReservationPlan(UUID userId) {
    return null;
  }

  @Override
  public Completable deleteRouteSubscription(@Path("routeSubscriptionId") UUID routeSubscriptionId) {
    return null;
  }

  /**
   * Returns null, and TEST_RIDER stays in place, so getMobileBootData still answers for its id.
   */
  @Override
  public Completable deleteUser(UUID userId) {
    return null;
  }

  @Override
  public Completable deleteUserVehicle(UUID userId) {
    return null;
  }

  @Override
  public Completable departOnDemandStop(OnDemandRideId rideId, UUID shiftId) {
    return null;
  }

  @Override
  public Completable dismissAlert(@Path("alertId") UUID alertId) {
    return null;
  }

  @Override
  public Observable<Response<DraftResortCheckInSuccess>> draftCheckInResortOrderItems(DraftResortCheckInRequest request) {
    return null;
  }

  @Override
  public Observable<FlexDraftResponse> draftFlexRequest(FlexDraftRequest draftFlexRequest) {
    return null;
  }

  @Override
  public Observable<DraftOnDemandRideResponse> draftRequestOnDemandRide(OnDemandRideRequest request, boolean requestNoMatterWhat) {
    return null;
  }

  @Override
  public Observable<DraftOnDemandRideResponseForAdmin> draftRequestOnDemandRideAsAdmin(OnDemandRideRequest request) {
    return null;
  }

  @Override
  public Completable dvirSignOff(UUID dvirId, DvirSignOff request) {
    return null;
  }

  @Override
  public Observable<EldSubmissionResponse> eldDotSubmit(EldSubmissionRequest request) {
    return null;
  }

  @Override
  public Completable eldDotSubmitEmail(EldSubmissionRequest request) {
    return null;
  }

  @Override
  public Completable endSpecialActivity(UUID shiftId) {
    return null;
  }

  @Override
  public Observable<FlexResponse> flexRequest(FlexRequest flexRequest) {
    return null;
  }

  /**
   * Returns null. The password recovery and signup methods further down do not change what login
   * accepts either.
   */
  @Override
  public Completable forgotPassword(ForgotPasswordRequest request) {
    return null;
  }

  @Override
  public Observable<Response<FullManualOverrideAvailableRidesSuccess>> fullManualOverrideAvailableRides(FullManualOverrideAvailableRidesRequest request) {
    return null;
  }

  @Override
  public Observable<Response<List<BundledResortOrderItem>>> fullManualOverrideCheckIn(FullManualOverrideAssignRequest request) {
    return null;
  }

  @Override
  public Observable<Response<FullManualOverrideDraftSuccess>> fullManualOverrideDraftCheckIn(FullManualOverrideDraftRequest request) {
    return null;
  }

  @Override
  public Observable<List<LocalDate>> getAllowedFixedRouteReservationDates(AllowedFixedRouteReservationDatesRequest request) {
    return null;
  }

  @Override
  public Observable<BikeResults> getBikeResults(List<UUID> bikeSystems) {
    return null;
  }

  @Override
  public Observable<List<BikeSystem>> getBikeSystems(UUID userId) {
    return null;
  }

  @Override
  public Observable<BundledAlerts> getBundledAlerts(UUID userId, UUID routeId, boolean includeDismissed) {
    return null;
  }

  @Override
  public Observable<BundledIncident> getBundledIncident(String incidentId) {
    return null;
  }

  @Override
  public Observable<BundledIncidents> getBundledIncidents(String vehicleId, LocalDate date) {
    return null;
  }

  /**
   * Returns null, while getPasses above emits the in-memory list; only that method sees the
   * wallet's passes.
   */
  @Override
  public Observable<BundledPasses> getBundledPasses(UUID userId) {
    return null;
  }

  @Override
  public Observable<BundledResortOrderItem> getBundledResortOrderItem(UUID orderItemId) {
    return null;
  }

  @Override
  public Observable<FullBundledRide> getBundledRide(RideId rideId, UUID shiftId) {
    return null;
  }

  @Override
  public Observable<BundledRouteSubscriptions> getBundledRouteSubscription(@Path("routeSubscriptionId") UUID routeSubscriptionId) {
    return null;
  }

  /**
   * Unlike the four-argument overload above, which emits an empty bundle, this one-argument
   * overload returns null.
   */
  @Override
  public Observable<BundledRouteSubscriptions> getBundledRouteSubscriptions(@Query("userId") UUID userId) {
    return null;
  }

  @Override
  public Observable<List<CatalogItem>> getCatalog(@Query("userId") UUID userId) {
    return null;
  }

  /**
   * Both getClientToken overloads, with and without a user id, return null.
   */
  @Override
  public Observable<ClientTokenResponse> getClientToken() {
    return null;
  }

  @Override
  public Observable<ClientTokenResponse> getClientToken(@Query("userId") UUID userId) {
    return null;
  }

  @Override
  public Observable<Journal> getCommuteJournal(UUID userId, LocalDate startDate, LocalDate endDate) {
    return null;
  }

  @Override
  public Observable<FullCommutePlan> getCommutePlan(@Body CommutePlanRequest commutePlanRequest) {
    return null;
  }

  @Override
  public Observable<CommutePlan> getCommutePlanPublic(@Body CommutePlanRequest commutePlanRequest) {
    return null;
  }

  @Override
  public Observable<Vanpool> getCurrentVanpool(@Query("userId") UUID userId) {
    return null;
  }

  @Override
  public Observable<List<CustomTallyTemplate>> getCustomTallies() {
    return null;
  }

  @Override
  public Observable<Device> getDevice(String deviceId) {
    return null;
  }

  @Override
  public Observable<DeviceMobileBootData> getDeviceMobileBootData(String deviceId) {
    return null;
  }

  @Override
  public Observable<V5DeviceSchedule> getDeviceSchedule(String deviceId, boolean shortCircuit) {
    return null;
  }

  @Override
  public Observable<DirectionsResponse> getDirections(@Query("origin") String origin, @Query("destination") String destination, @Query("mode") String mode) {
    return null;
  }

  @Override
  public Observable<DistanceMatrixResponse> getDistanceMatrix(@Query("origins") String origins, @Query("destinations") String destinations, @Query("mode") String mode) {
    return null;
  }

  @Override
  public Observable<DriverEula> getDriverEula() {
    return null;
  }

  @Override
  public Observable<List<User>> getDrivers() {
    return null;
  }

  @Override
  public Observable<BundledSubmittedDvir> getDvir(UUID dvirId) {
    return null;
  }

  @Override
  public Observable<List<DvirItemGroup>> getDvirItemGroups(String vehicleId) {
    return null;
  }

  @Override
  public Observable<List<DvirItemTemplate>> getDvirItems(String vehicleId, boolean includeGroups, @Nullable UUID groupId) {
    return null;
  }

  @Override
  public Observable<ResponseBody> getDvirPhoto(UUID dvirId) {
    return null;
  }

  @Override
  public Observable<BundledSubmittedDvirs> getDvirs(UUID userId, String vehicleId) {
    return null;
  }

  @Override
  public Observable<List<V2EnhancedStopTallies>> getEnhancedStopTallies(@Path("rideId") RideId rideId) {
    return null;
  }

  @Override
  public Observable<List<FavoriteParkingLot>> getFavoriteParkingLots(UUID userId) {
    return null;
  }

  @Override
  public Observable<List<FavoriteRouteGroup>> getFavoriteRouteGroups(UUID userId) {
    return null;
  }

  @Override
  public Observable<List<FavoriteRoute>> getFavoriteRoutes(UUID userId) {
    return null;
  }

  @Override
  public Observable<List<FavoriteStop>> getFavoriteStops(UUID userId) {
    return null;
  }

  @Override
  public Observable<BundledFavorites> getFavorites(UUID userId) {
    return null;
  }

  @Override
  public Observable<List<IncidentType>> getFeedbackIncidentTypes() {
    return null;
  }

  @Override
  public Observable<FlexUserRideRequest> getFlexUserRideRequest(UUID rideId) {
    return null;
  }

  @Override
  public Observable<Incident> getIncident(String incidentId) {
    return null;
  }

  @Override
  public Observable<List<IncidentType>> getIncidentTypes(boolean includeAll) {
    return null;
  }

  @Override
  public Observable<IncidentWithNotes> getIncidentWithNotes(String incidentId) {
    return null;
  }

  @Override
  public Observable<List<Incident>> getIncidents(String vehicleId, LocalDate date) {
    return null;
  }

  @Override
  public Observable<BundledSubmittedDvirs> getLastDvir(UUID vehicleid) {
    return null;
  }

  @Override
  public Observable<SavedLeg> getLeg(UUID legId) {
    return null;
  }

  @Override
  public Observable<SharedRouteLiveData> getLiveRouteDetailsPublic(String source, LocalDate date, UUID routeId, boolean includeInactive) {
    return null;
  }

  @Override
  public Observable<List<User>> getLobbyHosts() {
    return null;
  }

  @Override
  public Observable<LobbyJournal> getLobbyJournal(UUID userId, String startDate, String endDate, List<UUID> shiftIds, @Nullable String dateRange, @Nullable String timeRange) {
    return null;
  }

  @Override
  public Observable<List<LobbyOnDemandRideEntry>> getLobbyOnDemandRideEntries(LocalDate startDate, LocalDate endDate, UUID userId) {
    return null;
  }

  @Override
  public Observable<List<PseudoOpenServiceRide>> getLobbyOpenServiceRideEntries(LocalDate startDate, LocalDate endDate, UUID userId) {
    return null;
  }

  /**
   * Returns null, as the date-range overload of the same name above does.
   */
  @Override
  public Observable<List<PseudoOpenServiceRide>> getLobbyOpenServiceRideEntries(List<UUID> shiftIds) {
    return null;
  }

  @Override
  public Observable<LogEvent> getLogEvent(UUID logEventId) {
    return null;
  }

  @Override
  public Observable<List<LogEvent>> getLogEvents(UUID vehicleId, String fromTime, String toTime) {
    return null;
  }

  @Override
  public Observable<List<Reservation>> getMissedReservationsForUser(UUID userId, String date) {
    return null;
  }

  @Override
  public Observable<PayModeForUser> getMode(UUID userId) {
    return null;
  }

  @Override
  public Observable<List<Navigation>> getNavigations(@Body List<UUID> legIds) {
    return null;
  }

  @Override
  public Observable<List<Nearby>> getNearby(UUID userId, UUID regionId, String location, int maxDistance, int limit, int maxResults, int version, boolean searchStrings) {
    return null;
  }

  @Override
  public Observable<OnDemandRide> getOnDemandRide(OnDemandRideId rideId) {
    return null;
  }

  @Override
  public Observable<OnDemandRideClass> getOnDemandRideClass(UUID userId) {
    return null;
  }

  @Override
  public Observable<List<OnDemandRide>> getOnDemandRides(LocalDate startDate, LocalDate endDate, UUID shiftId) {
    return null;
  }

  @Override
  public Observable<OnDemandServiceSummary> getOnDemandServiceSummary(UUID userId, LocalDate date) {
    return null;
  }

  @Override
  public Observable<OnDemandStop> getOnDemandStop(UUID userId) {
    return null;
  }

  @Override
  public Observable<OnDemandStopsForRide> getOnDemandStops(OnDemandRideId rideId) {
    return null;
  }

  @Override
  public Observable<OnDemandStopsForRide> getOnDemandStopsForLobbyHost(OnDemandRideId rideId) {
    return null;
  }

  @Override
  public Observable<List<OnDemandZone>> getOnDemandZones() {
    return null;
  }

  @Override
  public Call<ResponseBody> getPackedBadgeData() {
    return null;
  }

  @Override
  public Observable<ParkingLot> getParkingLot(UUID parkingLotId) {
    return null;
  }

  @Override
  public Observable<ParkingLotStatus> getParkingLotStatus(UUID parkingLotId) {
    return null;
  }

  @Override
  public Observable<List<ParkingLotStatus>> getParkingLotStatuses(UUID userId) {
    return null;
  }

  @Override
  public Observable<List<ParkingLotStatus>> getParkingLotStatusesForStops(Collection<UUID> stopIds) {
    return null;
  }

  /**
   * Both getParkingLots overloads, by stop ids and by user id, return null.
   */
  @Override
  public Observable<List<ParkingLot>> getParkingLots(Collection<UUID> stopIds) {
    return null;
  }

  @Override
  public Observable<List<ParkingLot>> getParkingLots(UUID userId) {
    return null;
  }

  @Override
  public Observable<ParkingReservation> getParkingReservation(UUID reservationId) {
    return null;
  }

  @Override
  public Observable<ParkingReservationAvailability> getParkingReservationAvailability(UUID parkingLotId, LocalDate startDate, TimeOfDay startTime, LocalDate endDate, TimeOfDay endTime) {
    return null;
  }

  @Override
  public Observable<List<ParkingReservation>> getParkingReservations(UUID userId) {
    return null;
  }

  /**
   * Returns null for any pass id; the passes list is never searched.
   */
  @Override
  public Observable<Pass> getPass(UUID passId) {
    return null;
  }

  @Override
  public Observable<NonceResponse> getPaymentMethodNonce(String paymentMethodToken) {
    return null;
  }

  @Override
  public Observable<List<PointOfInterestCategory>> getPointOfInterestCategories() {
    return null;
  }

  @Override
  public Observable<List<PointOfInterest>> getPointsOfInterest(UUID userId) {
    return null;
  }

  @Override
  public Observable<String> getPrincipalName(String host) {
    return null;
  }

  @Override
  public Observable<BundledRide> getPublicBundledRide(RideId rideId, UUID userId) {
    return null;
  }

  @Override
  public Observable<List<UsedVoucher>> getRedeemedVoucherHistory(Integer limit) {
    return null;
  }

  /**
   * Returns null, even for the ids of the two regions that getRegions emits.
   */
  @Override
  public Observable<Region> getRegion(UUID regionId) {
    return null;
  }

  @Override
  public Observable<ReservationPlan> getReservationPlanForDate(UUID userId, LocalDate date) {
    return null;
  }

  @Override
  public Observable<List<ReservationPlan>> getReservationPlans(UUID userId) {
    return null;
  }

  @Override
  public Observable<ReservationRideClassStatus> getReservationRideClassStatus(UUID userId) {
    return null;
  }

  /**
   * Both getReservationStatuses overloads return null, with or without a user id.
   */
  @Override
  public Observable<ReservationStatusBundle> getReservationStatuses(Set<RideId> rideIds) {
    return null;
  }

  @Override
  public Observable<ReservationStatusBundle> getReservationStatuses(UUID userId, Set<RideId> rideIds) {
    return null;
  }

  @Override
  public Observable<List<Reservation>> getReservations(UUID userId, String startDate, String endDate) {
    return null;
  }

  @Override
  public Observable<List<Reservation>> getReservations(UUID userId, UUID routeId, RideId rideId) {
    return null;
  }

  @Override
  public Observable<Flight> getResortFlight(String airline, String origin, LocalDate startDate, String departureDate, String flightNumber) {
    return null;
  }

  @Override
  public Observable<FlightsResponse> getResortFlights(String airline, String date, @Nullable String arrivalDate, List<UUID> regionIds) {
    return null;
  }

  @Override
  public Observable<List<ResortOrderItemGroup>> getResortOrderItemGroups(LocalDate date, UUID userId) {
    return null;
  }

  @Override
  public Observable<List<BundledResortOrderItem>> getResortOrderItemsBundledTogether(UUID orderItemId) {
    return null;
  }

  @Override
  public Observable<List<BundledResortOrderItem>> getResortOrderItemsByFlight(String airline, int flightNumber, String origin, String departureDate, String destination, LocalDate earliestAcceptableDate) {
    return null;
  }

  @Override
  public Observable<List<BundledResortOrderItem>> getResortOrderItemsForUserOnDemandRides(List<UUID> orderItemIds) {
    return null;
  }

  @Override
  public Observable<List<BundledResortOrderItem>> getResortOrderItemsForUserOnDemandRidesByDevice(List<UUID> deviceIds) {
    return null;
  }

  @Override
  public Observable<FullV2Ride> getRide(RideId rideId) {
    return null;
  }

  @Override
  public Observable<V2Ride> getRidePublic(RideId rideId) {
    return null;
  }

  /**
   * Returns null even for TEST_RIDER's id; the preferences constants reach callers only inside
   * getMobileBootData.
   */
  @Override
  public Observable<RiderPreferences> getRiderPreferences(UUID userId) {
    return null;
  }

  @Override
  public Observable<Route> getRoute(UUID routeId) {
    return null;
  }

  @Override
  public Observable<RouteGroup> getRouteGroup(UUID routeGroupId) {
    return null;
  }

  @Override
  public Observable<List<RouteGroup>> getRouteGroups(@Nullable UUID routeGroupId) {
    return null;
  }

  @Override
  public Observable<Route> getRoutePublic(UUID routeId) {
    return null;
  }

  @Override
  public Observable<RouteService> getRouteService(UUID serviceId) {
    return null;
  }

  @Override
  public Observable<FullRouteServiceBundle> getRouteServiceBundle(@Query("routeId") UUID routeId, @Query("withNavigation") boolean withNavigation, @Query("startDay") LocalDate startDay, @Query("endDay") LocalDate endDay) {
    return null;
  }

  @Override
  public Observable<RouteServiceBundle> getRouteServiceBundlePublic(@Query("routeId") UUID routeId, @Query("withNavigation") boolean withNavigation, @Query("startDay") LocalDate startDay, @Query("endDay") LocalDate endDay) {
    return null;
  }

  @Override
  public Observable<List<FullRoute>> getRoutes(@Query("startDay") LocalDate startDay, @Query("endDay") LocalDate endDay, @Nullable UUID userId) {
    return null;
  }

  @Override
  public Observable<List<FullRoute>> getRoutesForRouteGroup(UUID routeGroupId) {
    return null;
  }

  @Override
  public Observable<List<Route>> getRoutesForRouteGroupPublic(UUID routeGroupId) {
    return null;
  }

  @Override
  public Observable<List<Route>> getRoutesPublic(@Query("startDay") LocalDate startDay, @Query("endDay") LocalDate endDay, @Nullable UUID userId) {
    return null;
  }

  @Override
  public Observable<SamlRedirect> getSamlRedirect(int instanceId, String providerName) {
    return null;
  }

  @Override
  public Observable<ScheduledRide> getScheduledRide(UUID rideId) {
    return null;
  }

  @Override
  public Observable<SharedRouteDetails> getSharedRouteDetails(String source, LocalDate date, UUID userId, boolean includeInactive) {
    return null;
  }

  @Override
  public Observable<SharedRouteDetails> getSharedRouteDetailsPublic(String source, LocalDate date, UUID userId, boolean includeInactive) {
    return null;
  }

  @Override
  public Observable<List<SharedSource>> getSharedRouteSources(UUID instanceId) {
    return null;
  }

  @Override
  public Observable<SharedRoutesBundle> getSharedRoutes(LocalDate date, @Nullable LocalDate endDate, UUID userId, List<String> sources, boolean includeInactive) {
    return null;
  }

  @Override
  public Observable<SharedRoutesBundle> getSharedRoutesPublic(LocalDate date, LocalDate endDate, UUID userId, List<String> sources, boolean includeInactive) {
    return null;
  }

  @Override
  public Observable<SharedRide> getSharedTrip(LocalDate date, String source, UUID userId) {
    return null;
  }

  @Override
  public Observable<SharedRide> getSharedTripPublic(LocalDate date, String source, UUID userId) {
    return null;
  }

  /**
   * Returns null, even for STOP_1 or STOP_2, although getStops emits both.
   */
  @Override
  public Observable<Stop> getStop(@Path("stopId") UUID stopId, boolean includeInactive) {
    return null;
  }

  @Override
  public Observable<StopScreen> getStopScreen(UUID stopId, UUID serviceId, int renderPx, int distancePx, boolean dark, int version, int buttonHeight, boolean hasParking) {
    return null;
  }

  @Override
  public Observable<TallyConfig> getTallyConfig() {
    return null;
  }

  /**
   * Returns null, while getTickets answers from the in-memory list for any user.
   */
  @Override
  public Observable<List<Ticket>> getTicketsForPass(UUID passId, UUID userOrPPId) {
    return null;
  }

  /**
   * Returns null even for TEST_RIDER's id; the rider is reached only through login and boot data.
   */
  @Override
  public Observable<FullUser> getUser(UUID userId) {
    return null;
  }

  @Override
  public Observable<UserOnDemandRide> getUserOnDemandRide(UUID rideId) {
    return null;
  }

  @Override
  public Observable<UserOnDemandRideFeedback> getUserOnDemandRideFeedback(UUID rideId) {
    return null;
  }

  @Override
  public Observable<UserOnDemandRideForGreeter> getUserOnDemandRideForGreeter(UUID rideId) {
    return null;
  }

  @Override
  public Observable<List<Leg>> getUserOnDemandRideNavigation(UUID rideId) {
    return null;
  }

  @Override
  public Observable<List<Leg>> getUserOnDemandRideNavigationForAdmin(UUID rideId) {
    return null;
  }

  @Override
  public Observable<List<UserOnDemandRideForAdmin>> getUserOnDemandRidesForAdmin(String startDate, String endDate) {
    return null;
  }

  @Override
  public Observable<UserVehicle> getUserVehicle(UUID id) {
    return null;
  }

  @Override
  public Observable<List<UserVehicle>> getUserVehicles(UUID userId) {
    return null;
  }

  @Override
  public Observable<UserWithExtras> getUserWithExtras(UUID userId) {
    return null;
  }

  @Override
  public Observable<FullV2LiveStatus> getV2LiveStatus(UUID rideId, LiveStatusFilter filter) {
    return null;
  }

  @Override
  public Observable<V2LiveStatus> getV2LiveStatusPublic(UUID rideId, LiveStatusFilter filter) {
    return null;
  }

  @Override
  public Observable<List<AfterHoursBox>> getValetAfterHoursBoxes(UUID valetId) {
    return null;
  }

  @Override
  public Observable<List<User>> getValetAttendants() {
    return null;
  }

  @Override
  public Observable<Keybox> getValetKeybox(UUID keyboxId) {
    return null;
  }

  @Override
  public Observable<List<Keybox>> getValetKeyboxes(UUID valetId) {
    return null;
  }

  @Override
  public Observable<ValetService> getValetService(UUID valetId) {
    return null;
  }

  @Override
  public Observable<List<ValetService>> getValetServices() {
    return null;
  }

  @Override
  public Observable<ValetTicket> getValetTicket(UUID ticketId) {
    return null;
  }

  @Override
  public Observable<List<ValetTicketAnnouncement>> getValetTicketAnnouncements(UUID ticketId) {
    return null;
  }

  /**
   * Both getValetTickets overloads return null, whichever filters they are given.
   */
  @Override
  public Observable<List<ValetTicket>> getValetTickets(@Nullable String status, @Nullable String from, @Nullable String to, int limit) {
    return null;
  }

  @Override
  public Observable<List<ValetTicket>> getValetTickets(UUID attendantId, String status, String since) {
    return null;
  }

  @Override
  public Observable<List<ValetUserVehicleInfo>> getValetUserVehicleInfo(String userId) {
    return null;
  }

  @Override
  public Observable<List<ValetUserVehicleInfo>> getValetUserVehicleInfoByPrefix(String prefix) {
    return null;
  }

  @Override
  public Observable<Van> getVan(UUID vanId) {
    return null;
  }

  @Override
  public Observable<Vanpool> getVanpool(UUID vanpoolId) {
    return null;
  }

  @Override
  public Observable<List<VanpoolGroup>> getVanpoolGroupsForUser(UUID userId) {
    return null;
  }

  @Override
  public Observable<FullVehicle> getVehicle(@Path("vehicleId") UUID vehicleId) {
    return null;
  }

  @Override
  public Observable<Vehicle> getVehiclePublic(@Path("vehicleId") UUID vehicleId) {
    return null;
  }

  @Override
  public Observable<FullVehicleStatus> getVehicleStatus(UUID vehicleId) {
    return null;
  }

  @Override
  public Observable<List<Vehicle>> getVehiclesByCodePublic(@Query("code") List<Integer> codes) {
    return null;
  }

  @Override
  public Observable<List<Vehicle>> getVehiclesPublic(UUID vehicleId) {
    return null;
  }

  @Override
  public Observable<Vendor> getVendor(UUID vendorId) {
    return null;
  }

  @Override
  public Observable<VoucherSummary> getVoucherSummary(UUID userId) {
    return null;
  }

  /**
   * Returns null; the balance, tickets and cards are reached only through their own getters above.
   */
  @Override
  public Observable<WalletBundle> getWalletBundle(UUID userId, String startDate, String endDate) {
    return null;
  }

  @Override
  public Completable keepAlive() {
    return null;
  }

  @Override
  public Completable logAnalytics(List<AnalyticsEvent> analyticsEvents) {
    return null;
  }

  @Override
  public Completable logDeviceStatuses(@Body List<FullDeviceStatus> status) {
    return null;
  }

  @Override
  public Completable logEcuStatuses(@Body List<EcuStatus> status) {
    return null;
  }

  @Override
  public Completable logEldStatuses(List<EldStatus> status) {
    return null;
  }

  @Override
  public Completable logLogEvents(List<LogEvent> logEvents) {
    return null;
  }

  @Override
  public Observable<Response<Void>> logRiderCorrection(@Body V4RiderCorrection correction) {
    return null;
  }

  @Override
  public Observable<Response<Void>> logRiderUpdate(@Body V3RiderUpdate update) {
    return null;
  }

  @Override
  public Completable logVanpoolTelemetries(@Body List<VanpoolTelemetry> telemetries) {
    return null;
  }

  /**
   * This login overload returns null, as do the device, Facebook, OpenID, SAML and PIN overloads
   * below; only the user-name-and-password overload is answered.
   */
  @Override
  public Observable<DeviceLoginSuccess> login(DeviceIdOtp deviceIdOtp) {
    return null;
  }

  @Override
  public Observable<DeviceLoginSuccess> login(@Body DeviceIdPassword deviceIdPassword) {
    return null;
  }

  @Override
  public Observable<AuthInfo> login(@Body FacebookUserToken facebookUserToken) {
    return null;
  }

  @Override
  public Observable<AuthInfo> login(@Body OpenIdCode openIdCode) {
    return null;
  }

  @Override
  public Observable<AuthInfo> login(SamlToken tokenToExchange, @Nullable String userIdentifier) {
    return null;
  }

  @Override
  public Observable<AuthInfo> login(@Body UsernamePin verification, @Nullable String userIdentifier) {
    return null;
  }

  @Override
  public Observable<LoginResponse> loginTokenTransit(LoginRequest loginRequest) {
    return null;
  }

  /**
   * Returns null and leaves the UserStore untouched.
   */
  @Override
  public Completable logout(boolean everywhere) {
    return null;
  }

  @Override
  public Completable markParkingReservationFeedbackPrompted(UUID reservationId) {
    return null;
  }

  @Override
  public Observable<Response<Void>> markStopRequested(RideId rideId, LocalStopStatusKey key) {
    return null;
  }

  @Override
  public Completable markUserOnDemandRideFeedbackPrompted(UUID rideId) {
    return null;
  }

  @Override
  public Completable markValetTicketDelivered(UUID ticketId, String id, ValetTicketUpdate request) {
    return null;
  }

  @Override
  public Completable markValetTicketFeedbackPrompted(UUID ticketId) {
    return null;
  }

  @Override
  public Completable markValetTicketLeftBehind(UUID ticketId, String id, ValetTicketUpdate request) {
    return null;
  }

  @Override
  public Completable markValetTicketParked(UUID ticketId, String id, ValetTicketUpdate request) {
    return null;
  }

  @Override
  public Completable markValetTicketPulling(UUID ticketId, String id, ValetTicketUpdate request) {
    return null;
  }

  @Override
  public Completable markValetTicketReady(UUID ticketId, String id, ValetTicketUpdate request) {
    return null;
  }

  @Override
  public Completable markValetTicketRequested(UUID ticketId, String id, ValetTicketUpdate request) {
    return null;
  }

  @Override
  public Completable markValetTicketRequestedAsUser(UUID ticketId) {
    return null;
  }

  @Override
  public Completable noShowAtOnDemandStop(OnDemandRideId rideId, UUID shiftId, NoShow request) {
    return null;
  }

  @Override
  public Completable pauseOnDemandRide(OnDemandRideId rideId, PauseRequest request) {
    return null;
  }

  @Override
  public Observable<Response<Void>> pickupAtOnDemandStop(OnDemandRideId rideId, UUID shiftId, Pickup request) {
    return null;
  }

  @Override
  public Completable pinVerify(UsernamePin verification) {
    return null;
  }

  @Override
  public Observable<List<PreboardResult>> preboard(@Body PreboardRequest request) {
    return null;
  }

  @Override
  public Observable<Response<ReservationPreboardSuccess>> preboardReservationPlan(UUID userId, ReservationPlanRequest request) {
    return null;
  }

  /**
   * Returns null and does not take anything from the balance; only fundBalance changes it.
   */
  @Override
  public Observable<Balance> purchase(PurchaseRequest request) {
    return null;
  }

  @Override
  public Completable recordBaySelection(StopBaySelection request) {
    return null;
  }

  @Override
  public Observable<RecordFirstContactResponse> recordResortFirstContact(RecordFirstContactRequest request) {
    return null;
  }

  @Override
  public Completable recordSafeRidingPromptAcceptance() {
    return null;
  }

  @Override
  public Completable recoverPassword(RecoverPasswordRequest request) {
    return null;
  }

  @Override
  public Observable<OnDemandRideResponse> requestOnDemandRide(OnDemandRideRequest request, boolean requestNoMatterWhat) {
    return null;
  }

  @Override
  public Observable<OnDemandRideResponseForAdmin> requestOnDemandRideAsAdmin(OnDemandRideRequest request) {
    return null;
  }

  @Override
  public Completable requestValetTicketEvCharging(UUID ticketId) {
    return null;
  }

  @Override
  public Completable resumeOnDemandRide(OnDemandRideId rideId) {
    return null;
  }

  /**
   * Returns null and stores nothing, so the four-argument getBundledRouteSubscriptions keeps
   * emitting an empty bundle.
   */
  @Override
  public Completable saveRouteSubscription(@Path("routeSubscriptionId") UUID routeSubscriptionId, @Body RouteSubscription routeSubscription) {
    return null;
  }

  @Override
  public Observable<OnDemandBreakResponse> scheduleOnDemandBreak(OnDemandRideId rideId, OnDemandBreakRequest request) {
    return null;
  }

  @Override
  public Completable sendDeviceLogs(List<DeviceLogEntry> deviceLogEntries) {
    return null;
  }

  @Override
  public Observable<ResortSplitResponse> splitResortOrderItem(ResortSplitRequest request) {
    return null;
  }

  @Override
  public Completable startCharging(UUID ticketId, String id) {
    return null;
  }

  @Override
  public Completable startOnDemandBreak(OnDemandRideId rideId, UUID shiftId) {
    return null;
  }

  @Override
  public Completable startSignup(StartSignupRequest request) {
    return null;
  }

  @Override
  public Completable startSpecialActivity(SpecialActivityRequest request) {
    return null;
  }

  @Override
  public Observable<Vanpool> startVanpool(@Body VanpoolStartRequest request) {
    return null;
  }

  @Override
  public Completable stopCharging(UUID ticketId, String id) {
    return null;
  }

  @Override
  public Completable submitDvir(CreateDvirRequest request) {
    return null;
  }

  @Override
  public Completable submitParkingReservationFeedbackFeedback(UUID reservationId, ParkingReservationFeedback feedback) {
    return null;
  }

  @Override
  public Completable submitUserOnDemandRideFeedback(UUID rideId, UserOnDemandRideFeedback feedback) {
    return null;
  }

  @Override
  public Completable submitValetTicketFeedback(UUID ticketId, ValetTicketFeedback feedback) {
    return null;
  }

  @Override
  public Completable supplyMissedReservationReason(MissedReservationReasonRequest request) {
    return null;
  }

  @Override
  public Completable unacceptShift(ShiftId shiftId) {
    return null;
  }

  @Override
  public Observable<Response<Void>> undoFirstContact(UUID resortOrderItemId) {
    return null;
  }

  @Override
  public Observable<Response<Void>> unmarkStopRequested(RideId rideId, LocalStopStatusKey key) {
    return null;
  }

  @Override
  public Completable updateDvirPhoto(UUID dvirId, Photo body) {
    return null;
  }

  @Override
  public Completable updateIncidentNote(UUID noteId, IncidentNoteUpdate request) {
    return null;
  }

  @Override
  public Observable<Response<Void>> updateParkingReservation(UUID reservationId, ParkingReservationRequest request) {
    return null;
  }

  @Override
  public Observable<BundledResortOrderItem> updateResortOrderAndOrderItem(UpdateResortOrderAndOrderItemRequest request) {
    return null;
  }

  @Override
  public Observable<Response<Void>> updateUserProfile(UUID userId, UserProfileUpdate request) {
    return null;
  }

  @Override
  public Observable<Response<Void>> updateUserVehicle(UUID vehicleId, UserVehicle request) {
    return null;
  }

  @Override
  public Completable updateValetPhoto(UUID ticketId, Photo body) {
    return null;
  }

  @Override
  public Completable updateValetTicket(UUID ticketId, String id, ValetTicketUpdate update) {
    return null;
  }

  @Override
  public Completable uploadBlob(UUID blobId, RequestBody content) {
    return null;
  }

  @Override
  public Observable<Response<Void>> useReservation(UseReservationRequest request) {
    return null;
  }

  @Override
  public Observable<UseVoucherResponse> useVoucher(UseVoucherRequest request) {
    return null;
  }

  /**
   * Returns null, like the other vanpool calls, so no vanpool state is ever produced by this
   * class.
   */
  @Override
  public Observable<Vanpool> vanpoolDropoff(@Body VanpoolDropoffRequest request) {
    return null;
  }
}
