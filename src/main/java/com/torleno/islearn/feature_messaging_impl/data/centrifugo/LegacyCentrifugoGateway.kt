/*
 * Adapts a Centrifugo websocket client to the app's real-time messaging gateway. connect builds a
 * fresh client from the given credentials and reports connection changes through a callback. After
 * that, subscribe, setMessageCallback and disconnect all act on that stored client. Incoming data
 * messages are parsed by their "type" field and turned into MessagingEvent calls that tell the app
 * which conversation, or the conversation list, to refresh.
 */
package com.torleno.islearn.feature_messaging_impl.data.centrifugo

import com.bratara.centrifuge.android.Centrifugo
import com.bratara.centrifuge.android.credentials.Token
import com.bratara.centrifuge.android.credentials.User
import com.bratara.centrifuge.android.listener.ConnectionListener
import com.bratara.centrifuge.android.listener.SubscriptionListener
import com.bratara.centrifuge.android.subscription.SubscriptionRequest
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingEvent
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.ConnectionResult
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.IRealTimeMessagingSubscriptionGateway
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.SubscriptionChannelResult
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.RealTimeServiceCredentials
import javax.inject.Inject
import timber.log.Timber

/**
 * Connects to centrifugo pub/sub server available through websocket.
 */
class LegacyCentrifugoGateway @Inject constructor() : IRealTimeMessagingSubscriptionGateway {
    /**
     * Holds the client built by the latest connect call and stays null until then; every other
     * method reaches it through a safe call, so calling them before connect does nothing.
     */
    private var mCentrifugo: Centrifugo? = null

    override fun connect(
        credentials: RealTimeServiceCredentials,
        onConnectResult: (ConnectionResult) -> Unit
    ) {
        // Each call builds a new client and overwrites the stored one; the user uid, token and
        // timestamp all come from the credentials, and the second User argument is left null.
        mCentrifugo = Centrifugo.Builder(credentials.webSocketUrl)
            .setInfo("")
            .setUser(User(credentials.userUid, null))
            .setToken(Token(credentials.token, credentials.timestamp))
            .build()

        // The listener is attached before connect() runs, so connection callbacks the client
        // raises go to onConnectResult.
        mCentrifugo?.setConnectionListener(object : ConnectionListener {
            override fun onConnected() {
                Timber.d("onConnected()")
                onConnectResult.invoke(ConnectionResult.OnConnected)
            }

            // Only the reason reaches the caller, and it may be null; the code and remote flag are
            // dropped.
            override fun onDisconnected(code: Int, reason: String?, remote: Boolean) {
                Timber.d("onDisconnected() with $reason")
                onConnectResult.invoke(ConnectionResult.OnDisconnected(reason))
            }

            // Socket opening is only logged; success is reported to the caller only from
            // onConnected.
            override fun onWebSocketOpen() {
                Timber.d("onWebSocketOpen()")
            }

        })

        // An exception from connecting is not rethrown; it is reported as a disconnect whose
        // reason is the message plus a credentials hint, e.g. "bad token" becomes "bad token maybe
        // it was problem with credentials".
        try {
            mCentrifugo?.connect()
        } catch (e: Exception) {
            Timber.d("Caught ${e.message} maybe it was problem with credentials")
            onConnectResult.invoke(ConnectionResult.OnDisconnected("${e.message} maybe it was problem with credentials"))
        }
    }

    override fun disconnect() {
        mCentrifugo?.disconnect()
    }

    override fun subscribe(
        channel: String,
        onSubscribedResult: (SubscriptionChannelResult) -> Unit
    ) {
        // None of the three callbacks uses the channel name, so the result callback cannot tell
        // which channel an event is about; a null error is passed on as an empty string.
        mCentrifugo?.setSubscriptionListener(object : SubscriptionListener {

            override fun onSubscriptionError(channelName: String?, error: String?) {
                Timber.d("onSubscriptionError() $error")
                onSubscribedResult(SubscriptionChannelResult.OnError(error.orEmpty()))
            }

            override fun onSubscribed(channelName: String?) {
                Timber.d("onSubscribed()")
                onSubscribedResult(SubscriptionChannelResult.OnSubscribed)
            }

            override fun onUnsubscribed(channelName: String?) {
                Timber.d("onUnsubscribed()")
                onSubscribedResult(SubscriptionChannelResult.OnUnsubscribe)
            }

        })
        mCentrifugo?.subscribe(SubscriptionRequest(channel))
    }

    override fun setMessageCallback(onMessageReceived: (MessagingEvent) -> Unit) {
        // Each message is read as body, then the "data" object, then its "type" string; if "data"
        // is missing or not an object, optJSONObject gives null and the message is dropped, and a
        // missing or unknown type matches no branch and emits nothing.
        mCentrifugo?.setDataMessageListener { message ->
            Timber.d("onMessage() ${message.originalMessage}")
            message.body.
            optJSONObject(JSON_DATA)
                ?.let { data ->
                    when (data.optString(JSON_TYPE)) {
                        JSON_NEW_MESSAGES -> {
                            // optLong yields 0 when conversationId is absent or not numeric, so
                            // such a message still requests a refresh of conversation 0.
                            val messageId =
                                ConversationId(data.optLong(JSON_CONVERSATION_ID))
                            onMessageReceived.invoke(
                                MessagingEvent.UpdateConversation(
                                    messageId
                                )
                            )
                        }

                        JSON_MESSAGE_EDITED -> {
                            val messageId =
                                ConversationId(data.optLong(JSON_CONVERSATION_ID))
                            onMessageReceived.invoke(
                                MessagingEvent.UpdateConversation(
                                    messageId
                                )
                            )
                            // An edit is the only type that emits two events: the
                            // single-conversation refresh first, then the list refresh.
                            onMessageReceived.invoke(MessagingEvent.UpdateListConversation)
                        }

                        JSON_MESSAGE_DELETED -> {
                            val messageId =
                                ConversationId(data.optLong(JSON_CONVERSATION_ID))
                            onMessageReceived.invoke(
                                MessagingEvent.UpdateConversation(
                                    messageId
                                )
                            )
                        }

                        // This type carries no conversation id and only refreshes the list.
                        JSON_UNREAD_CONVERSATION_COUNT_CHANGED -> {
                            onMessageReceived.invoke(MessagingEvent.UpdateListConversation)
                        }
                    }
                }
        }
    }

    /**
     * Payload keys and type values; types must match exactly, because when compares the strings by
     * equality.
     */
    companion object {
        private const val JSON_TYPE = "type"

        private const val JSON_DATA = "data"

        private const val JSON_NEW_MESSAGES = "newMessages"
        private const val JSON_MESSAGE_EDITED = "messageEdited"
        private const val JSON_MESSAGE_DELETED = "messageDeleted"
        private const val JSON_UNREAD_CONVERSATION_COUNT_CHANGED = "unreadConversationsCountChanged"

        private const val JSON_CONVERSATION_ID = "conversationId"
    }
}
