package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator

enum class GtfsRouteType(val rawValue: String) {

  TRAM("GtfsTram"),

  SUBWAY("GtfsSubway"),

  RAIL("GtfsRail"),

  BUS("GtfsBus"),

  FERRY("GtfsFerry"),

  CABLE_CAR("GtfsCableCar"),

  GONDOLA("GtfsGondola"),

  FUNICULAR("GtfsFunicular"),

  TROLLEYBUS("GtfsTrolleybus"),

  MONORAIL("GtfsMonorail"),

  /** Fallback for any raw value that matches none of the other route types. */
  UNKNOWN("Unknown");

  companion object {
    /**
     * Jackson builds this enum through here, so an unrecognised raw value becomes UNKNOWN instead
     * of failing deserialization.
     */
    @JsonCreator @JvmStatic fun fromRawValue(rawValue: String): GtfsRouteType {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
  }
}
