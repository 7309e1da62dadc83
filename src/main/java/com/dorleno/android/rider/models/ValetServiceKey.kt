package com.dorleno.android.rider.models

import java.io.Serializable
import java.util.UUID

/**
 * Names a valet service: an Intent extra, and the Explore back-stack entry of its card.
 */
data class ValetServiceKey(
  val valetServiceId: UUID,
) : Serializable
