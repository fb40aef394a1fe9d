/*
 * Gson model of credentials for a real-time messaging connection.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.json

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and absent keys stay empty
 * strings; an explicit JSON null still yields null.
 */
data class RealTimeServiceCredentialsJson(
    @SerializedName("messaging_channel_name")
    val messagingChannelName: String = "",
    @SerializedName("websocket_url")
    val webSocketUrl: String = "",
    @SerializedName("token")
    val token: String = "",
    @SerializedName("timestamp")
    val timestamp: String = "",
    @SerializedName("user_uid")
    val userUid: String = ""
)
