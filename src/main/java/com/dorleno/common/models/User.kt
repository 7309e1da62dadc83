package com.dorleno.common.models

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.google.common.base.Optional
import java.util.UUID

/** A user as other users' screens see one; the signed-in user is a FullUser. */
@JsonDeserialize(`as` = FullUser::class)
interface User {
    val userId: UUID
    val displayName: String?
    val emailAddress: Optional<String>
    val phoneNumber: Optional<String>
    val namespace: Namespace
}
