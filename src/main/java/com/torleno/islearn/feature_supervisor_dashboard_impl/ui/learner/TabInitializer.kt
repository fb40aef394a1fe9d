package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_competency_appraisal_api.ICompetencyAppraisalFragmentProvider
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingEmployeeListFragmentProvider

/**
 * Which tabs a learner's page has: their info and their learning always. The on-the-job training
 * and competency tabs come from those features' page providers, which hand out no page yet, so
 * they are not offered.
 */
class TabInitializer(
    @Suppress("unused") private val userProvider: IUserProvider,
    @Suppress("unused") private val competencyAppraisalFragmentProvider: ICompetencyAppraisalFragmentProvider,
    @Suppress("unused") private val onTheJobTrainingEmployeeListFragmentProvider: IOnTheJobTrainingEmployeeListFragmentProvider,
) {
    fun tabs(): List<LearnerTab> = listOf(LearnerTab.INFO, LearnerTab.LEARNING)
}

/** A tab of a learner's page. */
enum class LearnerTab { INFO, LEARNING }
