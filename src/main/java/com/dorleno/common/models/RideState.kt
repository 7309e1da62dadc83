/*
 * Represents a fixed-route ride state as a closed set of singletons that Jackson reads and writes
 * by wrapper key. Unrecognized is both the fallback and a named subtype, so it also round-trips
 * under its own key.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.io.Serializable

/**
 * The state of a fixed-route ride. Each state is wrapped in an object keyed by its name, e.g.
 * {"Active": {}}; an unknown name becomes Unrecognized.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT, defaultImpl = RideState.Unrecognized::class)
@JsonSubTypes(
    JsonSubTypes.Type(value = RideState.Pending::class, name = "Pending"),
    JsonSubTypes.Type(value = RideState.Scheduled::class, name = "Scheduled"),
    JsonSubTypes.Type(value = RideState.Accepted::class, name = "Accepted"),
    JsonSubTypes.Type(value = RideState.Active::class, name = "Active"),
    JsonSubTypes.Type(value = RideState.Cancelled::class, name = "Cancelled"),
    JsonSubTypes.Type(value = RideState.Complete::class, name = "Complete"),
    JsonSubTypes.Type(value = RideState.Unrecognized::class, name = "Unrecognized")
)
/**
 * Sealed, so a when over the states is exhaustive and must be updated when a state is added.
 */
sealed class RideState : Serializable {
    /**
     * Each readResolve returns the singleton itself, so Java deserialization never creates a
     * second instance and equality, identity checks and when branches keep working.
     */
    data object Pending : RideState() { private fun readResolve(): Any = Pending }
    data object Scheduled : RideState() { private fun readResolve(): Any = Scheduled }
    data object Accepted : RideState() { private fun readResolve(): Any = Accepted }
    data object Active : RideState() { private fun readResolve(): Any = Active }
    data object Cancelled : RideState() { private fun readResolve(): Any = Cancelled }
    data object Complete : RideState() { private fun readResolve(): Any = Complete }
    data object Unrecognized : RideState() { private fun readResolve(): Any = Unrecognized }
}
