package com.torleno.islearn.feature_notifications_new_api

/**
 * Lets the notifications feed take a tapped push before the push feature routes it itself.
 */
interface INotificationInfoPushHandler {

    /**
     * @return true when the feed took the push, so the caller only opens the main menu.
     */
    fun handle(feedId: Int, notificationType: String): Boolean
}
