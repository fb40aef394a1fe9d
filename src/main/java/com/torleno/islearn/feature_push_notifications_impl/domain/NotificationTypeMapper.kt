/*
 * Lowercases the type's name, so a type named NEW_UNREAD_MESSAGE maps to new_unread_message;
 * renaming it changes the string.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain

import javax.inject.Inject

/**
 * Gives a push type back in the form the server sends it (the lower-case name), for the
 * notifications feed that may take the push over.
 */
class NotificationTypeMapper @Inject constructor() {

    fun map(type: PushNotificationType): String = type.name.lowercase()
}
