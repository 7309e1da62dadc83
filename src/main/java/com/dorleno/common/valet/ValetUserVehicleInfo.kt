/*
 * Holds a driver's contact details and vehicle description as an immutable value that Jackson
 * builds from JSON through the annotated constructor and that Java serialization can also carry.
 */
package com.dorleno.common.valet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Only userId may be null; a JSON body that omits or nulls any other field fails when this
 * constructor runs.
 */
data class ValetUserVehicleInfo @JsonCreator constructor(
        @JsonProperty("userId") val userId: UUID?,
        @JsonProperty("driverName") val driverName: String,
        @JsonProperty("phoneNumber") val phoneNumber: String,
        @JsonProperty("licensePlate") val licensePlate: String,
        @JsonProperty("vehicleMake") val vehicleMake: String,
        @JsonProperty("vehicleModel") val vehicleModel: String,
        @JsonProperty("vehicleColor") val vehicleColor: String
) : Serializable
