package com.dorleno.android.rider.models

import com.dorleno.common.journal.JournalEntry
import com.dorleno.common.journal.ReservationEntry
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.io.Serializable
import java.util.Date

/**
 * A reservation the rider did not board, shown in the journal as a notice of its own. Its day and
 * times are those of the reservation entry.
 */
data class MissedReservationEntry(
  val entry: ReservationEntry,
) : JournalEntry, Serializable {
  override val localDay: LocalDate get() = entry.localDay
  override val startTime: Date get() = entry.startTime
  override val localStartTime: TimeOfDay get() = entry.localStartTime
}
