/*
 * Creates the public profile fragment for other features through IPublicProfileFragmentProvider.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.profile

import androidx.fragment.app.Fragment

import com.torleno.islearn.feature_public_profile_api.ui.IPublicProfileFragmentProvider

/** The public profile screen, for the features that embed it (the org chart's diagram does, in its sheet). */
class PublicProfileFragmentProvider : IPublicProfileFragmentProvider {
    /**
     * An employee opened this way always counts as coming from the org chart and as sitting in its
     * sheet.
     */
    override fun getFragment(employeeId: String): Fragment =
        PublicProfileFragment.newInstance(employeeId, isFromOrgChart = true, isInChartSheet = true)

    override fun getDepartmentFragment(departmentId: String): Fragment = PublicProfileFragment.newDepartmentInstance(departmentId)
}
