/*
 * Lists which realtime notification channel variant is in use, or that there is no connection at
 * all.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection

internal enum class MessagingConnectionType {
    REALTIME_NOTIFICATIONS_V1,

    REALTIME_NOTIFICATIONS_V2,

    REALTIME_NOTIFICATIONS_V3,

    RECONNECTABLE_REFRESH_PRODUCER,

    NOT_CONNECTED,
}
