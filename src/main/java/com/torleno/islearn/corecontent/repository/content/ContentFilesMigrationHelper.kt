package com.torleno.islearn.corecontent.repository.content

import android.content.Context
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import io.objectbox.BoxStore

/**
 * Moves downloaded content files kept by older versions to where the app reads them now. The
 * app component builds it once over the app's store; nothing in the app calls a member yet.
 */
class ContentFilesMigrationHelper(
    private val context: Context,
    private val analyticsLogger: IAnalyticsLogger,
    private val boxStore: BoxStore,
)
