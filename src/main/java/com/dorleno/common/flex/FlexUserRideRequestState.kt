/*
 * Turns a ride request's state text into an enum constant, and never fails on text it does not
 * list.
 */
package com.dorleno.common.flex

import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic

enum class FlexUserRideRequestState(val rawValue: String) {
	PENDING(rawValue = "Pending"),
	SCHEDULED(rawValue = "Scheduled"),
	CANCELED(rawValue = "Canceled"),
	WAITLISTED(rawValue = "Waitlisted"),
	UNFULFILLED(rawValue = "Unfulfilled"),
	UNKNOWN(rawValue = "Unknown");

	companion object {
		@JsonCreator
		@JvmStatic
		fun fromRawValue(rawValue: String): FlexUserRideRequestState {
			// Case-sensitive scan of every constant: "Waitlisted" gives WAITLISTED, but
			// "waitlisted" falls back to UNKNOWN.
			return values().firstOrNull { it.rawValue == rawValue }
				?: UNKNOWN
		}
	}
}
