/*
 * Sends one logout event that carries the account address of the current user.
 */
package com.torleno.islearn.feature_account_impl.analytics

import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent

/** Tells analytics that the user signed out, with the account they signed out of. */
class LogoutAnalyticsLogger(
    private val userRepository: UserRepository,
    private val analyticsLogger: IAnalyticsLogger,
) {

    fun logLogout() {
        analyticsLogger.log(AnalyticsEvent.withName("logout") {
            // Reads accountUrl when logLogout runs, so call it before the stored user is cleared.
            putString("account_url", userRepository.user.accountUrl)
        })
    }
}
