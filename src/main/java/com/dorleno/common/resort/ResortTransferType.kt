/*
 * Ties each transfer type to one JSON string: Jackson writes rawValue and reads it back through
 * fromRawValue.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import java.io.IOException

enum class ResortTransferType(@JsonValue val rawValue: String) {
  ARRIVAL("Arrival"),
  DEPARTURE("Departure"),
  POINT_TO_POINT("PointToPoint"),
  OPEN_SERVICE("OpenService"),
  ;

  companion object {
    @JvmStatic
    @JsonCreator
    @Throws(IOException::class)
    fun fromRawValue(rawValue: String): ResortTransferType {
      // The match is exact and case sensitive, so "arrival" finds no entry and an IOException
      // naming the value is thrown instead of returning null.
      return entries
        .firstOrNull { it.rawValue == rawValue }
        ?: throw IOException(String.format("unexpected transfer type, %s", rawValue))
    }

    /**
     * Returns the [ResortTransferType] values offered for selection.
     */
    fun selectableValues(): List<ResortTransferType> =
      listOf(ARRIVAL, DEPARTURE, POINT_TO_POINT, OPEN_SERVICE)
  }
}
