/*
 * Describes the push sent when supervisor requests are rejected; it mirrors the approved one,
 * sharing its route and title string, and differs only in its type and message resource.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorRecommendations

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

/** The count arrives as text and is shown as sent. */
class SupervisorRequestsRejectedNotification(
    override val userId: Long,
    private val requestsCount: String,
) : PushNotification(PushNotificationType.SupervisorRequests.SUPERVISOR_REQUESTS_REJECTED) {

    override val route = PushNotificationRoute.SupervisorRequests

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.push_notification_supervisor_requests_request)

    /**
     * Strings are resolved from the Context at each call, so the message follows the Context's
     * current configuration.
     */
    override fun getMessage(context: Context): CharSequence =
        context.expandTemplate(R.string.push_notification_supervisor_requests_requests_rejected) { replaceTo("count", requestsCount) }
}

