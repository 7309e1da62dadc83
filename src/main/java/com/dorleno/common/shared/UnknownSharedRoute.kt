package com.dorleno.common.shared

/**
 * A route of a kind this client does not know. Callers filter it out before showing routes.
 */
object UnknownSharedRoute : SharedRoute {
    override val sharedRouteId = SharedRouteId("")
    override val displayName = ""
}
