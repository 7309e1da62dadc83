/*
 * Holds one open-service ride tied to both a shift and a resort order item, with optional vehicle,
 * driver and vendor details and the day it runs; Jackson builds it through the annotated
 * constructor.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.dorleno.common.utils.LocalDate
import java.util.UUID

/**
 * The JSON key shiftId fills nominalShiftId, and day is read with LocalDate.StringDeserializer.
 */
data class PseudoOpenServiceRide @JsonCreator constructor(
    @param:JsonProperty(
        "shiftId"
    ) val nominalShiftId: UUID,
    @param:JsonProperty(
        "resortOrderItemId"
    ) val resortOrderItemId: UUID,
    @param:JsonProperty(
        "openBlockShiftActivity"
    ) val openBlockShiftActivity: OpenServiceShiftActivity,
    @param:JsonProperty(
        "vehicleInfo"
    ) val vehicleInfo: OpenServiceVehicleInfo?,
    @param:JsonProperty(
        "driverInfo"
    ) val driverInfo: OpenServiceDriverInfo?,
    @param:JsonProperty(
        "vendor"
    ) val vendor: OpenServiceVendorInfo?,
    @field:JsonDeserialize(using = LocalDate.StringDeserializer::class) val day: LocalDate
)
