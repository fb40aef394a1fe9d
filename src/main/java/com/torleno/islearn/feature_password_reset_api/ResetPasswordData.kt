package com.torleno.islearn.feature_password_reset_api

/**
 * What a password reset link carries; the password screen resets instead of changing when it gets
 * one.
 */
data class ResetPasswordData(
    val token: String,
    val login: String,
    val accountUrl: String
)
