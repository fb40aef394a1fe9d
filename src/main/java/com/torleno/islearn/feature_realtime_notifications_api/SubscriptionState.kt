/*
 * Two outcomes only; there is no state for connecting or for a clean close.
 */
package com.torleno.islearn.feature_realtime_notifications_api

/**
 * What a channel subscription reports: messaging listens for updates once CONNECTED and falls back
 * to periodic refresh on ERROR.
 */
enum class SubscriptionState {
    CONNECTED,
    ERROR
}
