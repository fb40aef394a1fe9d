/*
 * Shows the chart as a searchable, paged and refreshable list of employees, and hosts the filter
 * sheet over it. Text changes, scroll end, refresh and retries become store actions, and the list,
 * the empty text and the error view follow the list part of the store's state. The filter sheet is
 * local view state: openFilter and closeFilter, the latter reached through ChartFragment on filter
 * events, show and hide the container, turn the back callback on and off, and swap in one filter
 * screen for each FilterState.Type while the sheet is open.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.chart

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.corefeature.pager.LoadDataAdapter
import com.torleno.islearn.corefeature.pager.setOnEndListListener
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_org_chart_impl.R
import com.torleno.islearn.feature_org_chart_impl.databinding.FragmentEmployeeListBinding
import com.torleno.islearn.feature_org_chart_impl.di.IOrgChartComponent
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartAction
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.OpenEmployeeSource
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.employeeList.EmployeeListState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.FilterState
import com.torleno.islearn.feature_org_chart_impl.ui.filters.FilterScreens

/**
 * The chart as a list of employees: searched by name, filtered in the sheet over it, paged as the
 * end comes near, pulled to refresh.
 */
class EmployeeListFragment : BaseFragment(R.layout.fragment_employee_list) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects this fragment from the org chart component before its view is made.
        IOrgChartComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentEmployeeListBinding.bind(view)
        // The store is read once through the parent chain and reused by every listener below.
        val store = chartStore
        binding.toolbar.setTitle(R.string.org_chart_title)
        binding.toolbar.inflateMenu(R.menu.menu_employee_list)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.filter -> {
                    store.accept(ChartAction.OpenFilter)
                    // The sheet opens right away here, without waiting for an event from the
                    // store; the store only hears that it opened.
                    openFilter()
                    true
                }
                R.id.diagram -> store.accept(ChartAction.OpenDiagram).let { true }
                else -> false
            }
        }
        // The query is restored before the listener is attached, so putting back the stored text
        // doesn't send a ChangeEmployeeListQuery.
        binding.searchView.setQuery(store.state.value.employeeListState.query, false)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = true
            override fun onQueryTextChange(newText: String): Boolean {
                // Surrounding spaces are trimmed, so "  ann " is sent as "ann", and a box holding
                // only spaces sends an empty query.
                store.accept(ChartAction.ChangeEmployeeListQuery(newText.trim()))
                return true
            }
        })
        val adapter = IOrgChartComponent.get().employeeListAdapterFactory.create { employee ->
            store.accept(ChartAction.OpenEmployee(employee.id.value, employee.department?.id, OpenEmployeeSource.EMPLOYEE_LIST))
        }
        binding.employeeList.layoutManager = LinearLayoutManager(requireContext())
        val tail = LoadDataAdapter { store.accept(ChartAction.RetryGetEmployeeListNextPage) }
        binding.employeeList.adapter = ConcatAdapter(adapter, tail)
        binding.employeeList.setOnEndListListener { store.accept(ChartAction.GetEmployeeListNextPage) }
        binding.listRefresher.setOnRefreshListener { store.accept(ChartAction.RefreshEmployeeList) }
        binding.emptyText.setText(R.string.org_chart_no_matches)

        store.state.render({ it.employeeListState.pagerData to it.employeeListState.type }) { (data, type) ->
            adapter.submitList(data.pages.flatMap { it.value })
            tail.submit(data)
            binding.listRefresher.isRefreshing = data.isFullRefreshing
            binding.employeeList.isVisible = type == EmployeeListState.Type.DATA
            binding.emptyText.isVisible = type == EmployeeListState.Type.EMPTY
            binding.errorGroup.root.isVisible = type == EmployeeListState.Type.ERROR
        }
        // Swaps the filter screen only while the sheet is open, so type changes with the sheet
        // closed create no screen.
        store.state.render({ it.employeeListState.filter.type }) { type -> if (isFilterOpen) showFilter(type) }
        // Added after ChartFragment's own callback, so while enabled it takes back before the
        // chart does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeFilterOnBack)
    }

    private var isFilterOpen = false

    /** Back with the filter sheet open closes the sheet (what was applied stays), not the chart. */
    private val closeFilterOnBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = chartStore.accept(ChartAction.CloseFilter)
    }

    /** The sheet opens on the root filter screen; each filter's own screen replaces it in place. */
    internal fun openFilter() {
        isFilterOpen = true
        closeFilterOnBack.isEnabled = true
        view?.findViewById<View>(R.id.fragmentContainer)?.isVisible = true
        showFilter(chartStore.state.value.employeeListState.filter.type)
    }

    internal fun closeFilter() {
        isFilterOpen = false
        closeFilterOnBack.isEnabled = false
        // Removed with commitNow so the screen is gone at once, and the next openFilter builds a
        // new one.
        childFragmentManager.findFragmentById(R.id.fragmentContainer)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
        view?.findViewById<View>(R.id.fragmentContainer)?.isVisible = false
    }

    private fun showFilter(type: FilterState.Type) {
        // The screen's tag is the type's toString, and showFilter does nothing when the screen
        // shown already has that tag.
        val tag = type.toString()
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer)?.tag == tag) return
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, FilterScreens.create(type), tag).commitNow()
    }
}
