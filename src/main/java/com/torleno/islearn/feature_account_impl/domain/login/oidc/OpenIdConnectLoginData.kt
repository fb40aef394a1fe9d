package com.torleno.islearn.feature_account_impl.domain.login.oidc

/** The authorization code an OpenID Connect provider gave back, to be exchanged by the server. */
data class OpenIdConnectLoginData(
    val accountUrl: String,
    val authorizationCode: String,
    val redirectUri: String,
)
