/*
 * Builds messaging analytics events: a credentials-error event with no parameters, and disconnect
 * and subscription-error events that carry the given string in a Bundle under one key.
 */
package com.torleno.islearn.feature_messaging_impl.analytics

import android.os.Bundle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent

internal fun newGetCredentialsErrorEvent(): AnalyticsEvent {
    return AnalyticsEvent("isp_messaging_get_credentials_error")
}

internal fun newDisconnectEvent(reason: String): AnalyticsEvent {
    return AnalyticsEvent("isp_messaging_disconnect_event", Bundle().apply {
        putString("isp_reason", reason)
    })
}

internal fun newErrorSubscriptionEvent(error: String): AnalyticsEvent {
    return AnalyticsEvent("isp_messaging_error_subscription_event", Bundle().apply {
        putString("isp_error", error)
    })
}
