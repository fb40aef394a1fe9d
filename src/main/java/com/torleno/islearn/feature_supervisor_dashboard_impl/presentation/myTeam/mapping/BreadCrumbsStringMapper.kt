/*
 * Joins the department names of a crumb path into one line for display.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import android.content.Context
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentBreadCrumb
import javax.inject.Inject

/** The path of opened departments as the dashboard's subtitle shows it. */
class BreadCrumbsStringMapper @Inject constructor(
    @Suppress("unused") private val context: Context,
) {
    /**
     * Names keep list order, separated by " / ": crumbs Sales then North give "Sales / North", and
     * a single crumb yields just its name.
     */
    fun map(breadCrumbs: List<DepartmentBreadCrumb>): String = breadCrumbs.joinToString(" / ") { it.departmentName }
}
