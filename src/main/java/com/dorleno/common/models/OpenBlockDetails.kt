/*
 * Marker type for the details an open block carries, which Jackson reads and writes as one of
 * several subtypes.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Each value is wrapped in a one-key JSON object whose key names the subtype, and an unrecognised
 * key yields UnrecognizedOpenBlockDetails instead of failing.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT, defaultImpl = UnrecognizedOpenBlockDetails::class)
@JsonSubTypes(
    JsonSubTypes.Type(
        value = NamedBlockDetails::class
    ),
    JsonSubTypes.Type(
        value = ResortOrderItemDetails::class
    ))
interface OpenBlockDetails
