/*
 * Maps each filter type to a new fragment for that filter's screen. The when has no else branch,
 * so adding a type to FilterState.Type won't compile until it is given a screen here.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters

import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.FilterState
import com.torleno.islearn.feature_org_chart_impl.ui.filters.birthday.BirthdayFilterFragment
import com.torleno.islearn.feature_org_chart_impl.ui.filters.department.DepartmentFilterFragment
import com.torleno.islearn.feature_org_chart_impl.ui.filters.leaveStatus.LeaveStatusFilterFragment
import com.torleno.islearn.feature_org_chart_impl.ui.filters.root.RootFilterFragment
import com.torleno.islearn.feature_org_chart_impl.ui.filters.supervisor.SupervisorFilterFragment
import com.torleno.islearn.feature_org_chart_impl.ui.filters.userField.UserFieldFilterFragment

/** The filter sheet's screen for each filter the store says is open. */
internal object FilterScreens {
    fun create(type: FilterState.Type): Fragment = when (type) {
        FilterState.Type.Root -> RootFilterFragment()
        FilterState.Type.Department -> DepartmentFilterFragment()
        // The supervisor and co-supervisor filters share one screen class and differ only by the
        // isCoSupervisor flag.
        FilterState.Type.Supervisor -> SupervisorFilterFragment.newInstance(isCoSupervisor = false)
        FilterState.Type.CoSupervisor -> SupervisorFilterFragment.newInstance(isCoSupervisor = true)
        FilterState.Type.Birthday -> BirthdayFilterFragment()
        FilterState.Type.LeaveStatus -> LeaveStatusFilterFragment()
        is FilterState.Type.UserField -> UserFieldFilterFragment()
    }
}
