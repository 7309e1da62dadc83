package com.dorleno.common.utils

import com.google.common.base.Function
import com.google.common.collect.ImmutableMap

object Utils {
    /**
     * Maps each value by the key keyFunction gives it, keeping the values' order. Two values with
     * the same key throw IllegalArgumentException.
     */
    @JvmStatic
    fun <K : Any, V : Any> index(values: Iterable<V>, keyFunction: Function<in V, K>): ImmutableMap<K, V> {
        val builder = ImmutableMap.builder<K, V>()
        for (value in values) {
            builder.put(keyFunction.apply(value)!!, value)
        }
        return builder.build()
    }
}
