/*
 * Produces the push for a changed on-the-job training session. It identifies the recipient through
 * userUid rather than userId. Its route carries the session id and checklist name as data, and its
 * message is a template filled with the checklist name through expandTemplateToString.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.onTheJobTraining

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplateToString
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class SessionChangedPushNotification(
    sessionId: String,
    override val userUid: String?,
    private val checklistName: String
) : PushNotification(PushNotificationType.OnTheJobTraining.JOB_TRAINING_SESSION_CHANGED) {

    /**
     * The id is derived from sessionId, so pushes about the same session share one id.
     */
    override val id = sessionId.hashCode()

    /**
     * The route is built once per instance from the constructor values, so it always matches the
     * session this notification describes.
     */
    override val route: PushNotificationRoute = PushNotificationRoute.OnTheJobTraining(
        sessionId = sessionId,
        checklistName = checklistName
    )

    override fun getTitle(context: Context): CharSequence {
        return context.getString(R.string.push_on_the_job_training_session_changed_title)
    }

    override fun getMessage(context: Context): CharSequence {
        return context.expandTemplateToString(R.string.push_on_the_job_training_session_changed_message) {
            replaceTo("checklist_name", checklistName)
        }
    }
}
