/*
 * Shows the leave status filter as a list in the shared filter template. Every state delivered
 * passes the leave status filter's full list straight to LeaveStatusAdapter. A tap sends whatever
 * the adapter reports to the store as ChangeLeaveStatusSelectedState. The template's apply and
 * reset buttons send the leave status apply and reset actions, and the title comes from a string
 * resource.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.leaveStatus

import com.torleno.islearn.feature_org_chart_impl.R
import com.torleno.islearn.feature_org_chart_impl.databinding.FragmentFilterTemplateBinding
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartAction
import com.torleno.islearn.feature_org_chart_impl.ui.chart.chartStore
import com.torleno.islearn.feature_org_chart_impl.ui.filters.FilterTemplateFragment
import com.torleno.islearn.feature_org_chart_impl.ui.filters.leaveStatus.adapter.LeaveStatusAdapter

/** The leave status filter's screen: the leave types the server offers. */
internal class LeaveStatusFilterFragment : FilterTemplateFragment() {

    override val title: String get() = getString(R.string.work_leave_status_filter_title)
    override val applyAction = ChartAction.ApplyLeaveStatusFilter
    override val resetAction = ChartAction.ResetLeaveStatusFilter

    override fun FragmentFilterTemplateBinding.bindContent() {
        val adapter = LeaveStatusAdapter { chartStore.accept(ChartAction.ChangeLeaveStatusSelectedState(it)) }
        recyclerViewContent.adapter = adapter
        renderState({ it.employeeListState.filter.leaveStatusFilterState.all }) { adapter.submitList(it) }
    }
}
