package com.dorleno.android.rider.models

class VanpoolItem(
  val entry: VanpoolEntry,
) : JournalEntryItem(entry) {
  /**
   * A pool is ridden many times, so the start time is part of the id.
   */
  override val id: String = "vanpool-${entry.details.poolId}-${entry.startTime.time}"
}
