package com.dorleno.common.utils

/** A value carrying no information, for streams that only signal completion (callable from Java, unlike kotlin.Unit's use there). */
enum class Unit {
    UNIT
}
