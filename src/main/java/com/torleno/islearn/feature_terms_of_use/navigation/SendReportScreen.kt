package com.torleno.islearn.feature_terms_of_use.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * Sending a report about the app. Its fragment is not in the build yet, so until it joins the
 * screen opens an empty page.
 */
object SendReportScreen : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
