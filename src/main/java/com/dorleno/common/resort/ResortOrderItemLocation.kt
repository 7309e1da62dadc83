/*
 * Sealed marker type for an order item's location; it declares no members.
 */
package com.dorleno.common.resort

sealed interface ResortOrderItemLocation
