/*
 * Pairs a numeric group id with its name, whose getters serialize under the same JSON names; the
 * companion factory turns two nullable values into a group or null.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonProperty

data class ResortOrderItemGroup(
    @get:JsonProperty(value = "groupId")
    val groupId: Int,

    @get:JsonProperty(value = "groupName")
    val groupName: String,
) {
    companion object {
        fun fromGroupIdAndGroupName(groupId: Int?, groupName: String?): ResortOrderItemGroup? {
            // A group is only built when both values are present
            if (groupId == null || groupName == null) {
                // For example, id 3 with a null name returns null, not a partial group.
                return null
            }
            return ResortOrderItemGroup(
                groupId = groupId,
                groupName = groupName
            )
        }
    }
}
