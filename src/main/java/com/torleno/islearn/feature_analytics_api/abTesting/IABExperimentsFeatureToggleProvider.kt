package com.torleno.islearn.feature_analytics_api.abTesting

/**
 * Tells which A/B experiments the user takes part in.
 */
interface IABExperimentsFeatureToggleProvider
