/*
 * Contract for turning learning data into row status, with one overload for a learner row and
 * another for a department row's aggregated statistics.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.DepartmentItemStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.LearnerItemStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Statistics

/** Words and figures for the rows' learning state; the words come from the app's strings. */
interface IMyTeamContentItemStatusMapper {
    fun map(learner: Learner): LearnerItemStatus

    /**
     * Works from Statistics rather than from a Learner, so a department row is described by
     * aggregate figures, not learner by learner.
     */
    fun map(statistics: Statistics): DepartmentItemStatus
}
