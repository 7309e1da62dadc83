package com.dorleno.android.rider.models

import java.io.Serializable

/** A scheduled stop handed between screens; nothing of the first commit builds one yet. */
class DenormalizedScheduledStop : Serializable
