/*
 * Announces a new pulse survey with a fixed title and message, so every such push looks the same.
 * There is no id override, so a newer push replaces the older entry, and a tap opens the survey
 * screen.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.pulse

import android.content.Context

import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class NewPulseSurveyNotification(
    val accountId: String,
) : PushNotification(PushNotificationType.Pulse.NEW_PULSE_SURVEY) {

    override val route = PushNotificationRoute.PulseSurvey

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.push_pulse_new_survey_title)

    override fun getMessage(context: Context): CharSequence = context.getString(R.string.push_pulse_new_survey_message)
}

