/*
 * Holds five strings together: a channel name, WebSocket URL, token, timestamp and user id.
 */
package com.torleno.islearn.feature_messaging_impl.domain

data class RealTimeServiceCredentials(
    val messagingChannelName: String,
    val webSocketUrl: String,
    val token: String,
    val timestamp: String,
    val userUid: String,
)
