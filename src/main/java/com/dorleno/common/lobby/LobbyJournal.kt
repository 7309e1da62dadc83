/*
 * Holds a lobby snapshot of denormalized resort order items, user on-demand rides and pseudo
 * open-service rides, built through the Jackson factory create from raw entries plus stop and
 * flight side tables. create resolves each item's stop and flight ids into full objects and fails
 * with IOException when a required stop is absent. The snapshot derives an id-keyed ride map
 * eagerly, and lazily derives a per-flight grouping of items paired with their non-cancelled ride
 * plus the latest change time. filterToStop returns a new snapshot narrowed to the items touching
 * one stop, passing both ride lists through unchanged.
 */
package com.dorleno.common.lobby

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableListMultimap
import com.google.common.collect.ImmutableMultimap
import com.dorleno.common.models.Stop
import com.dorleno.common.ondemand.UserOnDemandRideForGreeter
import com.dorleno.common.ondemand.UserOnDemandRideState
import com.dorleno.common.resort.ArrivalResortOrderItem
import com.dorleno.common.resort.DenormalizedResortAdHocLocation
import com.dorleno.common.resort.DenormalizedResortAirportLocation
import com.dorleno.common.resort.DenormalizedResortOrderItem
import com.dorleno.common.resort.DenormalizedResortOrderItemWithRide
import com.dorleno.common.resort.DenormalizedResortStopLocation
import com.dorleno.common.resort.DepartureResortOrderItem
import com.dorleno.common.resort.Flight
import com.dorleno.common.resort.FlightId
import com.dorleno.common.resort.OpenServiceResortOrderItem
import com.dorleno.common.resort.PointToPointResortOrderItem
import com.dorleno.common.resort.PseudoOpenServiceUserRide
import com.dorleno.common.resort.ResortTransferType
import java.io.IOException
import java.io.Serializable
import java.util.Comparator
import java.util.Date
import java.util.UUID
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.toPersistentMap

/**
 * As a data class, equals, hashCode and copy cover only the three constructor lists; the ride map
 * and the lazy properties are recomputed from them in every new instance.
 */
data class LobbyJournal(
  val orderItems: List<DenormalizedResortOrderItem>,
  val userOnDemandRides: List<UserOnDemandRideForGreeter>,
  val pseudoOpenServiceUserRides: List<PseudoOpenServiceUserRide>
): Serializable {
  /**
   * Built eagerly at construction; associateBy keeps the last ride when two share a
   * userOnDemandRideId.
   */
  val userOnDemandRideMap: PersistentMap<UUID, UserOnDemandRideForGreeter> =
    userOnDemandRides.associateBy { it.userOnDemandRideId }.toPersistentMap()

  /**
   * Computed once, on first access; a list multimap keeps several items per flight id, in the
   * order of orderItems.
   */
  val flightOrderItemMap: ImmutableMultimap<FlightId, DenormalizedResortOrderItemWithRide> by lazy {
    ImmutableListMultimap.builder<FlightId, DenormalizedResortOrderItemWithRide>().apply {
      orderItems.forEach { orderItem ->
        // cancelled rides are not attached to the order item
        val userOnDemandRide = orderItem.userOnDemandRideId?.let { userOnDemandRideMap[it] }?.run {
          // takeIf yields null for a cancelled ride, so the pairing holds a null ride when the
          // item has no ride id, its id is not in userOnDemandRideMap, or the ride is cancelled;
          // the item itself is still added.
          takeIf { state!=UserOnDemandRideState.CANCELLED }
        }
        // Items without a resolved Flight are left out of the map, which covers open-service and
        // point-to-point items and any arrival or departure whose flightId had no match in create.
        orderItem.flight?.let { 
          put(it.flightId, DenormalizedResortOrderItemWithRide(orderItem, userOnDemandRide))
        }
      }
    }.build()
  }

  // keeps the order items that start or end at the given stop
  fun filterToStop(stop: Stop) =
    LobbyJournal(
      orderItems = orderItems.filter { orderItem ->
        when (val origin = orderItem.origin) {
          is DenormalizedResortAdHocLocation -> false
          is DenormalizedResortAirportLocation -> {
            // The airport location's own code is not compared; the stop must carry airport info
            // whose code and terminal both equal those of the flight's destination, the airport
            // the arrival lands at. When the item has no flight both right-hand sides are null, so
            // it matches only if the stop's code and terminal are also null.
            stop.airportInfo.isPresent && stop.airportInfo.orNull()?.airportCode == orderItem.flight?.destination?.airport &&
                stop.airportInfo.orNull()?.terminal == orderItem.flight?.destination?.terminal
          }
          is DenormalizedResortStopLocation -> {
            // The origin match is checked first; the destination match below is evaluated only
            // when this one fails, and either one keeps the item.
            origin.stop.stopId == stop.stopId
          }
        }
          ||
          when (val destination = orderItem.destination) {
            is DenormalizedResortAdHocLocation -> false
            is DenormalizedResortAirportLocation -> {
              // Mirrors the origin case but compares against the flight's origin, the airport a
              // departure leaves from.
              stop.airportInfo.isPresent && stop.airportInfo.orNull()?.airportCode == orderItem.flight?.origin?.airport &&
                  stop.airportInfo.orNull()?.terminal == orderItem.flight?.origin?.terminal
            }
            is DenormalizedResortStopLocation -> {
              destination.stop.stopId == stop.stopId
            }
            // Destination can be null, which create produces for an open-service item without a
            // resolved dropoff stop; such an item can match only through its origin.
            null -> false
          }
      },
      userOnDemandRides = userOnDemandRides,
      pseudoOpenServiceUserRides = pseudoOpenServiceUserRides
    )

  // latest change among order items and on-demand rides, null when both are empty
  val lastModified: Date? by lazy {
    // nullsFirst ranks a null below any date, so a side with no entries never wins: empty order
    // items and rides whose latest change is D gives D.
    maxOf(orderItems.maxOfOrNull { it.lastUpdatedAt },
      userOnDemandRides.maxOfOrNull { it.changedAt },
      Comparator.nullsFirst(Comparator.naturalOrder<Date>())
    )
  }

  companion object {
    /**
     * Jackson builds a LobbyJournal through this factory from the four named properties; an
     * IOException thrown here stops the whole journal from being built.
     */
    @JsonCreator
    @JvmStatic
    @Throws(IOException::class)
    fun create(
      @JsonProperty("entries") entries: List<LobbyJournalEntry>,
      @JsonProperty("stops") stops: List<Stop>,
      @JsonProperty("flights") flights: List<Flight>,
      @JsonProperty("pseudoOpenServiceUserRides") openServiceUserRides: List<PseudoOpenServiceUserRide>,
    ): LobbyJournal {
      // Lookup tables for resolving ids; on a duplicate stopId or flightId the last one in the
      // list wins.
      val stopMap = stops.associateBy { it.stopId }
      val flightMap = flights.associateBy { it.flightId }

      // Only resort order item entries become order items, in their original order; on-demand
      // entries are collected below and any other entry type is ignored.
      val orderItems = entries.filterIsInstance<LobbyResortOrderItemEntry>().map { entry ->
        when (val orderItem = entry.orderItem) {
          is ArrivalResortOrderItem -> {
            // An arrival requires its dropoff stop, so one unknown dropoffStopId fails the whole
            // create call.
            val dropoffStop = stopMap[orderItem.dropoffStopId]
              ?: throw IOException("missing dropoff stop, stopId=${orderItem.dropoffStopId}")
            // The flight is optional: a null flightId or one absent from flights leaves flight
            // null without error, while flightId itself is still stored.
            val flight = orderItem.flightId?.let { flightMap[it] }
            // Order-level data such as region, passengers, contacts and share link comes from
            // entry.order and the rest from the item; all four branches pass the same argument
            // order and differ only in locations, transfer type and flight.
            DenormalizedResortOrderItem(
              orderItem.orderItemId, orderItem.orderId, orderItem.amstarOrderItemId, orderItem.amstarOrderId,
              entry.order.regionId,
              orderItem.scheduledPickupDay, orderItem.scheduledPickupTime, orderItem.durationMinutes,
              DenormalizedResortAirportLocation(orderItem.pickupAirportCode), DenormalizedResortStopLocation(dropoffStop), ResortTransferType.ARRIVAL,
            orderItem.flightId, flight,
            entry.order.passengers, entry.order.leadPassengerId, orderItem.groupId, orderItem.groupName,
            orderItem.bundleTogetherId, orderItem.serviceCategory, orderItem.passengerCategory,
            entry.order.phoneNumber, entry.order.emailAddress,
            entry.order.additionalContactMethods, entry.order.marketingContactMethods,
            orderItem.notes, orderItem.supplements,
            orderItem.userOnDemandRideId, orderItem.lastUpdatedAt, orderItem.checkedInAt, entry.order.shareLink,
            orderItem.totalPassengerCount, orderItem.nominalShiftId, orderItem.group
          )
        }
        is DepartureResortOrderItem -> {
            // A departure requires its pickup stop and fails the call when it is unknown.
            val pickupStop = stopMap[orderItem.pickupStopId]
              ?: throw IOException("missing pickup stop, stopId=${orderItem.pickupStopId}")
            val flight = orderItem.flightId?.let { flightMap[it] }
          // Departure flips the arrival layout: the pickup stop is the origin and the airport from
          // dropoffAirportCode is the destination.
          DenormalizedResortOrderItem(
            orderItem.orderItemId, orderItem.orderId, orderItem.amstarOrderItemId, orderItem.amstarOrderId,
            entry.order.regionId,
            orderItem.scheduledPickupDay, orderItem.scheduledPickupTime, orderItem.durationMinutes,
            DenormalizedResortStopLocation(pickupStop), DenormalizedResortAirportLocation(orderItem.dropoffAirportCode), ResortTransferType.DEPARTURE,
          orderItem.flightId, flight,
          entry.order.passengers, entry.order.leadPassengerId, orderItem.groupId, orderItem.groupName,
          orderItem.bundleTogetherId, orderItem.serviceCategory, orderItem.passengerCategory,
          entry.order.phoneNumber, entry.order.emailAddress,
          entry.order.additionalContactMethods, entry.order.marketingContactMethods,
          orderItem.notes, orderItem.supplements,
          orderItem.userOnDemandRideId, orderItem.lastUpdatedAt, orderItem.checkedInAt, entry.order.shareLink,
          orderItem.totalPassengerCount, orderItem.nominalShiftId, orderItem.group
        )
        }
          is OpenServiceResortOrderItem -> {
            // Only the pickup stop is required for an open-service item.
            val pickupStop = stopMap[orderItem.pickupStopId]
              ?: throw IOException("missing pickup stop, stopId=${orderItem.pickupStopId}")
            // Unlike the other kinds, a null or unknown dropoffStopId does not throw and leaves
            // the destination null.
            val dropoffStop = orderItem.dropoffStopId?.let { stopMap[it] }
            // Open-service items carry no flight, so both flight fields are null and the item
            // never enters flightOrderItemMap.
            DenormalizedResortOrderItem(
              orderItem.orderItemId, orderItem.orderId, orderItem.amstarOrderItemId, orderItem.amstarOrderId,
              entry.order.regionId,
              orderItem.scheduledPickupDay, orderItem.scheduledPickupTime, orderItem.durationMinutes,
              DenormalizedResortStopLocation(pickupStop), dropoffStop?.let { DenormalizedResortStopLocation(it) }, ResortTransferType.OPEN_SERVICE,
              null, null,
              entry.order.passengers, entry.order.leadPassengerId, orderItem.groupId, orderItem.groupName,
              orderItem.bundleTogetherId, orderItem.serviceCategory, orderItem.passengerCategory,
              entry.order.phoneNumber, entry.order.emailAddress,
              entry.order.additionalContactMethods, entry.order.marketingContactMethods,
              orderItem.notes, orderItem.supplements,
              orderItem.userOnDemandRideId, orderItem.lastUpdatedAt, orderItem.checkedInAt, entry.order.shareLink,
              orderItem.totalPassengerCount, orderItem.nominalShiftId, orderItem.group
            )
          }
          is PointToPointResortOrderItem -> {
            // Both stops are required; the pickup is checked first, so its message is the one
            // raised when both are missing.
            val pickupStop = stopMap[orderItem.pickupStopId]
              ?: throw IOException("missing pickup stop, stopId=${orderItem.pickupStopId}")
            val dropoffStop = stopMap[orderItem.dropoffStopId]
              ?: throw IOException("missing dropoff stop, stopId=${orderItem.dropoffStopId}")
            // Point-to-point items link two stops and, like open service, carry no flight.
            DenormalizedResortOrderItem(
              orderItem.orderItemId, orderItem.orderId, orderItem.amstarOrderItemId, orderItem.amstarOrderId,
              entry.order.regionId,
              orderItem.scheduledPickupDay, orderItem.scheduledPickupTime, orderItem.durationMinutes,
              DenormalizedResortStopLocation(pickupStop), DenormalizedResortStopLocation(dropoffStop), ResortTransferType.POINT_TO_POINT,
              null, null,
              entry.order.passengers, entry.order.leadPassengerId, orderItem.groupId, orderItem.groupName,
              orderItem.bundleTogetherId, orderItem.serviceCategory, orderItem.passengerCategory,
              entry.order.phoneNumber, entry.order.emailAddress,
              entry.order.additionalContactMethods, entry.order.marketingContactMethods,
              orderItem.notes, orderItem.supplements,
              orderItem.userOnDemandRideId, orderItem.lastUpdatedAt, orderItem.checkedInAt, entry.order.shareLink,
              orderItem.totalPassengerCount, orderItem.nominalShiftId, orderItem.group
            )
          }
        }
      }
      // These rides feed userOnDemandRideMap, while the pseudo open-service rides pass straight
      // from JSON into the journal.
      val userOnDemandRides = entries.filterIsInstance<LobbyUserOnDemandEntry>().map { it.userOnDemandRide }
      return LobbyJournal(orderItems, userOnDemandRides, openServiceUserRides)
    }
  }
}
