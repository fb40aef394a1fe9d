/*
 * Hosts a colleague's profile as pages driven by PublicProfileStore. The arguments pick the first
 * page, an employee or a department, and are sent to the store when the fragment is created. The
 * store's top page is rendered into a child container as a new EmployeeFragment or
 * DepartmentFragment, and each back press becomes a Back action.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.profile

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_impl.R
import com.torleno.islearn.feature_public_profile_impl.di.IPublicProfileComponent
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileAction
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileStore
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.state.PublicProfileState
import com.torleno.islearn.feature_public_profile_impl.ui.department.DepartmentFragment
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeFragment

/**
 * A colleague's public profile. Their department and the people around them open as pages inside
 * this screen (the sheet's container), and back steps through those pages before leaving.
 */
class PublicProfileFragment : BaseFragment(R.layout.fragment_public_profile) {

    /**
     * ViewModelProvider scopes the store to this fragment, so the store outlives configuration
     * changes. lazy delays the component lookup until first use.
     */
    internal val store: PublicProfileStore by lazy {
        ViewModelProvider(this, IPublicProfileComponent.get().viewModelFactory)[PublicProfileStore::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // A department id takes precedence over the employee arguments. Without it the employee id
        // must be present, or the !! throws. onCreate also runs after recreation, so the retained
        // store receives the init action again.
        val departmentId = args.getString(ARG_DEPARTMENT_ID)
        store.accept(
            if (departmentId != null) PublicProfileAction.InitDepartment(DepartmentId(departmentId))
            else PublicProfileAction.Init(EmployeeId(args.getString(ARG_EMPLOYEE_ID)!!), args.getBoolean(ARG_IS_FROM_ORG_CHART), args.getBoolean(ARG_IS_IN_CHART_SHEET))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is always enabled and tied to the view's lifecycle, so while the view
        // exists every back press goes to the store.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = store.accept(PublicProfileAction.Back)
        })
        // Rendering is keyed on topPage alone, and a null top page leaves the container unchanged.
        // The full state is read at render time for the flags the child fragments need.
        store.state.render({ it.topPage }) { page -> show(page ?: return@render, store.state.value) }
    }

    /** Each page is its own fragment, so a page stepped back to loads afresh (shown from the cache). */
    private fun show(page: PublicProfileState.Page, state: PublicProfileState) {
        // The page's string form serves as the tag, so rendering the page already on screen is
        // skipped instead of rebuilding its fragment.
        val tag = page.toString()
        if (childFragmentManager.findFragmentById(R.id.bottomSheetFragmentContainer)?.tag == tag) return
        val fragment = when (page) {
            is PublicProfileState.Page.Employee -> EmployeeFragment.newInstance(page.id, state.isFromOrgChart, page.isSelf)
            is PublicProfileState.Page.Department -> DepartmentFragment.newInstance(page.id, state.isInChartSheet)
        }
        // Nothing goes on the fragment back stack. An earlier page returns only when the store's
        // top page changes back to it.
        childFragmentManager.beginTransaction().replace(R.id.bottomSheetFragmentContainer, fragment, tag).commit()
    }

    companion object {
        private const val ARG_EMPLOYEE_ID = "employee_id"
        private const val ARG_IS_FROM_ORG_CHART = "is_from_org_chart"
        private const val ARG_IS_IN_CHART_SHEET = "is_in_chart_sheet"
        private const val ARG_DEPARTMENT_ID = "department_id"

        fun newInstance(employeeId: String, isFromOrgChart: Boolean, isInChartSheet: Boolean = false) = PublicProfileFragment().apply {
            arguments = bundleOf(ARG_EMPLOYEE_ID to employeeId, ARG_IS_FROM_ORG_CHART to isFromOrgChart, ARG_IS_IN_CHART_SHEET to isInChartSheet)
        }

        /** A department's page in the org chart diagram's sheet. */
        fun newDepartmentInstance(departmentId: String) = PublicProfileFragment().apply {
            arguments = bundleOf(ARG_DEPARTMENT_ID to departmentId)
        }
    }
}
