/*
 * Describes an update to one item of an existing order. Jackson reads and writes it wrapped in an
 * object whose single key is the subtype's name, picking one of the four registered subtypes.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import java.util.UUID

/**
 * Update resort order item request.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes(
    JsonSubTypes.Type(UpdateArrivalResortOrderItemRequest::class),
    JsonSubTypes.Type(UpdateDepartureResortOrderItemRequest::class),
    JsonSubTypes.Type(UpdatePointToPointResortOrderItemRequest::class),
    JsonSubTypes.Type(UpdateOpenServiceResortOrderItemRequest::class)
)
interface UpdateResortOrderItemRequest {
    val serviceCategory: ResortServiceCategory
    val orderItemId: UUID
    val passengerCategory: ResortPassengerCategory
    /**
     * The only member that may be null.
     */
    val group: ResortOrderItemGroup?
    val notes: String
}
