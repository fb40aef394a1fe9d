/*
 * Fetches a test push for the signed-in user and passes its data straight to
 * PushNotificationHandler, so it goes through the same logging, addressee check and posting as a
 * real push.
 */
package com.torleno.islearn.feature_push_notifications_impl.data.debug

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationHandler

/** Shows a test push of a type as the server would send it, to check the tray without waiting for one. */
class PushNotificationDebugger(
    private val testNotificationsGateway: TestNotificationsGateway,
    private val pushNotificationHandler: PushNotificationHandler,
    private val userProvider: IUserProvider,
) {

    suspend fun showTestNotification(type: String) {
        pushNotificationHandler.handle(testNotificationsGateway.getTestNotification(userProvider.user, type))
    }
}
