/*
 * Singleton FlexError whose name is the string "ConflictingUserRide".
 */
package com.dorleno.common.flex

object ConflictingUserRide : FlexError {
    override val name = "ConflictingUserRide"
}
