/*
 * Builds an absolute page address from the server's view URL and opens it.
 */
package com.torleno.islearn.corecontent.utils

import com.torleno.islearn.corecontent.navigation.IBrowserNavigator
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The app has no screen of its own for a learning track found in the catalog, so its page on the
 * account's site opens in the browser. The server names the page, often relative to the account's
 * address, which is the signed-in user's.
 */
class OpenLearningTrackInBrowserUseCase(
    private val userProvider: IUserProvider,
    private val navigator: IBrowserNavigator,
) {
    operator fun invoke(viewUrl: String) {
        // Ending the account address with exactly one slash makes a relative path resolve under
        // it. For account path /team, tracks/5 gives /team/tracks/5, not /tracks/5.
        val account = (userProvider.user.accountUrl.trimEnd('/') + "/").toHttpUrl()
        // A full URL is used as given. A leading slash is trimmed, since it would resolve from the
        // host root. An address that won't resolve opens nothing.
        val page = viewUrl.toHttpUrlOrNull() ?: account.resolve(viewUrl.trimStart('/')) ?: return
        navigator.openInBrowser(page.toString())
    }
}
