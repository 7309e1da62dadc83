package com.dorleno.common.bikes

import java.io.Serializable
import java.util.UUID

/**
 * Station ids are only unique within their system, so the key holds both.
 */
data class BikeStationKey(
    val systemId: UUID,
    val stationId: String,
) : Serializable
