/*
 * Describes a navigation destination for the detailed competency report, keeping the employee and
 * session ids as strings. Because it is a data class, two screens with equal ids are equal.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.navigation

import androidx.fragment.app.Fragment

import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId
import com.torleno.islearn.feature_competency_appraisal_impl.ui.detailsReport.DetailReportFragment

data class CompetencyDetailReportScreen(
    val employeeId: String,
    val sessionId: String
) : Screen {
    /**
     * Each read returns a new lambda that wraps the ids and builds DetailReportFragment only when
     * called.
     */
    override val fragmentFactory: () -> Fragment
        get() = {
            DetailReportFragment.newInstance(
                employeeId = EmployeeId(employeeId),
                sessionId = SessionId(sessionId)
            )
        }

}
