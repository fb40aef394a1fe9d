package com.torleno.islearn.feature_account_api.domain.account

/**
 * How the signed-in user proves who they are on each request; the kind depends on the login flow.
 */
sealed class LearnAccountAuthorization {
    object None : LearnAccountAuthorization()

    data class Classic(val email: String, val md5Password: String) : LearnAccountAuthorization()

    data class TokenAuth(
        val accessToken: String,
        val refreshToken: String,
        val accessTokenExpirationDate: Long,
        val hasSavedPassword: Boolean,
    ) : LearnAccountAuthorization()

    data class OpenIdConnect(val accessToken: String) : LearnAccountAuthorization()
}
