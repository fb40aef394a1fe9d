package com.torleno.islearn.feature_supervisor_dashboard_api.domain

/**
 * Whether the grouping chosen on one dashboard tab applies to all of them.
 */
interface IGlobalGroupingFeatureToggle
