/*
 * Tells the user a supervisor rejected their course request, naming the course and the supervisor.
 * The title and route are shared with the approved push. There is no id override, so a newer
 * rejection replaces the older entry, while rejections and approvals take their ids from different
 * type names.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorRecommendations

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class SupervisorRequestRejectedNotification(
    override val userId: Long,
    private val courseName: String,
    private val supervisorName: String,
) : PushNotification(PushNotificationType.SupervisorRequests.SUPERVISOR_REQUEST_REJECTED) {

    override val route = PushNotificationRoute.SupervisorRequests

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.push_notification_supervisor_requests_request)

    override fun getMessage(context: Context): CharSequence = context.expandTemplate(R.string.push_notification_supervisor_requests_request_rejected) {
        replaceTo("title", courseName)
        replaceTo("name", supervisorName)
    }
}

