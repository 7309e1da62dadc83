package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/** The actions that can be performed at a yard. */
enum class YardAction(@field:JsonValue val rawValue: String) {
  /** Check in a driver at the yard. */
  DRIVER_CHECK_IN("DriverCheckIn"),
  /** Check out a driver at the yard. */
  DRIVER_CHECK_OUT("DriverCheckOut"),
  /** Start a pre-trip inspection. */
  PRE_TRIP_INSPECTION("PreTripInspection"),
  /** Start a post-trip inspection. */
  POST_TRIP_INSPECTION("PostTripInspection"),
  /** Start a depart-from event. */
  DEPART_FROM("DepartFrom"),
  /** Start an arrive-at event. */
  ARRIVE_AT("ArriveAt"),
  /** Start a fueling action. */
  FUELING("Fueling"),
  /** Start a clock-in event. */
  CLOCK_IN("ClockIn"),
  /** Start a clock-out event. */
  CLOCK_OUT("ClockOut"),
  /** A deserialization sentinel for unrecognized values. */
  UNKNOWN("Unknown");

  companion object {
    /**
     * Jackson decodes through here. A string that matches no rawValue exactly, with case counting,
     * becomes UNKNOWN instead of failing, and UNKNOWN serializes back as "Unknown".
     */
    @JvmStatic
    @JsonCreator
    fun fromRawValue(rawValue: String): YardAction = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
  }
}
