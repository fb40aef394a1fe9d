/*
 * Builds the entry for an earned certificate. The title is chosen by content type, the
 * achievement's title is filled into the message template, and a tap leads to the certificates
 * list.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.achievements

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

/** A learning track's certificate has a title of its own; other content shares one. */
class CertificateEarnedNotification(
    override val userId: Long,
    private val achievementTitle: String,
    certificateId: Long,
    private val contentType: ContentItemType,
) : PushNotification(PushNotificationType.Achievements.CERTIFICATE_EARNED) {

    /**
     * Keyed by certificate, so a repeat push for the same certificate replaces its entry while
     * other certificates stay. Long.hashCode folds the 64 bits into an Int, so two ids can still
     * collide.
     */
    override val id: Int = certificateId.hashCode()
    override val route = PushNotificationRoute.Certificates

    /**
     * Every content type other than LEARNING_TRACK takes the shared title.
     */
    override fun getTitle(context: Context): CharSequence = context.getString(
        if (contentType == ContentItemType.LEARNING_TRACK) R.string.push_notification_track_certificate_earned_title
        else R.string.push_notification_certificate_earned_title
    )

    override fun getMessage(context: Context): CharSequence =
        context.expandTemplate(R.string.push_notification_certificate_earned_message) { replaceTo("title", achievementTitle) }
}

