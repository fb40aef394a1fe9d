package com.torleno.islearn.feature_public_profile_api.ui

import androidx.fragment.app.Fragment

/**
 * Builds the public profile screen for the features that embed it.
 */
interface IPublicProfileFragmentProvider {
    /** A colleague's profile, as the org chart's diagram shows it in its bottom sheet. */
    fun getFragment(employeeId: String): Fragment

    /** A department's card, as the diagram shows a department picked in it. */
    fun getDepartmentFragment(departmentId: String): Fragment
}
