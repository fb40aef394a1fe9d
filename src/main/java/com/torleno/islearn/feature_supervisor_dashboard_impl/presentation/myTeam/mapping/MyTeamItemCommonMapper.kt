/*
 * Builds the learner and department rows of the team screen from domain objects and Statistics
 * that the caller has already worked out. It fills in attention labels, supervisor state, the
 * supervisor-request flag, the current-user mark and a status from the injected status mapper.
 * Callers compute the Statistics first, as MyTeamListItemAddDelegate does, and pass them in. Apart
 * from dropping attention labels with no count, this class filters nothing itself. The feature
 * flag and the group-chat permission are read from their providers on every call, so a row shows
 * them as they are when it is mapped, not when the mapper was created.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_supervisor_dashboard_api.AttentionLabel
import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.SupervisorStateMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Attentions
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Statistics
import javax.inject.Inject

/** The parts every department and learner row has, wherever it is listed (the team list or the search). */
class MyTeamItemCommonMapper @Inject constructor(
    private val supervisorStateMapper: SupervisorStateMapper,
    private val supervisorRequestsFeatureFlagsProvider: SupervisorRequestsFeatureFlagsProvider,
    private val userProvider: IUserProvider,
    private val itemStatusMapper: IMyTeamContentItemStatusMapper,
) {
    /**
     * If the signed-in user's uid is null, the learner's id value is compared with null, so the
     * row is marked as the current user only when that value is null too.
     */
    fun mapLearner(learner: Learner, statistics: Statistics, supervisorState: SupervisorState, query: String?) =
        MyTeamItem.Learner(
            learner = learner,
            attentionLabels = statistics.attentions.asLabels(),
            supervisorState = supervisorState,
            isSupervisorRequestEnabled = supervisorRequestsFeatureFlagsProvider.isFeatureEnabled(),
            isCurrentUser = learner.id.value == userProvider.user.uid?.value,
            status = itemStatusMapper.map(learner),
            query = query,
        )

    /**
     * learnerCount comes from the filtered statistics rather than the size of
     * department.employees, so it counts what the filters left, not the raw member list.
     */
    fun mapDepartment(
        department: Department<Learner>,
        statistics: Statistics,
        supervisors: List<Supervisor>,
        type: MyTeamItem.Department.Type,
    ) = MyTeamItem.Department(
        name = department.name,
        domainDepartment = department,
        departmentId = department.id,
        attentionLabels = statistics.attentions.asLabels(),
        supervisorState = supervisorState(department, supervisors),
        isSupervisorRequestEnabled = supervisorRequestsFeatureFlagsProvider.isFeatureEnabled(),
        learnerCount = statistics.employeeCount.total,
        status = itemStatusMapper.map(statistics),
        statistics = statistics,
        type = type,
        isGroupChatEnabled = isGroupChatEnabled(),
    )

    /**
     * A null department gives a state with no linear and no functional supervisors. Otherwise the
     * department's two id lists are resolved against the given supervisors by
     * SupervisorStateMapper.
     */
    fun supervisorState(department: Department<Learner>?, supervisors: List<Supervisor>): SupervisorState =
        if (department == null) {
            SupervisorState(emptyList(), emptyList())
        } else {
            supervisorStateMapper.map(department.linearSupervisorIds, department.functionalSupervisorIds, supervisors)
        }

    fun isGroupChatEnabled(): Boolean = userProvider.user.canCreateGroupChatFromSupervisorDashboard

    /**
     * Labels keep a fixed order, from overdue to not-visited, and any type whose count is not
     * above zero is dropped. For example, overdue 2 with every other count 0 gives one label,
     * OVERDUE with 2. An Attentions whose counts are all zero gives an empty list.
     */
    private fun Attentions.asLabels(): List<AttentionLabel<AttentionType>> = listOf(
        AttentionLabel(AttentionType.OVERDUE, overdue),
        AttentionLabel(AttentionType.NOT_PASSED, notPassed),
        AttentionLabel(AttentionType.EXPIRED_CERTIFICATE, expiredCertificates),
        AttentionLabel(AttentionType.EXPIRING_CERTIFICATE, expiringCertificates),
        AttentionLabel(AttentionType.NOT_VISIT, notVisitInPeriod),
    ).filter { it.count > 0 }
}
