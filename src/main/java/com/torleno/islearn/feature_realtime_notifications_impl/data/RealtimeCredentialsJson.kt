package com.torleno.islearn.feature_realtime_notifications_impl.data

import com.google.gson.annotations.SerializedName

/** The account's answer on where and as whom the app connects to the realtime server. */
class RealtimeCredentialsJson(
    @SerializedName("websocket_url") val webSocketUrl: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("user_uid") val userUid: String?,
)
