/*
 * A single OpenBlockDetails value that carries no data and is tagged UnrecognizedOpenBlockDetails
 * in JSON type information.
 */
package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonTypeName
import java.io.Serializable

@JsonTypeName("UnrecognizedOpenBlockDetails")
object UnrecognizedOpenBlockDetails : OpenBlockDetails, Serializable {
  override fun toString(): String = "UnrecognizedOpenBlockDetails"

  /**
   * Matches by type rather than identity, so a deserialized copy still equals the object.
   */
  override fun equals(other: Any?): Boolean = other is UnrecognizedOpenBlockDetails

  override fun hashCode(): Int = -25847087
}
