/*
 * Wraps a greeter's user on-demand ride as a lobby journal entry that Jackson reads and writes
 * under the type name UserOnDemandRideEntry.
 */
package com.dorleno.common.lobby

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.dorleno.common.ondemand.UserOnDemandRideForGreeter
import java.io.Serializable
import java.util.UUID

@JsonTypeName("UserOnDemandRideEntry")
data class LobbyUserOnDemandEntry @JsonCreator constructor(
    @JsonProperty("userOnDemandRide") val userOnDemandRide: UserOnDemandRideForGreeter,
) : LobbyJournalEntry, Serializable {
    /**
     * The id comes from the wrapped ride's userOnDemandRideId, so entries for the same ride share
     * it.
     */
    override val id: UUID = userOnDemandRide.userOnDemandRideId
}
