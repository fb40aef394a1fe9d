package com.torleno.islearn.feature_account_impl.domain.login

import java.io.Serializable

/**
 * The account the sign-in screen signs in to, as its address was checked: its address and how it
 * lets users in. Serializable, as it travels in the screen's arguments.
 */
data class LoginSettings(
    val accountUrl: String,
    val authMethod: String,
    val isResetPasswordEnabled: Boolean,
) : Serializable
