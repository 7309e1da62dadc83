package com.dorleno.android.models

import com.dorleno.common.models.PointOfInterest
import com.dorleno.common.models.PointOfInterestCategory

/** A point of interest with its categories looked up. */
data class DenormalizedPointOfInterest(
    val pointOfInterest: PointOfInterest,
    val categories: List<PointOfInterestCategory>
)
