package com.torleno.islearn.feature_supervisor_dashboard_api

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType

/**
 * The grouping all dashboard tabs share.
 */
data class GroupState(
    val groupType: GroupType
)
