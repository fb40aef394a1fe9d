/*
 * Navigation target for the services page, built through fragmentFactory.
 */
package com.torleno.islearn.feature_services_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The account's services (links to outside tools). The app holds no code of this screen but its
 * name, so it opens a plain page.
 */
data class ServicesScreen(
    val isFromMoreTab: Boolean
) : Screen {
    /**
     * Each call makes a new Fragment for each opening.
     */
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
