package com.torleno.islearn.feature_push_notifications_api

/**
 * Gives the push feature the intent a notification opens when it has no route of its own.
 */
interface IDefaultNotificationIntentProvider
