/*
 * Carries a RouteSubscription together with a Route and a Stop, all required, under matching JSON
 * keys.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class BundledRouteSubscription @JsonCreator constructor(
    @JsonProperty("routeSubscription") @get:JsonProperty("routeSubscription") val routeSubscription: RouteSubscription,
    @JsonProperty("route") @get:JsonProperty("route") val route: Route,
    @JsonProperty("stop") @get:JsonProperty("stop") val stop: Stop
) : Serializable {
    companion object {
        /**
         * Pinning the id lets Java serialization read copies stored before compatible field
         * changes.
         */
        private const val serialVersionUID = 1L
    }
}
