package com.torleno.islearn.feature_analytics_api

/**
 * A remote switch handed to the features that look different in the original app.
 */
interface IOriginalAppFeatureToggle
