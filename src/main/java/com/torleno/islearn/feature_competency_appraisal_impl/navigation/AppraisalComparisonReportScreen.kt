/*
 * Describes a navigation destination that opens the appraisal comparison fragment. It keeps the
 * employee id and two session ids as plain strings, and wraps them in EmployeeId and SessionId
 * only when the factory runs.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.navigation

import androidx.fragment.app.Fragment

import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId
import com.torleno.islearn.feature_competency_appraisal_impl.ui.appraisalCopmparison.AppraisalComparisonFragment

data class AppraisalComparisonReportScreen(
    val employeeId: String,
    val sessionId: String,
    val selectedSession: String
) : Screen {
    /**
     * Each read returns a new lambda, so no fragment exists until it is called. selectedSession is
     * passed on as sessionIdComparing.
     */
    override val fragmentFactory: () -> Fragment
        get() = {
            AppraisalComparisonFragment.newInstance(
                employeeId = EmployeeId(employeeId),
                sessionId = SessionId(sessionId),
                sessionIdComparing = SessionId(selectedSession)
            )
        }
}
