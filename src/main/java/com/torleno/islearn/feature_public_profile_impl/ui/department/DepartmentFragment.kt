/*
 * Shows one department page inside the public profile screen: a header row followed by the
 * department's people in a single list, fed by the page's own view model. Taps that open another
 * page go to the profile store owned by the parent fragment, so every page shares one stack; taps
 * that stay on this page go to the view model.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.department

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.corefeature.pager.setOnEndListListener
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.ui.IEmployeeListAdapterFactory
import com.torleno.islearn.feature_public_profile_impl.R
import com.torleno.islearn.feature_public_profile_impl.databinding.FragmentDepartmentBinding
import com.torleno.islearn.feature_public_profile_impl.databinding.ItemDepartmentHeaderBinding
import com.torleno.islearn.feature_public_profile_impl.di.IPublicProfileComponent
import com.torleno.islearn.feature_public_profile_impl.presentation.department.DepartmentHeaderItem
import com.torleno.islearn.feature_public_profile_impl.presentation.department.DepartmentState
import com.torleno.islearn.feature_public_profile_impl.presentation.department.DepartmentViewModel
import com.torleno.islearn.feature_public_profile_impl.presentation.department.IDepartmentHeaderItemCallback
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileAction
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileStore
import com.torleno.islearn.feature_public_profile_impl.ui.department.adapter.DepartmentViewHolder
import javax.inject.Inject

/**
 * A department's page of the public profile: its header (supervisors, head counts, the tabs of its
 * own and its child departments' people), then those people, a page at a time as the list scrolls.
 */
class DepartmentFragment : BaseFragment(R.layout.fragment_department), IDepartmentHeaderItemCallback {

    /**
     * Set by the component in onAttach, before onViewCreated uses it to build the employee
     * adapter.
     */
    @Inject
    lateinit var employeeListAdapterFactory: IEmployeeListAdapterFactory

    /**
     * Scoped to this fragment, so each department page keeps its own loading and paging state.
     */
    private val viewModel: DepartmentViewModel by lazy {
        ViewModelProvider(this, IPublicProfileComponent.get().viewModelFactory)[DepartmentViewModel::class.java]
    }

    /**
     * Looked up on each access from the parent fragment's view model store, so every page reaches
     * the same store; requireParentFragment throws when this fragment is not nested in another.
     */
    private val store: PublicProfileStore
        get() = ViewModelProvider(requireParentFragment(), IPublicProfileComponent.get().viewModelFactory)[PublicProfileStore::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        IPublicProfileComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDepartmentBinding.bind(view)
        val header = HeaderAdapter()
        // An employee tap is reported to this page's view model and also pushes that employee's
        // page; with a department on top, the executor never skips the push.
        val employees = employeeListAdapterFactory.create { employee ->
            viewModel.onEmployeeClick(employee)
            store.accept(PublicProfileAction.OpenEmployee(employee.id))
        }
        binding.container.layoutManager = LinearLayoutManager(requireContext())
        // The header comes first, then the employees; the header adapter has zero or one row, so
        // employees start at position 0 or 1.
        binding.container.adapter = ConcatAdapter(header, employees)
        binding.container.setOnEndListListener { viewModel.loadNextPage() }
        binding.openOrgChartButton.setOnClickListener { viewModel.openInOrgChart() }
        binding.errorLayout.setOnClickListener { viewModel.reload() }
        binding.noAccessGroup.noAccessText.setText(R.string.fpp_no_access)
        // Both arguments come from newInstance; a fragment made without them throws at the !!.
        viewModel.open(DepartmentId(requireArguments().getString(ARG_DEPARTMENT_ID)!!), requireArguments().getBoolean(ARG_IS_IN_CHART_SHEET))
        // While there is no department, the item is null, which removes the header row.
        viewModel.state.viewObserveWith { state ->
            header.item = state.department?.let {
                DepartmentHeaderItem(
                    DepartmentHeaderItem.Info(it.name, it.color.orEmpty(), it.description, it.employeeCount, it.supervisor, it.coSupervisor),
                    state.selectedTab,
                )
            }
            render(binding, state)
        }
        // The loaded pages are joined in order into one list, which is resubmitted whole on each
        // emission.
        viewModel.employees.onEachWithViewLifecycle { data -> employees.submitList(data.pages.flatMap { it.value }) }
    }

    private fun render(binding: FragmentDepartmentBinding, state: DepartmentState) {
        binding.noAccessLayout.isVisible = state.isNoAccess
        // The error shows only while no department is loaded, so an error that arrives after the
        // header leaves the page in place.
        binding.errorLayout.isVisible = state.error != null && state.department == null
        binding.buttonsContainer.isVisible = state.department != null
    }

    override fun onOpenEmployeeList() = viewModel.openEmployeeList()

    override fun onSelectTab(tab: DepartmentState.Tab) = viewModel.selectTab(tab)

    /**
     * A supervisor opens as an employee page on the shared stack.
     */
    override fun onOpenSupervisor(id: EmployeeId) = store.accept(PublicProfileAction.OpenEmployee(id))

    /** The header is one row above the employees, bound whole whenever the state changes. */
    private inner class HeaderAdapter : RecyclerView.Adapter<DepartmentViewHolder>() {
        // Setting the item tells the list about the single change: null to an item inserts row 0,
        // an item to another item rebinds row 0, an item to null removes row 0, and an equal item
        // does nothing. The field is written before notifying, so getItemCount already agrees.
        var item: DepartmentHeaderItem? = null
            set(value) {
                if (field == value) return
                val had = field != null
                field = value
                when {
                    value == null && had -> notifyItemRemoved(0)
                    value != null && had -> notifyItemChanged(0)
                    value != null -> notifyItemInserted(0)
                }
            }

        override fun getItemCount() = if (item == null) 0 else 1

        // The fragment is the header's callback, so tab, employee-list and supervisor taps all
        // come back to it.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DepartmentViewHolder(
            GlideImageLoaderFactory.from(parent.context),
            ItemDepartmentHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this@DepartmentFragment,
        )

        // This is bound only when getItemCount is 1, so the item is not null here.
        override fun onBindViewHolder(holder: DepartmentViewHolder, position: Int) = holder.bind(item!!)
    }

    companion object {
        private const val ARG_DEPARTMENT_ID = "department_id"
        private const val ARG_IS_IN_CHART_SHEET = "is_in_chart_sheet"

        /**
         * Puts in the arguments that onViewCreated reads; the id is stored as its string value.
         */
        fun newInstance(id: DepartmentId, isInChartSheet: Boolean) = DepartmentFragment().apply {
            arguments = bundleOf(ARG_DEPARTMENT_ID to id.value, ARG_IS_IN_CHART_SHEET to isInChartSheet)
        }
    }
}
