/*
 * Checks the main mapper's JSON for shared-route types. A shared trip id is one bare string
 * holding either a scheduled ride UUID or a prefixed GTFS trip. Routes inside a bundle need
 * exactly one wrapper key, and unknown keys become a singleton. Sources, route details and live
 * data fall back to their own unknown types, and the unknown source keeps some of its fields.
 */
package com.dorleno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorleno.common.shared.GtfsSource;
import com.dorleno.common.shared.SharedRouteDetails;
import com.dorleno.common.shared.SharedRouteLiveData;
import com.dorleno.common.shared.SharedRoutesBundle;
import com.dorleno.common.shared.SharedSource;
import com.dorleno.common.shared.SharedTripId;
import com.dorleno.common.shared.UnknownRouteLiveData;
import com.dorleno.common.shared.UnknownSharedRoute;
import com.dorleno.common.shared.UnknownSharedRouteDetails;
import com.dorleno.common.shared.UnrecognizedSource;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.util.UUID;

public class SharedJsonTest {

    private final ObjectMapper mapper = RiderObjectMappers.dorleno();

    @Test
    public void sharedTripIdIsABareStringHoldingARideIdOrAGtfsTrip() throws Exception {
        UUID rideId = UUID.fromString("c0e974f6-121c-4fd5-96bd-013be3599a11");
        // An internal id is written as just the UUID, with no prefix.
        SharedTripId internal = SharedTripId.fromScheduledRideId(rideId);
        assertEquals("\"c0e974f6-121c-4fd5-96bd-013be3599a11\"", mapper.writeValueAsString(internal));
        assertEquals(rideId, mapper.readValue("\"c0e974f6-121c-4fd5-96bd-013be3599a11\"", SharedTripId.class).toScheduledRideId());
        SharedTripId gtfs = SharedTripId.fromGtfs("src", "T1");
        // A GTFS id is externalized as the "GTI" prefix, the source id and the trip id, joined by
        // colons.
        assertEquals("GTI:src:T1", gtfs.getExternalized());
        // A write-then-read round trip recovers the GTFS trip id from the prefixed string.
        assertEquals("T1", mapper.readValue(mapper.writeValueAsString(gtfs), SharedTripId.class).toGtfsTripId());
        try {
            // Asking a GTFS id for a scheduled ride UUID throws IllegalArgumentException instead
            // of returning a value.
            gtfs.toScheduledRideId();
            fail();
        } catch (IllegalArgumentException expected) {
            // not a UUID
        }
    }

    @Test
    public void sharedRoutesAreNamedByTheirSingleKeyAndUnknownKeysAreUnknownRoutes() throws Exception {
        SharedRoutesBundle bundle = mapper.readValue("{\"agencies\":[],\"routes\":[{\"BusRoute\":{\"id\":1}}]}", SharedRoutesBundle.class);
        // An unknown route key reads as the UnknownSharedRoute singleton, checked by identity.
        assertSame(UnknownSharedRoute.INSTANCE, bundle.getRoutes().get(0));
        // A malformed route entry (no key, two keys or a bare string) makes reading the whole
        // bundle throw, not just that entry.
        for (String route : new String[] {"{}", "{\"A\":{},\"B\":{}}", "\"A\""}) {
            try {
                mapper.readValue("{\"agencies\":[],\"routes\":[" + route + "]}", SharedRoutesBundle.class);
                fail("accepted " + route);
            } catch (JsonMappingException expected) {
                // rejected as it should be
            }
        }
    }

    @Test
    public void wrappedSourcesDetailsAndLiveDataFallBackOnUnknownTypeNames() throws Exception {
        SharedSource gtfs = mapper.readValue("{\"GtfsSource\":{\"sourceId\":\"s1\",\"providerName\":\"Metro\",\"url\":\"u\"}}", SharedSource.class);
        assertEquals(new GtfsSource("s1", "Metro", "u"), gtfs);
        SharedSource other = mapper.readValue("{\"NetexSource\":{\"sourceId\":\"s2\",\"providerName\":\"Rail\"}}", SharedSource.class);
        // An unknown source type keeps its sourceId and providerName in UnrecognizedSource; the
        // GtfsSource above also needs a url.
        assertEquals(new UnrecognizedSource("s2", "Rail"), other);
        // Route details and live data with unknown type names fall back to their unknown types
        // rather than failing.
        assertTrue(mapper.readValue("{\"FerryRouteDetails\":{}}", SharedRouteDetails.class) instanceof UnknownSharedRouteDetails);
        assertTrue(mapper.readValue("{\"FerryLiveData\":{}}", SharedRouteLiveData.class) instanceof UnknownRouteLiveData);
    }
}
