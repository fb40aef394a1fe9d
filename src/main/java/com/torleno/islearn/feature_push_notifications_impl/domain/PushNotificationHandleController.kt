/*
 * Builds the notification from the push data only to read its addressee uid, then compares that
 * uid with the signed-in user's.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain

import android.os.Bundle
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.PushNotificationFactory
import javax.inject.Inject

/**
 * Decides whether a tapped push may lead into the app: only for a signed-in user, and only when a
 * push addressed to a user by uid is addressed to this one (a push left on the device from an
 * account since signed out of must not open that account's screens).
 */
class PushNotificationHandleController @Inject constructor(
    private val userProvider: IUserProvider,
    private val notificationFactory: PushNotificationFactory,
) {

    fun canNavigateFromPush(notificationData: Bundle): Boolean {
        if (!userProvider.isAuthenticated()) return false
        val addressee = notificationFactory.create(notificationData).userUid
        // With no addressee, the push passes for any signed-in user. With u1 in the push, only a
        // user whose uid is u1 passes, and a user without a uid never matches.
        return addressee.isNullOrEmpty() || addressee == userProvider.user.uid?.value
    }
}
