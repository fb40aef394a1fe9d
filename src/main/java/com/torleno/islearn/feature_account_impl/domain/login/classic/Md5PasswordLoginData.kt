package com.torleno.islearn.feature_account_impl.domain.login.classic

/** A sign-in with a password already kept as its MD5 hash, as a saved account holds it. */
data class Md5PasswordLoginData(
    val accountUrl: String,
    val login: String,
    val md5Password: String,
)
