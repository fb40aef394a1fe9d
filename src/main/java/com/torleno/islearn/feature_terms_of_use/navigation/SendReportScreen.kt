/*
 * A single object stands for the report screen because it takes no arguments; the factory still
 * builds a new Fragment on every call.
 */
package com.torleno.islearn.feature_terms_of_use.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * Sending a report about the app. The app holds no code of this screen but its name, so it opens a
 * plain page.
 */
object SendReportScreen : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
