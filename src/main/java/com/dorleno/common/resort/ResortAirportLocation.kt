package com.dorleno.common.resort

/**
 * Locates an order item at the airport with this code.
 */
data class ResortAirportLocation(val code: String) : ResortOrderItemLocation
