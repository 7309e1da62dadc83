/*
 * Sealed base type for available-rides responses; both factories only upcast a success or error
 * value to it.
 */
package com.dorleno.common.resort

sealed class FullManualOverrideAvailableRidesResponse {
    companion object {
        fun success(success: FullManualOverrideAvailableRidesSuccess): FullManualOverrideAvailableRidesResponse =
            success

        fun error(error: FullManualOverrideAvailableRidesError): FullManualOverrideAvailableRidesResponse =
            error
    }
}
