package com.dorleno.android.rider.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * What a push notification is about. Each value is wrapped in a one-key object named by its type,
 * e.g. {"FlexNotification":{"flexUserRideId":"…"}}.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT)
@JsonSubTypes(
  JsonSubTypes.Type(value = FlexNotificationType::class)
)
interface NotificationType
