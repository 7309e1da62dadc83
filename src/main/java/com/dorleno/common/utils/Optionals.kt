package com.dorleno.common.utils

import com.google.common.base.Function
import com.google.common.base.Optional

/** Helpers Guava's Optional lacks. */
object Optionals {
    /** Applies function to a present value; an absent value stays absent. */
    @JvmStatic
    fun <A : Any, B : Any> flatMap(optional: Optional<A>, function: Function<in A, Optional<B>>): Optional<B> =
        if (optional.isPresent) function.apply(optional.get())!! else Optional.absent()
}
