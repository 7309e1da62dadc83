/*
 * Wraps an agency id string that Jackson writes and reads as a bare JSON string; GTFS ids take the
 * form "GAI:<sourceId>:<agencyId>".
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import java.io.Serializable

data class SharedAgencyId(@JsonValue val externalized: String) : Serializable {

    companion object {
        @JsonCreator
        fun fromString(externalized: String): SharedAgencyId {
            return SharedAgencyId(externalized)
        }

        fun fromGtfs(sourceId: String, agencyId: String?): SharedAgencyId {
            // A null agencyId is interpolated as the text "null".
            return SharedAgencyId("GAI:$sourceId:$agencyId")
        }
    }
}
