/*
 * Named entry, keyed by UUID, listing its current sign configs.
 */
package com.dorleno.common.models

import java.util.UUID

data class CurrentTransignEntry(
        val transignEntryId: UUID,
        val name: String,
        val signs: List<CurrentTransignSignConfig>) {
}
