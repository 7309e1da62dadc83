package com.dorleno.common.utils

import com.google.common.collect.ImmutableList

/** Copy-on-change helpers for Guava immutable lists; the given list is never modified. */
object ImmutableCollections {
    /** A copy of list with element appended. */
    @JvmStatic
    fun <T : Any> add(list: ImmutableList<T>, element: T): ImmutableList<T> =
        ImmutableList.builder<T>().addAll(list).add(element).build()

    /** A copy of list without element. */
    @JvmStatic
    fun <T : Any> remove(list: ImmutableList<T>, element: T): ImmutableList<T> =
        ImmutableList.copyOf(list.filter { it != element })

    /** A copy of list with the element at index replaced. */
    @JvmStatic
    fun <T : Any> replace(list: ImmutableList<T>, index: Int, element: T): ImmutableList<T> {
        if (index < 0 || index >= list.size) throw IndexOutOfBoundsException("index $index, size ${list.size}")
        return ImmutableList.copyOf(list.mapIndexed { i, it -> if (i == index) element else it })
    }
}
