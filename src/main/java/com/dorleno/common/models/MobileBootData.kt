/*
 * Gathers what the app needs at start: the Instance, its regions, the pay mode, feature switches,
 * experiment names, custom strings, and Optional sections for on-demand, parking and reservations.
 * Each Optional may be absent on its own, so code must check before reading it. experiments is a
 * List, so lookups scan it and duplicates are kept; customStringDict gives null for a missing key,
 * so callers must supply fallback text. useCondensedRouteView defaults to false when built in
 * Kotlin without it.
 */
package com.dorleno.common.models

import com.dorleno.common.ondemand.OnDemandBootData
import com.dorleno.common.payments.PayMode
import com.dorleno.common.reservations.ReservationConfig
import com.dorleno.common.reservations.ReservationRideClassStatus
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable

/**
 * What the app loads for a user at start. customStringDict holds instance-specific wording, e.g. "flex_title"; experiments holds the names of features switched on.
 */
data class MobileBootData @JsonCreator constructor(
    @JsonProperty("instance") @get:JsonProperty("instance") val instance: Instance,
    @JsonProperty("regions") @get:JsonProperty("regions") val regions: List<Region>,
    @JsonProperty("payMode") @get:JsonProperty("payMode") val payMode: PayMode,
    @JsonProperty("isVanpoolEnabled") @get:JsonProperty("isVanpoolEnabled") val isVanpoolEnabled: Boolean,
    @JsonProperty("hideCapacityMeter") @get:JsonProperty("hideCapacityMeter") val hideCapacityMeter: Boolean,
    @JsonProperty("noTransfersDefault") @get:JsonProperty("noTransfersDefault") val noTransfersDefault: Boolean,
    @JsonProperty("experiments") @get:JsonProperty("experiments") val experiments: List<String>,
    @JsonProperty("customStringDict") @get:JsonProperty("customStringDict") val customStringDict: Map<String, String>,
    @JsonProperty("onDemandRideClass") @get:JsonProperty("onDemandRideClass") val onDemandRideClass: Optional<OnDemandRideClass>,
    @JsonProperty("onDemandBootData") @get:JsonProperty("onDemandBootData") val onDemandBootData: Optional<OnDemandBootData>,
    @JsonProperty("parkingBootData") @get:JsonProperty("parkingBootData") val parkingBootData: Optional<ParkingBootData>,
    @JsonProperty("reservationConfig") @get:JsonProperty("reservationConfig") val reservationConfig: Optional<ReservationConfig>,
    @JsonProperty("reservationRideClassStatus") @get:JsonProperty("reservationRideClassStatus") val reservationRideClassStatus: Optional<ReservationRideClassStatus>,
    @JsonProperty("useCondensedRouteView") @get:JsonProperty("useCondensedRouteView") val useCondensedRouteView: Boolean = false
) : Serializable {
    companion object {
        /**
         * With the id fixed at 1, Java serialization still reads stored copies after compatible
         * changes such as an added field.
         */
        private const val serialVersionUID = 1L
    }
}
