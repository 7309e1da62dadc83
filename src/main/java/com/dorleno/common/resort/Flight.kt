/*
 * Models one flight read from JSON and derives display values from its optional live status.
 * flightId and flightName are built from the constructor fields at construction, while progress
 * and flightStatus are computed lazily on first access. containedWithin matches either end of the
 * flight against a day and a time window. The companion builds a text filter over airports and
 * flight name.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.dorleno.common.models.TimeOfDayInterval
import com.dorleno.common.utils.LocalDate
import java.io.Serializable
import java.util.TimeZone
import java.util.function.Predicate
import kotlin.math.max
import kotlin.math.min

data class Flight @JsonCreator constructor(
  @param:JsonProperty("flightNumber") val flightNumber: FlightNumber,
  @param:JsonProperty("origin") val origin: FlightOrigin,
  @param:JsonProperty("destination") val destination: FlightDestination,
  @param:JsonProperty("liveStatus") val oagLiveStatus: OagLiveStatus?
) : Serializable {

  /**
   * Includes the origin's local day, so one flight number on different days gets distinct ids. As
   * a body property it is outside equals and hashCode.
   */
  val flightId = FlightId(flightNumber.carrier, flightNumber.number, flightNumber.suffix,
      origin.airport, destination.airport,
      origin.day.local)

  fun containedWithin(day: LocalDate, timeInterval: TimeOfDayInterval): Boolean {
    if (timeInterval.contains(origin.time.local) && origin.day.local == day) {
      return true
    }

    val destTime = destination.time

    // Arrival needs both time and day, or only the departure side can match. A flight whose two
    // endpoints both lie outside the interval does not match.
    return destTime != null
      && destination.day?.local == day
      && timeInterval.contains(destTime.local)
  }

  /**
   * No separator is used: carrier "AB", number 123 and suffix "C" give "AB123C", which
   * searchPredicate prefix-matches.
   */
  val flightName = "${flightNumber.carrier}${flightNumber.number}${flightNumber.suffix}"

  /**
   * Trip fraction in 0..1, or null when it cannot be derived; being lazy, it reads the clock once
   * on first access and then stays fixed.
   */
  val progress: Float? by lazy {
    when (oagLiveStatus?.state) {

      OagFlightState.SCHEDULED -> 0f

      OagFlightState.IN_GATE -> 1f

      OagFlightState.OUT_GATE,
      OagFlightState.IN_AIR,
      OagFlightState.LANDED -> {

        // The span runs from the actual out-gate time to the estimated in-gate time, both read as
        // UTC.
        val departUTC = oagLiveStatus?.departure?.actualTime?.outGate?.utc?.toDate(TimeZone.getTimeZone("UTC"))
        val arriveUTC = oagLiveStatus?.arrival?.estimatedTime?.inGate?.utc?.toDate(TimeZone.getTimeZone("UTC"))

        if (departUTC == null || arriveUTC == null) {
          null
        } else {

          //  Nominal flight duration and actual flight time elapsed
          val flightDuration = max(0L, arriveUTC.time - departUTC.time)
          // Example: out at 10:00, estimated in at 12:00, first read at 11:00 gives 3,600,000 /
          // 7,200,000 = 0.5; a read before 10:00 clamps to 0.
          val timeOnBoard = max(0L, System.currentTimeMillis() - departUTC.time)

          // A non-positive span yields null instead of dividing by zero, and a read past the
          // estimate is capped at 1.
          if (flightDuration > 0)
            min(1f, timeOnBoard.toFloat() / flightDuration.toFloat())
          else
            null
        }
      }

      OagFlightState.CANCELED,
      OagFlightState.UNKNOWN,
      null -> null
    }
  }

  /**
   * The when has no else arm, so every state needs a branch here; EARLY always counts as on time.
   */
  val flightStatus: FlightStatus by lazy {
    when (oagLiveStatus?.state) {

      //  Unknown live status: UNKNOWN

      null,
      OagFlightState.UNKNOWN -> FlightStatus.UNKNOWN

      //  Scheduled flight: SCHEDULED, or DEPARTING_ON_TIME / DEPARTING_LATE if we have departure timeliness

      OagFlightState.SCHEDULED -> {
        when (oagLiveStatus?.departure?.estimatedTime?.outGateTimeliness) {
          OagTimeliness.EARLY,
          OagTimeliness.ON_TIME -> FlightStatus.DEPARTING_ON_TIME
          OagTimeliness.DELAYED -> FlightStatus.DEPARTING_LATE
          else -> FlightStatus.SCHEDULED
        }
      }

      //  Going from gate to runway: ON_RUNWAY, or ARRIVING_ON_TIME / ARRIVING_LATE using estimated arrival timeliness

      OagFlightState.OUT_GATE -> {
        when (oagLiveStatus?.arrival?.estimatedTime?.inGateTimeliness) {
          OagTimeliness.EARLY,
          OagTimeliness.ON_TIME -> FlightStatus.ARRIVING_ON_TIME
          OagTimeliness.DELAYED -> FlightStatus.ARRIVING_LATE
          else -> FlightStatus.ON_RUNWAY
        }
      }

      //  In the air: IN_AIR, or ARRIVING_ON_TIME / ARRIVING_LATE from estimated arrival timeliness

      OagFlightState.IN_AIR -> {
        when (oagLiveStatus?.arrival?.estimatedTime?.inGateTimeliness) {
          OagTimeliness.EARLY,
          OagTimeliness.ON_TIME -> FlightStatus.ARRIVING_ON_TIME
          OagTimeliness.DELAYED -> FlightStatus.ARRIVING_LATE
          else -> FlightStatus.IN_AIR
        }
      }

      //  Landed: LANDED, or ARRIVING_ON_TIME / ARRIVING_LATE from estimated arrival timeliness

      OagFlightState.LANDED -> {
        when (oagLiveStatus?.arrival?.estimatedTime?.inGateTimeliness) {
          OagTimeliness.EARLY,
          OagTimeliness.ON_TIME -> FlightStatus.ARRIVING_ON_TIME
          OagTimeliness.DELAYED -> FlightStatus.ARRIVING_LATE
          else -> FlightStatus.LANDED
        }
      }

      //  End state of flight.

      OagFlightState.IN_GATE -> {

        // At the gate the actual arrival timeliness decides, rather than the estimated one.
        when (oagLiveStatus?.arrival?.actualTime?.inGateTimeliness) {
          OagTimeliness.EARLY,
          OagTimeliness.ON_TIME -> FlightStatus.ARRIVED_ON_TIME
          OagTimeliness.DELAYED -> FlightStatus.ARRIVED_LATE
          else -> FlightStatus.ARRIVED
        }
      }

      OagFlightState.CANCELED -> FlightStatus.CANCELED
    }
  }

  companion object {
    /**
     * Every term must be a case-insensitive prefix of origin, destination or flight name: "lhr ba"
     * keeps BA117 from LHR but drops AA100 from LHR to JFK.
     */
    fun searchPredicate(query: String, trueOnEmpty: Boolean): Predicate<Flight> {
      val q = query.trim()

      if (q.isEmpty()) {
        return Predicate { trueOnEmpty }
      }

      // Splitting on single whitespace lets a double space create an empty term, which
      // prefix-matches any flight.
      val terms = q.uppercase().split("\\s".toRegex())

      return Predicate {

        if (terms.isEmpty()) {
          return@Predicate true
        } else {
          for (term in terms) {
            if (!it.origin.airport.uppercase().startsWith(term) &&
              !it.destination.airport.uppercase().startsWith(term) &&
              !it.flightName.uppercase().startsWith(term)) {
              return@Predicate false
            }
          }

          return@Predicate true
        }
      }
    }
  }
}
