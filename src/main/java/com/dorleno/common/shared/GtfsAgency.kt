/*
 * Agency record built by Jackson from snake_case agency fields plus a source id, from which one
 * combined agency identifier is derived when the object is built.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class GtfsAgency
@JsonCreator constructor(
    @JsonProperty("agency_id") val agencyId: String?,
    @JsonProperty("agency_name") val agencyName: String,
    @JsonProperty("sourceId") val sourceId : String
) : Serializable {
    // Derived once in the initializer; because it sits outside the constructor, data-class equals,
    // hashCode and copy leave it out.
    val sharedAgencyId : SharedAgencyId = SharedAgencyId.fromGtfs(sourceId,agencyId)
}
