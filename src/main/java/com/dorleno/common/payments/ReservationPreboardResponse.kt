package com.dorleno.common.payments

//
// A response is either a success or a failure.
//
class ReservationPreboardResponse private constructor(
  val success: ReservationPreboardSuccess?,
  val failure: ReservationPreboardFailure?
) {
  /**
   * The private constructor plus these factories keep exactly one of success and failure non-null.
   */
  companion object {
    fun success(success: ReservationPreboardSuccess) = ReservationPreboardResponse(success, null)
    fun failure(failure: ReservationPreboardFailure) = ReservationPreboardResponse(null, failure)
  }
}
