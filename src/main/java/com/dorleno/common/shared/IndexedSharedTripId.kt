/*
 * Tags a SharedTripId with a service day and an integer index.
 */
package com.dorleno.common.shared

import com.dorleno.common.utils.LocalDate
import java.io.Serializable

data class IndexedSharedTripId
(val day: LocalDate, val sharedTripId: SharedTripId, val index: Int) : Serializable
