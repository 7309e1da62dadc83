/*
 * Holds one resort transfer order item with its passengers, locations, flight and contacts
 * flattened into one serializable value, and builds free-text search predicates over such items.
 * Each query token becomes an OR of field checks, and the token predicates are ANDed together.
 * Lead passenger and seat counts are computed once at construction.
 */
package com.dorleno.common.resort

import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable
import java.util.Date
import java.util.UUID
import java.util.function.Predicate

data class DenormalizedResortOrderItem(
  val orderItemId: UUID,
  val orderId: UUID,
  val amstarOrderItemId: Int?,
  val amstarOrderId: Int?,
  val regionId: UUID,
  val scheduledPickupDay: LocalDate,
  val scheduledPickupTime: TimeOfDay?,
  val durationMinutes: Int?,
  val origin: DenormalizedResortOrderItemLocation,
  val destination: DenormalizedResortOrderItemLocation?,
  val transferType: ResortTransferType,
  val flightId: FlightId?,
  val flight: Flight?,
  val passengers: List<ResortPassenger>,
  val leadPassengerId: UUID,
  val groupId: Int?,
  val groupName: String?,
  val bundleTogetherId: UUID?,
  val serviceCategory: ResortServiceCategory,
  val passengerCategory: ResortPassengerCategory,
  val phoneNumber: String,
  val emailAddress: String,
  val additionalContactMethods: List<ResortContactMethod>,
  val marketingContactMethods: List<ResortContactMethod>,
  val notes: String,
  val supplements: List<ResortOrderItemSupplement>,
  val userOnDemandRideId: UUID?,
  val lastUpdatedAt: Date,
  val checkedInAt: Date?,
  val shareLink: String,
  val totalPassengerCount: Int,
  val nominalShiftId: UUID?,
  val group: ResortOrderItemGroup?,
) : Serializable {

  companion object {
    /** Every whitespace-separated token of the query must match at least one field of the item. */
    fun searchPredicate(query: String, trueOnEmpty: Boolean): Predicate<DenormalizedResortOrderItem> {
      val q = query.trim()
      if (q.isEmpty()) {
        // A blank query ignores the item and yields trueOnEmpty.
        return Predicate { trueOnEmpty }
      }

      // Splitting on single whitespace characters turns "ab  12" into AB, an empty token and 12,
      // and an empty token matches every item.
      val searches = q.uppercase().split("\\s".toRegex()).map { token ->
        val passengerSearch = ResortPassenger.searchPredicate(token)
        // Order numbers match by prefix of their decimal text, so token 12 matches 1234 but not
        // 3124.
        Predicate<DenormalizedResortOrderItem> {
          (it.amstarOrderId?.toString()?.startsWith(token) ?: false)
            || (it.amstarOrderItemId?.toString()?.startsWith(token) ?: false)
        }.or {
          // Names match anywhere in the text and ignore case, since both sides are uppercased.
          it.origin.name.uppercase().contains(token)
            || (it.destination?.name?.uppercase()?.contains(token) ?: false)
        }.or {
          it.flightId?.flightName?.uppercase()?.contains(token) ?: false
        }.or {
          it.groupName?.uppercase()?.contains(token) ?: false
        }.or { item ->
          item.passengers.any {
            passengerSearch.test(it)
          }
        }
      }

      // Starting from an always-true predicate, so every token must match.
      return searches.fold(Predicate { true }) { previous, next ->
        previous.and(next)
      }
    }
  }

  /**
   * Null when no passenger has leadPassengerId; among duplicates, the first in the list wins.
   */
  val leadPassenger: ResortPassenger? = passengers.firstOrNull { it.passengerId == leadPassengerId }
  /**
   * Unknown-type passengers take a seat, and infants are counted separately.
   */
  val seatedPassengers: Int = passengers.count {
    it.type == ResortPassengerType.ADULT
      || it.type == ResortPassengerType.CHILD
      || it.type == ResortPassengerType.UNKNOWN
  }
  val infantSeatPassengers: Int = passengers.count {
    it.type == ResortPassengerType.INFANT
  }
}
