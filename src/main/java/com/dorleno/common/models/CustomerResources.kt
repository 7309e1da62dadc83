package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.base.Optional
import java.io.Serializable

/**
 * The texts the customer (the agency running the instance) shows its riders. Its images (login
 * logo, ticket layers) are served as files of their own.
 */
data class CustomerResources @JsonCreator constructor(
    @JsonProperty("welcomeText") @get:JsonProperty("welcomeText") val welcomeText: Optional<String>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
