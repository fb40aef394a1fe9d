/*
 * Shows one colleague's page inside the public profile screen: a single list whose first row is
 * the header and whose remaining rows are field groups, all from the page's own view model. Taps
 * that lead to another page, a department or a supervisor, go to the profile store owned by the
 * parent fragment, so they push onto the one shared stack. Avatar, messaging and edit taps stay
 * with the view model.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_impl.R
import com.torleno.islearn.feature_public_profile_impl.databinding.FragmentEmployeeBinding
import com.torleno.islearn.feature_public_profile_impl.di.IPublicProfileComponent
import com.torleno.islearn.feature_public_profile_impl.presentation.employee.EmployeeState
import com.torleno.islearn.feature_public_profile_impl.presentation.employee.EmployeeViewModel
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileAction
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileStore
import com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter.EmployeeAdapter
import com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter.IEmployeeHeaderItemCallback

/**
 * A colleague's page of the public profile: their header (department, supervisors, leave) and their
 * field groups. Their department and supervisors open as further pages of the same screen.
 */
class EmployeeFragment : BaseFragment(R.layout.fragment_employee), IEmployeeHeaderItemCallback {

    private val viewModel: EmployeeViewModel by lazy {
        ViewModelProvider(this, IPublicProfileComponent.get().viewModelFactory)[EmployeeViewModel::class.java]
    }

    /**
     * Looked up from the parent fragment on each access; requireParentFragment throws when this
     * fragment is not nested in another.
     */
    private val store: PublicProfileStore
        get() = ViewModelProvider(requireParentFragment(), IPublicProfileComponent.get().viewModelFactory)[PublicProfileStore::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentEmployeeBinding.bind(view)
        // Edit is offered only when the reducer marked the page as the signed-in user's own; for
        // anyone else the adapter gets a null callback.
        val onEditProfile = if (requireArguments().getBoolean(ARG_IS_SELF)) viewModel::editProfile else null
        val adapter = EmployeeAdapter(GlideImageLoaderFactory.from(requireContext()), this, onEditProfile)
        binding.container.layoutManager = LinearLayoutManager(requireContext())
        binding.container.adapter = adapter
        binding.errorLayout.setOnClickListener { viewModel.reload() }
        // Arguments come from newInstance, and a missing id throws at the !!; open runs on every
        // view creation.
        viewModel.open(EmployeeId(requireArguments().getString(ARG_EMPLOYEE_ID)!!), requireArguments().getBoolean(ARG_IS_FROM_ORG_CHART))
        viewModel.state.viewObserveWith { render(binding, adapter, it) }
    }

    private fun render(binding: FragmentEmployeeBinding, adapter: EmployeeAdapter, state: EmployeeState) {
        // The whole item list is resubmitted on every state.
        adapter.submitList(state.items)
        // Shown whenever an error is set, even if items are already listed.
        binding.errorLayout.isVisible = state.error != null
        // Only the header: the colleague filled in nothing that others may see.
        binding.noInfoLayout.isVisible = !state.isLoading && state.error == null && state.items.size == 1
    }

    override fun onAvatarClick() = viewModel.openAvatar()

    /**
     * Pushed unless the same department is already on top; from an employee page it is always
     * pushed.
     */
    override fun onDepartmentClick(field: DepartmentId) = store.accept(PublicProfileAction.OpenDepartment(field))

    /**
     * Only the employee id is used; the supervisor's department is not passed on.
     */
    override fun onSupervisorClick(employeeId: EmployeeId, departmentId: DepartmentId) =
        store.accept(PublicProfileAction.OpenEmployee(employeeId))

    override fun onMessagingClick() = viewModel.openConversation()

    companion object {
        private const val ARG_EMPLOYEE_ID = "employee_id"
        private const val ARG_IS_FROM_ORG_CHART = "is_from_org_chart"
        private const val ARG_IS_SELF = "is_self"

        // isSelf is normally taken from the reducer's employee page; the id is stored as its
        // string value.
        fun newInstance(id: EmployeeId, isFromOrgChart: Boolean, isSelf: Boolean) = EmployeeFragment().apply {
            arguments = bundleOf(ARG_EMPLOYEE_ID to id.value, ARG_IS_FROM_ORG_CHART to isFromOrgChart, ARG_IS_SELF to isSelf)
        }
    }
}
