package com.dorleno.android.rider.models

import com.dorleno.common.journal.ValetTicketEntry
import java.util.UUID

class ValetTicketItem(
  val entry: ValetTicketEntry,
) : JournalEntryItem(entry) {
  /**
   * Keyed by the valet ticket id.
   */
  override val id: UUID = entry.details.ticketId
}
