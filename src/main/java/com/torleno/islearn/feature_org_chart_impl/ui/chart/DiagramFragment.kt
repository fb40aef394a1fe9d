/*
 * Shows the chart as a web page in a WebView that the code creates for each view and adds to a
 * container. The page and the store talk in both directions: the injected DiagramBridge turns page
 * calls into store actions, while store events reach this page through ChartFragment as load,
 * showEmployee, showDepartment, focusDepartment and backBottomSheet. State drives the bottom
 * sheet's visibility, the error view and the search overlay, whose list chains matched
 * departments, paged employees and a loading tail. The web view lives only between onViewCreated
 * and onDestroyView, and the calls from outside do nothing on it at other times.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.chart

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.corefeature.pager.LoadDataAdapter
import com.torleno.islearn.corefeature.pager.setOnEndListListener
import com.torleno.islearn.coreremote.web.JsInjector
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_org_chart_impl.R
import com.torleno.islearn.feature_org_chart_impl.databinding.FragmentDiagramBinding
import com.torleno.islearn.feature_org_chart_impl.di.IOrgChartComponent
import com.torleno.islearn.feature_org_chart_impl.presentation.OpenDepartmentSource
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartAction
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.diagram.DiagramState
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.ui.IPublicProfileFragmentProvider
import javax.inject.Inject

/**
 * The chart as a diagram: the account's diagram page in a web view, searchable. A colleague or a
 * department opened from it shows in the bottom sheet over it, as the public profile's page. The
 * page and the app talk through [jsInjector]: the page calls [DiagramBridge], the app calls the
 * page's [FOCUS_DEPARTMENT].
 */
class DiagramFragment : BaseFragment(R.layout.fragment_diagram) {

    @Inject
    lateinit var webviewInitializer: IWebviewInitializer

    @Inject
    lateinit var jsInjector: JsInjector

    @Inject
    lateinit var publicProfileFragmentProvider: IPublicProfileFragmentProvider

    /**
     * Null before the view is made and after it is destroyed; load and focusDepartment reach the
     * page only through ?. and do nothing while it is null.
     */
    private var webView: WebView? = null

    /** Focused again once the page has loaded, as a chart opened on a department asks before that. */
    private var focusedDepartmentId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before onViewCreated, which uses jsInjector and webviewInitializer's
        // neighbours at once.
        IOrgChartComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDiagramBinding.bind(view)
        binding.toolbar.setTitle(R.string.org_chart_title)
        binding.toolbar.inflateMenu(R.menu.menu_diagram)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // let { true } tells the toolbar the click was handled.
                R.id.employeeListButton -> chartStore.accept(ChartAction.OpenEmployeeList).let { true }
                R.id.search -> {
                    // Each tap on search sends the department tree request first and the search
                    // toggle second, in that order.
                    chartStore.accept(ChartAction.InitDepartmentTree)
                    chartStore.accept(ChartAction.ToggleSearchState)
                    true
                }
                else -> false
            }
        }
        bindSearch(binding)
        webView = WebView(requireContext()).apply {
            webViewClient = object : WebViewClient() {
                // Called for each finished load. It tells the store the address is loaded and then
                // repeats any department focus asked for earlier, because a focus call sent before
                // the page existed reached nothing.
                override fun onPageFinished(view: WebView, url: String?) {
                    chartStore.accept(ChartAction.SetUrlLoaded)
                    focusedDepartmentId?.let(::focusDepartment)
                }
            }
            jsInjector.inject(this, DiagramBridge(), BRIDGE_NAME)
        }
        binding.webViewContainer.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        chartStore.state.render({ it.diagramState.isBottomSheetVisible }) { binding.bottomSheet.isVisible = it }
        chartStore.state.render({ it.diagramState.type }) { binding.errorGroup.root.isVisible = it == DiagramState.Type.ERROR }
        // Loads an address that came before this view was made; when none came yet, the LoadUrl
        // event will call load later.
        chartFragment.diagramUrl?.let(::load)
    }

    /**
     * The search over the diagram: departments matched by name, then employees paged from the
     * server; picking one closes the search (an employee opens in the bottom sheet).
     */
    private fun bindSearch(binding: FragmentDiagramBinding) {
        // requireViewById throws if the search layout has no searchView.
        val searchView = binding.searchLayout.root.requireViewById<SearchView>(R.id.searchView)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = true
            override fun onQueryTextChange(newText: String): Boolean {
                if (chartStore.state.value.searchState.query != newText) chartStore.accept(ChartAction.ChangeSearchQuery(newText))
                return true
            }
        })
        val departments = DepartmentSummaryAdapter { chartStore.accept(ChartAction.OpenDepartmentWithCloseSearch(it.id)) }
        val employees = IOrgChartComponent.get().employeeListAdapterFactory.create { employee ->
            chartStore.accept(ChartAction.OpenEmployeeWithCloseSearch(employee.id.value, employee.department?.id))
        }
        binding.searchList.layoutManager = LinearLayoutManager(requireContext())
        val tail = LoadDataAdapter { chartStore.accept(ChartAction.RetrySearchListNextPage) }
        binding.searchList.adapter = ConcatAdapter(departments, employees, tail)
        // Reaching the end of the list asks for the next page of employees; the tail's retry
        // handles a page that failed.
        binding.searchList.setOnEndListListener { chartStore.accept(ChartAction.GetSearchNextPage) }
        chartStore.state.render({ it.searchState }) { search ->
            binding.searchLayout.root.isVisible = search.isActive
            binding.searchList.isVisible = search.isActive
            if (!search.isActive && searchView.query.isNotEmpty()) searchView.setQuery("", false)
            departments.submitList(search.departments)
            // Employee pages are joined in the order pages iterates. For example, pages [a, b] and
            // [c] show as a, b, c.
            val found = search.employees.pages.flatMap { it.value }
            employees.submitList(found)
            tail.submit(search.employees)
            // Shown only when everything is settled and empty. For query "ab" with no departments,
            // no employees and no load running, the text shows; while a page is loading it stays
            // hidden.
            binding.noMatchesInfo.isVisible = search.isActive && search.query.isNotBlank() && search.departments.isEmpty() &&
                found.isEmpty() && !search.employees.isLoading
        }
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    /** The address comes once from the store; a page recreated later loads the one kept. */
    internal fun load(url: String) {
        // Skips the load when the web view already shows this address, so a repeated event or a
        // recreated view doesn't reload the same page.
        webView?.takeIf { it.url != url }?.loadUrl(url)
    }

    internal fun showEmployee(employeeId: String) {
        // commit is asynchronous, so the profile appears on the next frame, and a second call
        // replaces the first profile rather than stacking on it.
        childFragmentManager.beginTransaction()
            .replace(R.id.bottomSheetFragmentContainer, publicProfileFragmentProvider.getFragment(employeeId))
            .commit()
    }

    internal fun showDepartment(departmentId: String) {
        childFragmentManager.beginTransaction()
            .replace(R.id.bottomSheetFragmentContainer, publicProfileFragmentProvider.getDepartmentFragment(departmentId))
            .commit()
    }

    internal fun focusDepartment(departmentId: String) {
        // Kept even with no web view, so onPageFinished can repeat the focus after the next load.
        focusedDepartmentId = departmentId
        // Calls the page's FOCUS_DEPARTMENT function with the id through jsInjector.
        webView?.let { jsInjector.call(it, FOCUS_DEPARTMENT, departmentId) }
    }

    internal fun backBottomSheet() {
        childFragmentManager.findFragmentById(R.id.bottomSheetFragmentContainer)?.let {
            // Removed at once with commitNow before the store hears of it, so the sheet is already
            // empty when the state hides it.
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
        // isInternal = true marks the close as coming from this page's own back step.
        chartStore.accept(ChartAction.CloseBottomSheet(isInternal = true))
    }

    /** What the diagram page calls: its drawing done, a department tapped on it. Public, as the web view finds its methods by reflection. */
    inner class DiagramBridge {
        @JavascriptInterface
        fun hidePreloader() = chartStore.accept(ChartAction.HideDiagramPreloader)

        @JavascriptInterface
        fun openDepartment(departmentId: String) =
            chartStore.accept(ChartAction.OpenDepartment(DepartmentId(departmentId), OpenDepartmentSource.DIAGRAM))
    }

    private companion object {
        /**
         * The name page scripts use to reach DiagramBridge.
         */
        const val BRIDGE_NAME = "orgChartApp"
        /**
         * The page-side function that centres the diagram on a department id.
         */
        const val FOCUS_DEPARTMENT = "focusDepartment"
    }
}
