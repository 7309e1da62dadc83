/*
 * Holds either AuthInfo or a SignupFailure: the constructor is private, so only success or failure
 * can build one, and each fills one field and leaves the other null.
 */
package com.dorleno.common.models

import kotlin.jvm.JvmStatic

class CompleteSignupResponse private constructor(
        val success: AuthInfo?,
        val error: SignupFailure?) {

    companion object {

        @JvmStatic
        fun success(authInfo: AuthInfo): CompleteSignupResponse {
            return CompleteSignupResponse(authInfo, null)
        }

        @JvmStatic
        fun failure(error: SignupFailure): CompleteSignupResponse {
            return CompleteSignupResponse(null, error)
        }

    }

}
