/*
 * Defines the common shape of order-item creation requests and how Jackson tells the four request
 * kinds apart. Each item is written as an object with a single key, the subtype's name, whose
 * value holds that item's fields. The group object is not written itself, only its id and name as
 * flat fields.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.dorleno.common.utils.LocalDate
import com.dorleno.common.utils.TimeOfDay
import java.util.UUID

/**
 * Polymorphic order item request, serialized wrapped in an object keyed by its type name.
 */
@JsonSubTypes(
    JsonSubTypes.Type(CreateArrivalResortOrderItemRequest::class),
    JsonSubTypes.Type(CreateDepartureResortOrderItemRequest::class),
    JsonSubTypes.Type(CreatePointToPointResortOrderItemRequest::class),
    JsonSubTypes.Type(CreateOpenServiceResortOrderItemRequest::class),
)
/**
 * With WRAPPER_OBJECT and Id.NAME, an item is written like
 * {"CreatePointToPointResortOrderItemRequest": {...}} rather than with a type field inside the
 * object.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, use = JsonTypeInfo.Id.NAME)
interface CreateResortOrderItemRequest {
    val orderItemId: UUID
    val scheduledPickupDay: LocalDate
    val pickupTime: TimeOfDay
    val serviceCategory: ResortServiceCategory
    val passengerCategory: ResortPassengerCategory
    val notes: String
    /**
     * Derived from group, so both groupId and groupName are null when an item has no group.
     */
    @get:JsonProperty("groupId")
    val groupId: Int?
        get() = group?.groupId
    @get:JsonProperty("groupName")
    val groupName: String?
        get() = group?.groupName
    /**
     * Ignored so that the group appears in JSON only through the two flattened getters above.
     */
    @get:JsonIgnore
    val group: ResortOrderItemGroup?
}
