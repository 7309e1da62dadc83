/*
 * Base for journal rows built from entries; it copies the entry's local day and start time at
 * construction.
 */
package com.dorleno.android.rider.models

import com.dorleno.common.journal.JournalEntry
import com.dorleno.common.utils.LocalDate
import java.util.Date

sealed class JournalEntryItem(
  entry: JournalEntry,
) : JournalItem {
  val date: LocalDate = entry.localDay
  val startTime: Date = entry.startTime
}
