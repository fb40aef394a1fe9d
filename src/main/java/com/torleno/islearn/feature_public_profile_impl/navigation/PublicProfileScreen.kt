package com.torleno.islearn.feature_public_profile_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * An employee's public profile; [isFromOrgChart] when opened from the org chart. Its fragment is
 * not in the build yet, so until it joins the screen opens an empty page.
 */
data class PublicProfileScreen(
    val employeeId: String,
    val isFromOrgChart: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
