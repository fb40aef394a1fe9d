/*
 * Names the screen for a complaint about one ComplaintSource; equality comes from the source
 * alone, since fragmentFactory is declared in the body.
 */
package com.torleno.islearn.feature_terms_of_use.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_terms_of_use_api.domain.ComplaintSource

/**
 * A complaint about the content or comment that [source] names. The app holds no code of this
 * screen but its name, so it opens a plain page.
 */
data class ComplaintScreen(
    val source: ComplaintSource
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
