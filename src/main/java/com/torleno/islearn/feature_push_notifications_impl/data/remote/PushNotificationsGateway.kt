/*
 * Two blocking posts to the signed-in user's server through BasicApi: register sends the token
 * with the platform tag, and unregister sends the token alone. Neither returns a value, and
 * PushNotificationsRepository runs both on the IO dispatcher.
 */
package com.torleno.islearn.feature_push_notifications_impl.data.remote

import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import org.json.JSONObject
import java.io.IOException
import javax.inject.Inject

/** Registers the device's push token with the user's learning server, and takes it off. */
class PushNotificationsGateway @Inject constructor(
    private val networkStateProvider: INetworkStateProvider,
) {

    fun register(user: LearnUser, token: String) {
        // Offline fails fast with an IOException, which PushNotificationsRepository logs like any
        // other failure.
        if (networkStateProvider.isOffline()) throw IOException("offline")
        BasicApi.post(Any::class.java, user, REGISTER_PATH, JSONObject().put("token", token).put("platform", PLATFORM))
    }

    fun unregister(user: LearnUser, token: String) {
        if (networkStateProvider.isOffline()) throw IOException("offline")
        BasicApi.post(Any::class.java, user, UNREGISTER_PATH, JSONObject().put("token", token))
    }

    private companion object {
        const val REGISTER_PATH = "push/register_device"
        const val UNREGISTER_PATH = "push/unregister_device"
        const val PLATFORM = "android"
    }
}
