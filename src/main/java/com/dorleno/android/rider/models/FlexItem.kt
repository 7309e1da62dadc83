/*
 * Wraps a flex journal entry with its region and a title, keyed by the ride request id.
 */
package com.dorleno.android.rider.models

import com.dorleno.common.journal.FlexEntry
import com.dorleno.common.models.Region
import java.util.UUID

class FlexItem(
  val entry: FlexEntry,
  val region: Region,
  val flexTitle: String,
) : JournalEntryItem(entry) {
  override val id: UUID = entry.ride.onDemandFlexUserRideRequestId
}
