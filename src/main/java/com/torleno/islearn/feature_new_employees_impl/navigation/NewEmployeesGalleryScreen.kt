/*
 * A navigation key for the gallery; each navigation builds a new fragment through the factory.
 */
package com.torleno.islearn.feature_new_employees_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_new_employees_impl.ui.gallery.NewEmployeesGalleryFragment

/**
 * New colleagues as a gallery of cards.
 */
object NewEmployeesGalleryScreen : Screen {
    override val fragmentFactory: () -> Fragment = { NewEmployeesGalleryFragment() }
}
