/*
 * Notification payload naming one flex user ride, built from JSON through the annotated
 * constructor.
 */
package com.dorleno.android.rider.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import java.io.Serializable
import java.util.UUID

/**
 * Sets the name Jackson uses as this class's type id when NotificationType values are read or
 * written polymorphically.
 */
@JsonTypeName("FlexNotification")
data class FlexNotificationType @JsonCreator constructor(
  @JsonProperty("flexUserRideId") val flexUserRideId: UUID,
) : NotificationType, Serializable
