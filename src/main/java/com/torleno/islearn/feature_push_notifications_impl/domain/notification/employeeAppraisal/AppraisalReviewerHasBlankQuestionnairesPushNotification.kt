/*
 * Tells an appraisal reviewer that questionnaires are still blank. It uses only fixed strings, so
 * every such push looks the same. There is no id override, so a new push replaces the old entry,
 * and a tap opens the appraisal screen.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.employeeAppraisal

import android.content.Context

import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class AppraisalReviewerHasBlankQuestionnairesPushNotification(
    override val userId: Long,
) : PushNotification(PushNotificationType.EmployeeAppraisal.APPRAISAL_REVIEWER_HAS_BLANK_QUESTIONNAIRES) {

    override val route = PushNotificationRoute.EmployeeAppraisal

    /**
     * Same title as the has-reviews appraisal push.
     */
    override fun getTitle(context: Context): CharSequence = context.getString(R.string.push_notification_appraisal_title)

    override fun getMessage(context: Context): CharSequence =
        context.getString(R.string.push_notification_appraisal_reviewer_has_blank_questionnaires_description)
}

