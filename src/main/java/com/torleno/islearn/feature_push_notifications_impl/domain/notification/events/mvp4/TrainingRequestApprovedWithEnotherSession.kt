/*
 * Produces the push for the TRAINING_REQUEST_APPROVED_WITH_ANOTHER_SESSION type. It pairs the
 * generic default title with a message template that inserts the training title. The id is derived
 * from the training id, and the push uses the Events route.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.events.mvp4

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

internal class TrainingRequestApprovedWithEnotherSession(
    override val userId: Long,
    trainingId: String,
    private val trainingTitle: String
) : PushNotification(PushNotificationType.Trainings.TRAINING_REQUEST_APPROVED_WITH_ANOTHER_SESSION) {
    /**
     * hashCode of a String depends only on its characters, so the same trainingId always gives the
     * same Int id. The trainingId itself is not kept as a property.
     */
    override val id: Int = trainingId.hashCode()
    override val route = PushNotificationRoute.Events

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.default_push_title)

    override fun getMessage(context: Context): CharSequence {
        return context.expandTemplate(R.string.push_notification_training_request_approved_with_another_session_message) {
            replaceTo("title", trainingTitle)
        }
    }
}
