/*
 * Contract for a real-time messaging client: connect with credentials, subscribe to channels, and
 * receive incoming events through one callback. Results of connecting and subscribing arrive
 * asynchronously through the supplied callbacks.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingSubscription

import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingEvent
import com.torleno.islearn.feature_messaging_impl.domain.RealTimeServiceCredentials

interface IRealTimeMessagingSubscriptionGateway {

    fun connect(
        credentials: RealTimeServiceCredentials,
        onConnectResult: (ConnectionResult) -> Unit
    )

    fun disconnect()

    fun subscribe(
        channel: String,
        onSubscribedResult: (SubscriptionChannelResult) -> Unit
    )

    fun setMessageCallback(onMessageReceived: (MessagingEvent) -> Unit)

}
