package com.dorleno.common.reservations

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.io.Serializable

/**
 * One repeated reservation of a plan, wrapped in an object keyed by the template's type name.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes(
    JsonSubTypes.Type(FixedRouteReservationTemplate::class),
    JsonSubTypes.Type(ParkingReservationTemplate::class),
)
sealed interface ReservationTemplate : Serializable
