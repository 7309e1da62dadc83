package com.dorleno.common.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.io.Serializable

/**
 * Why a signup was refused, read from the error body. Each reason is wrapped in an object keyed by
 * its name, e.g. {"EmailInUse": {}}; an unknown name becomes Unrecognized.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT, defaultImpl = SignupFailure.Unrecognized::class)
@JsonSubTypes(
    JsonSubTypes.Type(value = SignupFailure.EmailInUse::class, name = "EmailInUse"),
    JsonSubTypes.Type(value = SignupFailure.EmailNotApprovedForSignup::class, name = "EmailNotApprovedForSignup"),
    JsonSubTypes.Type(value = SignupFailure.EmailPendingConfirmation::class, name = "EmailPendingConfirmation"),
    JsonSubTypes.Type(value = SignupFailure.UnparseableEmail::class, name = "UnparseableEmail"),
    JsonSubTypes.Type(value = SignupFailure.Unrecognized::class, name = "Unrecognized")
)
sealed class SignupFailure : Serializable {
    /** An account with this address exists. */
    data object EmailInUse : SignupFailure() { private fun readResolve(): Any = EmailInUse }
    /** The address's domain may not sign up to this instance. */
    data object EmailNotApprovedForSignup : SignupFailure() { private fun readResolve(): Any = EmailNotApprovedForSignup }
    /** A signup for this address waits for its confirmation email to be used. */
    data object EmailPendingConfirmation : SignupFailure() { private fun readResolve(): Any = EmailPendingConfirmation }
    /** The text is not an email address. */
    data object UnparseableEmail : SignupFailure() { private fun readResolve(): Any = UnparseableEmail }
    data object Unrecognized : SignupFailure() { private fun readResolve(): Any = Unrecognized }
}
