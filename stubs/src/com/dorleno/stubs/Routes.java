// STAND-IN: the routes of the API server stand-in (StubServer). Each answer is computed from the
// seeded state and the request; nothing here is the real service.
package com.dorleno.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static com.dorleno.stubs.StubServer.DORLENO_HOST;
import static com.dorleno.stubs.StubServer.TOKEN_TRANSIT_HOST;

/**
 * STAND-IN: the routes of {@link StubServer}, one for each method of DorlenoService and
 * TokenTransitService (AppStatusService declares none), plus the image URLs the app loads with
 * Picasso. The state is the app's wire JSON; keys starting with "_" are the stand-in's own
 * bookkeeping (owners, passwords, capacities, stop times...) and are never sent.
 *
 * <p>Errors: 401 for an unknown bearer token or Token Transit session, 403 for another user's
 * data or a disabled service, 404 for unknown ids, 400 with the JSON body the app parses
 * ({"message": ...}, or a single-field object naming the failure).
 */
final class Routes {

    private static final DateTimeFormatter WIRE_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final double WALK_MPS = 1.4;
    private static final double VEHICLE_MPS = 10;
    private static final double STOP_REACH_M = 1000;

    private final StubServer stub;
    private final ObjectNode state;
    private final JsonNodeFactory nodes;

    private Routes(StubServer stub) {
        this.stub = stub;
        this.state = stub.state;
        this.nodes = stub.nodes;
    }

    static void register(StubServer stub) {
        new Routes(stub).registerAll();
    }

    private void api(String method, String path, StubServer.Handler handler) {
        stub.route(method, DORLENO_HOST, path, handler);
    }

    private void registerAll() {
        // instance, logins, users
        api("GET", "/v1/instances/by_name/([^/]*)", c -> instanceByName(seg(c, 1)));
        api("GET", "/v1/instances/public", c -> out(all("instances",
                n -> contains(n.path("_publicApps"), c.query("app")) && !n.path("_disabled").asBoolean())));
        api("GET", "/v1/openid_providers", c -> out(all("openIdProviders", n -> true)));
        api("GET", "/v1/saml_providers", c -> out(all("samlProviders",
                n -> !bool(c.query("configuredOnly")) || n.path("_configured").asBoolean(true))));
        api("GET", "/v1/saml_providers/([^/]+)/redirect", this::samlRedirect);
        api("GET", "/v1/saml_providers/([^/]+)/sso", c -> new MockResponse().setResponseCode(302)
                .setHeader("Location", c.query("redirectUri") + "?token=" + c.query("token")));
        api("GET", "/v1/apps", c -> out(orFallback(instance(c).path("_publicApps"), nodes.arrayNode())));
        api("GET", "/v1/customer_resources", c -> {
            String instanceId = instance(c).path("instanceId").asText();
            return out(orFallback(first("customerResources", is("_instanceId", instanceId)), nodes.objectNode()));
        });
        api("GET", "/v1/customer_resources/([^/]+)", c -> image("customerResourceImages", seg(c, 1)));
        api("GET", "/v1/photo/([^/]+)", c -> image("photos", seg(c, 1)));
        api("POST", "/v1/login/openid", this::loginOpenId);
        api("POST", "/v1/login/saml", this::loginSaml);
        api("POST", "/v1/login", this::loginPassword);
        api("POST", "/v1/login/anon", this::loginPassword);
        api("POST", "/v1/anon_users", this::createAnonUser);
        api("POST", "/v1/signup", this::signup);
        api("POST", "/v1/forgot_password", this::forgotPassword);
        api("GET", "/v1/users/([^/]+)/mobile_boot_data", c -> out(bootData(c, own(c, seg(c, 1)))));
        api("GET", "/v1/users/([^/]+)/extras", this::userWithExtras);
        api("PUT", "/v1/users/([^/]+)/profile", this::updateProfile);
        api("PUT", "/v1/users/([^/]+)/region_preference", this::saveRegionPreference);
        api("PUT", "/v1/gcm_clients/([^/]+)", this::registerGcmClient);
        api("POST", "/v1/token_transit/login", this::loginTokenTransit);

        // regions, stops, places
        api("GET", "/v1/regions/([^/]+)", c -> out(one("regions", "regionId", seg(c, 1))));
        api("GET", "/v1/stops", this::stops);
        api("GET", "/v1/stops/([^/]+)", c -> out(stop(seg(c, 1), bool(c.query("includeInactive")))));
        api("GET", "/v1/users/([^/]+)/stops/([^/]+)/screen", c -> out(stopScreen(seg(c, 2), own(c, seg(c, 1)))));
        api("GET", "/v1/nearby", this::nearby);
        api("GET", "/v1/points_of_interest", c -> out(all("pointsOfInterest", is("_regionId", c.query("regionId")))));
        api("GET", "/v1/point_of_interest_categories", c -> out(all("pointOfInterestCategories", n -> true)));
        api("GET", "/v1/bike_systems", c -> out(all("bikeSystems", is("_regionId", c.query("regionId")))));
        api("GET", "/v1/bikes", this::bikes);

        // favorites
        favorites("favorite_plans", "favoritePlans", "favoritePlanId");
        favorites("favorite_stops", "favoriteStops", "favoriteStopId");
        favorites("favorite_parking_lots", "favoriteParkingLots", "favoriteParkingLotId");
        favorites("favorite_shared_routes", "favoriteSharedRoutes", "favoriteSharedRouteId");

        // fixed routes, rides, vehicles, plans
        api("POST", "/v1/rides/get", c -> out(ride(c.body().asText())));
        api("POST", "/v1/public/rides/get", c -> out(ride(c.body().asText())));
        api("POST", "/v1/rides/bundled", c -> out(bundledRide(c.body().asText(), own(c, c.query("userId")))));
        api("POST", "/v1/public/rides/bundled", c -> out(bundledRide(c.body().asText(), c.query("userId"))));
        api("GET", "/v1/scheduled_rides/([^/]+)", c -> out(one("scheduledRides", "scheduledRideId", seg(c, 1))));
        api("GET", "/v1/route_services/([^/]+)", c -> out(one("routeServices", "routeServiceId", seg(c, 1))));
        api("GET", "/v1/routes/([^/]+)", c -> out(one("routes", "routeId", seg(c, 1))));
        api("GET", "/v1/public/routes/([^/]+)", c -> out(one("routes", "routeId", seg(c, 1))));
        api("GET", "/v1/vehicles/([^/]+)", c -> {
            c.userId();
            return out(one("vehicles", "vehicleId", seg(c, 1)));
        });
        api("GET", "/v1/public/vehicles/([^/]+)", c -> out(publicVehicle(one("vehicles", "vehicleId", seg(c, 1)))));
        api("POST", "/v2/regions/([^/]+)/live_status", c -> {
            c.userId();
            return out(liveStatus(c.body()));
        });
        api("POST", "/v2/public/regions/([^/]+)/live_status", c -> out(liveStatus(c.body())));
        api("POST", "/v1/commute_plans", c -> out(commutePlan(c.body(), c.userId())));
        api("POST", "/v1/public/commute_plans", c -> out(commutePlan(c.body(), null)));
        api("GET", "/v1/users/([^/]+)/journal", c -> out(journal(own(c, seg(c, 1)),
                LocalDate.parse(c.query("startDate")), LocalDate.parse(c.query("endDate")))));

        // reservations
        api("POST", "/v1/reservations/statuses", this::reservationStatuses);
        api("GET", "/v1/users/([^/]+)/missed_reservations", this::missedReservations);
        api("POST", "/v1/reservations/future_start_date", this::futureStartDate);
        api("GET", "/v1/reservation_plans/([^/]+)", c -> out(ownedPlan(c, seg(c, 1))));
        api("POST", "/v1/reservation_plans/([^/]+)/preboard", this::preboard);

        // flex
        api("POST", "/v1/flex/drafts", this::flexDraft);
        api("POST", "/v1/flex/requests", this::flexRequest);
        api("GET", "/v1/flex/requests/([^/]+)", c -> out(flexRequestOf(c)));
        api("POST", "/v1/flex/requests/([^/]+)/cancel", this::flexCancel);

        // on demand
        api("GET", "/v1/on_demand/zones", c -> out(all("onDemandZones", n -> true)));
        api("GET", "/v1/on_demand/service_summary", c -> out(nodes.objectNode().put("active",
                onDemandRuns(c, own(c, c.query("userId")), LocalDate.parse(c.query("date"))))));
        api("POST", "/v1/on_demand/rides/check", this::onDemandCheck);
        api("POST", "/v1/on_demand/rides/draft", this::onDemandDraft);
        api("POST", "/v1/on_demand/rides", this::onDemandRequest);
        api("POST", "/v1/on_demand/user_rides/([^/]+)/cancel", this::onDemandCancel);
        api("POST", "/v1/on_demand/user_rides/([^/]+)/feedback_prompted", c -> {
            userOnDemandRide(c).put("_feedbackPrompted", iso(Instant.now()));
            return stub.noContent();
        });
        api("POST", "/v1/on_demand/user_rides/([^/]+)/feedback", this::onDemandFeedback);

        // parking, vehicles, payments, passes
        api("GET", "/v1/parking_lots/([^/]+)", c -> out(one("parkingLots", "lotId", seg(c, 1))));
        api("GET", "/v1/parking_lots/([^/]+)/status", c -> out(one("parkingLotStatuses", "id", seg(c, 1))));
        api("GET", "/v1/parking_lot_statuses", c -> out(all("parkingLotStatuses", is("regionId", c.query("regionId")))));
        api("GET", "/v1/user_vehicles/([^/]+)", c -> out(owned(c, one("userVehicles", "userVehicleId", seg(c, 1)), "userId")));
        api("GET", "/v1/payment_methods", c -> out(all("paymentMethods", is("_userId", own(c, c.query("userId"))))));
        api("GET", "/v1/passes/([^/]+)", c -> out(owned(c, one("passes", "passId", seg(c, 1)), "_userId")));
        api("POST", "/v1/passes/activate", this::activatePass);

        // vouchers
        api("GET", "/v1/vouchers/summary", this::voucherSummary);
        api("GET", "/v1/vouchers/redeemed", this::voucherHistory);
        api("POST", "/v1/vouchers/use", this::useVoucher);

        // shared routes
        api("GET", "/v1/shared/sources", c -> out(all("sharedSources", is("_regionId", c.query("regionId")))));
        api("GET", "/v1/shared/routes", c -> out(sharedRoutes(c, own(c, c.query("userId")))));
        api("GET", "/v1/public/shared/routes", c -> out(sharedRoutes(c, c.query("userId"))));
        api("GET", "/v1/shared/routes/([^/]+)", c -> out(sharedRouteDetails(seg(c, 1), c.query("date"), own(c, c.query("userId")))));
        api("GET", "/v1/public/shared/routes/([^/]+)", c -> out(sharedRouteDetails(seg(c, 1), c.query("date"), c.query("userId"))));
        api("GET", "/v1/public/shared/routes/([^/]+)/live", c -> out(sharedRouteLiveData(seg(c, 1), c.query("date"))));
        api("GET", "/v1/shared/trips/([^/]+)/([^/]+)", c -> out(sharedTrip(seg(c, 2), seg(c, 1), own(c, c.query("userId")))));
        api("GET", "/v1/public/shared/trips/([^/]+)/([^/]+)", c -> out(sharedTrip(seg(c, 2), seg(c, 1), c.query("userId"))));

        // valet
        api("GET", "/v1/valet/services/([^/]+)", c -> out(one("valetServices", "valetServiceId", seg(c, 1))));
        api("GET", "/v1/valet/tickets/([^/]+)", c -> out(valetTicket(c)));
        api("GET", "/v1/valet/tickets/([^/]+)/announcements", c -> out(all("valetTicketAnnouncements",
                is("ticketId", valetTicket(c).path("ticketId").asText()))));
        api("POST", "/v1/valet/tickets/([^/]+)/request", this::valetRequest);
        api("POST", "/v1/valet/tickets/([^/]+)/ev_charging", this::valetEvCharging);
        api("POST", "/v1/valet/tickets/([^/]+)/feedback_prompted", c -> {
            ObjectNode ticket = valetTicket(c);
            if (!hasEvent(ticket, "FeedbackPrompted")) {
                addEvent(ticket, "FeedbackPrompted");
            }
            return stub.noContent();
        });
        api("POST", "/v1/valet/tickets/([^/]+)/feedback", this::valetFeedback);

        api("GET", "/v1/resort/order_item_groups", c -> out(all("resortOrderItemGroups", is("_regionId", c.query("regionId")))));

        // Token Transit (base URL https://api.tokentransit.com, session cookie from loginTokenTransit)
        stub.route("GET", TOKEN_TRANSIT_HOST, "/v1/passes", c -> out(ttPasses(ttUser(c))));
        stub.route("GET", TOKEN_TRANSIT_HOST, "/v1/agencies/([^/]+)/passes/([^/]+)", c -> {
            ObjectNode pass = ttPass(ttUser(c), seg(c, 2));
            if (!pass.path("agencyId").asText().equals(seg(c, 1))) {
                throw ttError(404, "not_found", "No such pass.");
            }
            return out(ttView(pass));
        });
        stub.route("POST", TOKEN_TRANSIT_HOST, "/v1/passes/([^/]+)/activate", this::ttActivate);
    }

    // ---------------------------------------------------------------------------------------------
    // instance, logins, users

    private MockResponse instanceByName(String name) {
        ObjectNode instance = first("instances", is("name", name));
        if (instance == null) {
            throw error(404, "Service not found.");
        }
        if (instance.path("_disabled").asBoolean()) {
            throw error(403, "Service has been disabled.");
        }
        return out(instance);
    }

    /** The instance named by the X-Instance-Id header the app sends, else the first one. */
    private ObjectNode instance(StubServer.Call c) {
        String id = c.request.getHeader("X-Instance-Id");
        ObjectNode instance = id == null ? null : first("instances", is("instanceId", id));
        if (instance == null) {
            instance = first("instances", n -> true);
        }
        if (instance == null) {
            throw error(404, "Service not found.");
        }
        return instance;
    }

    private MockResponse samlRedirect(StubServer.Call c) {
        ObjectNode provider = one("samlProviders", "samlProviderId", seg(c, 1));
        String token = UUID.randomUUID().toString();
        stub.object("samlTokens").put(token, provider.path("samlProviderId").asText());
        String redirectUri = c.query("redirectUri");
        return out(nodes.objectNode().put("redirectUrl", "https://" + DORLENO_HOST + "/v1/saml_providers/"
                + seg(c, 1) + "/sso?token=" + token + "&redirectUri=" + encode(redirectUri)));
    }

    private MockResponse loginOpenId(StubServer.Call c) throws Exception {
        JsonNode body = c.body();
        ObjectNode provider = first("openIdProviders", is("openIdProviderId", body.path("openIdProviderId").asText()));
        if (provider == null) {
            throw error(400, "Unknown OpenID provider.");
        }
        String code = body.path("code").asText("");
        if (code.isBlank() || body.path("codeVerifier").asText("").isBlank()) {
            throw error(400, "The authorization code or its verifier is missing.");
        }
        for (JsonNode used : stub.list("usedOpenIdCodes")) {
            if (used.asText().equals(code)) {
                throw error(400, "The authorization code was already used.");
            }
        }
        stub.list("usedOpenIdCodes").add(code);
        ObjectNode user = first("users", is("userId", provider.path("_userId").asText()));
        if (user == null) {
            throw new StubServer.HttpError(400, named("NotEmployee"));
        }
        return login(user);
    }

    private MockResponse loginSaml(StubServer.Call c) throws Exception {
        String token = c.body().path("token").asText();
        JsonNode providerId = stub.object("samlTokens").remove(token);
        ObjectNode provider = providerId == null ? null : first("samlProviders", is("samlProviderId", providerId.asText()));
        if (provider == null) {
            throw error(400, "Unknown or used SAML token.");
        }
        ObjectNode user = first("users", is("userId", provider.path("_userId").asText()));
        if (user == null) {
            throw new StubServer.HttpError(400, named("NotEmployee"));
        }
        return login(user);
    }

    private MockResponse loginPassword(StubServer.Call c) throws Exception {
        JsonNode body = c.body();
        ObjectNode user = first("users", is("userName", body.path("username").asText()));
        if (user == null || !user.path("_password").asText().equals(body.path("password").asText())) {
            throw error(401, "Invalid username or password.");
        }
        return login(user);
    }

    /** AuthInfo for the user; the new bearer token travels in X-Token, which the app stores. */
    private MockResponse login(ObjectNode user) {
        String token = stub.newToken(user.path("userId").asText());
        return out(nodes.objectNode().set("user", user)).setHeader("X-Token", token);
    }

    private MockResponse createAnonUser(StubServer.Call c) {
        if (!contains(instance(c).path("_publicApps"), "Rider")) {
            throw error(403, "This service has no public access.");
        }
        String userId = UUID.randomUUID().toString();
        String password = UUID.randomUUID().toString();
        String userName = "anon-" + userId.substring(0, 8);
        ObjectNode user = stub.list("users").addObject()
                .put("userId", userId).put("lastName", "").put("firstName", "").put("userName", userName)
                .putNull("emailAddress").putNull("phoneNumber").put("namespace", "AnonNamespace")
                .put("_password", password);
        return out(nodes.objectNode().put("userId", userId).put("userName", user.path("userName").asText())
                .put("password", password));
    }

    private MockResponse signup(StubServer.Call c) throws Exception {
        ObjectNode instance = instance(c);
        if (!instance.path("allowSelfSignup").asBoolean()) {
            throw error(403, "This service does not allow signing up.");
        }
        String email = c.body().path("emailAddress").asText("").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new StubServer.HttpError(400, named("UnparseableEmail"));
        }
        String domain = email.substring(email.indexOf('@') + 1).toLowerCase(Locale.ROOT);
        if (instance.has("_signupDomains") && !contains(instance.path("_signupDomains"), domain)) {
            throw new StubServer.HttpError(400, named("EmailNotApprovedForSignup"));
        }
        if (first("users", n -> email.equalsIgnoreCase(n.path("emailAddress").asText())) != null) {
            throw new StubServer.HttpError(400, named("EmailInUse"));
        }
        if (first("signups", n -> email.equalsIgnoreCase(n.path("emailAddress").asText())) != null) {
            throw new StubServer.HttpError(400, named("EmailPendingConfirmation"));
        }
        stub.list("signups").addObject().put("emailAddress", email)
                .put("_instanceId", instance.path("instanceId").asInt()).put("_at", iso(Instant.now()));
        return stub.noContent();
    }

    private MockResponse forgotPassword(StubServer.Call c) throws Exception {
        String email = c.body().path("emailAddress").asText("").trim();
        ObjectNode user = first("users", n -> email.equalsIgnoreCase(n.path("emailAddress").asText())
                && n.has("_password") && !"AnonNamespace".equals(n.path("namespace").asText()));
        if (user == null) {
            throw error(404, "No user with this email address.");
        }
        stub.list("passwordResets").addObject().put("userId", user.path("userId").asText()).put("_at", iso(Instant.now()));
        return stub.noContent();
    }

    private ObjectNode user(String userId) {
        return one("users", "userId", userId);
    }

    /** Boot data: the user's own entry (or the default one), with the instance and regions of now. */
    private ObjectNode bootData(StubServer.Call c, String userId) {
        ObjectNode entry = first("mobileBootData", is("_userId", userId));
        if (entry == null) {
            entry = first("mobileBootData", n -> !n.has("_userId"));
        }
        if (entry == null) {
            throw error(404, "No boot data.");
        }
        ObjectNode data = entry.deepCopy();
        data.set("instance", instance(c).deepCopy());
        data.set("regions", all("regions", n -> true));
        return data;
    }

    private MockResponse userWithExtras(StubServer.Call c) {
        ObjectNode user = user(own(c, seg(c, 1)));
        ObjectNode result = nodes.objectNode();
        result.set("user", user);
        result.putObject("userProfile").put("userId", user.path("userId").asText())
                .set("homePhone", user.path("_homePhone").isMissingNode() ? nodes.nullNode() : user.get("_homePhone"));
        return out(result);
    }

    private MockResponse updateProfile(StubServer.Call c) throws Exception {
        ObjectNode user = user(own(c, seg(c, 1)));
        JsonNode update = c.body();
        if (!update.path("userId").asText().equals(user.path("userId").asText())) {
            throw new StubServer.HttpError(400, named("UserIdMismatch"));
        }
        if ("AnonNamespace".equals(user.path("namespace").asText())) {
            throw new StubServer.HttpError(400, named("AnonymousUser"));
        }
        String mobile = update.path("mobilePhoneNumber").asText("").trim();
        String home = update.path("homePhoneNumber").asText("").trim();
        String email = update.path("emailAddress").asText("").trim();
        String phone = "\\+?[0-9 ().-]{7,20}";
        if (!mobile.isEmpty() && !mobile.matches(phone) || !home.isEmpty() && !home.matches(phone)) {
            throw new StubServer.HttpError(400, named("InvalidPhoneNumber"));
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new StubServer.HttpError(400, named("InvalidEmailAddress"));
        }
        if (!email.isEmpty() && first("users", n -> email.equalsIgnoreCase(n.path("emailAddress").asText())
                && n != user) != null) {
            throw new StubServer.HttpError(400, named("EmailInUse"));
        }
        setOrNull(user, "phoneNumber", mobile);
        setOrNull(user, "emailAddress", email);
        setOrNull(user, "_homePhone", home);
        return stub.noContent();
    }

    private MockResponse saveRegionPreference(StubServer.Call c) throws Exception {
        String userId = own(c, seg(c, 1));
        JsonNode body = c.body();
        if (!userId.equals(body.path("userId").asText())) {
            throw error(400, "The preference is for another user.");
        }
        one("regions", "regionId", body.path("regionId").asText());
        upsert("regionPreferences", "userId", (ObjectNode) body);
        return stub.noContent();
    }

    private MockResponse registerGcmClient(StubServer.Call c) throws Exception {
        JsonNode body = c.body();
        own(c, body.path("userId").asText());
        if (!seg(c, 1).equals(body.path("token").asText())) {
            throw error(400, "The registration id and the token differ.");
        }
        upsert("gcmClients", "token", (ObjectNode) body);
        return stub.noContent();
    }

    // ---------------------------------------------------------------------------------------------
    // Token Transit

    /** Opens a Token Transit session for the user; the rider must have accepted the latest terms. */
    private MockResponse loginTokenTransit(StubServer.Call c) throws Exception {
        JsonNode body = c.body();
        String userId = own(c, body.path("userId").asText());
        ObjectNode account = first("tokenTransitAccounts", is("userId", userId));
        if (account == null) {
            account = stub.list("tokenTransitAccounts").addObject().put("userId", userId).put("acceptedTerms", false);
        }
        if (body.path("acceptTOS").asBoolean()) {
            account.put("acceptedTerms", true);
        }
        ObjectNode answer = nodes.objectNode();
        if (!account.path("acceptedTerms").asBoolean()) {
            String ttBody = nodes.objectNode().put("code", "expired_terms")
                    .put("message", "Please accept the latest terms of service.").toString();
            answer.putObject("failure").put("body", ttBody).putNull("message");
            return out(answer);
        }
        account.put("androidId", body.path("androidId").asText());
        String sessionId = UUID.randomUUID().toString();
        stub.object("tokenTransitSessions").put(sessionId, userId);
        answer.putObject("success").put("sessionId", sessionId);
        return out(answer);
    }

    private String ttUser(StubServer.Call c) {
        String cookie = c.request.getHeader("Cookie");
        Matcher m = Pattern.compile("user_session_id=([^;\\s]+)").matcher(cookie == null ? "" : cookie);
        JsonNode userId = m.find() ? stub.object("tokenTransitSessions").get(m.group(1)) : null;
        if (userId == null) {
            throw ttError(401, "unauthorized", "The session has ended.");
        }
        return userId.asText();
    }

    private StubServer.HttpError ttError(int code, String errorCode, String message) {
        return new StubServer.HttpError(code, nodes.objectNode().put("code", errorCode).put("message", message));
    }

    private ObjectNode ttPass(String userId, String passId) {
        ObjectNode pass = first("tokenTransitPasses", n -> n.path("passId").asText().equals(passId)
                && n.path("_userId").asText().equals(userId));
        if (pass == null) {
            throw ttError(404, "not_found", "No such pass.");
        }
        return pass;
    }

    /** The pass as of now: an active pass past its end is expired; the active ticket's HTML. */
    private ObjectNode ttView(ObjectNode pass) {
        ObjectNode view = pass.deepCopy();
        Instant end = instant(pass.get("endTimestamp"));
        if ("Active".equals(pass.path("status").asText()) && end != null && end.isBefore(Instant.now())) {
            view.put("status", "Expired");
        }
        if ("Active".equals(view.path("status").asText()) && end != null) {
            view.put("displayHtml", "<html><body><h1>" + pass.path("details").path("name").asText() + "</h1><p>"
                    + pass.path("details").path("agencyName").asText() + "</p><p>Valid until "
                    + WIRE_DATE.format(end) + "</p></body></html>");
        } else {
            view.putNull("displayHtml");
        }
        return view;
    }

    private ObjectNode ttPasses(String userId) {
        ObjectNode answer = nodes.objectNode();
        ArrayNode passes = answer.putArray("passes");
        for (ObjectNode pass : objects("tokenTransitPasses")) {
            if (pass.path("_userId").asText().equals(userId)) {
                passes.add(ttView(pass));
            }
        }
        answer.set("passBooks", all("tokenTransitPassBooks", is("_userId", userId)));
        return answer;
    }

    private MockResponse ttActivate(StubServer.Call c) {
        String userId = ttUser(c);
        ObjectNode pass = ttPass(userId, seg(c, 1));
        if (!"Unactivated".equals(pass.path("status").asText())) {
            throw ttError(400, "account_state_out_of_sync", "This pass can no longer be activated.");
        }
        Instant now = Instant.now();
        pass.put("status", "Active").put("startTimestamp", now.toEpochMilli())
                .put("endTimestamp", now.plus(pass.path("_activeMinutes").asLong(90), ChronoUnit.MINUTES).toEpochMilli());
        return out(ttPasses(userId));
    }

    // ---------------------------------------------------------------------------------------------
    // regions, stops, places

    private MockResponse stops(StubServer.Call c) {
        boolean includeInactive = bool(c.query("includeInactive"));
        boolean onlyUsed = bool(c.query("onlyUsed"));
        String regionId = c.query("regionId");
        String search = c.query("search") == null ? null : c.query("search").toLowerCase(Locale.ROOT);
        ArrayNode result = nodes.arrayNode();
        for (ObjectNode stop : objects("stops")) {
            if ((regionId != null && !regionId.equals(stop.path("regionId").asText()))
                    || (!includeInactive && stop.path("_inactive").asBoolean())
                    || (onlyUsed && stop.path("usage").isEmpty())
                    || (search != null && !(stop.path("name").asText("") + " " + stop.path("publicName").asText("")
                    + " " + stop.path("description").asText("")).toLowerCase(Locale.ROOT).contains(search))) {
                continue;
            }
            // coalescing keeps one stop of those at the same place
            if (bool(c.query("coalesce")) && containsNode(result, n -> meters(n.path("location"), stop.path("location")) < 1)) {
                continue;
            }
            result.add(stop);
        }
        return out(result);
    }

    private ObjectNode stop(String stopId, boolean includeInactive) {
        ObjectNode stop = one("stops", "stopId", stopId);
        if (stop.path("_inactive").asBoolean() && !includeInactive) {
            throw error(404, "Stop not found.");
        }
        return stop;
    }

    /** The stop with today's departures from it that have not left yet. */
    private ObjectNode stopScreen(String stopId, String userId) {
        ObjectNode stop = stop(stopId, true);
        ZoneId zone = zone(stop.path("regionId").asText());
        LocalDate today = LocalDate.now(zone);
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode sr : objects("scheduledRides")) {
            for (Visit visit : visits(sr, today)) {
                if (visit.stopId.equals(stopId) && visit.at.isAfter(Instant.now())) {
                    String rideId = sr.path("scheduledRideId").asText() + ":" + today;
                    ObjectNode row = nodes.objectNode().put("rideId", rideId)
                            .put("routeId", sr.path("routeId").asText())
                            .put("localScheduledDepartureTime", visit.time);
                    row.set("reservationStatus", orNull(rideReservationStatus(rideId)));
                    row.set("reservation", orNull(first("reservations",
                            n -> n.path("rideId").asText().equals(rideId) && n.path("_userId").asText().equals(userId))));
                    rows.add(row);
                }
            }
        }
        rows.sort(Comparator.comparing(n -> n.path("localScheduledDepartureTime").asText()));
        ObjectNode screen = nodes.objectNode();
        screen.set("stop", stop);
        screen.putArray("rows").addAll(rows);
        return screen;
    }

    /** The region's stops nearest the location ("LatLng(lat=…, lng=…)" or "lat,lng"), nearest first. */
    private MockResponse nearby(StubServer.Call c) {
        String userId = own(c, c.query("userId"));
        Matcher m = Pattern.compile("(-?\\d+(?:\\.\\d+)?)\\D+?(-?\\d+(?:\\.\\d+)?)").matcher(c.query("location"));
        if (!m.find()) {
            throw error(400, "Unreadable location.");
        }
        ObjectNode here = nodes.objectNode().put("lat", Double.parseDouble(m.group(1))).put("lng", Double.parseDouble(m.group(2)));
        List<ObjectNode> stops = new ArrayList<>();
        for (ObjectNode stop : objects("stops")) {
            if (stop.path("regionId").asText().equals(c.query("regionId")) && !stop.path("_inactive").asBoolean()) {
                stops.add(stop);
            }
        }
        stops.sort(Comparator.comparingDouble(s -> meters(s.path("location"), here)));
        ArrayNode result = nodes.arrayNode();
        int max = c.query("maxResults") == null ? stops.size() : Integer.parseInt(c.query("maxResults"));
        for (ObjectNode stop : stops.subList(0, Math.min(max, stops.size()))) {
            ObjectNode nearby = result.addObject();
            nearby.set("stopScreen", stopScreen(stop.path("stopId").asText(), userId));
            nearby.put("distanceMeters", meters(stop.path("location"), here));
        }
        return out(result);
    }

    private MockResponse bikes(StubServer.Call c) {
        List<String> systems = c.request.getRequestUrl().queryParameterValues("systemId");
        Predicate<JsonNode> inSystems = n -> systems.contains(n.path("systemId").asText());
        ObjectNode result = nodes.objectNode();
        result.set("bikeStations", all("bikeStations", inSystems));
        result.set("docklessBikes", all("docklessBikes", inSystems));
        return out(result);
    }

    // ---------------------------------------------------------------------------------------------
    // favorites: GET ?userId=, PUT /{id} with the favorite, DELETE /{id}

    private void favorites(String path, String key, String idField) {
        api("GET", "/v1/" + path, c -> out(all(key, is("userId", own(c, c.query("userId"))))));
        api("PUT", "/v1/" + path + "/([^/]+)", c -> {
            JsonNode body = c.body();
            own(c, body.path("userId").asText());
            if (!seg(c, 1).equals(body.path(idField).asText())) {
                throw error(400, "The id in the path and in the body differ.");
            }
            upsert(key, idField, (ObjectNode) body);
            return stub.noContent();
        });
        api("DELETE", "/v1/" + path + "/([^/]+)", c -> {
            ObjectNode favorite = owned(c, one(key, idField, seg(c, 1)), "userId");
            removeNode(stub.list(key), favorite);
            return stub.noContent();
        });
    }

    // ---------------------------------------------------------------------------------------------
    // rides: scheduled rides ("_stopTimes") run on the days of their route service

    private record Visit(String stopId, String time, Instant at, boolean timepoint) {
    }

    /** The stops a scheduled ride visits on the day, with their instants; empty when it does not run. */
    private List<Visit> visits(ObjectNode sr, LocalDate day) {
        List<Visit> visits = new ArrayList<>();
        ObjectNode service = first("routeServices", is("routeServiceId", sr.path("routeServiceId").asText()));
        if (service == null || !contains(service.path("daysOfWeek"), dayName(day))) {
            return visits;
        }
        ZoneId zone = zone(routeOf(sr).path("regionId").asText());
        for (JsonNode st : sr.path("_stopTimes")) {
            visits.add(new Visit(st.path("stopId").asText(), st.path("time").asText(),
                    at(day, st.path("time").asText(), zone), st.path("isTimepoint").asBoolean(true)));
        }
        return visits;
    }

    private ObjectNode routeOf(ObjectNode sr) {
        return one("routes", "routeId", sr.path("routeId").asText());
    }

    /** The V2Ride of a ride id ("scheduledRideId:yyyy-MM-dd"), its state and stop statuses as of now. */
    private ObjectNode ride(String rideId) {
        String[] parts = rideId.split(":");
        ObjectNode sr = parts.length != 2 ? null : first("scheduledRides", is("scheduledRideId", parts[0]));
        List<Visit> visits = sr == null ? List.of() : visits(sr, LocalDate.parse(parts[1]));
        if (visits.isEmpty()) {
            throw error(404, "Ride not found.");
        }
        Instant now = Instant.now();
        boolean canceled = contains(state.path("canceledRideIds"), rideId);
        ObjectNode ride = nodes.objectNode().put("rideId", rideId)
                .put("routeId", sr.path("routeId").asText())
                .put("routeServiceId", sr.path("routeServiceId").asText())
                .put("regionId", routeOf(sr).path("regionId").asText());
        String rideState = canceled ? "Cancelled" : now.isBefore(visits.get(0).at) ? "Scheduled"
                : now.isAfter(visits.get(visits.size() - 1).at) ? "Complete" : "Active";
        ride.putObject("state").putObject(rideState);
        ride.set("vehicleId", sr.has("_vehicleId") ? sr.get("_vehicleId") : nodes.nullNode());
        ride.put("isLiveDataAvailable", !canceled && containsNode(stub.list("vehicleStatuses"),
                n -> n.path("vehicleId").asText().equals(sr.path("_vehicleId").asText()) && n.path("isLiveDataAvailable").asBoolean()));
        ride.put("scheduledStart", iso(visits.get(0).at));
        ArrayNode vias = ride.putArray("viaStops");
        for (Visit visit : visits) {
            ObjectNode via = vias.addObject().putObject("ViaStop");
            via.set("stop", one("stops", "stopId", visit.stopId));
            String kind = canceled ? "Canceled" : visit.at.isAfter(now) ? "Awaiting" : "Departed";
            ObjectNode status = via.putObject("stopStatus").putObject(kind)
                    .put("localScheduledDepartureTime", visit.time).put("isTimepoint", visit.timepoint);
            if (kind.equals("Awaiting")) {
                status.put("scheduledDepartureTime", iso(visit.at)).put("expectedArrivalTime", iso(visit.at));
            }
        }
        return ride;
    }

    private ObjectNode bundledRide(String rideId, String userId) {
        ObjectNode ride = ride(rideId);
        ObjectNode route = one("routes", "routeId", ride.path("routeId").asText());
        ObjectNode bundle = nodes.objectNode();
        bundle.set("ride", ride);
        bundle.set("route", route);
        ObjectNode navigation = first("navigations", is("_routeId", route.path("routeId").asText()));
        if (navigation == null) {
            navigation = nodes.objectNode().put("navigationId",
                    UUID.nameUUIDFromBytes(("navigation " + route.path("routeId").asText()).getBytes(StandardCharsets.UTF_8)).toString());
            navigation.putArray("legs");
        }
        bundle.set("navigation", navigation);
        bundle.set("daysOfWeek", one("routeServices", "routeServiceId", ride.path("routeServiceId").asText()).path("daysOfWeek"));
        String vehicleId = ride.path("vehicleId").asText(null);
        ObjectNode vehicle = vehicleId == null ? null : first("vehicles", is("vehicleId", vehicleId));
        bundle.set("vehicle", vehicle == null ? nodes.nullNode() : publicVehicle(vehicle));
        bundle.set("vehicleStatus", orNull(vehicleId == null ? null : first("vehicleStatuses", is("vehicleId", vehicleId))));
        bundle.set("reservationStatus", orNull(rideReservationStatus(rideId)));
        bundle.set("reservation", orNull(first("reservations",
                n -> n.path("rideId").asText().equals(rideId) && n.path("_userId").asText().equals(userId))));
        return bundle;
    }

    /** The Vehicle riders see of a FullVehicle. */
    private ObjectNode publicVehicle(ObjectNode vehicle) {
        return nodes.objectNode().put("vehicleId", vehicle.path("vehicleId").asText())
                .put("name", vehicle.path("name").asText("")).put("safeDistancing", vehicle.path("_safeDistancing").asBoolean());
    }

    private ObjectNode liveStatus(JsonNode filter) {
        ObjectNode status = nodes.objectNode();
        ArrayNode rides = status.putArray("rides");
        List<String> vehicleIds = new ArrayList<>();
        filter.path("vehicleIds").forEach(v -> vehicleIds.add(v.asText()));
        for (JsonNode rideId : filter.path("rideIds")) {
            try {
                ObjectNode ride = ride(rideId.asText());
                rides.add(ride);
                if (ride.hasNonNull("vehicleId")) {
                    vehicleIds.add(ride.path("vehicleId").asText());
                }
            } catch (StubServer.HttpError notFound) {
                // a ride that does not run is left out
            }
        }
        status.set("vehicleStatuses", all("vehicleStatuses", n -> vehicleIds.contains(n.path("vehicleId").asText())));
        status.put("at", iso(Instant.now()));
        return status;
    }

    /**
     * Options between the two points on the day: the whole way off route, and each direct scheduled
     * ride that stops within reach of both ends, boarding after departAt or arriving before
     * arriveBy, with the off-route legs to and from it.
     */
    private ObjectNode commutePlan(JsonNode request, String userId) {
        String regionId = request.path("regionId").asText();
        one("regions", "regionId", regionId);
        ZoneId zone = zone(regionId);
        LocalDate day = LocalDate.parse(request.path("day").asText());
        JsonNode from = request.path("startPoint").path("location");
        JsonNode to = request.path("endPoint").path("location");
        if (meters(from, to) < 10) {
            throw error(400, "The trip starts where it ends.");
        }
        String mode = request.path("travelMode").isTextual() ? request.path("travelMode").asText() : "Walking";
        double speed = mode.equals("Driving") ? 13 : mode.equals("Bicycling") ? 4.5 : WALK_MPS;
        Instant departAt = instant(request.get("departAt"));
        Instant arriveBy = instant(request.get("arriveBy"));
        if (departAt == null && arriveBy == null) {
            departAt = day.equals(LocalDate.now(zone)) ? Instant.now() : at(day, "00:00:00", zone);
        }
        ObjectNode plan = nodes.objectNode();
        plan.set("startPoint", request.path("startPoint"));
        plan.set("endPoint", request.path("endPoint"));
        ArrayNode options = plan.putArray("options");
        ArrayNode rides = plan.putArray("rides");
        ArrayNode routes = plan.putArray("routes");
        ArrayNode routeServices = plan.putArray("routeServices");
        ArrayNode stops = plan.putArray("stops");
        ObjectNode reservationPlans = plan.putObject("reservationPlans");
        ArrayNode statuses = plan.putArray("reservationStatuses");
        ArrayNode reservations = plan.putArray("reservations");

        long direct = (long) (meters(from, to) / speed);
        Instant start = arriveBy != null ? arriveBy.minusSeconds(direct) : departAt;
        options.addObject().putArray("steps").add(offRoute(mode, from, start, to, start.plusSeconds(direct)));

        for (ObjectNode sr : objects("scheduledRides")) {
            if (!routeOf(sr).path("regionId").asText().equals(regionId)) {
                continue;
            }
            List<Visit> visits = visits(sr, day);
            int board = nearest(visits, from, 0);
            int alight = board < 0 ? -1 : nearest(visits, to, board + 1);
            if (alight < 0) {
                continue;
            }
            JsonNode boardAt = one("stops", "stopId", visits.get(board).stopId).path("location");
            JsonNode alightAt = one("stops", "stopId", visits.get(alight).stopId).path("location");
            Instant departure = visits.get(board).at;
            Instant arrival = visits.get(alight).at;
            Instant leave = departure.minusSeconds((long) (meters(from, boardAt) / speed));
            Instant arrive = arrival.plusSeconds((long) (meters(alightAt, to) / speed));
            if (arriveBy != null ? arrive.isAfter(arriveBy) : leave.isBefore(departAt)) {
                continue;
            }
            String rideId = sr.path("scheduledRideId").asText() + ":" + day;
            ArrayNode steps = options.addObject().putArray("steps");
            steps.add(offRoute(mode, from, leave, boardAt, departure));
            steps.addObject().putObject("OnRouteScheduledStep").put("routeId", sr.path("routeId").asText())
                    .put("rideId", rideId).put("departureStopId", visits.get(board).stopId)
                    .put("departureTime", iso(departure)).put("arrivalStopId", visits.get(alight).stopId)
                    .put("arrivalTime", iso(arrival));
            steps.add(offRoute(mode, alightAt, arrival, to, arrive));
            rides.add(ride(rideId));
            addOnce(routes, "routeId", routeOf(sr));
            ObjectNode service = one("routeServices", "routeServiceId", sr.path("routeServiceId").asText());
            ObjectNode lite = nodes.objectNode().put("routeServiceId", service.path("routeServiceId").asText());
            lite.set("daysOfWeek", service.path("daysOfWeek"));
            addOnce(routeServices, "routeServiceId", lite);
            for (Visit visit : visits) {
                addOnce(stops, "stopId", one("stops", "stopId", visit.stopId));
            }
            ObjectNode status = rideReservationStatus(rideId);
            if (status != null) {
                statuses.add(status);
            }
            ObjectNode reservation = first("reservations",
                    n -> n.path("rideId").asText().equals(rideId) && n.path("_userId").asText().equals(userId));
            if (reservation != null) {
                reservations.add(reservation);
                String planId = reservation.path("planId").asText();
                reservationPlans.set(planId, one("reservationPlans", "planId", planId));
            }
        }
        return plan;
    }

    private ObjectNode offRoute(String mode, JsonNode from, Instant start, JsonNode to, Instant end) {
        ObjectNode step = nodes.objectNode();
        ObjectNode inner = step.putObject("OffRouteStep").put("travelMode", mode);
        inner.set("startPoint", from);
        inner.put("startTime", iso(start));
        inner.set("endPoint", to);
        inner.put("endTime", iso(end)).put("distanceMeters", (int) Math.round(meters(from, to)));
        return step;
    }

    /** The index from startIndex on of the visit nearest the point, within reach; -1 if none. */
    private int nearest(List<Visit> visits, JsonNode point, int startIndex) {
        int best = -1;
        double bestMeters = STOP_REACH_M;
        for (int i = startIndex; i < visits.size(); i++) {
            double d = meters(one("stops", "stopId", visits.get(i).stopId).path("location"), point);
            if (d <= bestMeters) {
                best = i;
                bestMeters = d;
            }
        }
        return best;
    }

    private ObjectNode journal(String userId, LocalDate startDate, LocalDate endDate) {
        List<ObjectNode> entries = new ArrayList<>();
        for (ObjectNode ride : objects("userOnDemandRides")) {
            if (ride.path("userId").asText().equals(userId)) {
                ObjectNode view = onDemandView(ride);
                entries.add(entry("UserOnDemandRideEntry", instant(ride.get("startTime")),
                        zone(ride.path("regionId").asText()), null).set("userOnDemandRide", view));
            }
        }
        for (ObjectNode request : objects("flexUserRideRequests")) {
            if (request.path("userId").asText().equals(userId)) {
                JsonNode pickup = request.path("routes").path(0).path("scheduledPickupTime");
                Instant start = pickup.isTextual() ? instant(pickup) : instant(request.get("whenRequested"));
                entries.add(entry("FlexEntry", start, zone(request.path("regionId").asText()), null).set("ride", request));
            }
        }
        for (ObjectNode ticket : objects("valetTickets")) {
            if (ticket.path("driverUserId").asText().equals(userId)) {
                ObjectNode service = one("valetServices", "valetServiceId", ticket.path("valetServiceId").asText());
                ZoneId zone = zone(service.path("regionId").asText());
                Instant end = null;
                for (JsonNode event : ticket.path("events")) {
                    if (event.path("eventType").asText().equals("Delivered")) {
                        end = instant(event.get("occurredAt"));
                    }
                }
                ObjectNode entry = entry("ValetTicketEntry", instant(ticket.get("createdAt")), zone, end);
                entry.putObject("details").put("ticketId", ticket.path("ticketId").asText())
                        .put("valetServiceId", ticket.path("valetServiceId").asText())
                        .put("state", ticket.path("state").asText());
                entries.add(entry);
            }
        }
        for (ObjectNode reservation : objects("reservations")) {
            if (reservation.path("_userId").asText().equals(userId)) {
                String rideId = reservation.path("rideId").asText();
                ObjectNode sr = one("scheduledRides", "scheduledRideId", rideId.split(":")[0]);
                ZoneId zone = zone(routeOf(sr).path("regionId").asText());
                Instant start = at(LocalDate.parse(rideId.split(":")[1]), reservation.path("localDepartureTime").asText(), zone);
                ObjectNode details = nodes.objectNode().put("planId", reservation.path("planId").asText())
                        .put("rideId", rideId).put("reservationState", reservation.path("state").asText())
                        .put("includeWheelchair", reservation.path("includeWheelchair").asBoolean())
                        .put("includeBicycle", reservation.path("includeBicycle").asBoolean());
                details.set("waitlistPosition", reservation.path("waitlistPosition").isMissingNode()
                        ? nodes.nullNode() : reservation.get("waitlistPosition"));
                entries.add(entry("ReservationEntry", start, zone, null).set("details", details));
            }
        }
        ObjectNode journal = nodes.objectNode();
        ArrayNode list = journal.putArray("entries");
        entries.stream()
                .filter(e -> {
                    LocalDate day = LocalDate.parse(e.path("_day").asText());
                    return !day.isBefore(startDate) && !day.isAfter(endDate);
                })
                .sorted(Comparator.comparing(e -> e.path("_start").asText()))
                .forEach(e -> list.addObject().set(e.path("_type").asText(), e));
        return journal;
    }

    /** A journal entry's common fields; "_"-keys steer the sorting and wrapping and are not sent. */
    private ObjectNode entry(String type, Instant start, ZoneId zone, Instant end) {
        LocalDate day = LocalDate.ofInstant(start, zone);
        ObjectNode entry = nodes.objectNode().put("_type", type).put("_day", day.toString()).put("_start", iso(start))
                .put("localDay", day.toString()).put("startTime", iso(start))
                .put("localStartTime", timeOfDay(start, day, zone));
        if (type.equals("ValetTicketEntry")) {
            entry.put("endTime", end == null ? null : iso(end));
            entry.put("localEndTime", end == null ? null : timeOfDay(end, day, zone));
        }
        return entry;
    }

    // ---------------------------------------------------------------------------------------------
    // reservations

    /** Reservable space on a ride whose scheduled ride has a "_capacity", less its live reservations. */
    private ObjectNode rideReservationStatus(String rideId) {
        ObjectNode sr = first("scheduledRides", is("scheduledRideId", rideId.split(":")[0]));
        if (sr == null || !sr.has("_capacity")) {
            return null;
        }
        JsonNode capacity = sr.path("_capacity");
        int seats = 0;
        int wheelchairs = 0;
        int bicycles = 0;
        for (ObjectNode r : objects("reservations")) {
            if (r.path("rideId").asText().equals(rideId) && !List.of("Canceled", "Expired").contains(r.path("state").asText())) {
                seats++;
                wheelchairs += r.path("includeWheelchair").asBoolean() ? 1 : 0;
                bicycles += r.path("includeBicycle").asBoolean() ? 1 : 0;
            }
        }
        ObjectNode status = nodes.objectNode().put("rideId", rideId);
        status.putObject("reservationStatus")
                .put("seatCapacity", capacity.path("seats").asInt())
                .put("seatSurplus", capacity.path("seats").asInt() - seats)
                .put("wheelchairCapacity", capacity.path("wheelchairs").asInt())
                .put("wheelchairSurplus", capacity.path("wheelchairs").asInt() - wheelchairs)
                .put("bicycleCapacity", capacity.path("bicycles").asInt())
                .put("bicycleSurplus", capacity.path("bicycles").asInt() - bicycles);
        return status;
    }

    private MockResponse reservationStatuses(StubServer.Call c) throws Exception {
        String userId = own(c, c.query("userId"));
        ObjectNode bundle = nodes.objectNode();
        ArrayNode statuses = bundle.putArray("reservationStatuses");
        ArrayNode reservations = bundle.putArray("reservations");
        ObjectNode plans = bundle.putObject("reservationPlans");
        for (JsonNode rideId : c.body()) {
            ObjectNode status = rideReservationStatus(rideId.asText());
            if (status != null) {
                statuses.add(status);
            }
            for (ObjectNode r : objects("reservations")) {
                if (r.path("rideId").asText().equals(rideId.asText()) && r.path("_userId").asText().equals(userId)) {
                    reservations.add(r);
                    plans.set(r.path("planId").asText(), one("reservationPlans", "planId", r.path("planId").asText()));
                }
            }
        }
        return out(bundle);
    }

    /** The user's reservations still requested or confirmed after their ride left (since the given time). */
    private MockResponse missedReservations(StubServer.Call c) {
        String userId = own(c, seg(c, 1));
        Instant since = c.query("since") == null ? Instant.EPOCH : Instant.parse(c.query("since"));
        ArrayNode missed = nodes.arrayNode();
        for (ObjectNode r : objects("reservations")) {
            String[] rideId = r.path("rideId").asText().split(":");
            ObjectNode sr = first("scheduledRides", is("scheduledRideId", rideId[0]));
            if (!r.path("_userId").asText().equals(userId) || sr == null
                    || !List.of("Requested", "Confirmed").contains(r.path("state").asText())) {
                continue;
            }
            Instant departure = at(LocalDate.parse(rideId[1]), r.path("localDepartureTime").asText(),
                    zone(routeOf(sr).path("regionId").asText()));
            if (departure.isBefore(Instant.now()) && departure.isAfter(since)) {
                missed.add(r);
            }
        }
        return out(missed);
    }

    /** The first day after today on which the ride's service runs again. */
    private MockResponse futureStartDate(StubServer.Call c) throws Exception {
        JsonNode request = c.body();
        own(c, request.path("userId").asText());
        ObjectNode sr = one("scheduledRides", "scheduledRideId", request.path("rideId").asText().split(":")[0]);
        LocalDate day = LocalDate.now(zone(routeOf(sr).path("regionId").asText()));
        ObjectNode answer = nodes.objectNode().putNull("date");
        for (int i = 1; i <= 7; i++) {
            if (!visits(sr, day.plusDays(i)).isEmpty()) {
                answer.put("date", day.plusDays(i).toString());
                break;
            }
        }
        return out(answer);
    }

    private ObjectNode ownedPlan(StubServer.Call c, String planId) {
        return owned(c, one("reservationPlans", "planId", planId), "_userId");
    }

    /** What each template's rides between the dates would need to be paid, as the user stands. */
    private MockResponse preboard(StubServer.Call c) throws Exception {
        ownedPlan(c, seg(c, 1));
        String userId = c.userId();
        JsonNode request = c.body();
        LocalDate startDate = LocalDate.parse(request.path("startDate").asText());
        LocalDate endDate = request.path("endDate").isTextual()
                ? LocalDate.parse(request.path("endDate").asText()) : startDate.plusDays(6);
        String payMode = bootData(c, userId).path("payMode").asText("None");
        boolean hasPass = containsNode(stub.list("passes"), p -> p.path("_userId").asText().equals(userId)
                && (p.path("expires").isNull() || p.path("expires").isMissingNode()
                || instant(p.get("expires")).isAfter(Instant.now())));
        boolean hasMethod = containsNode(stub.list("paymentMethods"), p -> p.path("_userId").asText().equals(userId));
        String paymentStatus = payMode.equals("None") ? "NoPaymentRequired"
                : payMode.equals("Passes") && hasPass ? "HavePass" : hasMethod ? "WillUsePaymentMethod" : "NeedsPaymentMethod";
        ObjectNode success = nodes.objectNode();
        ArrayNode results = success.putArray("prereservations");
        for (JsonNode wrapped : request.path("reservationTemplates")) {
            JsonNode template = wrapped.path("FixedRouteReservationTemplate");
            if (template.isMissingNode()) {
                continue;
            }
            ObjectNode sr = first("scheduledRides", is("scheduledRideId", template.path("scheduledRideId").asText()));
            if (sr == null) {
                throw new StubServer.HttpError(400, named("NoItemFor"));
            }
            for (LocalDate day = startDate; !day.isAfter(endDate); day = day.plusDays(1)) {
                if (!visits(sr, day).isEmpty()) {
                    ObjectNode result = results.addObject();
                    result.set("template", wrapped);
                    result.put("date", day.toString()).putNull("price");
                    result.putObject("paymentStatus").putObject(paymentStatus);
                }
            }
        }
        if (results.isEmpty()) {
            ObjectNode failure = nodes.objectNode();
            failure.putObject("UpdatePlanFailure").putObject("WouldNotRunAtLeastOnce");
            throw new StubServer.HttpError(400, failure);
        }
        return out(success);
    }

    // ---------------------------------------------------------------------------------------------
    // flex: routes ("flexRoutes") run on "_daysOfWeek" at "_pickupTime" with "_…Capacity" places

    private List<ObjectNode> flexRoutes(String regionId, LocalDate day) {
        List<ObjectNode> routes = new ArrayList<>();
        for (ObjectNode route : objects("flexRoutes")) {
            if (route.path("_regionId").asText().equals(regionId) && contains(route.path("_daysOfWeek"), dayName(day))) {
                routes.add(route);
            }
        }
        return routes;
    }

    /** Booked places on the route that day: {seated, wheelchair, bicycles, waitlisted}. */
    private int[] flexBooked(String routeId, String day) {
        int[] booked = new int[4];
        for (ObjectNode request : objects("flexUserRideRequests")) {
            String requestState = request.path("onDemandFlexUserRideRequestState").asText();
            if (request.path("day").asText().equals(day) && request.path("routes").path(0).path("routeId").asText().equals(routeId)) {
                if (requestState.equals("Scheduled")) {
                    booked[0] += request.path("passengers").asInt();
                    booked[1] += request.path("wheelchairPassengers").asInt();
                    booked[2] += request.path("bicycles").asInt();
                } else if (requestState.equals("Waitlisted")) {
                    booked[3]++;
                }
            }
        }
        return booked;
    }

    private boolean flexFits(ObjectNode route, int[] booked, JsonNode leg) {
        return booked[0] + leg.path("seatedPassengers").asInt() <= route.path("_seatedPassengerCapacity").asInt()
                && booked[1] + leg.path("wheelchairPassengers").asInt() <= route.path("_wheelchairCapacity").asInt()
                && booked[2] + leg.path("bicycles").asInt() <= route.path("_bicycleCapacity").asInt();
    }

    private Instant flexCutoff(ObjectNode route, LocalDate day, ZoneId zone) {
        return at(day, route.path("_pickupTime").asText(), zone).minus(route.path("_cutoffHours").asLong(0), ChronoUnit.HOURS);
    }

    /** Why no leg can be booked on the day, or null. */
    private String flexDayError(String regionId, LocalDate day, ZoneId zone) {
        LocalDate today = LocalDate.now(zone);
        if (day.isBefore(today) || day.isAfter(today.plusDays(state.path("_flexDaysAhead").asInt(30)))) {
            return "RequestDateOutOfRange";
        }
        return flexRoutes(regionId, day).isEmpty() ? "NoServiceOnDate" : null;
    }

    private MockResponse flexDraft(StubServer.Call c) throws Exception {
        JsonNode request = c.body();
        if (request.hasNonNull("userId")) {
            own(c, request.path("userId").asText());
        }
        String regionId = request.path("regionId").asText();
        one("regions", "regionId", regionId);
        ZoneId zone = zone(regionId);
        LocalDate day = LocalDate.parse(request.path("day").asText());
        ObjectNode response = nodes.objectNode().put("regionId", regionId).put("day", day.toString());
        response.set("userId", orFallback(request.path("userId"), nodes.nullNode()));
        ArrayNode legs = response.putArray("options");
        for (JsonNode leg : request.path("legs")) {
            ObjectNode legResponse = legs.addObject();
            String dayError = flexDayError(regionId, day, zone);
            ArrayNode options = nodes.arrayNode();
            if (dayError == null) {
                for (ObjectNode route : flexRoutes(regionId, day)) {
                    if (flexCutoff(route, day, zone).isBefore(Instant.now())) {
                        continue;
                    }
                    int[] booked = flexBooked(route.path("onDemandFlexRouteId").asText(), day.toString());
                    options.addObject().put("flexRouteId", route.path("onDemandFlexRouteId").asText())
                            .put("pickupTime", route.path("_pickupTime").asText())
                            .put("dropoffTime", route.path("_dropoffTime").asText())
                            .put("cutoffTime", iso(flexCutoff(route, day, zone)))
                            .put("seatedPassengerCapacity", route.path("_seatedPassengerCapacity").asInt())
                            .put("seatedPassengers", booked[0])
                            .put("wheelchairCapacity", route.path("_wheelchairCapacity").asInt())
                            .put("wheelchairPassengers", booked[1])
                            .put("bicycleCapacity", route.path("_bicycleCapacity").asInt())
                            .put("bicycles", booked[2])
                            .put("waitlistPosition", flexFits(route, booked, leg) ? 0 : booked[3] + 1);
                }
                if (options.isEmpty()) {
                    dayError = "AfterCutoffTime";
                }
            }
            legResponse.set("legError", dayError == null ? nodes.nullNode() : named(dayError));
            legResponse.set("legOptions", dayError == null ? options : nodes.nullNode());
        }
        return out(response);
    }

    /** Books each leg on its first ranked route with room, else waitlists it on the first one. */
    private MockResponse flexRequest(StubServer.Call c) throws Exception {
        JsonNode request = c.body();
        String userId = own(c, request.path("userId").asText());
        String regionId = request.path("regionId").asText();
        one("regions", "regionId", regionId);
        ZoneId zone = zone(regionId);
        LocalDate day = LocalDate.parse(request.path("day").asText());
        ObjectNode response = nodes.objectNode().putNull("rides").putNull("error");
        String dayError = flexDayError(regionId, day, zone);
        if (dayError != null) {
            response.putObject("error").put("message", sentence(dayError));
            return out(response);
        }
        List<ObjectNode> made = new ArrayList<>();
        for (JsonNode leg : request.path("legs")) {
            ObjectNode chosen = null;
            ObjectNode waitlistOn = null;
            for (JsonNode routeId : leg.path("rankedFlexRouteIds")) {
                ObjectNode route = first("flexRoutes", is("onDemandFlexRouteId", routeId.asText()));
                if (route == null || !flexRoutes(regionId, day).contains(route) || flexCutoff(route, day, zone).isBefore(Instant.now())) {
                    continue;
                }
                waitlistOn = waitlistOn == null ? route : waitlistOn;
                if (flexFits(route, flexBooked(routeId.asText(), day.toString()), leg)) {
                    chosen = route;
                    break;
                }
            }
            ObjectNode route = chosen != null ? chosen : waitlistOn;
            if (route == null) {
                response.putObject("error").put("message", "None of the chosen rides can be booked.");
                return out(response);
            }
            String routeId = route.path("onDemandFlexRouteId").asText();
            Predicate<JsonNode> sameRide = n -> n.path("userId").asText().equals(userId)
                    && n.path("day").asText().equals(day.toString()) && n.path("routes").path(0).path("routeId").asText().equals(routeId)
                    && List.of("Scheduled", "Waitlisted", "Pending").contains(n.path("onDemandFlexUserRideRequestState").asText());
            // Nothing is booked unless every leg can be: the legs made so far count as rides too.
            if (containsNode(stub.list("flexUserRideRequests"), sameRide) || made.stream().anyMatch(sameRide)) {
                response.putObject("error").put("message", "You already have a ride on this route that day.");
                return out(response);
            }
            int[] booked = flexBooked(routeId, day.toString());
            ObjectNode ride = nodes.objectNode()
                    .put("onDemandFlexUserRideRequestId", UUID.randomUUID().toString())
                    .put("regionId", regionId)
                    .put("onDemandFlexUserRideRequestState", chosen != null ? "Scheduled" : "Waitlisted")
                    .putNull("unfulfilledReason")
                    .put("day", day.toString()).put("userId", userId);
            ride.set("pickupPoint", leg.path("pickupPoint"));
            ride.set("dropoffPoint", leg.path("dropoffPoint"));
            ride.put("passengers", leg.path("seatedPassengers").asInt())
                    .put("wheelchairPassengers", leg.path("wheelchairPassengers").asInt())
                    .put("bicycles", leg.path("bicycles").asInt())
                    .put("whenRequested", iso(Instant.now()));
            ride.putArray("routes").addObject().put("routeId", routeId)
                    .put("scheduledPickupTime", iso(at(day, route.path("_pickupTime").asText(), zone)))
                    .put("scheduledDropoffTime", iso(at(day, route.path("_dropoffTime").asText(), zone)))
                    .put("waitlistPosition", chosen != null ? 0 : booked[3] + 1);
            made.add(ride);
        }
        stub.list("flexUserRideRequests").addAll(made);
        response.putArray("rides").addAll(made);
        return out(response);
    }

    private ObjectNode flexRequestOf(StubServer.Call c) {
        return owned(c, one("flexUserRideRequests", "onDemandFlexUserRideRequestId", seg(c, 1)), "userId");
    }

    private MockResponse flexCancel(StubServer.Call c) {
        ObjectNode request = flexRequestOf(c);
        if (!List.of("Scheduled", "Waitlisted", "Pending").contains(request.path("onDemandFlexUserRideRequestState").asText())) {
            throw error(400, "This request can no longer be canceled.");
        }
        request.put("onDemandFlexUserRideRequestState", "Canceled");
        return stub.noContent();
    }

    // ---------------------------------------------------------------------------------------------
    // on demand: rides inside "onDemandZones", from and to the nearest on-demand stops

    private static final class Problem extends RuntimeException {
        Problem(String message) {
            super(message);
        }
    }

    private boolean onDemandRuns(StubServer.Call c, String userId, LocalDate day) {
        JsonNode rideClass = bootData(c, userId).path("onDemandRideClass");
        return rideClass.path("isEnabled").asBoolean() && contains(state.path("onDemandServiceDays"), dayName(day));
    }

    /** The ride the request would get, computed and checked; a Problem says why there is none. */
    private ObjectNode onDemandDraftOf(StubServer.Call c, JsonNode request, boolean noMatterWhat) {
        String userId = c.userId();
        if (request.hasNonNull("userId") && !request.path("userId").asText().equals(userId)) {
            throw error(403, "Not your ride.");
        }
        String regionId = request.path("regionId").asText();
        one("regions", "regionId", regionId);
        ZoneId zone = zone(regionId);
        JsonNode from = request.path("startPoint").path("location");
        JsonNode to = request.path("endPoint").path("location");
        Instant startTime = instant(request.get("startTime"));
        Instant endTime = instant(request.get("endTime"));
        LocalDate day = LocalDate.ofInstant(startTime != null ? startTime : endTime != null ? endTime : Instant.now(), zone);
        if (!onDemandRuns(c, userId, day)) {
            throw new Problem("There is no on-demand service on " + dayName(day) + ".");
        }
        if (request.path("passengers").asInt() < 1) {
            throw new Problem("At least one passenger must ride.");
        }
        if (request.path("bicycles").asInt() > 0 && !bootData(c, userId).path("onDemandBootData").path("config")
                .path("supportBikeRequests").asBoolean()) {
            throw new Problem("Bicycles can't be taken on on-demand rides.");
        }
        List<ObjectNode> zones = new ArrayList<>();
        objects("onDemandZones").forEach(z -> zones.add(z));
        if (!zones.isEmpty() && zones.stream().noneMatch(z -> inside(from, z.path("geofence")))) {
            throw new Problem("The pickup is outside the service area.");
        }
        if (!zones.isEmpty() && zones.stream().noneMatch(z -> inside(to, z.path("geofence")))) {
            throw new Problem("The dropoff is outside the service area.");
        }
        if (!noMatterWhat && containsNode(stub.list("userOnDemandRides"), n -> n.path("userId").asText().equals(userId)
                && "Active".equals(onDemandView(n).path("state").asText()))) {
            throw new Problem("You already have an on-demand ride booked.");
        }
        ObjectNode pickup = nearestOnDemandStop(regionId, from);
        ObjectNode dropoff = nearestOnDemandStop(regionId, to);
        if (pickup == null || dropoff == null || pickup == dropoff) {
            throw new Problem("No on-demand stops serve this trip.");
        }
        long walkTo = (long) (meters(from, pickup.path("location")) / WALK_MPS);
        long ride = (long) (meters(pickup.path("location"), dropoff.path("location")) / VEHICLE_MPS) + 120;
        long walkFrom = (long) (meters(dropoff.path("location"), to) / WALK_MPS);
        Instant start = startTime != null ? startTime
                : endTime != null ? endTime.minusSeconds(walkTo + ride + walkFrom) : Instant.now();
        ObjectNode draft = nodes.objectNode().put("regionId", regionId).put("userId", userId);
        draft.set("startPoint", request.path("startPoint"));
        draft.set("endPoint", request.path("endPoint"));
        draft.put("passengers", request.path("passengers").asInt())
                .put("wheelchairPassengers", request.path("wheelchairPassengers").asInt())
                .put("bicycles", request.path("bicycles").asInt())
                .put("startTime", iso(start))
                .put("scheduledPickupTime", iso(start.plusSeconds(walkTo)))
                .put("scheduledDropoffTime", iso(start.plusSeconds(walkTo + ride)))
                .put("expectedArrivalTime", iso(start.plusSeconds(walkTo + ride + walkFrom)))
                .put("travelMode", request.path("travelMode").asText("Walking"))
                .put("_day", LocalDate.ofInstant(start, zone).toString())
                .put("_walkTo", walkTo).put("_walkFrom", walkFrom);
        draft.set("pickupStop", onDemandStop(pickup));
        draft.set("dropoffStop", onDemandStop(dropoff));
        return draft;
    }

    private ObjectNode nearestOnDemandStop(String regionId, JsonNode point) {
        ObjectNode best = null;
        for (ObjectNode stop : objects("stops")) {
            if (stop.path("regionId").asText().equals(regionId) && contains(stop.path("usage"), "UsedByOnDemand")
                    && !stop.path("_inactive").asBoolean()
                    && (best == null || meters(stop.path("location"), point) < meters(best.path("location"), point))) {
                best = stop;
            }
        }
        return best;
    }

    private ObjectNode onDemandStop(ObjectNode stop) {
        String name = stop.path("publicName").asText("");
        name = !name.isBlank() ? name : !stop.path("name").asText("").isBlank() ? stop.path("name").asText() : stop.path("description").asText();
        ObjectNode result = nodes.objectNode().put("stopId", stop.path("stopId").asText()).put("name", name);
        result.set("location", stop.path("location"));
        return result;
    }

    private MockResponse onDemandCheck(StubServer.Call c) throws Exception {
        ObjectNode answer = nodes.objectNode();
        try {
            onDemandDraftOf(c, c.body(), false);
        } catch (Problem p) {
            answer.putObject("error").put("message", p.getMessage());
        }
        return out(answer);
    }

    private MockResponse onDemandDraft(StubServer.Call c) throws Exception {
        ObjectNode answer = nodes.objectNode();
        JsonNode request = c.body();
        try {
            ObjectNode draft = onDemandDraftOf(c, request, bool(c.query("requestNoMatterWhat")));
            draft.set("requestStartTime", request.path("startTime").isMissingNode() ? nodes.nullNode() : request.get("startTime"));
            draft.set("requestEndTime", request.path("endTime").isMissingNode() ? nodes.nullNode() : request.get("endTime"));
            draft.put("hasPrePickupLeg", draft.path("_walkTo").asLong() > 0)
                    .put("hasPostDropoffLeg", draft.path("_walkFrom").asLong() > 0)
                    .putNull("boardOption");
            answer.set("ride", draft);
        } catch (Problem p) {
            answer.putObject("error").put("message", p.getMessage());
        }
        return out(answer);
    }

    private MockResponse onDemandRequest(StubServer.Call c) throws Exception {
        ObjectNode answer = nodes.objectNode();
        JsonNode request = c.body();
        try {
            ObjectNode ride = onDemandDraftOf(c, request, bool(c.query("requestNoMatterWhat")));
            ride.put("userOnDemandRideId", UUID.randomUUID().toString())
                    .put("infantSeatPassengers", 0).put("toddlerSeatPassengers", 0)
                    .putNull("actualPickupTime").putNull("actualDropoffTime")
                    .put("onDemandRideId", UUID.randomUUID() + ":" + ride.path("_day").asText())
                    .put("state", "Active");
            ride.set("prePickupLegId", ride.path("_walkTo").asLong() > 0 ? nodes.textNode(UUID.randomUUID().toString()) : nodes.nullNode());
            ride.set("postDropoffLegId", ride.path("_walkFrom").asLong() > 0 ? nodes.textNode(UUID.randomUUID().toString()) : nodes.nullNode());
            ride.set("pickupComment", request.path("pickupComment").isTextual() ? request.get("pickupComment") : nodes.nullNode());
            ride.putNull("onDemandFlexUserRideId").putNull("onDemandFlexRouteName");
            stub.list("userOnDemandRides").add(ride);
            answer.set("ride", onDemandView(ride));
        } catch (Problem p) {
            answer.putObject("error").put("message", p.getMessage());
        }
        return out(answer);
    }

    /** The ride as of now: an active ride past its dropoff is complete. */
    private ObjectNode onDemandView(JsonNode ride) {
        ObjectNode view = (ObjectNode) ride.deepCopy();
        if ("Active".equals(ride.path("state").asText()) && instant(ride.get("scheduledDropoffTime")).isBefore(Instant.now())) {
            view.put("state", "Complete");
        }
        return view;
    }

    private ObjectNode userOnDemandRide(StubServer.Call c) {
        return owned(c, one("userOnDemandRides", "userOnDemandRideId", seg(c, 1)), "userId");
    }

    /** Cancels with one of the boot data's selectable reasons; a reason that requires a note needs one. */
    private MockResponse onDemandCancel(StubServer.Call c) {
        ObjectNode ride = userOnDemandRide(c);
        if (!"Active".equals(onDemandView(ride).path("state").asText())) {
            throw error(400, "This ride can no longer be canceled.");
        }
        JsonNode reason = null;
        for (JsonNode r : bootData(c, c.userId()).path("onDemandBootData").path("userRideCancellationReasons")) {
            if (r.path("reason").asText().equals(c.query("reason")) && r.path("selectable").asBoolean()) {
                reason = r;
            }
        }
        if (reason == null) {
            throw error(400, "Unknown cancellation reason.");
        }
        String notes = c.query("notes");
        if (reason.path("requireNote").asBoolean() && (notes == null || notes.isBlank())) {
            throw error(400, "Please say why you are canceling.");
        }
        ride.put("state", "Cancelled");
        ride.putObject("_cancellation").put("reason", c.query("reason")).put("notes", notes);
        return stub.noContent();
    }

    private MockResponse onDemandFeedback(StubServer.Call c) throws Exception {
        ObjectNode ride = userOnDemandRide(c);
        JsonNode feedback = c.body();
        if (!"Complete".equals(onDemandView(ride).path("state").asText())) {
            throw error(400, "Only a completed ride can be rated.");
        }
        if (feedback.path("rating").asInt() < 1 || feedback.path("rating").asInt() > 5) {
            throw error(400, "The rating must be 1 to 5 stars.");
        }
        ride.set("_feedback", feedback);
        return stub.noContent();
    }

    // ---------------------------------------------------------------------------------------------
    // passes

    /** Activates the user's pass for "_activeMinutes" (60); ActivatePassFailure bodies otherwise. */
    private MockResponse activatePass(StubServer.Call c) throws Exception {
        ObjectNode pass = owned(c, one("passes", "passId", c.body().path("passId").asText()), "_userId");
        if (pass.hasNonNull("activated")) {
            throw new StubServer.HttpError(400, named("PassAlreadyActivated"));
        }
        if (!pass.path("isManuallyActivatable").asBoolean()) {
            throw new StubServer.HttpError(400, named("PassNotManuallyActivatable"));
        }
        Instant now = Instant.now();
        pass.put("activated", iso(now)).put("expires", iso(now.plus(pass.path("_activeMinutes").asLong(60), ChronoUnit.MINUTES)));
        return out(pass);
    }

    // ---------------------------------------------------------------------------------------------
    // vouchers: reasons per region, each with a limit per "_period" (Day, Week or Month)

    private void vouchersEnabled(StubServer.Call c) {
        if (!instance(c).path("isVouchersEnabled").asBoolean()) {
            throw error(403, "Vouchers are not offered.");
        }
    }

    private int usedInPeriod(ObjectNode reason, String userId) {
        String regionId = reason.path("_regionId").asText();
        ZonedDateTime now = ZonedDateTime.now(zone(regionId));
        ZonedDateTime periodStart = switch (reason.path("_period").asText("Month")) {
            case "Day" -> now.truncatedTo(ChronoUnit.DAYS);
            case "Week" -> now.truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
            default -> now.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1);
        };
        int used = 0;
        for (ObjectNode voucher : objects("usedVouchers")) {
            if (voucher.path("_userId").asText().equals(userId) && voucher.path("_reasonId").asText().equals(reason.path("reasonId").asText())
                    && !instant(voucher.get("usedAt")).isBefore(periodStart.toInstant())) {
                used++;
            }
        }
        return used;
    }

    private MockResponse voucherSummary(StubServer.Call c) {
        vouchersEnabled(c);
        String userId = c.userId();
        ObjectNode summary = nodes.objectNode();
        ArrayNode reasons = summary.putArray("reasons");
        for (ObjectNode reason : objects("voucherReasons")) {
            if (reason.path("_regionId").asText().equals(c.query("regionId"))) {
                reasons.add(reason.deepCopy().put("usedInPeriod", usedInPeriod(reason, userId)));
            }
        }
        return out(summary);
    }

    private MockResponse voucherHistory(StubServer.Call c) {
        String userId = c.userId();
        List<ObjectNode> used = new ArrayList<>();
        objects("usedVouchers").forEach(v -> {
            if (v.path("_userId").asText().equals(userId)) {
                used.add(v);
            }
        });
        used.sort(Comparator.comparing((ObjectNode v) -> instant(v.get("usedAt"))).reversed());
        int limit = c.query("limit") == null ? used.size() : Math.min(used.size(), Integer.parseInt(c.query("limit")));
        return out(nodes.arrayNode().addAll(used.subList(0, limit)));
    }

    /** Hands out a new code for the reason, or a UseVoucherError naming why not. */
    private MockResponse useVoucher(StubServer.Call c) throws Exception {
        vouchersEnabled(c);
        String userId = c.userId();
        JsonNode request = c.body();
        ObjectNode reason = first("voucherReasons", n -> n.path("reasonId").asText().equals(request.path("reasonId").asText())
                && n.path("_regionId").asText().equals(request.path("regionId").asText()));
        ObjectNode answer = nodes.objectNode();
        String error = reason == null ? "UnknownReason"
                : reason.path("commentRequired").asBoolean() && request.path("comment").asText("").isBlank() ? "CommentRequired"
                : reason.path("maxPerPeriod").isInt() && usedInPeriod(reason, userId) >= reason.path("maxPerPeriod").asInt() ? "LimitReached"
                : null;
        if (error != null) {
            answer.set("error", named(error));
            return out(answer);
        }
        String code = (reason.path("_codePrefix").asText("") + UUID.randomUUID().toString().replace("-", "").substring(0, 8))
                .toUpperCase(Locale.ROOT);
        ObjectNode voucher = stub.list("usedVouchers").addObject()
                .put("receiptId", UUID.randomUUID().toString())
                .put("reasonName", reason.path("name").asText())
                .put("usedAt", iso(Instant.now()))
                .put("provider", reason.path("_provider").asText(null))
                .put("code", code)
                .put("_userId", userId).put("_reasonId", reason.path("reasonId").asText())
                .put("_regionId", reason.path("_regionId").asText());
        answer.putObject("success").put("receiptId", voucher.path("receiptId").asText())
                .put("provider", voucher.path("provider").asText(null)).put("code", code);
        return out(answer);
    }

    // ---------------------------------------------------------------------------------------------
    // shared routes

    private ObjectNode sharedRoutes(StubServer.Call c, String userId) {
        List<String> sources = c.request.getRequestUrl().queryParameterValues("source");
        boolean includeInactive = bool(c.query("includeInactive"));
        ObjectNode bundle = nodes.objectNode();
        bundle.set("agencies", all("gtfsAgencies", n -> sources.contains(n.path("sourceId").asText())));
        ArrayNode routes = bundle.putArray("routes");
        for (ObjectNode route : objects("routes")) {
            if (includeInactive || !route.path("_inactive").asBoolean()) {
                routes.addObject().set("InternalRoute", route);
            }
        }
        for (ObjectNode group : objects("routeGroups")) {
            routes.addObject().set("InternalRouteGroup", group);
        }
        for (ObjectNode route : objects("gtfsRoutes")) {
            if (sources.contains(route.path("GtfsRoute").path("sourceId").asText())) {
                routes.add(route);
            }
        }
        return bundle;
    }

    /**
     * The stored details of the route, else an internal route's own with its timetables on the date;
     * with the user's favorite id.
     */
    private ObjectNode sharedRouteDetails(String sharedRouteId, String date, String userId) {
        JsonNode stored = stub.object("sharedRouteDetails").get(sharedRouteId);
        ObjectNode details;
        ObjectNode inner;
        if (stored != null) {
            details = stored.deepCopy();
            inner = (ObjectNode) details.elements().next();
        } else {
            ObjectNode route = one("routes", "routeId", sharedRouteId);
            details = nodes.objectNode();
            inner = details.putObject("InternalRouteDetails").putNull("effectiveThrough");
            inner.set("exactTimetables", exactTimetables(route, LocalDate.parse(date)));
            inner.putArray("inexactTimetables");
            inner.set("route", route);
            inner.put("sharedRouteId", sharedRouteId);
        }
        ObjectNode favorite = first("favoriteSharedRoutes",
                n -> n.path("sharedRouteId").asText().equals(sharedRouteId) && n.path("userId").asText().equals(userId));
        inner.put("favoriteSharedRouteId", favorite == null ? null : favorite.path("favoriteSharedRouteId").asText());
        return details;
    }

    /** The stored live data of the route, else each direction's rides on the date as they are now. */
    private JsonNode sharedRouteLiveData(String sharedRouteId, String date) {
        JsonNode stored = stub.object("sharedRouteLiveData").get(sharedRouteId);
        if (stored != null) {
            return stored;
        }
        ObjectNode route = one("routes", "routeId", sharedRouteId);
        ObjectNode live = nodes.objectNode();
        ObjectNode inner = live.putObject("InternalRouteLiveData");
        ArrayNode exact = inner.putArray("exactLiveData");
        for (JsonNode timetable : exactTimetables(route, LocalDate.parse(date))) {
            exact.addObject().put("direction", timetable.path("direction").asText()).set("liveRides", timetable.path("liveRides"));
        }
        inner.putArray("inexactLiveData");
        return live;
    }

    /**
     * The route's trips on the day, one exact timetable per direction of its scheduled rides
     * ("_direction", else Outbound): the stops in the order the trips visit them, one row of visits
     * per trip by start time, and each trip's ride with its vehicle as they are now.
     */
    private ArrayNode exactTimetables(ObjectNode route, LocalDate day) {
        ObjectNode navigation = first("navigations", is("_routeId", route.path("routeId").asText()));
        if (navigation == null) {
            navigation = nodes.objectNode().put("navigationId",
                    UUID.nameUUIDFromBytes(("navigation " + route.path("routeId").asText()).getBytes(StandardCharsets.UTF_8)).toString());
            navigation.putArray("legs");
        }
        List<ObjectNode> rides = new ArrayList<>();
        for (ObjectNode sr : objects("scheduledRides")) {
            if (sr.path("routeId").asText().equals(route.path("routeId").asText()) && !visits(sr, day).isEmpty()) {
                rides.add(sr);
            }
        }
        rides.sort(Comparator.comparing(sr -> visits(sr, day).get(0).at));
        java.util.Map<String, List<ObjectNode>> byDirection = new java.util.TreeMap<>();
        for (ObjectNode sr : rides) {
            byDirection.computeIfAbsent(sr.path("_direction").asText("Outbound"), d -> new ArrayList<>()).add(sr);
        }
        ArrayNode timetables = nodes.arrayNode();
        for (java.util.Map.Entry<String, List<ObjectNode>> direction : byDirection.entrySet()) {
            List<String> stopIds = new ArrayList<>();
            for (ObjectNode sr : direction.getValue()) {
                for (Visit visit : visits(sr, day)) {
                    if (!stopIds.contains(visit.stopId)) {
                        stopIds.add(visit.stopId);
                    }
                }
            }
            ObjectNode timetable = timetables.addObject().put("direction", direction.getKey());
            timetable.putArray("navigations").add(navigation);
            ArrayNode stops = timetable.putArray("stops");
            stopIds.forEach(stopId -> stops.add(one("stops", "stopId", stopId)));
            ArrayNode rows = timetable.putArray("timetable");
            ArrayNode trips = timetable.putArray("trips");
            ArrayNode liveRides = timetable.putArray("liveRides");
            for (ObjectNode sr : direction.getValue()) {
                String tripId = sr.path("scheduledRideId").asText();
                trips.addObject().put("day", day.toString()).put("scheduledRideId", tripId)
                        .put("userNavigationId", navigation.path("navigationId").asText());
                ArrayNode row = rows.addArray();
                List<Visit> visits = visits(sr, day);
                for (String stopId : stopIds) {
                    Visit visit = visits.stream().filter(v -> v.stopId.equals(stopId)).findFirst().orElse(null);
                    if (visit == null) {
                        row.addNull();
                        continue;
                    }
                    ObjectNode cell = row.addObject().put("sharedStopId", stopId).put("sharedTripId", tripId)
                            .put("overflow", false).put("visitType", "PickupAndDropoff");
                    cell.putObject("visitDetails").put("arrivalTime", visit.time).put("departureTime", visit.time)
                            .put("timepoint", visit.timepoint);
                }
                ObjectNode ride = ride(tripId + ":" + day);
                String vehicleId = ride.path("vehicleId").asText(null);
                ObjectNode vehicle = vehicleId == null ? null : first("vehicles", is("vehicleId", vehicleId));
                ObjectNode liveRide = liveRides.addObject();
                liveRide.set("ride", ride);
                liveRide.set("vehicle", vehicle == null ? nodes.nullNode() : publicVehicle(vehicle));
                liveRide.set("vehicleStatus", orNull(vehicleId == null ? null : first("vehicleStatuses", is("vehicleId", vehicleId))));
            }
        }
        return timetables;
    }

    /** An internal trip (a scheduled ride id) is its bundled ride on the date; others are stored. */
    private JsonNode sharedTrip(String sharedTripId, String date, String userId) {
        ObjectNode trip = nodes.objectNode().putNull("GtfsTrip");
        if (first("scheduledRides", is("scheduledRideId", sharedTripId)) != null) {
            trip.set("InternalTrip", bundledRide(sharedTripId + ":" + date, userId));
            return trip;
        }
        JsonNode stored = stub.object("sharedTrips").get(sharedTripId);
        if (stored == null) {
            throw error(404, "Trip not found.");
        }
        return stored;
    }

    // ---------------------------------------------------------------------------------------------
    // valet

    private ObjectNode valetTicket(StubServer.Call c) {
        return owned(c, one("valetTickets", "ticketId", seg(c, 1)), "driverUserId");
    }

    private boolean hasEvent(JsonNode ticket, String type) {
        return containsNode(ticket.path("events"), e -> e.path("eventType").asText().equals(type));
    }

    private void addEvent(ObjectNode ticket, String type) {
        ticket.withArray("events").addObject().put("eventId", UUID.randomUUID().toString())
                .put("occurredAt", iso(Instant.now())).put("eventType", type);
    }

    private MockResponse valetRequest(StubServer.Call c) {
        ObjectNode ticket = valetTicket(c);
        if (!List.of("Received", "Parked").contains(ticket.path("state").asText())) {
            throw error(400, "The vehicle can't be requested now.");
        }
        ticket.put("state", "Requested");
        addEvent(ticket, "Requested");
        return stub.noContent();
    }

    private MockResponse valetEvCharging(StubServer.Call c) {
        ObjectNode ticket = valetTicket(c);
        ObjectNode service = one("valetServices", "valetServiceId", ticket.path("valetServiceId").asText());
        if (!service.path("evCharging").asBoolean()) {
            throw error(400, "This service has no EV charging.");
        }
        if (!List.of("Received", "Parked").contains(ticket.path("state").asText())) {
            throw error(400, "Charging can only be asked for while the vehicle is parked.");
        }
        ticket.put("evChargingRequested", true);
        return stub.noContent();
    }

    private MockResponse valetFeedback(StubServer.Call c) throws Exception {
        ObjectNode ticket = valetTicket(c);
        JsonNode feedback = c.body();
        if (!List.of("Delivered", "LeftBehind").contains(ticket.path("state").asText())) {
            throw error(400, "Only a delivered or left-behind vehicle's service can be rated.");
        }
        if (feedback.path("rating").asInt() < 1 || feedback.path("rating").asInt() > 5) {
            throw error(400, "The rating must be 1 to 5 stars.");
        }
        ticket.set("driverFeedback", feedback);
        return stub.noContent();
    }

    // ---------------------------------------------------------------------------------------------
    // shared helpers

    /** The JSON answer, without the stand-in's "_" keys. */
    private MockResponse out(JsonNode node) {
        return stub.ok(strip(node.deepCopy()));
    }

    private static JsonNode strip(JsonNode node) {
        if (node instanceof ObjectNode) {
            for (Iterator<String> names = node.fieldNames(); names.hasNext(); ) {
                if (names.next().startsWith("_")) {
                    names.remove();
                }
            }
        }
        node.forEach(Routes::strip);
        return node;
    }

    private MockResponse image(String key, String name) {
        JsonNode data = stub.object(key).get(name);
        if (data == null) {
            throw error(404, "No such image.");
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(Base64.getDecoder().decode(data.asText())));
    }

    private StubServer.HttpError error(int code, String message) {
        return new StubServer.HttpError(code, nodes.objectNode().put("message", message));
    }

    /** A failure named by the single field of an object, e.g. {"LimitReached": {}}. */
    private ObjectNode named(String name) {
        ObjectNode node = nodes.objectNode();
        node.putObject(name);
        return node;
    }

    /** "NoServiceOnDate" gives "No service on date." */
    private static String sentence(String name) {
        String words = name.replaceAll("(?<=[a-z])(?=[A-Z])", " ").toLowerCase(Locale.ROOT);
        return Character.toUpperCase(words.charAt(0)) + words.substring(1) + ".";
    }

    /** The signed-in user's id, which must be the given one (403 otherwise). */
    private String own(StubServer.Call c, String userId) {
        String me = c.userId();
        if (!me.equals(userId)) {
            throw error(403, "This belongs to another user.");
        }
        return me;
    }

    /** The node, when its owner field names the signed-in user; 404 otherwise. */
    private ObjectNode owned(StubServer.Call c, ObjectNode node, String ownerField) {
        if (!node.path(ownerField).asText().equals(c.userId())) {
            throw error(404, "Not found.");
        }
        return node;
    }

    /** The decoded path group. */
    private static String seg(StubServer.Call c, int group) {
        return URLDecoder.decode(c.path(group).replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String encode(String text) {
        return java.net.URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static boolean bool(String text) {
        return Boolean.parseBoolean(text);
    }

    private static Predicate<JsonNode> is(String field, String value) {
        return n -> n.path(field).asText().equals(value);
    }

    private Iterable<ObjectNode> objects(String key) {
        List<ObjectNode> result = new ArrayList<>();
        stub.list(key).forEach(n -> result.add((ObjectNode) n));
        return result;
    }

    private ObjectNode first(String key, Predicate<JsonNode> test) {
        for (JsonNode node : stub.list(key)) {
            if (test.test(node)) {
                return (ObjectNode) node;
            }
        }
        return null;
    }

    /** The element of the list whose field is id; 404 when there is none. */
    private ObjectNode one(String key, String field, String id) {
        ObjectNode node = stub.find(key, field, id);
        if (node == null) {
            throw error(404, "Not found: " + key + " " + id + ".");
        }
        return node;
    }

    private ArrayNode all(String key, Predicate<JsonNode> test) {
        ArrayNode result = nodes.arrayNode();
        for (JsonNode node : stub.list(key)) {
            if (test.test(node)) {
                result.add(node);
            }
        }
        return result;
    }

    /** Replaces the element with the same id, or adds the value. */
    private void upsert(String key, String field, ObjectNode value) {
        ArrayNode list = stub.list(key);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).path(field).asText().equals(value.path(field).asText())) {
                list.set(i, value);
                return;
            }
        }
        list.add(value);
    }

    private static void removeNode(ArrayNode list, JsonNode node) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == node) {
                list.remove(i);
                return;
            }
        }
    }

    private static void addOnce(ArrayNode list, String field, ObjectNode node) {
        if (!containsNode(list, n -> n.path(field).asText().equals(node.path(field).asText()))) {
            list.add(node);
        }
    }

    private static boolean containsNode(JsonNode list, Predicate<JsonNode> test) {
        for (JsonNode node : list) {
            if (test.test(node)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonNode array, String value) {
        for (JsonNode node : array) {
            if (node.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private JsonNode orNull(JsonNode node) {
        return node == null ? nodes.nullNode() : node;
    }

    /** The node, or the fallback when it is missing. */
    private static JsonNode orFallback(JsonNode node, JsonNode fallback) {
        return node == null || node.isMissingNode() ? fallback : node;
    }

    private void setOrNull(ObjectNode node, String field, String value) {
        if (value.isEmpty()) {
            node.putNull(field);
        } else {
            node.put(field, value);
        }
    }

    // time: the app's instants are "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (Token Transit's: epoch millis)

    private static String iso(Instant instant) {
        return WIRE_DATE.format(instant);
    }

    private static Instant instant(JsonNode node) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return null;
        }
        return node.isNumber() ? Instant.ofEpochMilli(node.asLong()) : Instant.parse(node.asText());
    }

    private ZoneId zone(String regionId) {
        ObjectNode region = first("regions", is("regionId", regionId));
        return region == null ? ZoneOffset.UTC : ZoneId.of(region.path("timeZone").asText("UTC"));
    }

    /** The instant of a service time ("HH:mm:ss", may pass 24:00) on the day: noon minus 12 h, plus the time. */
    private static Instant at(LocalDate day, String timeOfDay, ZoneId zone) {
        String[] hms = timeOfDay.split(":");
        long seconds = Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + (hms.length > 2 ? Long.parseLong(hms[2]) : 0);
        return day.atTime(12, 0).atZone(zone).minusHours(12).toInstant().plusSeconds(seconds);
    }

    private static String timeOfDay(Instant instant, LocalDate day, ZoneId zone) {
        long seconds = instant.getEpochSecond() - at(day, "00:00:00", zone).getEpochSecond();
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static String dayName(LocalDate day) {
        return day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    // geography: LatLng is {"lat": …, "lng": …}

    private static double meters(JsonNode a, JsonNode b) {
        double lat1 = Math.toRadians(a.path("lat").asDouble());
        double lat2 = Math.toRadians(b.path("lat").asDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.path("lng").asDouble() - a.path("lng").asDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Ray casting towards increasing longitude over the ring's edges. */
    private static boolean inside(JsonNode point, JsonNode ring) {
        boolean inside = false;
        double lat = point.path("lat").asDouble();
        double lng = point.path("lng").asDouble();
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            double latI = ring.get(i).path("lat").asDouble();
            double lngI = ring.get(i).path("lng").asDouble();
            double latJ = ring.get(j).path("lat").asDouble();
            double lngJ = ring.get(j).path("lng").asDouble();
            if ((latI > lat) != (latJ > lat) && lng < (lngJ - lngI) * (lat - latI) / (latJ - latI) + lngI) {
                inside = !inside;
            }
        }
        return inside;
    }
}
