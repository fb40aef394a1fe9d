package com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.IGlobalGroupingFeatureToggle
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/**
 * One per dashboard component, handed to both tabs: the grouping chosen on one tab applies to the
 * other (the synchronizer carries it).
 */
@FeatureScope
class GlobalGroupingFeatureToggle @Inject constructor() : IGlobalGroupingFeatureToggle
