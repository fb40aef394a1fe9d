/*
 * One org chart destination for the Cicerone-based navigation; opening it builds a ChartFragment
 * from the screen's fields.
 */
package com.torleno.islearn.feature_org_chart_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_org_chart_impl.ui.chart.ChartFragment

/**
 * The org chart, on the whole company or on [departmentId]: as a diagram ([isDiagram]) or as the
 * list of its employees (of its child departments too with [includeChildDepartments]).
 */
data class OrgChartScreen(
    val isFromMoreTab: Boolean,
    val departmentId: String? = null,
    val childDepartmentIds: List<String> = emptyList(),
    val isDiagram: Boolean = false,
    val includeChildDepartments: Boolean = false,
    val showDepartmentCard: Boolean = false
) : Screen {
    /**
     * The lambda reads the properties when it runs and makes a new ChartFragment each time.
     * isFromMoreTab is not passed to the fragment and only counts in data class equality.
     */
    override val fragmentFactory: () -> Fragment = {
        ChartFragment.newInstance(departmentId, childDepartmentIds, isDiagram, includeChildDepartments, showDepartmentCard)
    }
}
