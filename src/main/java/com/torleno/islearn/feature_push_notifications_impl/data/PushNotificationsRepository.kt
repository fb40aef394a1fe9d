/*
 * Token changes arrive through onNewToken, and sign-ins arrive through the uid flow that start
 * collects; both end in registerToken, which posts on the IO dispatcher inside the shared scope.
 * PushTokenStorage holds the shared state: the token, and the uid it was last posted for. A mutex
 * keeps register and unregister from interleaving.
 */
package com.torleno.islearn.feature_push_notifications_impl.data

import com.torleno.islearn.corefeature.IApplicationInfoFlowProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_push_notifications_impl.data.remote.PushNotificationsGateway
import com.torleno.islearn.feature_push_notifications_impl.data.storage.PushTokenStorage
import com.torleno.islearn.platform_services_common.IPushTokenSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Keeps the learning server told where to send the signed-in user's pushes: the push service's
 * token is registered for the user once (again when the token or the user changes), and taken
 * off when the user signs out. The token is asked of the push service when none is kept yet.
 */
class PushNotificationsRepository(
    private val userProvider: IUserProvider,
    private val pushTokenStorage: PushTokenStorage,
    private val gateway: PushNotificationsGateway,
    private val pushTokenSource: IPushTokenSource,
    private val scope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsLogger: IAnalyticsLogger,
    private val applicationInfoFlowProvider: IApplicationInfoFlowProvider,
) {

    /**
     * Held across the check, the post and the store of the uid, so a new token and a sign-in that
     * arrive together post only once.
     */
    private val mutex = Mutex()

    /** The push service handed out a new token (or the first one). */
    fun onNewToken(token: String) {
        pushTokenStorage.token = token
        // Cleared so the new token is posted even for the user it was registered for before.
        pushTokenStorage.registeredForUserUid = ""
        registerToken()
    }

    /** From the start on: each user who signs in gets the device's token registered. */
    fun start() = scope.launch {
        applicationInfoFlowProvider.userUidFlow.collect { uid -> if (uid.isNotEmpty()) registerToken() }
    }

    /** Registers the kept token for the signed-in user, unless that is done already. */
    fun registerToken() {
        if (pushTokenStorage.token.isEmpty()) {
            // The token comes back through onNewToken, which registers it.
            pushTokenSource.requestToken(::onNewToken)
            return
        }
        scope.launch {
            mutex.withLock {
                if (!userProvider.isAuthenticated()) return@withLock
                val user = userProvider.user
                val uid = user.uid?.value.orEmpty()
                val token = pushTokenStorage.token
                // After onNewToken the stored uid is empty. For user u1 this check fails, the
                // token is posted and u1 is kept, so a later u1 from the flow stops here. A user
                // without a uid gives an empty string, which matches the cleared state, so that
                // user is never posted.
                if (token.isEmpty() || pushTokenStorage.registeredForUserUid == uid) return@withLock
                try {
                    withContext(coroutineContextProvider.io) { gateway.register(user, token) }
                    // Kept only after the post returns, so a failed or offline attempt is retried
                    // on the next trigger.
                    pushTokenStorage.registeredForUserUid = uid
                } catch (e: Exception) {
                    analyticsLogger.log(e)
                }
            }
        }
    }

    /** Before the user signs out: the server stops sending this device the user's pushes. */
    suspend fun unregisterToken() = mutex.withLock {
        val token = pushTokenStorage.token
        if (token.isEmpty() || pushTokenStorage.registeredForUserUid.isEmpty() || !userProvider.isAuthenticated()) return@withLock
        try {
            withContext(coroutineContextProvider.io) { gateway.unregister(userProvider.user, token) }
        } catch (e: Exception) {
            analyticsLogger.log(e)
        }
        // Cleared even when the request failed, so the next sign-in posts the token again, for the
        // same user too.
        pushTokenStorage.registeredForUserUid = ""
    }
}
