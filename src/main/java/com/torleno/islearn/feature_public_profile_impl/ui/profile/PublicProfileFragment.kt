package com.torleno.islearn.feature_public_profile_impl.ui.profile

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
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

    internal val store: PublicProfileStore by lazy {
        ViewModelProvider(this, IPublicProfileComponent.get().viewModelFactory)[PublicProfileStore::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        store.accept(PublicProfileAction.Init(EmployeeId(args.getString(ARG_EMPLOYEE_ID)!!), args.getBoolean(ARG_IS_FROM_ORG_CHART)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = store.accept(PublicProfileAction.Back)
        })
        store.state.render({ it.topPage to it.isFromOrgChart }) { (page, isFromOrgChart) -> show(page ?: return@render, isFromOrgChart) }
    }

    /** Each page is its own fragment, so a page stepped back to loads afresh (shown from the cache). */
    private fun show(page: PublicProfileState.Page, isFromOrgChart: Boolean) {
        val tag = page.toString()
        if (childFragmentManager.findFragmentById(R.id.bottomSheetFragmentContainer)?.tag == tag) return
        val fragment = when (page) {
            is PublicProfileState.Page.Employee -> EmployeeFragment.newInstance(page.id, isFromOrgChart, page.isSelf)
            is PublicProfileState.Page.Department -> DepartmentFragment.newInstance(page.id)
        }
        childFragmentManager.beginTransaction().replace(R.id.bottomSheetFragmentContainer, fragment, tag).commit()
    }

    companion object {
        private const val ARG_EMPLOYEE_ID = "employee_id"
        private const val ARG_IS_FROM_ORG_CHART = "is_from_org_chart"

        fun newInstance(employeeId: String, isFromOrgChart: Boolean) = PublicProfileFragment().apply {
            arguments = bundleOf(ARG_EMPLOYEE_ID to employeeId, ARG_IS_FROM_ORG_CHART to isFromOrgChart)
        }
    }
}
