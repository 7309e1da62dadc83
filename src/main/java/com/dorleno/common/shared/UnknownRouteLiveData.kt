package com.dorleno.common.shared

/**
 * Live data of a kind this client does not know; it carries no directions.
 */
data object UnknownRouteLiveData : SharedRouteLiveData {
    override val directionData: List<SharedRouteLiveDirectionData> = listOf()
}
