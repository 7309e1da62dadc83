package com.dorleno.common.models

import com.google.common.base.Optional

/**
 * The outcome of a profile update. The constructor is private, so exactly one of success and
 * error is present.
 */
class UserProfileUpdateResponse private constructor(
    val success: Optional<Unit>,
    val error: Optional<UserProfileUpdateFailureReason>
) {
    companion object {
        @JvmStatic
        fun success(): UserProfileUpdateResponse = UserProfileUpdateResponse(Optional.of(Unit), Optional.absent())

        @JvmStatic
        fun failure(error: UserProfileUpdateFailureReason): UserProfileUpdateResponse =
            UserProfileUpdateResponse(Optional.absent(), Optional.of(error))
    }
}
