/*
 * Common type for every journal row, each exposing an id.
 */
package com.dorleno.android.rider.models

sealed interface JournalItem {
  /**
   * Subtypes narrow it to UUID, RideId, String or LocalDate.
   */
  val id: Any
}
