/*
 * Turns the extras of an on-the-job training push into a PushNotification. create chooses by the
 * type the caller has already resolved. The session-changed type gets its own class. Every other
 * type of the group becomes a GenericPushNotification that shows the push's own title and
 * description. Both paths read the same trainingId, userUid and trainingTitle extras, so the
 * session and checklist name reach the tap target either way.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.factory

import android.os.Bundle
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.description
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.GenericPushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.onTheJobTraining.SessionChangedPushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.title
import com.torleno.islearn.feature_push_notifications_impl.domain.trainingId
import com.torleno.islearn.feature_push_notifications_impl.domain.trainingTitle
import com.torleno.islearn.feature_push_notifications_impl.domain.userId
import com.torleno.islearn.feature_push_notifications_impl.domain.userUid
import javax.inject.Inject

/**
 * On-the-job training pushes. The session is named by training_id and the checklist by the
 * training title keys, so every one of them leads to its session.
 */
class OnTheJobTrainingPushNotificationFactory @Inject constructor() {

    /**
     * The else branch makes the when cover every value, so a type added to the OnTheJobTraining
     * group still gets a generic notification with no change here.
     */
    fun create(extras: Bundle, type: PushNotificationType.OnTheJobTraining): PushNotification = when (type) {
        // This class is given no title, description or userId extra.
        PushNotificationType.OnTheJobTraining.JOB_TRAINING_SESSION_CHANGED -> SessionChangedPushNotification(
            sessionId = extras.trainingId,
            userUid = extras.userUid,
            checklistName = extras.trainingTitle,
        )
        else -> GenericPushNotification(
            type = type,
            userId = extras.userId,
            userUid = extras.userUid,
            title = extras.title,
            text = extras.description,
            route = PushNotificationRoute.OnTheJobTraining(sessionId = extras.trainingId, checklistName = extras.trainingTitle),
        )
    }
}
