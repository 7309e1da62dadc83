/*
 * Checks the JSON forms that the app's main ObjectMapper gives the shared model types. Enums are
 * written as raw string values and fall back to an UNKNOWN constant. Composite ids are one
 * colon-joined string, and type hierarchies are wrapped in a single key that names the subtype.
 * Every test uses the one mapper field; only the token transit test also builds the separate token
 * transit mapper. Each test writes a value and reads it back, or reads hand-written JSON, so the
 * tests share no state and need no order.
 */
package com.dorleno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorleno.common.models.FullUser;
import com.dorleno.common.models.MessageDeviceLogEntry;
import com.dorleno.common.models.DeviceLogEntry;
import com.dorleno.common.models.Namespace;
import com.dorleno.common.models.RideId;
import com.dorleno.common.models.RideState;
import com.dorleno.common.models.ShiftActivity;
import com.dorleno.common.models.SignupFailure;
import com.dorleno.common.models.StopUsedBy;
import com.dorleno.common.models.UnrecognizedShiftActivity;
import com.dorleno.common.models.User;
import com.dorleno.common.models.UserProfileUpdateFailureReason;
import com.dorleno.common.models.V2StopStatus;
import com.dorleno.common.models.Via;
import com.dorleno.common.tt.LoginResponse;
import com.dorleno.common.tt.TokenTransitPass;
import com.dorleno.common.tt.TokenTransitPassStatus;
import com.dorleno.common.utils.LocalDate;
import com.dorleno.common.utils.TimeOfDay;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;

import org.junit.Test;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

public class ModelsJsonTest {

    /**
     * A fixed UUID lets the expected JSON strings spell the id out literally; it is reused as the
     * user id in the user test.
     */
    private static final UUID ID = UUID.fromString("c0e974f6-121c-4fd5-96bd-013be3599a11");

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own mapper from
     * RiderObjectMappers.
     */
    private final ObjectMapper mapper = RiderObjectMappers.dorleno();

    @Test
    public void enumsUseTheirRawValueAndReadUnknownValuesAsUnknown() throws Exception {
        assertEquals("\"AnonNamespace\"", mapper.writeValueAsString(Namespace.ANON));
        assertSame(Namespace.ANON, mapper.readValue("\"AnonNamespace\"", Namespace.class));
        // An unlisted raw value reads as UNKNOWN instead of throwing.
        assertSame(Namespace.UNKNOWN, mapper.readValue("\"SomeNamespace\"", Namespace.class));
        assertSame(StopUsedBy.USED_BY_ON_DEMAND, mapper.readValue("\"UsedByOnDemand\"", StopUsedBy.class));
        // Raw values are matched case-sensitively: this input differs from the real value only in
        // its first letter, yet it reads as UNKNOWN.
        assertSame(StopUsedBy.UNKNOWN, mapper.readValue("\"usedByOnDemand\"", StopUsedBy.class));
    }

    @Test
    public void rideIdIsTheScheduledRideIdAndDayAlsoAsAMapKey() throws Exception {
        RideId rideId = new RideId(ID, new LocalDate(2024, 3, 9));
        // The id is written as the UUID, a colon, then the ISO day zero-padded, so month 3 and day
        // 9 become 03 and 09.
        assertEquals("\"c0e974f6-121c-4fd5-96bd-013be3599a11:2024-03-09\"", mapper.writeValueAsString(rideId));
        assertEquals(rideId, mapper.readValue("\"c0e974f6-121c-4fd5-96bd-013be3599a11:2024-03-09\"", RideId.class));
        // Jackson uses separate key serializers and key deserializers for map keys, so this checks
        // that the same colon form holds when a RideId is a JSON object key.
        Map<RideId, String> byRide = ImmutableMap.of(rideId, "x");
        String json = mapper.writeValueAsString(byRide);
        assertEquals("{\"c0e974f6-121c-4fd5-96bd-013be3599a11:2024-03-09\":\"x\"}", json);
        // The anonymous TypeReference subclass keeps the generic Map<RideId, String> type at
        // runtime, so keys are read back as RideId rather than String.
        assertEquals(byRide, mapper.readValue(json, new TypeReference<Map<RideId, String>>() {}));
        // A string with only the UUID part must throw JsonMappingException; it is not read with
        // some default day.
        try {
            mapper.readValue("\"c0e974f6-121c-4fd5-96bd-013be3599a11\"", RideId.class);
            fail();
        } catch (JsonMappingException expected) {
            // no day
        }
    }

    @Test
    public void rideStateIsWrappedInItsNameAndUnknownNamesAreUnrecognized() throws Exception {
        // Field-less states are the singleton INSTANCE and are written as their name wrapping an
        // empty object.
        assertEquals("{\"Cancelled\":{}}", mapper.writeValueAsString(RideState.Cancelled.INSTANCE));
        assertTrue(mapper.readValue("{\"Cancelled\":{}}", RideState.class) instanceof RideState.Cancelled);
        assertTrue(mapper.readValue("{\"Active\":{\"vehicleId\":\"x\"}}", RideState.class) instanceof RideState.Active);
        // An unknown state name reads as the Unrecognized singleton, whatever its body holds.
        assertEquals(RideState.Unrecognized.INSTANCE, mapper.readValue("{\"Delayed\":{}}", RideState.class));
    }

    @Test
    public void stopStatusIsWrappedInItsNameWithUtcDatesAndLocalTimes() throws Exception {
        // The two instants are 180000 ms (three minutes) apart, which is why the expected JSON
        // shows 15:15 and 15:18 UTC.
        V2StopStatus awaiting = new V2StopStatus.Awaiting(new TimeOfDay(8, 15, 0), true,
                new Date(1710083700000L), new Date(1710083880000L));
        String json = mapper.writeValueAsString(awaiting);
        // TimeOfDay is written as HH:mm:ss text, and Date is written as ISO-8601 in UTC with
        // milliseconds, not as an epoch number.
        assertEquals("{\"Awaiting\":{\"localScheduledDepartureTime\":\"08:15:00\",\"isTimepoint\":true,"
                + "\"scheduledDepartureTime\":\"2024-03-10T15:15:00.000Z\",\"expectedArrivalTime\":\"2024-03-10T15:18:00.000Z\"}}", json);
        assertEquals(awaiting, mapper.readValue(json, V2StopStatus.class));
        // Via follows the same wrapping: an unknown key reads as Via.Unrecognized, and its body is
        // ignored.
        assertEquals(Via.Unrecognized.INSTANCE, mapper.readValue("{\"ViaWaypoint\":{\"lat\":1}}", Via.class));
    }

    @Test
    public void signupFailureIsWrappedInItsNameAndUnknownNamesAreUnrecognized() throws Exception {
        assertTrue(mapper.readValue("{\"EmailInUse\":{}}", SignupFailure.class) instanceof SignupFailure.EmailInUse);
        assertTrue(mapper.readValue("{\"UnparseableEmail\":{}}", SignupFailure.class) instanceof SignupFailure.UnparseableEmail);
        // A failure name outside the known subtypes reads as the Unrecognized singleton instead of
        // throwing.
        assertEquals(SignupFailure.Unrecognized.INSTANCE, mapper.readValue("{\"EmailBanned\":{}}", SignupFailure.class));
    }

    @Test
    public void profileUpdateFailureIsNamedByItsSingleKey() throws Exception {
        // This type keeps the wrapper key as its name, read through getName, instead of mapping
        // each key to a subclass.
        assertEquals("InvalidPhoneNumber",
                mapper.readValue("{\"InvalidPhoneNumber\":{}}", UserProfileUpdateFailureReason.class).getName());
        // The three inputs are an object with no key, an object with two keys, and a bare string;
        // each must throw, so exactly one key is accepted.
        for (String json : new String[] {"{}", "{\"A\":{},\"B\":{}}", "\"A\""}) {
            try {
                mapper.readValue(json, UserProfileUpdateFailureReason.class);
                fail("accepted " + json);
            } catch (JsonMappingException expected) {
                // rejected as it should be
            }
        }
    }

    @Test
    public void shiftActivityAndDeviceLogEntryAreWrappedInTheirTypeName() throws Exception {
        // An unknown activity type reads as UnrecognizedShiftActivity rather than failing.
        ShiftActivity unknown = mapper.readValue("{\"LunchBreak\":{}}", ShiftActivity.class);
        assertTrue(unknown instanceof UnrecognizedShiftActivity);
        DeviceLogEntry entry = new MessageDeviceLogEntry("device-1", new Date(0L), "started");
        // Date 0 is the epoch, so the date is written in UTC as midnight on 1970-01-01.
        assertEquals("{\"MessageDeviceLogEntry\":{\"deviceId\":\"device-1\",\"at\":\"1970-01-01T00:00:00.000Z\",\"message\":\"started\"}}",
                mapper.writeValueAsString(entry));
    }

    @Test
    public void usersAreReadAsFullUsersWithAbsentOptionals() throws Exception {
        // emailAddress is missing entirely and phoneNumber is an explicit null; both must read as
        // absent Optionals.
        User user = mapper.readValue("{\"userId\":\"c0e974f6-121c-4fd5-96bd-013be3599a11\",\"lastName\":\"Tester\","
                + "\"firstName\":\"Sam\",\"userName\":\"stester\",\"phoneNumber\":null,"
                + "\"namespace\":\"InternalNamespace\"}", User.class);
        // Reading through the User type yields a FullUser.
        assertTrue(user instanceof FullUser);
        assertEquals(ID, user.getUserId());
        assertSame(Namespace.INTERNAL, user.getNamespace());
        assertFalse(user.getEmailAddress().isPresent());
        assertFalse(user.getPhoneNumber().isPresent());
        // The display name is the first name, a space, then the last name.
        assertEquals("Sam Tester", user.getDisplayName());
        // The round trip shows that absent Optionals are written in a form the reader accepts
        // again and that equality survives.
        FullUser again = mapper.readValue(mapper.writeValueAsString(user), FullUser.class);
        assertEquals(user, again);
    }

    @Test
    public void tokenTransitPassesUseTheirOwnMapperWithDefaultDates() throws Exception {
        ObjectMapper tokenTransit = RiderObjectMappers.tokenTransit();
        // purchaseTimestamp is given as epoch milliseconds, a number, and there is no endTimestamp
        // key at all.
        TokenTransitPass pass = tokenTransit.readValue("{\"passId\":\"p1\",\"agencyId\":\"a1\",\"status\":\"ActiveOnAnotherDevice\","
                + "\"details\":{\"name\":\"Day Pass\",\"agencyName\":\"Transit\"},\"purchaseTimestamp\":1710083700000}",
                TokenTransitPass.class);
        assertSame(TokenTransitPassStatus.ACTIVE_ON_ANOTHER_DEVICE, pass.getStatus());
        assertEquals(new Date(1710083700000L), pass.getPurchaseTimestamp());
        // The missing end timestamp stays a plain null rather than an Optional.
        assertEquals(null, pass.getEndTimestamp());
        assertSame(TokenTransitPassStatus.UNKNOWN, tokenTransit.readValue("\"Frozen\"", TokenTransitPassStatus.class));
        // LoginResponse is read with the main mapper; the failure body is a string of escaped JSON
        // and is kept as raw text, not parsed.
        LoginResponse failure = mapper.readValue("{\"failure\":{\"body\":\"{\\\"code\\\":\\\"expired_terms\\\"}\"}}", LoginResponse.class);
        // Only the failure key is present, so success reads as null.
        assertEquals(null, failure.getSuccess());
        assertEquals("{\"code\":\"expired_terms\"}", failure.getFailure().getBody());
    }
}
