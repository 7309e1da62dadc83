/*
 * Stateless FlexError singleton whose name getter always returns "PickupStopNotValid".
 */
package com.dorleno.common.flex

object PickupStopNotValid : FlexError {
	override val name: String get() = "PickupStopNotValid"
}
