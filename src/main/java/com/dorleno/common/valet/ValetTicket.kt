/*
 * Holds a valet ticket's state and event history as a Jackson-deserializable value, and derives
 * timing and charging facts from the event list. Each derived value and getChargeTime sorts the
 * events by occurredAt instead of relying on list order, so events may arrive in any order. The
 * lazy values are computed once per instance, which holds because every field is a read-only val.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import java.util.UUID

data class ValetTicket @JsonCreator constructor(
    @JsonProperty("ticketId") val ticketId: UUID,
    @JsonProperty("valetServiceId") val valetServiceId: UUID,
    @JsonProperty("state") val state: ValetTicketState,
    @JsonProperty("authCode") val authCode: String,
    @JsonProperty("licensePlateNumber") val licensePlate: String,
    @JsonProperty("vehicleMake") val vehicleMake: String = "",
    @JsonProperty("vehicleModel") val vehicleModel: String = "",
    @JsonProperty("vehicleColor") val vehicleColor: String = "",
    @JsonProperty("driverName") val driverName: String,
    @JsonProperty("driverUserId") val driverUserId: UUID?,
    @JsonProperty("phoneNumber") val phoneNumber: String,
    @JsonProperty("evChargingRequested") val evChargingRequested: Boolean,
    @JsonProperty("placard") val placard: String,
    @JsonProperty("keyboxId") val keyboxId: UUID?,
    @JsonProperty("parkingLotId") val parkingLotId: UUID?,
    @JsonProperty("stall") val stall: String?,
    @JsonProperty("blockedVehicles") val blockedVehicles: List<BlockedVehicle>,
    @JsonProperty("blockedBy") val blockedBy: List<BlockingVehicle>,
    @JsonProperty("inspection") val inspection: Inspection?,
    @JsonProperty("leftBehindInfo") val leftBehindInfo: LeftBehindInfo?,
    @JsonProperty("events") val events: List<ValetTicketEvent>,
    @JsonProperty("createdAt") val createdAt: Date,
    @JsonProperty("deviceId") val deviceId: String?,
    @JsonProperty("driverFeedback") val driverFeedback: ValetTicketFeedback?,
) : Serializable {
  // Maps the current state to its matching event type and takes the newest event of that type; if
  // none matches, createdAt is used. For example, PARKED with PARKED events at 10:00 and 10:05
  // gives 10:05.
  val latestStateTransitionDate: Date by lazy {
    val eventType: ValetTicketEventType? = when (state) {
      ValetTicketState.RECEIVED -> ValetTicketEventType.RECEIVED
      ValetTicketState.PARKED -> ValetTicketEventType.PARKED
      ValetTicketState.REQUESTED -> ValetTicketEventType.REQUESTED
      ValetTicketState.PULLING -> ValetTicketEventType.PULLING
      ValetTicketState.READY -> ValetTicketEventType.READY
      ValetTicketState.DELIVERED -> ValetTicketEventType.DELIVERED
      ValetTicketState.LEFT_BEHIND -> ValetTicketEventType.LEFT_BEHIND
      ValetTicketState.UNKNOWN -> null
    }
    events
        .sortedByDescending { it.occurredAt }
        .firstOrNull { it.eventType == eventType }
        ?.occurredAt
        ?: createdAt
  }

  // True only when the newest start-or-stop event is a start; with neither kind present the
  // comparison is null against STARTED, giving false.
  val charging: Boolean by lazy {
    events
        .sortedByDescending { it.occurredAt }
        .firstOrNull { it.eventType == ValetTicketEventType.EV_CHARGING_STARTED || it.eventType == ValetTicketEventType.EV_CHARGING_STOPPED }
        ?.eventType == ValetTicketEventType.EV_CHARGING_STARTED
  }

  // Newest FEEDBACK_PROMPTED event, or null if there is none.
  val feedbackPrompted: ValetTicketEvent? by lazy {
    events
        .sortedByDescending { it.occurredAt }
        .firstOrNull { it.eventType == ValetTicketEventType.FEEDBACK_PROMPTED }
  }

  // Sums charging milliseconds over start/stop pairs in time order. Example: start at 0, stop at
  // 1000, start at 5000, now 6000 gives 1000 + 1000 = 2000.
  fun getChargeTime(now: Date): Long {
    var totalChargingTime = 0L
    var startCharging: Long? = null
    for (event in events.sortedBy{ it.occurredAt }) {
      when (event.eventType) {
        // A repeated start overwrites the earlier one, so only the latest start before a stop is
        // counted.
        ValetTicketEventType.EV_CHARGING_STARTED -> startCharging = event.occurredAt.time
        ValetTicketEventType.EV_CHARGING_STOPPED -> {
          if (startCharging != null) {
            totalChargingTime += (event.occurredAt.time - startCharging)
          }
          // A stop with no open start adds nothing.
          startCharging = null
        }
        else -> {}
      }
    }
    // A session still open is counted up to the caller's now.
    if (startCharging != null) {
      totalChargingTime += (now.time - startCharging)
    }
    return totalChargingTime
  }

  // When keepDriverUserId is false the user id is replaced with null; the other fields are passed
  // in the same order either way.
  fun toUserVehicleInfo(keepDriverUserId: Boolean): ValetUserVehicleInfo {
    return if (keepDriverUserId) ValetUserVehicleInfo(
        driverUserId,
        driverName,
        phoneNumber,
        licensePlate,
        vehicleMake,
        vehicleModel,
        vehicleColor
    ) else ValetUserVehicleInfo(
        null,
        driverName,
        phoneNumber,
        licensePlate,
        vehicleMake,
        vehicleModel,
        vehicleColor
    )
  }
}
