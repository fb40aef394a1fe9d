/*
 * Serves whichever profile-field filter the store currently has open. The field id is read from
 * the filter type in the store's current state, not from arguments, and the field's state is found
 * by that id among the user-field filter states. Title, apply and reset are resolved from that id
 * on each access. Both lists use string-keyed check rows whose key and label are the value's name.
 * The string mapper is injected in onAttach.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.userField

import android.content.Context
import com.torleno.islearn.feature_org_chart_impl.databinding.FragmentFilterTemplateBinding
import com.torleno.islearn.feature_org_chart_impl.di.IOrgChartComponent
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartAction
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.FilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.userField.UserFieldFilterState
import com.torleno.islearn.feature_org_chart_impl.ui.chart.chartStore
import com.torleno.islearn.feature_org_chart_impl.ui.filters.CheckItemAdapter
import com.torleno.islearn.feature_org_chart_impl.ui.filters.FilterTemplateFragment
import com.torleno.islearn.feature_public_profile_api.IUserFieldStringMapper
import javax.inject.Inject

/** A profile field's filter screen: the values employees have in the field that is open, searchable. */
class UserFieldFilterFragment : FilterTemplateFragment() {

    @Inject
    lateinit var userFieldStringMapper: IUserFieldStringMapper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        IOrgChartComponent.get().inject(this)
    }

    /**
     * The cast throws ClassCastException when the open filter type is not UserField, so this is
     * only valid while a user-field filter is open.
     */
    private val userFieldId: String
        get() = (chartStore.state.value.employeeListState.filter.type as FilterState.Type.UserField).userFieldId

    /**
     * Returns null when no field state has that id. Then the title is empty and both lists are
     * submitted empty.
     */
    private fun field(state: ChartState): UserFieldFilterState? =
        state.employeeListState.filter.userFieldFilterStates.firstOrNull { it.id.value == userFieldId }

    override val title: String get() = field(chartStore.state.value)?.name.orEmpty()
    override val applyAction: ChartAction get() = ChartAction.ApplyUserFieldFilter(userFieldId)
    override val resetAction: ChartAction get() = ChartAction.ResetUserFieldFilter(userFieldId)

    /**
     * Unlike apply and reset, the search action carries no field id.
     */
    override fun searchAction(query: String): ChartAction = ChartAction.SearchUserFieldFilter(query)

    /**
     * A missing field falls back to the template's own search type.
     */
    override fun searchType(state: ChartState) = field(state)?.type ?: super.searchType(state)

    override fun FragmentFilterTemplateBinding.bindContent() {
        val content = CheckItemAdapter<String> { chartStore.accept(ChartAction.ChangeUserFieldSelectedState(it)) }
        // Both lists send the same action with the value's name, so selecting a search match
        // toggles the same value as in the full list.
        val search = CheckItemAdapter<String> { chartStore.accept(ChartAction.ChangeUserFieldSelectedState(it)) }
        recyclerViewContent.adapter = content
        recyclerViewSearch.adapter = search
        renderState(::field) { field ->
            content.submitList(field?.all.orEmpty().map { CheckItemAdapter.Item(it.name, it.name, it.isSelected) })
            search.submitList(field?.search.orEmpty().map { CheckItemAdapter.Item(it.name, it.name, it.isSelected) })
        }
    }
}
