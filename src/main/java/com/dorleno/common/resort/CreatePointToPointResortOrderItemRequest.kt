/*
 * Carries the data for one point-to-point resort order item, which adds a pickup stop id and a
 * dropoff stop id to the shared order-item fields. Jackson builds it through the annotated
 * constructor and writes it wrapped under its type name.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.util.UUID

/**
 * This name is the key of the wrapper object that CreateResortOrderItemRequest's type info puts
 * around the fields, and the key that selects this class when reading.
 */
@JsonTypeName("CreatePointToPointResortOrderItemRequest")
@Suppress("unused")
data class CreatePointToPointResortOrderItemRequest @JsonCreator constructor(
    @JsonProperty("orderItemId") override val orderItemId: UUID,
    @JsonProperty("scheduledPickupDay") override val scheduledPickupDay: LocalDate,
    @JsonProperty("pickupTime") override val pickupTime: TimeOfDay,
    @JsonProperty("pickupStopId") val pickupStopId: UUID,
    @JsonProperty("dropoffStopId") val dropoffStopId: UUID,
    @JsonProperty("serviceCategory") override val serviceCategory: ResortServiceCategory,
    @JsonProperty("passengerCategory") override val passengerCategory: ResortPassengerCategory,
    @JsonProperty("notes") override val notes: String,
    override val group: ResortOrderItemGroup?
) : CreateResortOrderItemRequest
