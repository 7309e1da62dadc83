package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.UUID

/**
 * Wrapped in an object keyed by the method's type name; unknown names become
 * UnrecognizedPaymentMethod.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.WRAPPER_OBJECT,
    defaultImpl = UnrecognizedPaymentMethod::class,
)
@JsonSubTypes(
    JsonSubTypes.Type(CreditCard::class),
)
interface SavedPaymentMethod {
    val paymentMethodId: UUID
}
