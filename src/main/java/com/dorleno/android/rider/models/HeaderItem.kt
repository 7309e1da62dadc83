/*
 * Journal row for a day header, whose id is the date itself.
 */
package com.dorleno.android.rider.models

import com.dorleno.common.utils.LocalDate

data class HeaderItem(
  val date: LocalDate,
) : JournalItem {
  /**
   * Two headers for the same date share an id.
   */
  override val id: LocalDate get() = date
}
