package com.dorleno.android.rider.models

import java.io.Serializable

/** The passes picked for one Token Transit agency before checkout; filled by the buy screens. */
class TokenTransitCartBuilder : Serializable
