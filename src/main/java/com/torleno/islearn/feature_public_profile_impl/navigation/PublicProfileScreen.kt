/*
 * A navigation destination for an employee's public profile. It carries the id and the org chart
 * origin into a new PublicProfileFragment.
 */
package com.torleno.islearn.feature_public_profile_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_public_profile_impl.ui.profile.PublicProfileFragment

/**
 * An employee's public profile; [isFromOrgChart] when opened from the org chart.
 */
data class PublicProfileScreen(
    val employeeId: String,
    val isFromOrgChart: Boolean
) : Screen {
    /**
     * Called anew for every navigation, so each one gets a fresh fragment.
     */
    override val fragmentFactory: () -> Fragment = { PublicProfileFragment.newInstance(employeeId, isFromOrgChart) }
}
