/*
 * Sealed base for a draft outcome; the companion factories return the given success or error
 * unchanged, typed as this base.
 */
package com.dorleno.common.resort

sealed class FullManualOverrideDraftResponse {
    companion object {
        fun success(success: FullManualOverrideDraftSuccess): FullManualOverrideDraftResponse = success
        fun error(error: FullManualOverrideDraftError): FullManualOverrideDraftResponse = error
    }

}
