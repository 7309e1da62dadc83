/*
 * Groups the route, run and destination strings chosen for a Luminator sign.
 */
package com.dorleno.common.models

data class LuminatorCodes (
    val routeCode: String?,
    val runNumber: String?,
    val destinationA: String?
)
