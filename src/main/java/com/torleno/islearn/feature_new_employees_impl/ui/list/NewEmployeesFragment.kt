/*
 * Shows new colleagues in a pager with one page for all of them and one per department tab, all
 * fed from the store's state through render. The pages adapter keeps the last tabs, employees and
 * refresh flag and redraws only when one of them changes, and TabLayoutMediator takes the tab
 * titles from those kept tabs. The employee id from the arguments stays pending until a bind of
 * the all page finds that employee and scrolls to them, and it is then cleared.
 */
package com.torleno.islearn.feature_new_employees_impl.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.torleno.islearn.feature_new_employees_impl.R
import com.torleno.islearn.feature_new_employees_impl.databinding.FragmentNewEmployeesBinding
import com.torleno.islearn.feature_new_employees_impl.databinding.FragmentNewEmployeesTemplateBinding
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesComponent
import com.torleno.islearn.feature_new_employees_impl.domain.list.Employee
import com.torleno.islearn.feature_new_employees_impl.presentation.NewEmployeesAction
import com.torleno.islearn.feature_new_employees_impl.presentation.NewEmployeesStore
import com.torleno.islearn.feature_new_employees_impl.presentation.list.NewEmployeesState
import com.torleno.islearn.feature_new_employees_impl.ui.list.tabs.DepartmentTab
import kotlinx.coroutines.launch

/**
 * New colleagues: a tab with all of them, then one per department that has new employees, each a
 * list that pulls to refresh; a colleague tapped opens the gallery of their cards. Opened for one employee, the all tab is scrolled to them once the
 * list has them.
 */
class NewEmployeesFragment : Fragment() {

    /**
     * viewModels scopes the store to this fragment, and the factory comes from the feature's
     * component.
     */
    private val store by viewModels<NewEmployeesStore> { INewEmployeesComponent.get().viewModelFactory }

    private var binding: FragmentNewEmployeesBinding? = null

    private val pages = PagesAdapter()

    /**
     * Kept so it can be detached in onDestroyView; each new view gets its own mediator.
     */
    private var tabMediator: TabLayoutMediator? = null

    /** The employee to scroll to, until the list has been scrolled to them. */
    private var pendingEmployeeId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance rather than per view, so a recreated view does not
        // scroll again after the id has been cleared.
        pendingEmployeeId = requireArguments().getString(ARG_EMPLOYEE_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNewEmployeesBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.viewPager.adapter = pages
        // Position 0 is the all tab, so department titles come from tabs[position - 1]: position 2
        // shows the second department's name.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position == 0) tab.setText(R.string.new_employees_tab_all) else tab.setText(pages.tabs[position - 1].name)
        }.also { it.attach() }
        viewLifecycleOwner.lifecycleScope.launch {
            store.state.collect(::render)
        }
    }

    override fun onDestroyView() {
        // The mediator is detached and the pager's adapter cleared before the binding is dropped,
        // so the shared pages adapter no longer points at the old views.
        tabMediator?.detach()
        tabMediator = null
        binding?.viewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun render(state: NewEmployeesState) {
        val binding = binding ?: return
        // LOADING and CONTENT both keep the pager visible; only the two error types swap it for
        // the error layout.
        val isError = state.screenType == NewEmployeesState.ScreenType.NO_CONNECTION ||
            state.screenType == NewEmployeesState.ScreenType.SERVER_ERROR
        binding.errorLayout.visibility = if (isError) View.VISIBLE else View.GONE
        binding.viewPager.visibility = if (isError) View.GONE else View.VISIBLE
        // The pages are updated even while the error is shown, so they are up to date when it
        // hides.
        pages.show(state)
    }

    /** The all tab first, then the departments' tabs; a page lists the employees of its tab. */
    private inner class PagesAdapter : RecyclerView.Adapter<PagesAdapter.Page>() {

        var tabs: List<DepartmentTab> = emptyList()
            private set
        private var employees: List<Employee> = emptyList()
        private var isRefreshing = false

        fun show(state: NewEmployeesState) {
            // The check uses data class equality, so a state that changes only gallery fields or
            // the screen type causes no redraw.
            if (state.tabs == tabs && state.employees == employees && state.isRefreshing == isRefreshing) return
            tabs = state.tabs
            employees = state.employees
            isRefreshing = state.isRefreshing
            // Redraws the whole pager: every page binds again, filters its employees again and
            // checks the pending scroll again.
            notifyDataSetChanged()
        }

        /**
         * One page more than there are tabs, for the all page, so with no tabs there is still one
         * page.
         */
        override fun getItemCount() = 1 + tabs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Page(FragmentNewEmployeesTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Page, position: Int) {
            // Filters by the tab's department id: with tabs [D, E], position 2 lists the employees
            // of E.
            val shown = if (position == 0) employees else employees.filter { it.department.id == tabs[position - 1].departmentId }
            holder.rows.submit(shown)
            holder.binding.contentRefresher.isRefreshing = isRefreshing
            // Compares against the id's value string, which is what the argument holds; the result
            // is -1 when nothing is pending or the employee is not in the shown list.
            val scrollTo = pendingEmployeeId?.let { id -> shown.indexOfFirst { it.id.value == id } } ?: -1
            // Only the all page scrolls, and the id stays pending until a bind of that page finds
            // the employee, for example after a refresh loads them.
            if (position == 0 && scrollTo >= 0) {
                holder.binding.recyclerView.scrollToPosition(scrollTo)
                pendingEmployeeId = null
            }
        }

        inner class Page(val binding: FragmentNewEmployeesTemplateBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Any tap opens the gallery through the navigator; which row was tapped is not passed
             * on.
             */
            val rows = NewEmployeesAdapter { INewEmployeesComponent.get().navigator.openNewEmployeesGallery() }

            init {
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
                binding.recyclerView.adapter = rows
                // Pull to refresh sends Refresh; the spinner stops only when a state with
                // isRefreshing false binds the pages again.
                binding.contentRefresher.setOnRefreshListener { store.accept(NewEmployeesAction.Refresh) }
            }
        }
    }

    companion object {
        private const val ARG_EMPLOYEE_ID = "employee_id"

        /**
         * A null employee id is stored as null in the bundle, so getString returns null and
         * nothing is scrolled.
         */
        fun newInstance(employeeId: String?) = NewEmployeesFragment().apply {
            arguments = bundleOf(ARG_EMPLOYEE_ID to employeeId)
        }
    }
}
