package com.torleno.islearn.feature_account_impl.domain.login.phone

/** A sign-in by a code sent to the phone number the user typed. */
data class PhoneLoginData(
    val accountUrl: String,
    val phone: String,
)
