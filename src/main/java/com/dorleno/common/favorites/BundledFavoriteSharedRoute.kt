/*
 * Pairs a favorite shared route with its shared route for Jackson and Java serialization;
 * sharedRoute is read through SharedRoute's own Jackson deserializer.
 */
package com.dorleno.common.favorites

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.dorleno.common.shared.FavoriteSharedRoute
import com.dorleno.common.shared.SharedRoute
import java.io.Serializable

data class BundledFavoriteSharedRoute @JsonCreator constructor(
    val favoriteSharedRoute: FavoriteSharedRoute,
    @JsonDeserialize(using = SharedRoute.JacksonDeserializer::class) val sharedRoute: SharedRoute
) : Serializable
