package com.torleno.islearn.feature_push_notifications_api

import android.os.Bundle

/**
 * Turns a tapped push's extras into in-app navigation.
 */
interface IPushNavigationHandler {

    /** @return false when the push was not acted on. */
    suspend fun handle(notificationData: Bundle): Boolean
}
