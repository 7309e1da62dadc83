/*
 * Declares the app's HTTP calls as a Retrofit interface. Each method's annotation gives the verb
 * and a path relative to the base URL. @Path values fill the braces, @Query values become URL
 * parameters, and @Body values are serialized into the request. Observable calls emit the decoded
 * body once, or error with an HttpException on a non-2xx status. Completable calls report only
 * success or failure, and calls wrapped in Response emit for every status so the caller can read
 * the code. Several calls come in pairs with matching signatures whose paths differ only by a
 * public segment.
 */
package com.dorleno.android.services;

import androidx.annotation.Nullable;

import com.dorleno.common.bikes.BikeResults;
import com.dorleno.common.bikes.BikeSystem;
import com.dorleno.common.favorites.FavoriteParkingLot;
import com.dorleno.common.favorites.FavoritePlan;
import com.dorleno.common.favorites.FavoriteStop;
import com.dorleno.common.flex.FlexDraftRequest;
import com.dorleno.common.flex.FlexDraftResponse;
import com.dorleno.common.flex.FlexRequest;
import com.dorleno.common.flex.FlexResponse;
import com.dorleno.common.flex.FlexUserRideRequest;
import com.dorleno.common.journal.Journal;
import com.dorleno.common.models.AnonUser;
import com.dorleno.common.models.AppType;
import com.dorleno.common.models.AuthInfo;
import com.dorleno.common.models.BundledRide;
import com.dorleno.common.models.CalculateFutureStartDateRequest;
import com.dorleno.common.models.CalculateFutureStartDateResponse;
import com.dorleno.common.models.CustomerResources;
import com.dorleno.common.models.ForgotPasswordRequest;
import com.dorleno.common.models.Instance;
import com.dorleno.common.models.LiveStatusFilter;
import com.dorleno.common.models.MobileBootData;
import com.dorleno.common.models.Nearby;
import com.dorleno.common.models.OpenIdCode;
import com.dorleno.common.models.OpenIdProvider;
import com.dorleno.common.models.PointOfInterest;
import com.dorleno.common.models.PointOfInterestCategory;
import com.dorleno.common.models.Region;
import com.dorleno.common.models.RegionPreference;
import com.dorleno.common.models.RideId;
import com.dorleno.common.models.Route;
import com.dorleno.common.models.RouteService;
import com.dorleno.common.models.SamlProvider;
import com.dorleno.common.models.SamlRedirect;
import com.dorleno.common.models.SamlToken;
import com.dorleno.common.models.ScheduledRide;
import com.dorleno.common.models.StartSignupRequest;
import com.dorleno.common.models.Stop;
import com.dorleno.common.models.StopScreen;
import com.dorleno.common.models.UserProfileUpdate;
import com.dorleno.common.models.UserVehicle;
import com.dorleno.common.models.UserWithExtras;
import com.dorleno.common.models.UsernamePassword;
import com.dorleno.common.models.V2LiveStatus;
import com.dorleno.common.models.V2Ride;
import com.dorleno.common.models.Vehicle;
import com.dorleno.common.ondemand.CheckOnDemandRideResponse;
import com.dorleno.common.ondemand.DraftOnDemandRideResponse;
import com.dorleno.common.ondemand.OnDemandRideRequest;
import com.dorleno.common.ondemand.OnDemandRideResponse;
import com.dorleno.common.ondemand.OnDemandServiceSummary;
import com.dorleno.common.ondemand.OnDemandZone;
import com.dorleno.common.ondemand.UserOnDemandRideFeedback;
import com.dorleno.common.parking.ParkingLot;
import com.dorleno.common.parking.ParkingLotStatus;
import com.dorleno.common.payments.ActivatePassRequest;
import com.dorleno.common.payments.Pass;
import com.dorleno.common.payments.ReservationPreboardSuccess;
import com.dorleno.common.payments.SavedPaymentMethod;
import com.dorleno.common.plan.CommutePlan;
import com.dorleno.common.plan.CommutePlanRequest;
import com.dorleno.common.reservations.Reservation;
import com.dorleno.common.reservations.ReservationPlan;
import com.dorleno.common.reservations.ReservationPlanRequest;
import com.dorleno.common.reservations.ReservationStatusBundle;
import com.dorleno.common.resort.ResortOrderItemGroup;
import com.dorleno.common.shared.FavoriteSharedRoute;
import com.dorleno.common.shared.SharedRide;
import com.dorleno.common.shared.SharedRouteDetails;
import com.dorleno.common.shared.SharedRouteLiveData;
import com.dorleno.common.shared.SharedRoutesBundle;
import com.dorleno.common.shared.SharedSource;
import com.dorleno.common.tt.LoginRequest;
import com.dorleno.common.tt.LoginResponse;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.valet.ValetService;
import com.dorleno.common.valet.ValetTicket;
import com.dorleno.common.valet.ValetTicketAnnouncement;
import com.dorleno.common.valet.ValetTicketFeedback;
import com.dorleno.common.vouchers.UseVoucherRequest;
import com.dorleno.common.vouchers.UseVoucherResponse;
import com.dorleno.common.vouchers.UsedVoucher;
import com.dorleno.common.vouchers.VoucherSummary;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The API of https://api.dorleno.com (a Retrofit interface; RiderModule builds it with the
 * RxJava 3 call adapter and the Jackson converter). These are the calls the app makes, with the
 * signatures of the project's TestDorlenoService, except where the callers need the general type
 * (getRide, getBundledRide, getVehicle, getV2LiveStatus and getCommutePlan answer V2Ride,
 * BundledRide, Vehicle, V2LiveStatus and CommutePlan, as their public twins do).
 */
public interface DorlenoService {

    /**
     * The three login methods share a name and differ by body type: an OpenIdCode goes to the
     * openid route, a SamlToken to the saml route and a UsernamePassword to the plain route, and
     * each answers AuthInfo.
     */
    @POST("v1/login/openid")
    Observable<AuthInfo> login(@Body OpenIdCode openIdCode);

    @POST("v1/login/saml")
    Observable<AuthInfo> login(@Body SamlToken tokenToExchange, @Nullable @Query("userIdentifier") String userIdentifier);

    /**
     * A null referer likewise drops the parameter; a non-null one is percent-encoded into the
     * query string.
     */
    @POST("v1/login")
    Observable<AuthInfo> login(@Body UsernamePassword usernamePassword, @Nullable @Query("referer") String referer);

    /**
     * Takes the same body type as the plain login above, so choosing the method is what chooses
     * the anon route.
     */
    @POST("v1/login/anon")
    Observable<AuthInfo> loginAnon(@Body UsernamePassword usernamePassword);

    @POST("v1/anon_users")
    Observable<AnonUser> createAnonUser();

    /**
     * Completes on a 2xx status and discards any response body; any other status ends the
     * Completable with an HttpException.
     */
    @POST("v1/signup")
    Completable startSignup(@Body StartSignupRequest request);

    @POST("v1/forgot_password")
    Completable forgotPassword(@Body ForgotPasswordRequest request);

    @GET("v1/instances/public")
    Observable<List<Instance>> getPublicInstances(@Query("app") String appName);

    /**
     * Wrapped in Response, so an unknown name arrives as an emitted Response whose body() is null
     * and whose status the caller checks; only transport failures error the stream. The name is
     * percent-encoded into its single path segment.
     */
    @GET("v1/instances/by_name/{instanceName}")
    Observable<Response<Instance>> getInstanceByName(@Path("instanceName") String instanceName, @Nullable @Query("app") String app);

    @GET("v1/openid_providers")
    Observable<List<OpenIdProvider>> getOpenIdProviders();

    /**
     * configuredOnly is always sent, as the text true or false.
     */
    @GET("v1/saml_providers")
    Observable<List<SamlProvider>> getSamlProviders(@Query("configuredOnly") boolean configuredOnly);

    /**
     * The int id fills the path and redirectUri is percent-encoded as a query value; the reply
     * gives the URL a SamlAuthorizationRequest carries.
     */
    @GET("v1/saml_providers/{samlProviderId}/redirect")
    Observable<SamlRedirect> getSamlRedirect(@Path("samlProviderId") int samlProviderId, @Query("redirectUri") String redirectUri);

    @GET("v1/apps")
    Observable<List<AppType>> getPublicApps();

    @GET("v1/customer_resources")
    Observable<CustomerResources> getCustomerResources();

    /**
     * A UUID in the path is sent as its string form, the hyphenated 36-character text.
     */
    @GET("v1/users/{userId}/mobile_boot_data")
    Observable<MobileBootData> getMobileBootData(@Path("userId") UUID userId);

    @GET("v1/users/{userId}/extras")
    Observable<UserWithExtras> getUserWithExtras(@Path("userId") UUID userId);

    /**
     * Response<Void> emits for every status with no body to decode, so success is read from the
     * status code alone.
     */
    @PUT("v1/users/{userId}/profile")
    Observable<Response<Void>> updateUserProfile(@Path("userId") UUID userId, @Body UserProfileUpdate request);

    /**
     * The preference is serialized into the PUT body; the Completable carries no result beyond
     * success.
     */
    @PUT("v1/users/{userId}/region_preference")
    Completable saveRegionPreference(@Path("userId") UUID userId, @Body RegionPreference regionPreference);

    @PUT("v1/gcm_clients/{registrationId}")
    Completable registerGcmClient(@Path("registrationId") String registrationId, @Body GcmInfo gcmInfo);

    @POST("v1/token_transit/login")
    Observable<LoginResponse> loginTokenTransit(@Body LoginRequest loginRequest);

    @GET("v1/regions/{regionId}")
    Observable<Region> getRegion(@Path("regionId") UUID regionId);

    /**
     * The three booleans are always sent, while regionId and search drop out when null; with both
     * null the URL carries only coalesce, onlyUsed and includeInactive.
     */
    @GET("v1/stops")
    Observable<List<Stop>> getStops(@Query("coalesce") boolean coalesce, @Query("onlyUsed") boolean onlyUsed, @Query("includeInactive") boolean includeInactive, @Nullable @Query("regionId") UUID regionId, @Nullable @Query("search") String searchString);

    @GET("v1/stops/{stopId}")
    Observable<Stop> getStop(@Path("stopId") UUID stopId, @Query("includeInactive") boolean includeInactive);

    /**
     * All eight values are required and go out as plain query text, for example renderPx=300 and
     * dark=false.
     */
    @GET("v1/users/{userId}/stops/{stopId}/screen")
    Observable<StopScreen> getStopScreen(@Path("userId") UUID userId, @Path("stopId") UUID stopId, @Query("renderPx") int renderPx, @Query("distancePx") int distancePx, @Query("dark") boolean dark, @Query("version") int version, @Query("buttonHeight") int buttonHeight, @Query("hasParking") boolean hasParking);

    /**
     * location is a string the caller has already formatted; the ints go out as decimal text and
     * searchStrings as true or false.
     */
    @GET("v1/nearby")
    Observable<List<Nearby>> getNearby(@Query("userId") UUID userId, @Query("regionId") UUID regionId, @Query("location") String location, @Query("maxDistance") int maxDistance, @Query("limit") int limit, @Query("maxResults") int maxResults, @Query("version") int version, @Query("searchStrings") boolean searchStrings);

    @GET("v1/points_of_interest")
    Observable<List<PointOfInterest>> getPointsOfInterest(@Query("regionId") UUID regionId);

    @GET("v1/point_of_interest_categories")
    Observable<List<PointOfInterestCategory>> getPointOfInterestCategories();

    @GET("v1/favorite_plans")
    Observable<List<FavoritePlan>> getFavoritePlans(@Query("userId") UUID userId);

    /**
     * The caller chooses the new favorite's id and puts it in the path; the matching delete takes
     * that same id. The stop, parking lot and shared route favorites below follow the same
     * pattern.
     */
    @PUT("v1/favorite_plans/{favoritePlanId}")
    Completable addFavoritePlan(@Path("favoritePlanId") UUID favoritePlanId, @Body FavoritePlan favoritePlan);

    /**
     * A DELETE with no body; any 2xx status completes it.
     */
    @DELETE("v1/favorite_plans/{favoritePlanId}")
    Completable deleteFavoritePlan(@Path("favoritePlanId") UUID favoritePlanId);

    @GET("v1/favorite_stops")
    Observable<List<FavoriteStop>> getFavoriteStops(@Query("userId") UUID userId);

    @PUT("v1/favorite_stops/{favoriteStopId}")
    Completable addFavoriteStop(@Path("favoriteStopId") UUID favoriteStopId, @Body FavoriteStop stop);

    @DELETE("v1/favorite_stops/{favoriteStopId}")
    Completable deleteFavoriteStop(@Path("favoriteStopId") UUID favoriteStopId);

    @GET("v1/favorite_parking_lots")
    Observable<List<FavoriteParkingLot>> getFavoriteParkingLots(@Query("userId") UUID userId);

    @PUT("v1/favorite_parking_lots/{favoriteParkingLotId}")
    Completable addFavoriteParkingLot(@Path("favoriteParkingLotId") UUID favoriteParkingLotId, @Body FavoriteParkingLot lot);

    @DELETE("v1/favorite_parking_lots/{favoriteParkingLotId}")
    Completable deleteFavoriteParkingLot(@Path("favoriteParkingLotId") UUID favoriteParkingLotId);

    @PUT("v1/favorite_shared_routes/{favoriteSharedRouteId}")
    Completable addFavoriteSharedRoute(@Path("favoriteSharedRouteId") UUID favoriteSharedRouteId, @Body FavoriteSharedRoute route);

    @DELETE("v1/favorite_shared_routes/{favoriteSharedRouteId}")
    Completable deleteFavoriteSharedRoute(@Path("favoriteSharedRouteId") UUID favoriteSharedRouteId);

    @GET("v1/bike_systems")
    Observable<List<BikeSystem>> getBikeSystems(@Query("regionId") UUID regionId);

    @GET("v1/bikes")
    Observable<BikeResults> getBikeResults(@Query("systemId") List<UUID> bikeSystems);

    /**
     * Ride lookups post the RideId as the JSON body rather than in the path; the public twin below
     * takes the same body.
     */
    @POST("v1/rides/get")
    Observable<V2Ride> getRide(@Body RideId rideId);

    @POST("v1/public/rides/get")
    Observable<V2Ride> getRidePublic(@Body RideId rideId);

    /**
     * userId goes in the query beside the RideId body.
     */
    @POST("v1/rides/bundled")
    Observable<BundledRide> getBundledRide(@Body RideId rideId, @Query("userId") UUID userId);

    @POST("v1/public/rides/bundled")
    Observable<BundledRide> getPublicBundledRide(@Body RideId rideId, @Query("userId") UUID userId);

    @GET("v1/scheduled_rides/{rideId}")
    Observable<ScheduledRide> getScheduledRide(@Path("rideId") UUID rideId);

    @GET("v1/route_services/{serviceId}")
    Observable<RouteService> getRouteService(@Path("serviceId") UUID serviceId);

    @GET("v1/routes/{routeId}")
    Observable<Route> getRoute(@Path("routeId") UUID routeId);

    @GET("v1/public/routes/{routeId}")
    Observable<Route> getRoutePublic(@Path("routeId") UUID routeId);

    @GET("v1/vehicles/{vehicleId}")
    Observable<Vehicle> getVehicle(@Path("vehicleId") UUID vehicleId);

    @GET("v1/public/vehicles/{vehicleId}")
    Observable<Vehicle> getVehiclePublic(@Path("vehicleId") UUID vehicleId);

    /**
     * The region goes in the path and the filter in the POST body; the public twin differs only by
     * the public segment of the path.
     */
    @POST("v2/regions/{regionId}/live_status")
    Observable<V2LiveStatus> getV2LiveStatus(@Path("regionId") UUID regionId, @Body LiveStatusFilter filter);

    @POST("v2/public/regions/{regionId}/live_status")
    Observable<V2LiveStatus> getV2LiveStatusPublic(@Path("regionId") UUID regionId, @Body LiveStatusFilter filter);

    @POST("v1/commute_plans")
    Observable<CommutePlan> getCommutePlan(@Body CommutePlanRequest commutePlanRequest);

    @POST("v1/public/commute_plans")
    Observable<CommutePlan> getCommutePlanPublic(@Body CommutePlanRequest commutePlanRequest);

    /**
     * Retrofit turns each LocalDate into query text with a registered string converter, or with
     * toString when none applies.
     */
    @GET("v1/users/{userId}/journal")
    Observable<Journal> getCommuteJournal(@Path("userId") UUID userId, @Query("startDate") LocalDate startDate, @Query("endDate") LocalDate endDate);

    @POST("v1/flex/requests")
    Observable<FlexResponse> flexRequest(@Body FlexRequest flexRequest);

    @POST("v1/flex/drafts")
    Observable<FlexDraftResponse> draftFlexRequest(@Body FlexDraftRequest draftFlexRequest);

    @GET("v1/flex/requests/{requestId}")
    Observable<FlexUserRideRequest> getFlexUserRideRequest(@Path("requestId") UUID requestId);

    /**
     * A POST with no body, sent with an empty request body; the Completable only tells whether the
     * status was 2xx.
     */
    @POST("v1/flex/requests/{requestId}/cancel")
    Completable cancelFlexUserRideRequest(@Path("requestId") UUID requestId);

    @GET("v1/on_demand/zones")
    Observable<List<OnDemandZone>> getOnDemandZones();

    @GET("v1/on_demand/service_summary")
    Observable<OnDemandServiceSummary> getOnDemandServiceSummary(@Query("userId") UUID userId, @Query("date") LocalDate date);

    @POST("v1/on_demand/rides/check")
    Observable<CheckOnDemandRideResponse> checkRequestOnDemandRide(@Body OnDemandRideRequest request);

    /**
     * requestNoMatterWhat is always sent as true or false; the draft and the real request take the
     * same body and flag, and differ only by path and reply type.
     */
    @POST("v1/on_demand/rides/draft")
    Observable<DraftOnDemandRideResponse> draftRequestOnDemandRide(@Body OnDemandRideRequest request, @Query("requestNoMatterWhat") boolean requestNoMatterWhat);

    @POST("v1/on_demand/rides")
    Observable<OnDemandRideResponse> requestOnDemandRide(@Body OnDemandRideRequest request, @Query("requestNoMatterWhat") boolean requestNoMatterWhat);

    /**
     * reason is sent as given, while a null notes is left out of the URL.
     */
    @POST("v1/on_demand/user_rides/{userOnDemandRideId}/cancel")
    Completable cancelUserOnDemandRide(@Path("userOnDemandRideId") UUID userOnDemandRideId, @Query("reason") String reason, @Nullable @Query("notes") String notes);

    @POST("v1/on_demand/user_rides/{userOnDemandRideId}/feedback_prompted")
    Completable markUserOnDemandRideFeedbackPrompted(@Path("userOnDemandRideId") UUID userOnDemandRideId);

    @POST("v1/on_demand/user_rides/{userOnDemandRideId}/feedback")
    Completable submitUserOnDemandRideFeedback(@Path("userOnDemandRideId") UUID userOnDemandRideId, @Body UserOnDemandRideFeedback feedback);

    /**
     * Jackson writes the RideId set as a JSON array in the POST body, and userId goes in the
     * query.
     */
    @POST("v1/reservations/statuses")
    Observable<ReservationStatusBundle> getReservationStatuses(@Query("userId") UUID userId, @Body Set<RideId> rideIds);

    /**
     * since is a plain String rather than a LocalDate; null drops the parameter.
     */
    @GET("v1/users/{userId}/missed_reservations")
    Observable<List<Reservation>> getMissedReservationsForUser(@Path("userId") UUID userId, @Nullable @Query("since") String since);

    @POST("v1/reservations/future_start_date")
    Observable<CalculateFutureStartDateResponse> calculateFutureStartDate(@Body CalculateFutureStartDateRequest request);

    @GET("v1/reservation_plans/{planId}")
    Observable<ReservationPlan> getReservationPlanForDate(@Path("planId") UUID planId, @Query("date") LocalDate date);

    /**
     * A refused preboard is emitted as a Response with its status and error body instead of
     * erroring the stream.
     */
    @POST("v1/reservation_plans/{planId}/preboard")
    Observable<Response<ReservationPreboardSuccess>> preboardReservationPlan(@Path("planId") UUID planId, @Body ReservationPlanRequest request);

    @GET("v1/parking_lots/{parkingLotId}")
    Observable<ParkingLot> getParkingLot(@Path("parkingLotId") UUID parkingLotId);

    @GET("v1/parking_lots/{parkingLotId}/status")
    Observable<ParkingLotStatus> getParkingLotStatus(@Path("parkingLotId") UUID parkingLotId);

    @GET("v1/parking_lot_statuses")
    Observable<List<ParkingLotStatus>> getParkingLotStatuses(@Query("regionId") UUID regionId);

    @GET("v1/user_vehicles/{userVehicleId}")
    Observable<UserVehicle> getUserVehicle(@Path("userVehicleId") UUID userVehicleId);

    @GET("v1/payment_methods")
    Observable<List<SavedPaymentMethod>> getPaymentMethods(@Query("userId") UUID userId);

    @GET("v1/passes/{passId}")
    Observable<Pass> getPass(@Path("passId") UUID passId);

    /**
     * Same Response pattern as the preboard call: a refused activation is emitted with its status.
     */
    @POST("v1/passes/activate")
    Observable<Response<Pass>> activatePass(@Body ActivatePassRequest request);

    @GET("v1/vouchers/summary")
    Observable<VoucherSummary> getVoucherSummary(@Query("regionId") UUID regionId);

    /**
     * limit is a boxed Integer so that it can be null, and null sends no limit parameter.
     */
    @GET("v1/vouchers/redeemed")
    Observable<List<UsedVoucher>> getRedeemedVoucherHistory(@Nullable @Query("limit") Integer limit);

    @POST("v1/vouchers/use")
    Observable<UseVoucherResponse> useVoucher(@Body UseVoucherRequest request);

    @GET("v1/shared/sources")
    Observable<List<SharedSource>> getSharedRouteSources(@Query("regionId") UUID regionId);

    /**
     * sources expands into repeated source parameters and a null endDate drops out, while date,
     * userId and includeInactive are always sent.
     */
    @GET("v1/shared/routes")
    Observable<SharedRoutesBundle> getSharedRoutes(@Query("date") LocalDate date, @Nullable @Query("endDate") LocalDate endDate, @Query("userId") UUID userId, @Query("source") List<String> sources, @Query("includeInactive") boolean includeInactive);

    @GET("v1/public/shared/routes")
    Observable<SharedRoutesBundle> getSharedRoutesPublic(@Query("date") LocalDate date, @Nullable @Query("endDate") LocalDate endDate, @Query("userId") UUID userId, @Query("source") List<String> sources, @Query("includeInactive") boolean includeInactive);

    /**
     * The shared route id is a String, not a UUID, and is percent-encoded into its path segment.
     */
    @GET("v1/shared/routes/{sharedRouteId}")
    Observable<SharedRouteDetails> getSharedRouteDetails(@Path("sharedRouteId") String sharedRouteId, @Query("date") LocalDate date, @Query("userId") UUID userId, @Query("includeInactive") boolean includeInactive);

    @GET("v1/public/shared/routes/{sharedRouteId}")
    Observable<SharedRouteDetails> getSharedRouteDetailsPublic(@Path("sharedRouteId") String sharedRouteId, @Query("date") LocalDate date, @Query("userId") UUID userId, @Query("includeInactive") boolean includeInactive);

    @GET("v1/public/shared/routes/{sharedRouteId}/live")
    Observable<SharedRouteLiveData> getLiveRouteDetailsPublic(@Path("sharedRouteId") String sharedRouteId, @Query("date") LocalDate date, @Query("userId") UUID userId, @Query("includeInactive") boolean includeInactive);

    /**
     * Two path values: the date's string form fills the segment after trips, and the trip id the
     * one after it.
     */
    @GET("v1/shared/trips/{date}/{sharedTripId}")
    Observable<SharedRide> getSharedTrip(@Path("date") LocalDate date, @Path("sharedTripId") String sharedTripId, @Query("userId") UUID userId);

    @GET("v1/public/shared/trips/{date}/{sharedTripId}")
    Observable<SharedRide> getSharedTripPublic(@Path("date") LocalDate date, @Path("sharedTripId") String sharedTripId, @Query("userId") UUID userId);

    @GET("v1/valet/services/{valetServiceId}")
    Observable<ValetService> getValetService(@Path("valetServiceId") UUID valetServiceId);

    @GET("v1/valet/tickets/{ticketId}")
    Observable<ValetTicket> getValetTicket(@Path("ticketId") UUID ticketId);

    @GET("v1/valet/tickets/{ticketId}/announcements")
    Observable<List<ValetTicketAnnouncement>> getValetTicketAnnouncements(@Path("ticketId") UUID ticketId);

    /**
     * The ticket actions for request, EV charging and feedback prompted are POSTs with no body;
     * only the feedback call below carries one.
     */
    @POST("v1/valet/tickets/{ticketId}/request")
    Completable markValetTicketRequestedAsUser(@Path("ticketId") UUID ticketId);

    @POST("v1/valet/tickets/{ticketId}/ev_charging")
    Completable requestValetTicketEvCharging(@Path("ticketId") UUID ticketId);

    @POST("v1/valet/tickets/{ticketId}/feedback_prompted")
    Completable markValetTicketFeedbackPrompted(@Path("ticketId") UUID ticketId);

    /**
     * The feedback object is serialized as the POST body; any 2xx status completes the call.
     */
    @POST("v1/valet/tickets/{ticketId}/feedback")
    Completable submitValetTicketFeedback(@Path("ticketId") UUID ticketId, @Body ValetTicketFeedback feedback);

    /**
     * Both values are required query parameters; date is sent in the string form of the LocalDate.
     */
    @GET("v1/resort/order_item_groups")
    Observable<List<ResortOrderItemGroup>> getResortOrderItemGroups(@Query("date") LocalDate date, @Query("regionId") UUID regionId);
}
