/*
 * Shows the birthday filter as a checkable list inside the shared filter template. Each state that
 * renderState delivers is turned into check rows and resubmitted. A tap sends the month to the
 * chart store to flip its selection. The template's apply and reset buttons send the two birthday
 * actions.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.birthday

import com.torleno.islearn.feature_org_chart_impl.R
import com.torleno.islearn.feature_org_chart_impl.databinding.FragmentFilterTemplateBinding
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartAction
import com.torleno.islearn.feature_org_chart_impl.ui.chart.chartStore
import com.torleno.islearn.feature_org_chart_impl.ui.filters.CheckItemAdapter
import com.torleno.islearn.feature_org_chart_impl.ui.filters.FilterTemplateFragment
import org.threeten.bp.Month

/** The birthday filter's screen: the twelve months. */
internal class BirthdayFilterFragment : FilterTemplateFragment() {

    override val title: String get() = getString(R.string.org_chart_birthday)
    override val applyAction = ChartAction.ApplyBirthdayFilter
    override val resetAction = ChartAction.ResetBirthdayFilter

    override fun FragmentFilterTemplateBinding.bindContent() {
        val adapter = CheckItemAdapter<Month> { chartStore.accept(ChartAction.ChangeMonthSelectedState(it)) }
        recyclerViewContent.adapter = adapter
        // Each row is keyed by the Month itself and shows the name the state already carries. A
        // tap therefore hands back the Month that ChangeMonthSelectedState takes.
        renderState({ it.employeeListState.filter.birthdayFilterState.all }) { months ->
            adapter.submitList(months.map { CheckItemAdapter.Item(it.month, it.name, it.isSelected) })
        }
    }
}
