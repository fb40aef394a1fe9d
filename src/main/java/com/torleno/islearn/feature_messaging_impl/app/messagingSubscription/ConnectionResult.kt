/*
 * Outcome of a real-time connection attempt, with an optional disconnect reason.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingSubscription

sealed class ConnectionResult {
    object OnConnected : ConnectionResult()
    class OnDisconnected(val reason: String? = null) : ConnectionResult()
}
