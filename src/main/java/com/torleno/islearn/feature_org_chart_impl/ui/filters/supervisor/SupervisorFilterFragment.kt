/*
 * Serves both the supervisor and the co-supervisor filter from one class. A Boolean argument, read
 * on every access, chooses the title, the apply, reset and search actions, the select action and
 * which filter state is rendered. newInstance sets that argument. Both the full list and the
 * search results use SupervisorFilterAdapter with the same select callback and one shared Glide
 * image loader. The template decides which list to show from the chosen state's own type.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.supervisor

import androidx.core.os.bundleOf
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.feature_org_chart_impl.R
import com.torleno.islearn.feature_org_chart_impl.databinding.FragmentFilterTemplateBinding
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartAction
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.SupervisorFilterState
import com.torleno.islearn.feature_org_chart_impl.ui.chart.chartStore
import com.torleno.islearn.feature_org_chart_impl.ui.filters.FilterTemplateFragment
import com.torleno.islearn.feature_org_chart_impl.ui.filters.supervisor.adapter.SupervisorFilterAdapter

/** The supervisor filter's screen, or the co-supervisor filter's: the same rows over another list. */
internal class SupervisorFilterFragment : FilterTemplateFragment() {

    /**
     * Read from the arguments on each call rather than cached, so it throws before arguments are
     * set. A missing key reads as false, which means the supervisor filter.
     */
    private val isCoSupervisor get() = requireArguments().getBoolean(ARG_IS_CO_SUPERVISOR)

    override val title: String
        get() = getString(if (isCoSupervisor) R.string.org_chart_co_supervisor else R.string.org_chart_supervisor)
    override val applyAction get() = if (isCoSupervisor) ChartAction.ApplyCoSupervisorFilter else ChartAction.ApplySupervisorFilter
    override val resetAction get() = if (isCoSupervisor) ChartAction.ResetCoSupervisorFilter else ChartAction.ResetSupervisorFilter

    override fun searchAction(query: String): ChartAction =
        if (isCoSupervisor) ChartAction.SearchCoSupervisorFilter(query) else ChartAction.SearchSupervisorFilter(query)

    override fun searchType(state: ChartState) = filter(state).type

    private fun filter(state: ChartState): SupervisorFilterState = with(state.employeeListState.filter) {
        if (isCoSupervisor) coSupervisorFilterState else supervisorFilterState
    }

    override fun FragmentFilterTemplateBinding.bindContent() {
        // A tap sends the id's raw value, and the action is chosen at tap time from the argument.
        val onSelect = { id: com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId ->
            chartStore.accept(
                if (isCoSupervisor) ChartAction.ChangeCoSupervisorSelectedState(id.value) else ChartAction.ChangeSupervisorSelectedState(id.value)
            )
        }
        val imageLoader = GlideImageLoaderFactory.from(requireContext())
        val content = SupervisorFilterAdapter(onSelect, imageLoader)
        val search = SupervisorFilterAdapter(onSelect, imageLoader)
        recyclerViewContent.adapter = content
        recyclerViewSearch.adapter = search
        renderState(::filter) {
            content.submitList(it.all)
            // A null search becomes an empty list, so the search rows clear when no search is
            // running.
            search.submitList(it.search.orEmpty())
        }
    }

    companion object {
        private const val ARG_IS_CO_SUPERVISOR = "is_co_supervisor"

        fun newInstance(isCoSupervisor: Boolean) = SupervisorFilterFragment().apply {
            arguments = bundleOf(ARG_IS_CO_SUPERVISOR to isCoSupervisor)
        }
    }
}
