/*
 * Checks how the main mapper reads failure and payment-method JSON, where the single wrapper key
 * names the variant. Nested failures carry a reason wrapped in its own single key. Unknown keys
 * are kept by name in an Unknown variant instead of failing. Saved payment methods fall back to a
 * variant that keeps only the id.
 */
package com.dorleno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorleno.common.models.ActivatePassFailure;
import com.dorleno.common.payments.CreditCard;
import com.dorleno.common.payments.ReservationPreboardFailure;
import com.dorleno.common.payments.SavedPaymentMethod;
import com.dorleno.common.payments.UnrecognizedPaymentMethod;
import com.dorleno.common.reservations.ReservationFailureReason;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.util.List;
import java.util.UUID;

public class PaymentsJsonTest {

    private final ObjectMapper mapper = RiderObjectMappers.dorleno();

    @Test
    public void preboardFailuresAndTheirReasonsAreNamedByTheirSingleKey() throws Exception {
        // The outer key picks UpdatePlanFailure, and its body is itself a single-key
        // ReservationFailureReason; a field-less reason reads as its singleton.
        ReservationPreboardFailure wouldNotRun = mapper.readValue(
                "{\"UpdatePlanFailure\":{\"WouldNotRunAtLeastOnce\":{}}}", ReservationPreboardFailure.class);
        assertSame(ReservationFailureReason.WouldNotRunAtLeastOnce.INSTANCE,
                ((ReservationPreboardFailure.UpdatePlanFailure) wouldNotRun).getReason());
        ReservationPreboardFailure overlap = mapper.readValue(
                "{\"UpdatePlanFailure\":{\"OverlapsPlan\":{\"planId\":1}}}", ReservationPreboardFailure.class);
        // getName on the outer failure returns the inner reason's key, not "UpdatePlanFailure".
        assertEquals("OverlapsPlan", overlap.getName());
        assertTrue(mapper.readValue("{\"NoItemFor\":{}}", ReservationPreboardFailure.class) instanceof ReservationPreboardFailure.NoItemFor);
        // An unknown outer key is kept as the name inside UnknownReservationPreboardFailure, and
        // the comparison uses equals.
        assertEquals(new ReservationPreboardFailure.UnknownReservationPreboardFailure("CardDeclined"),
                mapper.readValue("{\"CardDeclined\":{}}", ReservationPreboardFailure.class));
        // The same three malformed shapes (no key, two keys, a bare string) must each throw for
        // the nested reason type.
        for (String json : new String[] {"{}", "{\"A\":{},\"B\":{}}", "\"A\""}) {
            try {
                mapper.readValue(json, ReservationFailureReason.class);
                fail("accepted " + json);
            } catch (JsonMappingException expected) {
                // rejected as it should be
            }
        }
    }

    @Test
    public void activatePassFailuresAreNamedByTheirSingleKey() throws Exception {
        // Activate-pass failures use the same fallback, keeping an unknown key as the failure's
        // name.
        assertEquals(new ActivatePassFailure.UnknownActivatePassFailure("PassExpired"),
                mapper.readValue("{\"PassExpired\":{}}", ActivatePassFailure.class));
    }

    @Test
    public void savedPaymentMethodsAreWrappedInTheirTypeNameAndUnknownTypesKeepTheirId() throws Exception {
        String id = "c0e974f6-121c-4fd5-96bd-013be3599a11";
        // The second entry's type name is not a known subtype, and its extra routing field is not
        // part of the result.
        List<SavedPaymentMethod> methods = mapper.readValue("["
                + "{\"CreditCard\":{\"paymentMethodId\":\"" + id + "\",\"processorPaymentMethodId\":\"card1\",\"postalCode\":\"95404\","
                + "\"lastFour\":\"4111\",\"expiration\":\"092017\",\"cardType\":\"Visa\"}},"
                + "{\"BankAccount\":{\"paymentMethodId\":\"" + id + "\",\"routing\":\"1\"}}]",
                new TypeReference<List<SavedPaymentMethod>>() {});
        // The first entry is read as the CreditCard subtype, so the cast holds.
        CreditCard card = (CreditCard) methods.get(0);
        assertEquals("95404", card.getPostalCode().get());
        // nameOnCard is missing from the JSON, so it reads as absent.
        assertTrue(!card.getNameOnCard().isPresent());
        // An unknown method type keeps only its paymentMethodId, parsed as a UUID; other fields
        // are dropped.
        assertEquals(new UnrecognizedPaymentMethod(UUID.fromString(id)), methods.get(1));
        // Writing through the wrapper and reading back as SavedPaymentMethod gives an equal card.
        assertEquals(card, mapper.readValue(mapper.writeValueAsString(card), SavedPaymentMethod.class));
    }
}
