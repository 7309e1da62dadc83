/*
 * Sealed source type that Jackson decodes from an object keyed by its type name; GtfsSource is
 * registered, and unknown names become UnrecognizedSource.
 */
package com.dorleno.common.shared

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT, defaultImpl = UnrecognizedSource::class)
@JsonSubTypes(
    JsonSubTypes.Type(value = GtfsSource::class)
)
sealed class SharedSource {
    abstract val sourceId: String
    abstract val providerName: String
}
