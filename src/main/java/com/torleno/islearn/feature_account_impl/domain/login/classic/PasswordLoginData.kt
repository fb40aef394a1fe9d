package com.torleno.islearn.feature_account_impl.domain.login.classic

/** What the user typed on the sign-in screen; the password is hashed only when it is sent. */
data class PasswordLoginData(
    val accountUrl: String,
    val login: String,
    val password: String,
)
