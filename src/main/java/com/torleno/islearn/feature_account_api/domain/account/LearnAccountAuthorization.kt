/*
 * Each signed-in kind carries what requests need: a login and password hash, an OpenID token, or
 * an access and refresh token pair.
 */
package com.torleno.islearn.feature_account_api.domain.account

/**
 * How the signed-in user proves who they are; None when nobody is signed in.
 */
sealed interface LearnAccountAuthorization {

    /**
     * A single object, so every signed-out state is the same instance.
     */
    object None : LearnAccountAuthorization

    data class Classic(val email: String, val md5Password: String) : LearnAccountAuthorization

    data class OpenIdConnect(val accessToken: String) : LearnAccountAuthorization

    data class TokenAuth(
        val accessToken: String,
        val refreshToken: String,
        val accessTokenExpirationDate: Long,
        val hasSavedPassword: Boolean
    ) : LearnAccountAuthorization
}
