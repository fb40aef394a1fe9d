/*
 * Describes the push inviting a user to an on-the-job training: a tap opens that training's
 * registration through the Training route, and the message names the training with one or two
 * formatted dates. Unlike the supervisor request pushes, it sets its own id from the training id.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorRecommendations

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils
import org.threeten.bp.ZonedDateTime
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

/** A training spanning several days names both dates; a one-day one names its start. */
class SupervisorTrainingInvitationNotification(
    override val userId: Long,
    private val onTheJobTrainingName: String,
    onTheJobTrainingId: String,
    private val startDate: ZonedDateTime?,
    private val endDate: ZonedDateTime?,
    registrationId: String,
) : PushNotification(PushNotificationType.SupervisorRequests.SUPERVISOR_TRAINING_INVITATION) {

    /**
     * Equal training ids give equal ids, so repeat invitations for one training get the same id;
     * distinct training ids may still collide, as hashCode isn't unique.
     */
    override val id: Int = onTheJobTrainingId.hashCode()
    override val route = PushNotificationRoute.Training(trainingId = onTheJobTrainingId, registrationId = registrationId)

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.default_push_title)

    override fun getMessage(context: Context): CharSequence {
        // Each date is taken in its own zone; a start at 18:00 and an end at 09:00 the next day
        // count as multiple days, while a missing date or the same calendar day picks the
        // single-date message.
        val multipleDays = startDate != null && endDate != null && startDate.toLocalDate() != endDate.toLocalDate()
        return if (multipleDays) {
            context.expandTemplate(R.string.push_notification_supervisor_requests_multiple_days_training_invitation_message) {
                replaceTo("title", onTheJobTrainingName)
                replaceTo("start_date", ZonedDateTimeUtils.formatDateTime(context.resources, startDate))
                replaceTo("end_date", ZonedDateTimeUtils.formatDateTime(context.resources, endDate))
            }
        } else {
            context.expandTemplate(R.string.push_notification_supervisor_requests_training_invitation_message) {
                replaceTo("title", onTheJobTrainingName)
                replaceTo("date_time", ZonedDateTimeUtils.formatDateTime(context.resources, startDate))
            }
        }
    }
}

