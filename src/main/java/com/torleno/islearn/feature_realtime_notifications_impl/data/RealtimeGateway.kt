/*
 * Fetches realtime connection credentials for a user through the learning server's API, and hands
 * them on only when all four fields came back.
 */
package com.torleno.islearn.feature_realtime_notifications_impl.data

import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import javax.inject.Inject

/** Asks the learning server for the realtime server's address and the user's connection token. */
class RealtimeGateway @Inject constructor() {

    /** @return null when the server gives no usable credentials; a failed request throws. */
    fun getCredentials(user: LearnUser): RealtimeCredentialsJson? =
        BasicApi.get(RealtimeCredentialsJson::class.java, user, CREDENTIALS_PATH)
            .takeIf { it.webSocketUrl != null && it.token != null && it.timestamp != null && it.userUid != null }

    private companion object {
        /**
         * Path of the credentials request; one missing field in its answer makes the whole result
         * null.
         */
        const val CREDENTIALS_PATH = "account/realtime_notification_service/credentials"
    }
}
