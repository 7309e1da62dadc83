/*
 * A single ShiftActivity value that carries no data and is tagged UnrecognizedShiftActivity in
 * JSON type information.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonTypeName
import java.io.Serializable

@JsonTypeName("UnrecognizedShiftActivity")
object UnrecognizedShiftActivity : ShiftActivity, Serializable {
  override fun toString(): String = "UnrecognizedShiftActivity"

  /**
   * Matches by type rather than identity, so a deserialized copy still equals the object.
   */
  override fun equals(other: Any?): Boolean = other is UnrecognizedShiftActivity

  override fun hashCode(): Int = -1615969153
}
