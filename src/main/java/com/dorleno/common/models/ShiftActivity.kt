package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * What a driver does during part of a shift. Each activity is wrapped in an object keyed by its
 * type name; an unknown name becomes UnrecognizedShiftActivity.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT, defaultImpl = UnrecognizedShiftActivity::class)
@JsonSubTypes(JsonSubTypes.Type(OpenBlockShiftActivity::class))
interface ShiftActivity
