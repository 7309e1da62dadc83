/*
 * Links a user to a favorited stop by ids; favoriteStopId identifies the link, and all three ids
 * take part in equality.
 */
package com.dorleno.common.favorites

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class FavoriteStop @JsonCreator constructor(
    @JsonProperty("favoriteStopId") @get:JsonProperty("favoriteStopId") val favoriteStopId: UUID,
    @JsonProperty("userId") @get:JsonProperty("userId") val userId: UUID,
    @JsonProperty("stopId") @get:JsonProperty("stopId") val stopId: UUID,
) : Serializable
