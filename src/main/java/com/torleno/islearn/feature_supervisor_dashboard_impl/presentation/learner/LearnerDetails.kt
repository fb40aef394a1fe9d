package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner

import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import org.threeten.bp.ZonedDateTime

/** What the learner screen shows of one team member. */
data class LearnerDetails(
    val name: String,
    val avatarUrl: String,
    val departmentName: String?,
    val lastLoginDate: ZonedDateTime?,
    val fields: List<UserField>,
    val content: List<LearnerContent>,
    val supervisor: Supervisor?,
    val coSupervisors: List<Supervisor>,
    val leaveStatus: UserLeaveStatus?,
)
