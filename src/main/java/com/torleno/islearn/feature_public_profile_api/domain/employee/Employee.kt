package com.torleno.islearn.feature_public_profile_api.domain.employee

import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary
import com.torleno.islearn.feature_public_profile_api.domain.profile.UpfGroup
import com.torleno.islearn.feature_public_profile_api.domain.supervisor.Supervisor

/**
 * An employee as the org chart and the public profile show them. [profileLink] is the avatar
 * sized for lists, [profileOriginalLink] the full one.
 */
data class Employee(
    val id: EmployeeId,
    val status: EmployeeStatus,
    val name: String,
    val profileLink: String?,
    val profileOriginalLink: String?,
    val department: DepartmentSummary?,
    val generalFields: List<UpfGroup>,
    val supervisor: Supervisor?,
    val coSupervisor: Supervisor?,
    val jobTitle: String?,
    val leaveStatus: UserLeaveStatus? = null,
    val searchRank: Int? = null
)
