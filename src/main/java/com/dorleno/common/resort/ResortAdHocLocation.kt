package com.dorleno.common.resort

import com.dorleno.common.utils.LatLng

/**
 * Fixed holder for a location: the interface getters return exactly the coordinates, name and
 * address given to the constructor.
 */
class ResortAdHocLocation(location: LatLng, name: String, address: String) :
    ResortOrderItemLocation {
    private val location: LatLng
    private val name: String
    private val address: String

    init {
        this.location = location
        this.name = name
        this.address = address
    }

    override fun getLocation(): LatLng {
        return location
    }

    override fun getName(): String {
        return name
    }

    override fun getAddress(): String {
        return address
    }
}
