package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

/**
 * Like [PseudoOpenServiceRide], but doesn't refer to a specific resort item, only the shift.
 */
data class PseudoOpenServiceUserRide @JsonCreator constructor(
    @param:JsonProperty(
        "shiftId"
    ) val nominalShiftId: UUID,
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
    ) val vendor: OpenServiceVendorInfo?
)
