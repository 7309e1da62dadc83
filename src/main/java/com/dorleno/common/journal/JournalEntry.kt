package com.dorleno.common.journal

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.util.Date

/**
 * Entries are wrapped in an object keyed by their type name; unknown names become
 * UnknownJournalEntry, which callers skip.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.WRAPPER_OBJECT,
    defaultImpl = UnknownJournalEntry::class,
)
@JsonSubTypes(
    JsonSubTypes.Type(OnDemandEntry::class),
    JsonSubTypes.Type(FixedRouteEntry::class),
    JsonSubTypes.Type(ReservationEntry::class),
    JsonSubTypes.Type(ParkingReservationEntry::class),
    JsonSubTypes.Type(FlexEntry::class),
    JsonSubTypes.Type(NormalizedFlexEntry::class),
    JsonSubTypes.Type(ValetTicketEntry::class),
)
interface JournalEntry {
    val localDay: LocalDate
    val startTime: Date
    val localStartTime: TimeOfDay
}
