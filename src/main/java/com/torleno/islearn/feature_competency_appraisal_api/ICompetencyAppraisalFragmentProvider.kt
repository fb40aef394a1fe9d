/*
 * Implemented by the appraisal DI companion, which wraps the raw id and builds the fragment.
 */
package com.torleno.islearn.feature_competency_appraisal_api

import androidx.fragment.app.Fragment

/**
 * The competency appraisal's pages that another feature's screen may hold: a learner's page on the
 * supervisor dashboard takes the learner's finished sessions.
 */
interface ICompetencyAppraisalFragmentProvider {

    /**
     * employeeId is the bare id text.
     */
    fun createCompletedSessionsFragment(employeeId: String): Fragment
}
