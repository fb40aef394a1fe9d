package com.torleno.islearn.di.factories

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import javax.inject.Inject

/**
 * Builds the realtime connections the features open; the component keeps one factory. Nothing
 * calls a member of it yet.
 */
class CentrifugeConnectorFactory @Inject constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsLogger: IAnalyticsLogger,
)
