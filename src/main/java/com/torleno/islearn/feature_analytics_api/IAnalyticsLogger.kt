package com.torleno.islearn.feature_analytics_api

/**
 * Where failures that callers swallow still get reported, so they stay visible to the team.
 */
interface IAnalyticsLogger {
    fun log(throwable: Throwable)
}
