/*
 * The base type every push is parsed into. Each subclass fixes its type in the constructor and
 * overrides only what it carries, keeping these defaults for the rest.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification

import android.content.Context
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType

/**
 * A push parsed from its data: what the tray shows (title, message) and where a tap leads (route).
 * The id defaults to one per type, so a newer push of the same type replaces the older one in the
 * tray; subclasses that carry their own object id override it.
 */
abstract class PushNotification(val type: PushNotificationType) {

    /**
     * Hash of the enum name. Any two NEW_POINTS pushes share an id, while pushes of different
     * types take theirs from different names.
     */
    open val id: Int = type.name.hashCode()

    /** The recipient; 0 when the push names no numeric user. */
    open val userId: Long = 0L

    /** The recipient for pushes that name users by uid. */
    open val userUid: String? = null

    /** Null when a tap only opens the app. */
    open val route: PushNotificationRoute? = null

    /** The type's name, read by analytics to tell which push was opened. */
    open val tag: String get() = type.name

    /**
     * Takes a Context so resource strings are looked up when the entry is built, in the current
     * locale.
     */
    abstract fun getTitle(context: Context): CharSequence

    /**
     * Also resolved against the Context at build time, so subclasses can fill templates here.
     */
    abstract fun getMessage(context: Context): CharSequence
}
