/*
 * Hosts the org chart and shows either the diagram page or the employee list page as a child
 * fragment tagged by kind. It reads its arguments in onCreate and sends them to the store as one
 * Init action. Once its view exists, it renders the store's isDiagram flag into a page swap and
 * passes each store event to whichever page is current. Pages and filter screens inside it find
 * this fragment, and so the shared store, by walking up their parent chain with the chartFragment
 * and chartStore extensions at the end.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.chart

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_org_chart_impl.R
import com.torleno.islearn.feature_org_chart_impl.di.IOrgChartComponent
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartAction
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartEvent
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartStore
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId

/**
 * The org chart screen: holds the chart's store and shows its diagram or its employee list, which
 * take the same store (so filters and pages survive switching between them). The store's events
 * have one collector, this screen, which hands each to the page it concerns.
 */
class ChartFragment : BaseFragment(R.layout.fragment_chart) {

    /**
     * Built on first use and scoped to this fragment through ViewModelProvider, so every child
     * page that reads chartStore gets this same instance rather than a new one.
     */
    internal val store: ChartStore by lazy {
        ViewModelProvider(this, IOrgChartComponent.get().viewModelFactory)[ChartStore::class.java]
    }

    /** The diagram page's address, kept for a diagram page whose view is made after it came. */
    internal var diagramUrl: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was made without a bundle; newInstance always
        // sets one. A missing department id becomes null, and missing child ids become an empty
        // list.
        val args = requireArguments()
        store.accept(
            ChartAction.Init(
                departmentId = args.getString(ARG_DEPARTMENT_ID)?.let(::DepartmentId),
                childDepartmentIds = args.getStringArrayList(ARG_CHILD_DEPARTMENT_IDS).orEmpty().map(::DepartmentId),
                isDiagram = args.getBoolean(ARG_IS_DIAGRAM),
                includeChildDepartments = args.getBoolean(ARG_INCLUDE_CHILD_DEPARTMENTS),
                showDepartmentCard = args.getBoolean(ARG_SHOW_DEPARTMENT_CARD),
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle and always enabled, so back always reaches the store. The
        // dispatcher runs callbacks added later first, which lets the list page's filter callback,
        // added when that page's view is made, take back first while it is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = store.accept(ChartAction.Back)
        })
        // Renders only the isDiagram part of the state, so other state changes don't swap pages.
        store.state.render({ it.isDiagram }) { isDiagram -> showPage(isDiagram) }
        // Events are collected only while the view exists; an event that comes with no view is not
        // handled here.
        store.event.onEachWithViewLifecycle { handle(it) }
    }

    private fun showPage(isDiagram: Boolean) {
        val tag = if (isDiagram) TAG_DIAGRAM else TAG_LIST
        // Returns early when the page already shown has the wanted tag, so repeated emissions of
        // the same flag don't rebuild the page and lose its scroll or web page.
        if (childFragmentManager.findFragmentById(R.id.viewPager)?.tag == tag) return
        val page: Fragment = if (isDiagram) DiagramFragment() else EmployeeListFragment()
        // commitNow adds the page at once, so handle can find it by tag right after a swap.
        childFragmentManager.beginTransaction().replace(R.id.viewPager, page, tag).commitNow()
    }

    private fun handle(event: ChartEvent) {
        // Each lookup is null when that page is not the one shown, and the event is then dropped
        // for it. For example, OpenEmployee while the list is shown does nothing here.
        val diagram = childFragmentManager.findFragmentByTag(TAG_DIAGRAM) as? DiagramFragment
        val list = childFragmentManager.findFragmentByTag(TAG_LIST) as? EmployeeListFragment
        when (event) {
            is ChartEvent.LoadUrl -> {
                // Kept before delivery, so a diagram page whose view is made later can load it
                // from diagramUrl.
                diagramUrl = event.url
                diagram?.load(event.url)
            }
            is ChartEvent.OpenEmployee -> diagram?.showEmployee(event.employeeId.value)
            ChartEvent.BackBottomSheet -> diagram?.backBottomSheet()
            ChartEvent.DismissFilter, ChartEvent.CancelFilter -> list?.closeFilter()
            is ChartEvent.OpenDepartment -> diagram?.showDepartment(event.departmentId.value)
            is ChartEvent.ScrollToDepartment -> diagram?.focusDepartment(event.departmentId.value)
            // No page takes this event here.
            ChartEvent.ClearSearch -> Unit
        }
    }

    companion object {
        private const val TAG_DIAGRAM = "diagram"
        private const val TAG_LIST = "list"
        private const val ARG_DEPARTMENT_ID = "department_id"
        private const val ARG_CHILD_DEPARTMENT_IDS = "child_department_ids"
        private const val ARG_IS_DIAGRAM = "is_diagram"
        private const val ARG_INCLUDE_CHILD_DEPARTMENTS = "include_child_departments"
        private const val ARG_SHOW_DEPARTMENT_CARD = "show_department_card"

        fun newInstance(
            departmentId: String?,
            childDepartmentIds: List<String>,
            isDiagram: Boolean,
            includeChildDepartments: Boolean,
            showDepartmentCard: Boolean,
        ) = ChartFragment().apply {
            arguments = bundleOf(
                ARG_DEPARTMENT_ID to departmentId,
                ARG_CHILD_DEPARTMENT_IDS to ArrayList(childDepartmentIds),
                ARG_IS_DIAGRAM to isDiagram,
                ARG_INCLUDE_CHILD_DEPARTMENTS to includeChildDepartments,
                ARG_SHOW_DEPARTMENT_CARD to showDepartmentCard,
            )
        }
    }
}

/** The chart store of the chart screen this page or filter screen is shown in. */
internal val Fragment.chartStore: ChartStore
    get() = chartFragment.store

/**
 * Starts from the fragment itself and then goes through its parents, so the chart fragment matches
 * itself. first() throws NoSuchElementException when no ChartFragment is on the chain.
 */
internal val Fragment.chartFragment: ChartFragment
    get() = generateSequence(this) { it.parentFragment }.filterIsInstance<ChartFragment>().first()
