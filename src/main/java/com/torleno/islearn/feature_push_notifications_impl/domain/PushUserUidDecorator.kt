/*
 * Stamps the signed-in user's uid into the push data under user_uid when the push has none, then
 * hands the data to PushNotificationHandler, whose addressee check then sees that uid.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain

import android.os.Bundle
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider

/**
 * A received push that names no user is marked with the user signed in when it arrived, so a tap
 * after another user signed in does not open the first one's screens.
 */
class PushUserUidDecorator(
    private val pushNotificationHandler: PushNotificationHandler,
    private val userProvider: IUserProvider,
) {

    fun handle(data: Bundle) {
        if (data.getString(USER_UID).isNullOrBlank() && userProvider.isAuthenticated()) {
            // Changes the caller's Bundle in place; a user without a uid leaves it unmarked, so it
            // passes for anyone.
            userProvider.user.uid?.let { data.putString(USER_UID, it.value) }
        }
        pushNotificationHandler.handle(data)
    }

    private companion object {
        const val USER_UID = "user_uid"
    }
}
