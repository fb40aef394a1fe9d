/*
 * Router destination for downloaded content.
 */
package com.torleno.islearn.content_list_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The content the learner has downloaded to the device. The first commit holds nothing of it but
 * its layout bindings, so the screen opens an empty page.
 */
object DownloadsScreen : Screen {
    /**
     * Every call builds a new, blank Fragment.
     */
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
