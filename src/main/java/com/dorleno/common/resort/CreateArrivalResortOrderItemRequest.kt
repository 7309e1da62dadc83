/*
 * Describes a request to create an arrival order item, picked up at an airport by code and dropped
 * off at a stop by id, with an optional flight id. Each constructor field is bound to the same
 * JSON name for both reading and writing. `@JsonTypeName` gives Jackson a fixed name for this
 * subtype. `group` is the only constructor field without an explicit JSON name, and `groupId` and
 * `groupName` are not constructor fields at all; they are read-only values written out on
 * serialization.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.util.UUID

@JsonTypeName("CreateArrivalResortOrderItemRequest")
data class CreateArrivalResortOrderItemRequest @JsonCreator constructor(
    @param:JsonProperty("orderItemId") @get:JsonProperty("orderItemId") override val orderItemId: UUID,
    @param:JsonProperty("scheduledPickupDay") @get:JsonProperty("scheduledPickupDay") override val scheduledPickupDay: LocalDate,
    @param:JsonProperty("pickupTime") @get:JsonProperty("pickupTime") override val pickupTime: TimeOfDay,
    @param:JsonProperty("pickupAirportCode") @get:JsonProperty("pickupAirportCode") val pickupAirportCode: String,
    @param:JsonProperty("dropoffStopId") @get:JsonProperty("dropoffStopId") val dropoffStopId: UUID,
    @param:JsonProperty("flightId") @get:JsonProperty("flightId") val flightId: FlightId?,
    @param:JsonProperty("serviceCategory") @get:JsonProperty("serviceCategory") override val serviceCategory: ResortServiceCategory,
    @param:JsonProperty("passengerCategory") @get:JsonProperty("passengerCategory") override val passengerCategory: ResortPassengerCategory,
    @param:JsonProperty("notes") @get:JsonProperty("notes") override val notes: String,
    override val group: ResortOrderItemGroup?,
) : CreateResortOrderItemRequest {
    /**
     * Returns the interface's own default value unchanged, and only the getter is annotated, so
     * this name is written out but cannot be supplied on input.
     */
    @get:JsonProperty("groupId")
    override val groupId: Int?
        get() = super.groupId

    /**
     * Same delegation to the interface default as `groupId`, written out under the `groupName`
     * key.
     */
    @get:JsonProperty("groupName")
    override val groupName: String?
        get() = super.groupName
}
