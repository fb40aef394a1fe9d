/*
 * Turns an incoming reset link into the new password screen. The token is checked on the io
 * context, and the screen opens back on the main context, or nothing happens.
 */
package com.torleno.islearn.feature_password_reset_impl.domain

import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_password_reset_api.IResetPasswordLinkHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A reset link carries only its token and account; the screen it opens greets the login the
 * token resets, so the server is asked first. A link the server no longer honours, or one that
 * names no account, opens nothing: the sign-in screen stays.
 */
class ResetPasswordLinkHandler(
    private val gateway: IResetPasswordGateway,
    private val navigator: () -> IAppNavigator,
    private val coroutineContextProvider: CoroutineContextProvider,
) : IResetPasswordLinkHandler {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later links are still
     * handled. Launches start on the main context.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineContextProvider.main)

    override fun handle(token: String, accountUrl: String?) {
        // Without an account address there is no server to ask, so nothing is launched.
        accountUrl ?: return
        scope.launch {
            val login = withContext(coroutineContextProvider.io) {
                // A thrown error and a null login from the server both end the launch without
                // navigating.
                runCatching { gateway.checkLink(accountUrl, token) }.getOrNull()
            } ?: return@launch
            // The navigator is fetched here, after the check, and not when the handler is built.
            navigator().openPasswordReset(token, login, accountUrl)
        }
    }
}
