/*
 * Exposes one read-only flag; the implementation below reads it from Remote Config.
 */
package com.torleno.islearn.feature_analytics_api

/**
 * Whether empty and error screens show a picture; remotely switched, hence beside analytics.
 */
interface IEmptyListImageFeatureToggle {

    val isEnabled: Boolean
}
