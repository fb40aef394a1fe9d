package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_competency_appraisal_api.ICompetencyAppraisalFragmentProvider
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingEmployeeListFragmentProvider

/**
 * Which tabs a learner's page has: their info and their learning always, their competencies where
 * the account has competency appraisal. The on-the-job training tab comes from that feature's page
 * provider, which hands out no page yet, so it is not offered.
 */
class TabInitializer(
    private val userProvider: IUserProvider,
    private val competencyAppraisalFragmentProvider: ICompetencyAppraisalFragmentProvider,
    @Suppress("unused") private val onTheJobTrainingEmployeeListFragmentProvider: IOnTheJobTrainingEmployeeListFragmentProvider,
) {
    fun tabs(): List<LearnerTab> = listOf(LearnerTab.INFO, LearnerTab.LEARNING) +
        listOfNotNull(LearnerTab.COMPETENCY.takeIf { userProvider.user.features.isCompetencyEnabled })

    /** The competency tab's page: the learner's finished appraisal sessions. */
    fun competencyPage(employeeId: String) = competencyAppraisalFragmentProvider.createCompletedSessionsFragment(employeeId)
}

/** A tab of a learner's page. */
enum class LearnerTab { INFO, LEARNING, COMPETENCY }
