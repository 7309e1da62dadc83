package com.dorleno.android.rider.models

import com.dorleno.common.journal.JournalEntry
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * A trip the rider made with the vanpool details.poolId, as the journal lists it.
 */
data class VanpoolEntry(
  override val localDay: LocalDate,
  override val startTime: Date,
  override val localStartTime: TimeOfDay,
  val details: Details,
) : JournalEntry, Serializable {
  data class Details(
    val poolId: UUID,
  ) : Serializable
}
