package com.torleno.islearn.feature_account_impl.domain.login

/** The account a sign-in is for, and how it signs its users in (as the server names it). */
data class LoginSettings(
    val accountUrl: String,
    val authMethod: String,
)
