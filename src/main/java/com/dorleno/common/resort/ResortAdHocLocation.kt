/*
 * A one-off ResortOrderItemLocation given by its coordinates, name and address.
 */
package com.dorleno.common.resort

import com.dorleno.common.utils.LatLng

class ResortAdHocLocation(val location: LatLng, val name: String, val address: String) :
    ResortOrderItemLocation
