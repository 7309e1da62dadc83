/*
 * Links a user to a favorited parking lot by ids; as all three ids count for equality, records
 * differing only in favoriteParkingLotId are unequal.
 */
package com.dorleno.common.favorites

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class FavoriteParkingLot @JsonCreator constructor(
    @JsonProperty("favoriteParkingLotId") @get:JsonProperty("favoriteParkingLotId") val favoriteParkingLotId: UUID,
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: UUID,
    @JsonProperty("parkingLotId") @get:JsonProperty("parkingLotId") val parkingLotId: UUID,
) : Serializable
