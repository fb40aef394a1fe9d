/*
 * Holds a push whose whole text came with it. The caller passes the type through so the base class
 * can derive the tray id and tag from it.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification

import android.content.Context
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType

/**
 * A push of a type that has no class of its own: it shows the title and text the push carries
 * (the shared default title when it carries none) and leads to its group's screen.
 */
class GenericPushNotification(
    type: PushNotificationType,
    override val userId: Long,
    override val userUid: String?,
    private val title: String,
    private val text: String,
    override val route: PushNotificationRoute?,
) : PushNotification(type) {

    /**
     * ifBlank also catches whitespace, so a title of "  " falls back to the default just as ""
     * does.
     */
    override fun getTitle(context: Context): CharSequence = title.ifBlank { context.getString(R.string.default_push_title) }

    /**
     * The text is shown as given, even when it is empty.
     */
    override fun getMessage(context: Context): CharSequence = text
}
