package com.dorleno.common.plan

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.io.Serializable

/**
 * One leg of a commute option, wrapped in an object keyed by the step's type name.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes(
    JsonSubTypes.Type(OnRouteScheduledStep::class),
    JsonSubTypes.Type(OnRouteEstimatedStep::class),
    JsonSubTypes.Type(OnRouteEstimatedLoop::class),
    JsonSubTypes.Type(OffRouteStep::class),
)
sealed interface CommuteStep : Serializable
