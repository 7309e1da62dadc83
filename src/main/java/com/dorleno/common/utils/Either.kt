package com.dorleno.common.utils

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Holds exactly one of a left or a right value, neither null. Its JSON form is {"left": …} or
 * {"right": …}; an object with both keys or neither is rejected.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class Either<L, R> @JsonCreator private constructor(
    @JsonProperty("left") private val left: L?,
    @JsonProperty("right") private val right: R?
) : Serializable {

    init {
        require((left == null) != (right == null)) { "expecting exactly one of left and right" }
    }

    val isLeft: Boolean
        get() = left != null

    val isRight: Boolean
        get() = right != null

    /** The left value, or null for a right. */
    @JsonProperty("left")
    fun asLeft(): L? = left

    /** The right value, or null for a left. */
    @JsonProperty("right")
    fun asRight(): R? = right

    override fun equals(other: Any?): Boolean =
        other is Either<*, *> && other.left == left && other.right == right

    override fun hashCode(): Int = if (left != null) 31 * left.hashCode() else 31 * right.hashCode() + 1

    override fun toString(): String = if (left != null) "Left($left)" else "Right($right)"

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun <L, R> left(value: L): Either<L, R> = Either(value, null)

        @JvmStatic
        fun <L, R> right(value: R): Either<L, R> = Either(null, value)
    }
}
