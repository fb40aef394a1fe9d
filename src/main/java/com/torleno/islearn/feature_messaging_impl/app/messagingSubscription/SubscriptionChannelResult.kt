/*
 * Outcomes of a channel subscription: subscribed, unsubscribed, or failed with an error message.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingSubscription

sealed class SubscriptionChannelResult {
    object OnSubscribed : SubscriptionChannelResult()
    object OnUnsubscribe : SubscriptionChannelResult()
    class OnError(val error: String) : SubscriptionChannelResult()
}
