/*
 * Separates receiving events through one shared flow from opening channels, which each subscribe
 * call does and reports through its own state flow.
 */
package com.torleno.islearn.feature_realtime_notifications_api

import kotlinx.coroutines.flow.Flow

/**
 * The realtime connection as the messaging features see it: every notification of the subscribed
 * channels, and a subscription whose state tells whether realtime works.
 */
interface IMessagingSubscription {

    val messagingNotificationFlow: Flow<MessagingNotification>

    fun subscribe(channels: Set<String>): Flow<SubscriptionState>
}
