package com.torleno.islearn.feature_push_notifications_api

/**
 * Moves the push feature's stored state from an older app version; the app component runs it.
 */
interface INotificationsMigration
