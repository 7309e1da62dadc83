/*
 * Maps raw timepoint strings to two values; Jackson calls fromRawValue during deserialization.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator

enum class GtfsTimepoint(val rawValue: String) {
  EXACT_TIMES("GtfsExactTimes"),

  APPROX_TIMES("GtfsApproxTimes");

  companion object {
    /** Unrecognised raw values fall back to EXACT_TIMES. */
    @JsonCreator @JvmStatic fun fromRawValue(rawValue: String): GtfsTimepoint {
      // Exact, case-sensitive match against each entry's rawValue.
      return values().firstOrNull { it.rawValue == rawValue } ?: EXACT_TIMES
    }
  }
}
