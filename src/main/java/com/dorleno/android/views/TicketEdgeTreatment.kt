/*
 * Shapes one side of a MaterialCardView as a ticket edge: a straight line broken by a semicircular
 * notch of the given radius, placed at the divider's vertical center, which is measured each time
 * the path is built.
 */
package com.dorleno.android.views

import android.graphics.Rect
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class TicketEdgeTreatment(
    val card: MaterialCardView,
    val divider: TicketDivider,
    val radius: Float,
    val left: Boolean
) :
    EdgeTreatment() {
    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        val rect = Rect()
        divider.getDrawingRect(rect)
        card.offsetDescendantRectToMyCoords(divider, rect)
        val dividerOffsetY = rect.centerY() - card.radius
        // Example: card height 200, corner radius 10 and divider center 60 give an offset of 50
        // out of 180; with length 180, the right edge notches at 50 and the left edge at 130.
        val dividerLength = card.height - card.radius * 2
        // Map the divider's vertical position onto this edge; the left edge runs in the opposite direction.
        val offset = (if (left) dividerLength - dividerOffsetY else dividerOffsetY) * length / dividerLength
        shapePath.lineTo(offset - radius, 0f)
        shapePath.addArc(
            offset - radius, -radius, offset + radius, radius, 180f, -180f
        )
        shapePath.lineTo(length, 0f)
    }
}
