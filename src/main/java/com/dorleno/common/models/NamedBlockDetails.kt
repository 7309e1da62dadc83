/*
 * OpenBlockDetails variant holding just a name, with a Jackson subtype name, and also
 * Java-serializable.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import java.io.Serializable

@JsonTypeName("NamedBlockDetails")
data class NamedBlockDetails @JsonCreator constructor(
    @get:JsonProperty("name")
    @JsonProperty("name")
    val name: String
) : OpenBlockDetails, Serializable
