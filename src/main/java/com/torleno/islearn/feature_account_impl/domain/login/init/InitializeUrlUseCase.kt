/*
 * Trims the typed address, rejects an empty one, then asks the repository for the account's
 * sign-in method, passing the API versions the app supports. The method string picks one of four
 * Result cases. These tell the first screen whether to show the password form, start OpenID
 * Connect, open Yandex ID or show an error.
 */
package com.torleno.islearn.feature_account_impl.domain.login.init

import android.content.Intent
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.feature_account_impl.domain.login.LoginSettings
import com.torleno.islearn.feature_account_impl.repository.ResetPasswordFeatureToggle
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_account_impl.storage.MAPIVersionStorage
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import javax.inject.Inject

/**
 * Checks the address typed on the first screen: asks the account how its users sign in and tells
 * the screen where to go on. Blocking: callers run it off the main thread.
 */
class InitializeUrlUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val oidcAuthService: IOIDCAuthService,
    private val analyticsLogger: IAnalyticsLogger,
    private val resetPasswordFeatureToggle: ResetPasswordFeatureToggle,
    private val prepareYandexIdUrlUseCase: PrepareYandexIdUrlUseCase,
    private val mapiVersionStorage: MAPIVersionStorage,
) {

    /** Starts an OpenID Connect sign-in with the account's provider. */
    interface IOIDCAuthService {

        /** The page that signs the user in, or null where the provider can't be reached. */
        fun getAuthIntent(accountUrl: String): Intent?
    }

    sealed interface Result {
        data class Login(val settings: LoginSettings) : Result
        data class OpenIdConnect(val intent: Intent) : Result
        data class YandexId(val url: String) : Result
        data class Error(val error: DomainError) : Result
    }

    operator fun invoke(url: String): Result {
        val accountUrl = url.trim()
        // Whitespace alone counts as empty: "  " gives ACCOUNT_URL_INCORRECT without any network
        // call.
        if (accountUrl.isEmpty()) return Result.Error(DomainError.ACCOUNT_URL_INCORRECT)
        // GetAuthMethodResult.Error passes its DomainError through unchanged. Any method other
        // than oidc or yandex_id, unknown ones included, leads to the password form, with the
        // reset-password toggle read at call time.
        return when (val method = userRepository.getAuthMethod(accountUrl, mapiVersionStorage.supportedVersions)) {
            is GetAuthMethodResult.Error -> Result.Error(method.error)
            is GetAuthMethodResult.Success -> when (method.authMethod) {
                // A null intent from the OIDC service becomes UNKNOWN_ERROR. With
                // AppAuthOidcAuthService as the service, which returns null, every oidc account
                // ends here.
                OIDC -> oidcAuthService.getAuthIntent(method.accountUrl)?.let { Result.OpenIdConnect(it) }
                    ?: Result.Error(DomainError.UNKNOWN_ERROR)
                // The Yandex ID page is built from the address in the repository's answer, with
                // trailing slashes dropped before the path is added.
                YANDEX_ID -> Result.YandexId(prepareYandexIdUrlUseCase(method.accountUrl))
                else -> Result.Login(
                    LoginSettings(method.accountUrl, method.authMethod, resetPasswordFeatureToggle.isEnabled)
                )
            }
        }
    }

    /**
     * These are compared with the server's method name exactly, case included.
     */
    private companion object {
        const val OIDC = "oidc"
        const val YANDEX_ID = "yandex_id"
    }
}
