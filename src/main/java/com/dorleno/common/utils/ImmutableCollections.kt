package com.dorleno.common.utils

import com.google.common.collect.ImmutableList
import java.util.UUID

/** Copy-on-change helpers for Guava immutable lists; the given list is never modified. */
object ImmutableCollections {
    /** A copy of ids, a list of ids as text, with id appended. */
    @JvmStatic
    fun add(ids: ImmutableList<String>, id: UUID): ImmutableList<String> =
        ImmutableList.builder<String>().addAll(ids).add(id.toString()).build()

    /** A copy of ids, a list of ids as text, without id. */
    @JvmStatic
    fun remove(ids: ImmutableList<String>, id: UUID): ImmutableList<String> =
        ImmutableList.copyOf(ids.filter { it != id.toString() })

    /** A copy of list with the element at index replaced. */
    @JvmStatic
    fun <T : Any> replace(list: ImmutableList<T>, index: Int, element: T): ImmutableList<T> {
        if (index < 0 || index >= list.size) throw IndexOutOfBoundsException("index $index, size ${list.size}")
        return ImmutableList.copyOf(list.mapIndexed { i, it -> if (i == index) element else it })
    }
}
