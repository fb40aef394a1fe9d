/*
 * Fills the OIDC hook that InitializeUrlUseCase calls, and forwards a provider's code, address and
 * redirect URI to LoginByOidcUseCase.
 */
package com.torleno.islearn.feature_account_impl.domain.login.oidc

import android.content.Context
import android.content.Intent
import com.torleno.islearn.feature_account_impl.domain.login.init.InitializeUrlUseCase
import javax.inject.Inject

/**
 * OpenID Connect sign-in. The provider's authorization flow (a browser tab run by the AppAuth
 * library) is not part of this build, so no sign-in page is handed out here; a provider's answer
 * that arrives anyway still goes to [loginByOidcUseCase].
 */
class AppAuthOidcAuthService @Inject constructor(
    private val context: Context,
    private val loginByOidcUseCase: LoginByOidcUseCase,
) : InitializeUrlUseCase.IOIDCAuthService {

    /**
     * A null here makes InitializeUrlUseCase report UNKNOWN_ERROR for every oidc account.
     */
    override fun getAuthIntent(accountUrl: String): Intent? = null

    /**
     * Blocks the calling thread for the network sign-in, since LoginByOidcUseCase runs it
     * synchronously.
     */
    fun onAuthorizationCode(accountUrl: String, authorizationCode: String, redirectUri: String) {
        loginByOidcUseCase(OpenIdConnectLoginData(accountUrl, authorizationCode, redirectUri))
    }
}
