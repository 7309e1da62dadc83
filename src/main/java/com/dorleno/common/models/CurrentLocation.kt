package com.dorleno.common.models

import java.io.Serializable

/**
 * A trip end that stands for wherever the device is when the trip is planned. It has no state, so
 * all instances are equal; its JSON form is {}.
 */
class CurrentLocation : Serializable {
    override fun equals(other: Any?): Boolean = other is CurrentLocation

    override fun hashCode(): Int = 1

    override fun toString(): String = "CurrentLocation"

    companion object {
        private const val serialVersionUID = 1L
    }
}
