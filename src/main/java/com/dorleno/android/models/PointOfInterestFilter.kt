package com.dorleno.android.models

import com.dorleno.common.models.PointOfInterestCategory

/** The points of interest of one category, as a back-stack entry of the explore screen. */
data class PointOfInterestFilter(val category: PointOfInterestCategory) {

    fun matches(pointOfInterest: DenormalizedPointOfInterest): Boolean =
        pointOfInterest.categories.any { it.pointOfInterestCategoryId == category.pointOfInterestCategoryId }
}
