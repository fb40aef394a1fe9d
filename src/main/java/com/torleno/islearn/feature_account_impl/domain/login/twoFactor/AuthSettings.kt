package com.torleno.islearn.feature_account_impl.domain.login.twoFactor

/**
 * How the security code was sent: where to (masked, as the server shows it), how long it is and
 * when the user may ask for another one.
 */
data class AuthSettings(
    val destination: String,
    val codeLength: Int,
    val resendDelaySeconds: Long,
)
