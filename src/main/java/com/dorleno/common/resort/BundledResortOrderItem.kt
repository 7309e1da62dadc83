/*
 * Bundles a resort order item with its parent order, the stops it may refer to, an optional flight
 * and an optional on-demand ride, and flattens them into denormalized views. The conversion
 * resolves the item's origin and destination into self-contained location objects, turning stop
 * ids into the matching `Stop` from `stops`. It then copies fields from both `orderItem` and
 * `order` into one flat record. `toDenormalizedResortOrderItemWithRide` builds on
 * `toDenormalizedResortOrderItem`, so a stop id with no matching stop makes both throw
 * `IOException`.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.Stop
import com.dorleno.common.ondemand.UserOnDemandRideForGreeter
import com.dorleno.common.ondemand.UserOnDemandRideState
import java.io.IOException
import java.io.Serializable
import java.util.UUID

data class BundledResortOrderItem @JsonCreator constructor(
    @param:JsonProperty("orderItem") val orderItem: ResortOrderItem,
    @param:JsonProperty("order") val order: ResortOrder,
    @param:JsonProperty("stops") val stops: List<Stop>,
    @param:JsonProperty("flight") val flight: Flight?,
    @param:JsonProperty("userOnDemandRide") val userOnDemandRide: UserOnDemandRideForGreeter?,
) : Serializable {
    /**
     * Stops keyed by id; if two stops share an id, `associateBy` keeps the later one.
     */
    val stopMap: Map<UUID, Stop> = stops.associateBy { it.stopId }

    // A cancelled ride is dropped from the denormalized result.
    @Throws(IOException::class)
    fun toDenormalizedResortOrderItemWithRide(): DenormalizedResortOrderItemWithRide {
        // A null ride gives a null state through the safe call, which is not `CANCELLED`, so null
        // passes through as null; any non-cancelled ride is kept as is.
        val sanitizedUserOnDemandRide = if (userOnDemandRide?.state == UserOnDemandRideState.CANCELLED) {
            null
        } else {
            userOnDemandRide
        }
        // The item conversion runs first and can throw `IOException` before the ride is attached.
        return DenormalizedResortOrderItemWithRide(
            orderItem = toDenormalizedResortOrderItem(),
            userOnDemandRide = sanitizedUserOnDemandRide,
        )
    }

    @Throws(IOException::class)
    fun toDenormalizedResortOrderItem(): DenormalizedResortOrderItem {
        // Used as an expression, so the `when` must cover every origin case, and there is no null
        // branch: every item has an origin.
        val denormalizedOrigin = when (val origin = orderItem.origin) {
            is ResortAdHocLocation -> DenormalizedResortAdHocLocation(
                location = origin.location,
                name = origin.name,
                address = origin.address,
            )
            is ResortAirportLocation -> DenormalizedResortAirportLocation(
                code = origin.code,
            )
            is ResortStopLocation -> {
                // A linear scan that takes the first stop with a matching id; if none matches,
                // conversion fails rather than returning an item without an origin.
                val stop = stops.firstOrNull { it.stopId == origin.stopId }
                    ?: throw IOException("missing stop")
                DenormalizedResortStopLocation(stop = stop)
            }
        }

        // Unlike the origin, the destination may be null, and a null destination stays null in the
        // result.
        val denormalizedDestination = when (val destination = orderItem.destination) {
            is ResortAdHocLocation -> DenormalizedResortAdHocLocation(
                location = destination.location,
                name = destination.name,
                address = destination.address,
            )
            is ResortAirportLocation -> DenormalizedResortAirportLocation(
                code = destination.code,
            )
            is ResortStopLocation -> {
                // Same lookup and failure rule as the origin stop.
                val stop = stops.firstOrNull { it.stopId == destination.stopId }
                    ?: throw IOException("missing stop")
                DenormalizedResortStopLocation(stop = stop)
            }
            null -> null
        }

        // The order supplies the order id, region, passengers, lead passenger, contact details and
        // share link; all per-trip fields come from the item; `flight` is taken from the bundle as
        // given and is not looked up from `flightId`.
        return DenormalizedResortOrderItem(
            orderItemId = orderItem.orderItemId,
            orderId = order.orderId,
            amstarOrderItemId = orderItem.amstarOrderItemId,
            amstarOrderId = orderItem.amstarOrderId,
            regionId = order.regionId,
            scheduledPickupDay = orderItem.scheduledPickupDay,
            scheduledPickupTime = orderItem.scheduledPickupTime,
            durationMinutes = orderItem.durationMinutes,
            origin = denormalizedOrigin,
            destination = denormalizedDestination,
            transferType = orderItem.transferType,
            flightId = orderItem.flightId,
            flight = flight,
            passengers = order.passengers,
            leadPassengerId = order.leadPassengerId,
            groupId = orderItem.groupId,
            groupName = orderItem.groupName,
            bundleTogetherId = orderItem.bundleTogetherId,
            serviceCategory = orderItem.serviceCategory,
            passengerCategory = orderItem.passengerCategory,
            phoneNumber = order.phoneNumber,
            emailAddress = order.emailAddress,
            additionalContactMethods = order.additionalContactMethods,
            marketingContactMethods = order.marketingContactMethods,
            notes = orderItem.notes,
            supplements = orderItem.supplements,
            userOnDemandRideId = orderItem.userOnDemandRideId,
            lastUpdatedAt = orderItem.lastUpdatedAt,
            checkedInAt = orderItem.checkedInAt,
            shareLink = order.shareLink,
            totalPassengerCount = orderItem.totalPassengerCount,
            nominalShiftId = orderItem.nominalShiftId,
            group = orderItem.group,
        )
    }
}
