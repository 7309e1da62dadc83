/*
 * Holds either a pass or a failure; the private constructor means only the two factories build it,
 * each setting exactly one side.
 */
package com.dorleno.common.models

import com.dorleno.common.payments.Pass

class ActivatePassResponse private constructor(val success: Pass?, val error: ActivatePassFailure?) {
    companion object {
        @JvmStatic
        fun success(success: Pass) = ActivatePassResponse(success, null)

        @JvmStatic
        fun failure(error: ActivatePassFailure) = ActivatePassResponse(null, error)
    }
}
