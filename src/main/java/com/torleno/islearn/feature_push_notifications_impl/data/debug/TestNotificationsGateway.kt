/*
 * Posts the wanted type to the server on the IO dispatcher and turns the JSON object it returns
 * into a Bundle of strings, the form PushNotificationHandler takes.
 */
package com.torleno.islearn.feature_push_notifications_impl.data.debug

import android.os.Bundle
import com.google.gson.JsonObject
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

/** Asks the learning server for a test push of a type, as it would send it to the user. */
class TestNotificationsGateway(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val networkStateProvider: INetworkStateProvider,
) {

    suspend fun getTestNotification(user: LearnUser, type: String): Bundle = withContext(coroutineContextProvider.io) {
        // When offline, the call fails at once with an IOException instead of trying the request;
        // showTestNotification does not catch it.
        if (networkStateProvider.isOffline()) throw IOException("offline")
        val json = BasicApi.post(JsonObject::class.java, user, TEST_PATH, JSONObject().put("notification_type", type))
        // Each top-level field becomes a string extra; numbers and booleans come out as their
        // text.
        Bundle().apply { json.entrySet().forEach { (key, value) -> putString(key, value.asString) } }
    }

    private companion object {
        const val TEST_PATH = "push/test_notification"
    }
}
