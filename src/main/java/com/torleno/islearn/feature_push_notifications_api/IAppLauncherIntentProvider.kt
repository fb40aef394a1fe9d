package com.torleno.islearn.feature_push_notifications_api

/**
 * Gives the push feature the intent that starts the app, which only the app knows.
 */
interface IAppLauncherIntentProvider
