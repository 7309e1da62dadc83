package com.dorleno.android.models

import com.dorleno.common.utils.LatLng
import java.io.Serializable

/** A place picked on the map: the result extra `PLACE` of the location pickers. */
data class PlaceResult(
    val placeName: String,
    val placeAddress: String,
    val placeLocation: LatLng
) : Serializable
