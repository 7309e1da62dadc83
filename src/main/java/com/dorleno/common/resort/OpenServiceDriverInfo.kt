package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

/**
 * Information about a driver.
 */
data class OpenServiceDriverInfo @JsonCreator constructor(
    /** Unique driver identifier. */
    @param:JsonProperty("driverId") val driverId: UUID,
    @param:JsonProperty("driverName") val driverName: String,
)
