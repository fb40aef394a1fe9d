/*
 * Turns the extras of a Trainings-group push into a PushNotification. create switches on the
 * resolved type. Three types each get a class of their own that reads only the extras it needs:
 * webinar reminders, declined meeting enrolments and training requests approved with another
 * session. Every other type of the group becomes a GenericPushNotification with the push's title
 * and description. Those generic ones always route to the events list and never read the event,
 * meeting, date or training keys.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.factory

import android.os.Bundle
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.description
import com.torleno.islearn.feature_push_notifications_impl.domain.eventId
import com.torleno.islearn.feature_push_notifications_impl.domain.eventTitle
import com.torleno.islearn.feature_push_notifications_impl.domain.meetingId
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.GenericPushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.events.mvp0.WebinarReminderNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.events.mvp2.MeetingEnrollmentRequestDeclined
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.events.mvp4.TrainingRequestApprovedWithEnotherSession
import com.torleno.islearn.feature_push_notifications_impl.domain.startDate
import com.torleno.islearn.feature_push_notifications_impl.domain.title
import com.torleno.islearn.feature_push_notifications_impl.domain.trainingId
import com.torleno.islearn.feature_push_notifications_impl.domain.trainingTitle
import com.torleno.islearn.feature_push_notifications_impl.domain.userId
import com.torleno.islearn.feature_push_notifications_impl.domain.userUid
import javax.inject.Inject

/** Event, webinar and training pushes; those without a class of their own lead to the event list. */
class TrainingsPushNotificationFactory @Inject constructor() {

    /**
     * Because of the else branch, a new Trainings type needs a branch here only if it needs a
     * class of its own.
     */
    fun create(extras: Bundle, type: PushNotificationType.Trainings): PushNotification = when (type) {
        // The webinar's id and title come from the general event keys. No userUid is passed to
        // this class.
        PushNotificationType.Trainings.WEBINAR_REMINDER -> WebinarReminderNotification(
            userId = extras.userId,
            webinarTitle = extras.eventTitle,
            startDateTime = extras.startDate,
            webinarId = extras.eventId,
        )
        // The meeting's title also comes from the eventTitle extra, not from the push title.
        PushNotificationType.Trainings.MEETING_ENROLLMENT_REQUEST_DECLINED -> MeetingEnrollmentRequestDeclined(
            userId = extras.userId,
            meetingId = extras.meetingId,
            title = extras.eventTitle,
        )
        // Reads the same trainingId and trainingTitle keys that the on-the-job factory uses for a
        // session and its checklist.
        PushNotificationType.Trainings.TRAINING_REQUEST_APPROVED_WITH_ANOTHER_SESSION -> TrainingRequestApprovedWithEnotherSession(
            userId = extras.userId,
            trainingId = extras.trainingId,
            trainingTitle = extras.trainingTitle,
        )
        else -> GenericPushNotification(
            type = type,
            userId = extras.userId,
            userUid = extras.userUid,
            title = extras.title,
            text = extras.description,
            route = PushNotificationRoute.Events,
        )
    }
}
