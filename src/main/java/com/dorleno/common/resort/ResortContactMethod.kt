/*
 * Maps contact-method strings to enum values both ways in JSON: rawValue is written out, and
 * fromRawValue reads it back.
 */
package com.dorleno.common.resort

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

import kotlin.jvm.JvmStatic

enum class ResortContactMethod(@JsonValue val rawValue: String) {
  PHONE("Phone"),
  SMS("SMS"),
  EMAIL("Email"),
  WHATS_APP("WhatsApp"),
  UNKNOWN("Unknown");

  companion object {
    @JvmStatic
    @JsonCreator
    fun fromRawValue(rawValue: String): ResortContactMethod {
      // Matching is exact and case-sensitive, so any unmatched string, such as "email", yields
      // UNKNOWN instead of throwing.
      return ResortContactMethod.entries.firstOrNull { it.rawValue == rawValue } ?: ResortContactMethod.UNKNOWN
    }
  }
}
