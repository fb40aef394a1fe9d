package com.torleno.islearn.feature_account_impl.domain.login.yandexId

/** The result code the Yandex ID sign-in handed back, for the account at [accountUrl]. */
data class LoginByYandexIdData(
    val accountUrl: String,
    val resultCode: String,
)
