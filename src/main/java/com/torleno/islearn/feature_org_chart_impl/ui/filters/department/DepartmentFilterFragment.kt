/*
 * Fills the shared filter template with the department filter. The tree list shows the departments
 * flattened by DepartmentItemMapper, with expanded nodes opened. The search list shows the matches
 * as flat, childless rows. The mapper is injected in onAttach, which runs before any view exists,
 * so it is set before bindContent reads it. Selecting or expanding in the tree sends the
 * department id, while selecting a match sends the whole node.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.department

import android.content.Context
import com.torleno.islearn.feature_org_chart_impl.R
import com.torleno.islearn.feature_org_chart_impl.databinding.FragmentFilterTemplateBinding
import com.torleno.islearn.feature_org_chart_impl.di.IOrgChartComponent
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartAction
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.IFilterState
import com.torleno.islearn.feature_org_chart_impl.ui.chart.chartStore
import com.torleno.islearn.feature_org_chart_impl.ui.filters.FilterTemplateFragment
import com.torleno.islearn.feature_org_chart_impl.ui.filters.department.mapper.DepartmentItem
import com.torleno.islearn.feature_org_chart_impl.ui.filters.department.mapper.DepartmentItemMapper
import javax.inject.Inject

/** The department filter's screen: the department tree, and a flat list of the search's matches. */
class DepartmentFilterFragment : FilterTemplateFragment() {

    @Inject
    lateinit var mItemMapper: DepartmentItemMapper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        IOrgChartComponent.get().inject(this)
    }

    override val title: String get() = getString(R.string.org_chart_department)
    override val applyAction = ChartAction.ApplyDepartmentFilter
    override val resetAction = ChartAction.ResetDepartmentFilter

    override fun searchAction(query: String): ChartAction = ChartAction.SearchDepartmentFilter(query)

    /**
     * A null search means no search is running, so the tree shows. An empty list means the search
     * found nothing. Any match shows the search preview.
     */
    override fun searchType(state: ChartState): IFilterState.Type {
        val search = state.employeeListState.filter.departmentFilterState.search
        return when {
            search == null -> IFilterState.Type.CONTENT
            search.isEmpty() -> IFilterState.Type.EMPTY_SEARCH
            else -> IFilterState.Type.SEARCH_PREVIEW
        }
    }

    override fun FragmentFilterTemplateBinding.bindContent() {
        val content = DepartmentFilterAdapter(
            onSelect = { chartStore.accept(ChartAction.ChangeDepartmentSelectedState(it.id)) },
            onExpand = { chartStore.accept(ChartAction.ChangeDepartmentExpandedState(it.id)) },
        )
        val search = DepartmentFilterAdapter(
            onSelect = { chartStore.accept(ChartAction.SelectDepartmentInSearch(it)) },
            onExpand = {},
        )
        recyclerViewContent.adapter = content
        recyclerViewSearch.adapter = search
        renderState({ it.employeeListState.filter.departmentFilterState }) { state ->
            content.submitList(mItemMapper.map(state.nodes))
            // Children are emptied and the level is fixed at 0, so matches from any depth sit
            // flush left with no arrow. orEmpty turns a null search into an empty list, which
            // clears the search rows.
            search.submitList(state.search.orEmpty().map { DepartmentItem(it.copy(children = emptyList()), 0) })
        }
    }
}
