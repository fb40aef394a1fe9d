package com.torleno.islearn.feature_services_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The account's services (links to outside tools). Its fragment is not in the build yet, so until
 * it joins the screen opens an empty page.
 */
data class ServicesScreen(
    val isFromMoreTab: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
