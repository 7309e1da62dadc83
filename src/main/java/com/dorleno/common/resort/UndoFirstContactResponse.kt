/*
 * Only the two factories can build it, so exactly one of success and failure is non-null.
 */
package com.dorleno.common.resort

class UndoFirstContactResponse
private constructor(val success: Unit?, val failure: UndoFirstContactFailure?) {
  companion object {
    fun success(success: Unit): UndoFirstContactResponse = UndoFirstContactResponse(success, null)

    fun failure(failure: UndoFirstContactFailure): UndoFirstContactResponse =
      UndoFirstContactResponse(null, failure)
  }
}
