/*
 * Singleton journal entry whose id is a new object equal only to itself.
 */
package com.dorleno.common.lobby

data object UnknownLobbyJournalEntry : LobbyJournalEntry {
    override val id: Any = Any()
}
