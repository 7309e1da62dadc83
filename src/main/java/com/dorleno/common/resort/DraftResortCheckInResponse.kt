/*
 * Holds the outcome of a draft resort check-in, with exactly one of success or failure set.
 */
package com.dorleno.common.resort

/**
 * Private, so only the two factories below can build instances.
 */
class DraftResortCheckInResponse private constructor(
        val success: DraftResortCheckInSuccess?,
        val failure: ResortCheckInFailure?
) {

    companion object {

        fun success(success: DraftResortCheckInSuccess): DraftResortCheckInResponse {
            return DraftResortCheckInResponse(success, null)
        }

        fun failure(failure: ResortCheckInFailure): DraftResortCheckInResponse {
            return DraftResortCheckInResponse(null, failure)
        }

    }

}
