/*
 * Base type for the outcome of an assignment, either a success or an error value.
 */
package com.dorleno.common.resort

sealed class FullManualOverrideAssignResponse {
  companion object {
    /**
     * Returns the argument unchanged, typed as the base response.
     */
    fun success(assignSuccess: FullManualOverrideAssignSuccess): FullManualOverrideAssignResponse {
      return assignSuccess
    }
    fun error(assignError: FullManualOverrideAssignError): FullManualOverrideAssignResponse {
      return assignError
    }
  }
}
