/*
 * Shows the filter sheet's first screen and turns every interaction into a chart store action. The
 * toolbar's back arrow sends CancelFilters, the bottom button sends ApplyFilters and the error
 * view sends RetryGetFilters. Both dependencies are injected in onAttach, before onViewCreated
 * uses them. Each new filter state shows progress, error or the list by its root type and
 * resubmits the sections built by RootFilterItemStateMapper. As the adapter's callback, the
 * fragment maps each section's open, collapse and chip-removal requests to that filter type's
 * action, with argument-free overloads for the supervisor section.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.root

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_org_chart_impl.R
import com.torleno.islearn.feature_org_chart_impl.databinding.FragmentRootFilterBinding
import com.torleno.islearn.feature_org_chart_impl.di.IOrgChartComponent
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartAction
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.FilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.RootFilterItemStateMapper
import com.torleno.islearn.feature_org_chart_impl.ui.chart.chartStore
import com.torleno.islearn.feature_org_chart_impl.ui.filters.root.adapter.IRootFilterCallback
import com.torleno.islearn.feature_org_chart_impl.ui.filters.root.adapter.RootFilterAdapterFactory
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import javax.inject.Inject
import org.threeten.bp.Month

/**
 * The filter sheet's first screen: every filter with what is applied in it. Apply asks the list
 * anew with them all; closing drops what was changed since the last apply.
 */
class RootFilterFragment : BaseFragment(R.layout.fragment_root_filter), IRootFilterCallback {

    @Inject
    lateinit var itemsMapper: RootFilterItemStateMapper

    @Inject
    lateinit var rootFilterAdapterFactory: RootFilterAdapterFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        IOrgChartComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRootFilterBinding.bind(view)
        binding.toolbar.setTitle(R.string.org_chart_filters)
        binding.toolbar.setNavigationOnClickListener { chartStore.accept(ChartAction.CancelFilters) }
        val adapter = rootFilterAdapterFactory.create(this)
        binding.filterList.layoutManager = LinearLayoutManager(requireContext())
        binding.filterList.adapter = adapter
        // A TextView with the apply text is added into the button's layout. The click listener
        // sits on that layout's root, so a tap anywhere on it applies.
        binding.selectButtonLayout.root.addView(TextView(requireContext()).apply { setText(R.string.org_chart_apply) })
        binding.selectButtonLayout.root.setOnClickListener { chartStore.accept(ChartAction.ApplyFilters) }
        binding.errorLayout.setOnClickListener { chartStore.accept(ChartAction.RetryGetFilters) }
        // The list is resubmitted even while loading or in error, only hidden, so it is already
        // current when the root type returns to content.
        chartStore.state.render({ it.employeeListState.filter }) { filter ->
            binding.progress.isVisible = filter.rootType == FilterState.RootType.LOADING
            binding.errorLayout.isVisible = filter.rootType == FilterState.RootType.ERROR
            binding.filterList.isVisible = filter.rootType == FilterState.RootType.CONTENT
            adapter.submitList(itemsMapper.map(filter))
        }
    }

    override fun openFilter(type: FilterState.Type) = chartStore.accept(ChartAction.OpenFilterWithType(type))

    override fun changeCollapsedState(type: FilterState.Type) {
        val action = when (type) {
            FilterState.Type.Department -> ChartAction.ChangeDepartmentFilterCollapsingState
            FilterState.Type.CoSupervisor -> ChartAction.ChangeCoSupervisorFilterCollapsingState
            FilterState.Type.Birthday -> ChartAction.ChangeBirthdayFilterCollapsingState
            FilterState.Type.LeaveStatus -> ChartAction.ChangeLeaveStatusFilterCollapsingState
            is FilterState.Type.UserField -> ChartAction.ChangeUserFieldFilterCollapseState(type.userFieldId)
            // Supervisor and Root return before accept, so nothing is sent for them here. The
            // supervisor section uses the argument-free changeCollapsedState instead.
            FilterState.Type.Supervisor, FilterState.Type.Root -> return
        }
        chartStore.accept(action)
    }

    /**
     * key is a Selection's key typed as Any. Its runtime type must match the section: DepartmentId
     * for Department, EmployeeId for CoSupervisor, Month for Birthday, UserLeaveStatusType for
     * LeaveStatus and String for UserField. Otherwise the cast throws ClassCastException.
     */
    override fun unselect(type: FilterState.Type, key: Any) {
        val action = when (type) {
            FilterState.Type.Department -> ChartAction.UnselectDepartment(key as DepartmentId)
            // Co-supervisor keys arrive as EmployeeId, but the action takes the raw value.
            FilterState.Type.CoSupervisor -> ChartAction.UnselectCoSupervisor((key as EmployeeId).value)
            FilterState.Type.Birthday -> ChartAction.UnselectMonth(key as Month)
            FilterState.Type.LeaveStatus -> ChartAction.UnselectLeaveStatus(key as UserLeaveStatusType)
            is FilterState.Type.UserField -> ChartAction.UnselectUserField(key as String, type.userFieldId)
            FilterState.Type.Supervisor, FilterState.Type.Root -> return
        }
        chartStore.accept(action)
    }

    /**
     * The supervisor filter opens through the same OpenFilterWithType path as every other filter;
     * only collapsing and unselecting use separate supervisor actions.
     */
    override fun openFilter() = openFilter(FilterState.Type.Supervisor)

    override fun changeCollapsedState() = chartStore.accept(ChartAction.ChangeSupervisorFilterCollapsingState)

    override fun unselect(id: EmployeeId) = chartStore.accept(ChartAction.UnselectSupervisor(id.value))
}
