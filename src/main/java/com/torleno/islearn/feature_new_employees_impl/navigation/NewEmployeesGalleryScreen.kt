package com.torleno.islearn.feature_new_employees_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * New colleagues as a gallery of cards. Its fragment is not in the build yet, so until it joins the
 * screen opens an empty page.
 */
object NewEmployeesGalleryScreen : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
