/*
 * Turns a Centrifugo connection into a Flow of subscription states, while data messages from the
 * connection go into one shared notification flow. subscribe fetches credentials for the first
 * user value and builds a client. It registers the connection, subscription and data listeners,
 * connects, requests each channel, and keeps the client until the collector stops, then
 * disconnects. The pending set links the listeners: it shrinks as channels are confirmed, and
 * CONNECTED is sent once it empties.
 */
package com.torleno.islearn.feature_realtime_notifications_impl.data

import com.bratara.centrifuge.android.Centrifugo
import com.bratara.centrifuge.android.credentials.Token
import com.bratara.centrifuge.android.credentials.User
import com.bratara.centrifuge.android.listener.ConnectionListener
import com.bratara.centrifuge.android.listener.SubscriptionListener
import com.bratara.centrifuge.android.subscription.SubscriptionRequest
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_api.MessagingNotification
import com.torleno.islearn.feature_realtime_notifications_api.SubscriptionState
import ispring.islearn.core_dagger2.FeatureScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import javax.inject.Inject

/**
 * The messaging channels on the account's Centrifugo server. Each subscription opens its own
 * connection with fresh credentials and closes it when no longer collected, so a change of
 * channels or of user starts clean.
 */
@FeatureScope
class CentrifugoMessagingSubscription @Inject constructor(
    private val userFlow: Flow<LearnUser>,
    private val gateway: RealtimeGateway,
    private val mapper: MessagingNotificationMapper,
) : IMessagingSubscription {

    /**
     * Has no replay and room for 64 waiting messages; tryEmit returns false instead of suspending
     * once that buffer is full.
     */
    private val notifications = MutableSharedFlow<MessagingNotification>(extraBufferCapacity = 64)

    override val messagingNotificationFlow: SharedFlow<MessagingNotification> = notifications

    /**
     * CONNECTED once every channel is subscribed; ERROR when the credentials can't be had, a channel
     * is refused or the server drops the connection, after which nothing more comes.
     */
    override fun subscribe(channels: Set<String>): Flow<SubscriptionState> = callbackFlow {
        // Only the first user value is read, so a later user change doesn't touch an open
        // subscription; any failure here, first() included, ends in ERROR.
        val credentials = runCatching { gateway.getCredentials(userFlow.first()) }
            .onFailure { Timber.tag(TAG).w(it, "no realtime credentials") }
            .getOrNull()
        if (credentials == null) {
            send(SubscriptionState.ERROR)
            close()
            return@callbackFlow
        }
        val centrifugo = Centrifugo.Builder(credentials.webSocketUrl!!)
            .setInfo("")
            .setUser(User(credentials.userUid!!, null))
            .setToken(Token(credentials.token!!, credentials.timestamp!!))
            .build()
        // The channels not yet confirmed; the subscription callbacks change it only under its own
        // lock.
        val pending = channels.toMutableSet()
        // Shared by every failure path: trySend doesn't suspend, so callbacks can call it, and
        // close ends the flow, which runs the awaitClose block.
        fun fail() {
            trySend(SubscriptionState.ERROR)
            close()
        }
        centrifugo.setConnectionListener(object : ConnectionListener {
            override fun onWebSocketOpen() = Unit

            override fun onConnected() {
                // With no channels nothing will ever be confirmed, so the connection itself counts
                // as CONNECTED.
                if (channels.isEmpty()) trySend(SubscriptionState.CONNECTED)
            }

            override fun onDisconnected(code: Int, reason: String?, remote: Boolean) {
                // Only a disconnect the listener reports as remote is treated as an error.
                if (remote) fail()
            }
        })
        centrifugo.setSubscriptionListener(object : SubscriptionListener {
            override fun onSubscribed(channelName: String?) {
                // remove returns false for an unknown or already-confirmed name, so CONNECTED is
                // sent once; for example, with channels {a, b}, a leaves {b}, then b leaves {} and
                // sends it.
                val isLast = synchronized(pending) { pending.remove(channelName) && pending.isEmpty() }
                if (isLast) trySend(SubscriptionState.CONNECTED)
            }

            override fun onUnsubscribed(channelName: String?) = Unit

            override fun onSubscriptionError(channelName: String?, error: String?) {
                Timber.tag(TAG).w("subscription to $channelName refused: $error")
                fail()
            }
        })
        centrifugo.setDataMessageListener { message ->
            message.body.optJSONObject(DATA)?.let(mapper::map)?.let(notifications::tryEmit)
        }
        try {
            centrifugo.connect()
        } catch (e: IllegalArgumentException) {
            fail()
        }
        channels.forEach { centrifugo.subscribe(SubscriptionRequest(it)) }
        // Suspends until the flow closes or its collector cancels, then disconnects, so each
        // collection holds its own connection.
        awaitClose { centrifugo.disconnect() }
    }.flowOn(Dispatchers.IO)

    private companion object {
        const val TAG = "RealtimeNotifications"
        const val DATA = "data"
    }
}
