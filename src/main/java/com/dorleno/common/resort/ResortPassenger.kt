/*
 * Holds one passenger as a JSON-mapped, serializable value and builds its display name once, at
 * construction. The companion supplies the name joining used for that display name and a
 * case-insensitive name search that can filter passenger collections.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID
import java.util.function.Predicate

data class ResortPassenger @JsonCreator constructor(
    @JsonProperty("passengerId") val passengerId: UUID,
    @JsonProperty("passengerTitle") val title: String = "",
    @JsonProperty("passengerFirstName") val firstName: String,
    @JsonProperty("passengerLastName") val lastName: String,
    @JsonProperty("type") val type: ResortPassengerType
) : Serializable {
    /**
     * Derived from the constructor values, so copy() recomputes it. It is not a constructor
     * parameter, so data-class equals, hashCode and toString ignore it.
     */
    val name: String = formatName(title, firstName, lastName)

    companion object {
        // Matches passengers whose first or last name contains any whitespace-separated query term.
        fun searchPredicate(query: String): Predicate<ResortPassenger> {
            // Splits on runs of whitespace. An empty query yields an empty term, and an empty
            // term matches every passenger.
            val cleanTerms = query.trim().uppercase().split("\\s+".toRegex())

            return Predicate<ResortPassenger> {
                // Each passenger's names are uppercased on every test, so the match ignores case.
                // For example, the query "ann smi" gives terms ANN and SMI, and a first name of
                // "Joanne" matches.
                cleanTerms.any { term ->
                    it.firstName.uppercase().contains(term) ||
                    it.lastName.uppercase().contains(term)
                }
            }
        }

        // Trims each part and joins only the non-empty ones with single spaces. (" Dr ", "",
        // "Lee") gives "Dr Lee", and all-blank input gives "".
        fun formatName(
            title: String,
            firstName: String,
            lastName: String): String
        {
            val cleanTitle = title.trim()
            val cleanFirstName = firstName.trim()
            val cleanLastName = lastName.trim()

            var name = ""

            if (cleanTitle.isNotEmpty())
                name = cleanTitle

            if (cleanFirstName.isNotEmpty()) {
                if (name.isNotEmpty())
                    name += " "

                name += cleanFirstName
            }

            if (cleanLastName.isNotEmpty()) {
                if (name.isNotEmpty())
                    name += " "

                name += cleanLastName
            }

            return name
        }
    }
}
