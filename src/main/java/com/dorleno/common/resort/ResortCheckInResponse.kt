/*
 * Holds one check-in outcome: the private constructor forces creation through the two factories,
 * each setting its own field and leaving the other null.
 */
package com.dorleno.common.resort

class ResortCheckInResponse private constructor(
  val success: ResortCheckInSuccess?,
  val failure: ResortCheckInFailure?
) {

  companion object {

    fun success(
      success: ResortCheckInSuccess
    ): ResortCheckInResponse {
      return ResortCheckInResponse(success, null)
    }

    fun failure(
      failure: ResortCheckInFailure
    ): ResortCheckInResponse {
      return ResortCheckInResponse(null, failure)
    }
  }

}
