package com.torleno.islearn.feature_realtime_notifications_api

/**
 * A messaging event pushed by the realtime server; the messaging features pick the kinds they
 * handle by subtype.
 */
sealed interface MessagingNotification
