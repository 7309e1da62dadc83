/*
 * Singleton FlexError whose name is the string "DropoffStopNotValid".
 */
package com.dorleno.common.flex

object DropoffStopNotValid : FlexError {
    override val name = "DropoffStopNotValid"
}
