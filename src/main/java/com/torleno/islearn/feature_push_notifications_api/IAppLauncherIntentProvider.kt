package com.torleno.islearn.feature_push_notifications_api

import android.content.Intent

/**
 * Gives the push feature the intent that starts the app, which only the app knows.
 */
interface IAppLauncherIntentProvider {

    /** A tapped push starts the app with this intent, the push's data in its extras. */
    fun getIntent(): Intent
}
