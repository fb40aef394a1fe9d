package com.torleno.islearn.feature_public_profile_api.domain.supervisor

import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/**
 * A supervisor as departments and employees name them. A hidden one is shown but not opened;
 * [searchRank] orders the matches of a search and is null outside one.
 */
data class Supervisor(
    val id: EmployeeId,
    val name: String,
    val jobTitle: String?,
    val avatarUrl: String?,
    val isHidden: Boolean,
    val searchRank: Int? = null
)
