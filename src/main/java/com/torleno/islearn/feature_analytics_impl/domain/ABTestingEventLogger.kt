package com.torleno.islearn.feature_analytics_impl.domain

import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import javax.inject.Inject

/** The A/B experiments' events go out with the app's other analytics events. */
class ABTestingEventLogger @Inject constructor(
    private val analyticsLogger: AnalyticsLoggerStackTraceDecorator,
) : IABTestingEventLogger
