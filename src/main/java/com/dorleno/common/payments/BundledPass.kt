/*
 * Wraps one Pass under the JSON key "pass", read and written through Jackson.
 */
package com.dorleno.common.payments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class BundledPass @JsonCreator constructor(
    @JsonProperty("pass") @get:JsonProperty("pass") val pass: Pass,
) : Serializable
