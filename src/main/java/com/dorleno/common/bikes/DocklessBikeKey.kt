package com.dorleno.common.bikes

import java.io.Serializable
import java.util.UUID

/**
 * Bike ids are only unique within their system, so the key holds both.
 */
data class DocklessBikeKey(
    val systemId: UUID,
    val bikeId: String,
) : Serializable
