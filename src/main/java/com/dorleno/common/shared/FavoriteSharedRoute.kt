/*
 * Immutable record pairing a user id with a shared route id under its own UUID; Jackson reads and
 * writes it with the same three keys, and it is Java-serializable.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

data class FavoriteSharedRoute
@JsonCreator constructor(
    @JsonProperty("favoriteSharedRouteId") @get:JsonProperty("favoriteSharedRouteId") val favoriteSharedRouteId : UUID,
    @JsonProperty("userId") @get:JsonProperty("userId") val userId : UUID,
    @JsonProperty("sharedRouteId") @get:JsonProperty("sharedRouteId") val sharedRouteId: SharedRouteId
) : Serializable
