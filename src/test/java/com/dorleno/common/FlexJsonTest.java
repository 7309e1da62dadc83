/*
 * Checks how a flex draft leg's error reads from JSON: an object with a single key naming the
 * error type. A known key gives its class, an unknown key gives UnknownFlexError holding the name,
 * null gives no error, and two keys fail to map.
 */
package com.dorleno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorleno.common.flex.FlexDraftResponseLeg;
import com.dorleno.common.flex.NoServiceOnDate;
import com.dorleno.common.flex.UnknownFlexError;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class FlexJsonTest {

    private final ObjectMapper mapper = RiderObjectMappers.dorleno();

    @Test
    public void legErrorsAreNamedByTheirSingleKeyAndUnknownKeysKeepTheirName() throws Exception {
        FlexDraftResponseLeg known = mapper.readValue("{\"legError\":{\"NoServiceOnDate\":{}}}", FlexDraftResponseLeg.class);
        assertTrue(known.getLegError() instanceof NoServiceOnDate);
        // The unknown error's body and the extra legOptions field are read without failing; only
        // the key name is kept.
        FlexDraftResponseLeg unknown = mapper.readValue("{\"legError\":{\"TooFar\":{\"km\":9}},\"legOptions\":[]}", FlexDraftResponseLeg.class);
        assertEquals(new UnknownFlexError("TooFar"), unknown.getLegError());
        assertEquals(null, mapper.readValue("{\"legError\":null}", FlexDraftResponseLeg.class).getLegError());
        try {
            // An error object with two keys cannot name a single type, so mapping throws.
            mapper.readValue("{\"legError\":{\"A\":{},\"B\":{}}}", FlexDraftResponseLeg.class);
            fail();
        } catch (JsonMappingException expected) {
            // two keys
        }
    }
}
