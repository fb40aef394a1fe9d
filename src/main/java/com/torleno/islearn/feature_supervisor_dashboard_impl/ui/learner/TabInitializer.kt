/*
 * Decides which tabs a learner's page shows, and in what order, and builds the competency tab's
 * page. tabs() reads the account's feature flags from the user provider on every call. A change in
 * those flags therefore shows up the next time the list is built.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_competency_appraisal_api.ICompetencyAppraisalFragmentProvider
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingEmployeeListFragmentProvider

/**
 * Which tabs a learner's page has: their info and their learning always, their on-the-job training
 * sessions where the account has that feature, their competencies where it has competency appraisal.
 */
class TabInitializer(
    private val userProvider: IUserProvider,
    private val competencyAppraisalFragmentProvider: ICompetencyAppraisalFragmentProvider,
    @Suppress("unused") private val onTheJobTrainingEmployeeListFragmentProvider: IOnTheJobTrainingEmployeeListFragmentProvider,
) {
    /**
     * listOfNotNull drops any tab whose takeIf gave null. With both features off the result is
     * just INFO and LEARNING. The order written here is the order of the tabs.
     */
    fun tabs(): List<LearnerTab> = listOfNotNull(
        LearnerTab.INFO,
        LearnerTab.LEARNING,
        LearnerTab.ON_THE_JOB_TRAINING.takeIf { userProvider.features.isOnTheJobTrainingEnabled },
        LearnerTab.COMPETENCY.takeIf { userProvider.features.isCompetencyEnabled },
    )

    /** The competency tab's page: the learner's finished appraisal sessions. */
    fun competencyPage(employeeId: String) = competencyAppraisalFragmentProvider.createCompletedSessionsFragment(employeeId)
}

/** A tab of a learner's page. */
enum class LearnerTab { INFO, LEARNING, ON_THE_JOB_TRAINING, COMPETENCY }
