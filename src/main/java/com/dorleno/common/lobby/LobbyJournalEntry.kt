/*
 * Sets up lobby journal entries as polymorphic JSON: every entry is written inside an object keyed
 * by its type name.
 */
package com.dorleno.common.lobby

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * For example, a LobbyResortOrderItemEntry is written as {"ResortOrderItemEntry": {...}}. Any
 * unrecognised key is read as UnknownLobbyJournalEntry.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.WRAPPER_OBJECT,
    defaultImpl = UnknownLobbyJournalEntry::class,
)
@JsonSubTypes(
    JsonSubTypes.Type(LobbyUserOnDemandEntry::class),
    JsonSubTypes.Type(LobbyResortOrderItemEntry::class),
)
interface LobbyJournalEntry {
  val id: Any
}
