package com.dorleno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.dorleno.common.vouchers.UseVoucherError;
import com.dorleno.common.vouchers.UseVoucherRequest;
import com.dorleno.common.vouchers.UseVoucherResponse;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;

import org.junit.Test;

import java.util.UUID;

public class VouchersJsonTest {

    private final ObjectMapper mapper = RiderObjectMappers.dorleno();

    @Test
    public void useVoucherErrorsAreNamedByTheirSingleKey() throws Exception {
        UseVoucherResponse failed = mapper.readValue("{\"error\":{\"LimitReached\":{}}}", UseVoucherResponse.class);
        assertFalse(failed.getSuccess().isPresent());
        assertEquals(new UseVoucherError.UnknownUseVoucherError("LimitReached"), failed.getError().get());
        UseVoucherResponse succeeded = mapper.readValue(
                "{\"success\":{\"receiptId\":\"c0e974f6-121c-4fd5-96bd-013be3599a11\",\"provider\":\"Cabs\"}}", UseVoucherResponse.class);
        assertEquals("Cabs", succeeded.getSuccess().get().getProvider());
        assertFalse(succeeded.getError().isPresent());
        try {
            mapper.readValue("{\"error\":{}}", UseVoucherResponse.class);
            fail();
        } catch (JsonMappingException expected) {
            // no key
        }
    }

    @Test
    public void useVoucherRequestWritesAnAbsentCommentAsNull() throws Exception {
        UUID id = UUID.fromString("c0e974f6-121c-4fd5-96bd-013be3599a11");
        assertEquals("{\"regionId\":\"" + id + "\",\"reasonId\":\"" + id + "\",\"comment\":\"late bus\"}",
                mapper.writeValueAsString(new UseVoucherRequest(id, id, Optional.of("late bus"))));
        assertEquals("{\"regionId\":\"" + id + "\",\"reasonId\":\"" + id + "\",\"comment\":null}",
                mapper.writeValueAsString(new UseVoucherRequest(id, id, Optional.absent())));
    }
}
