/*
 * Names the terms of use screen for one account URL, with null allowed; screens with equal URLs
 * are equal, and each factory call makes a new Fragment.
 */
package com.torleno.islearn.feature_terms_of_use.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The terms of use of the account at [accountUrl] (the signed-in one when null). The app holds no
 * code of this screen but its name, so it opens a plain page.
 */
data class TermsOfUseScreen(
    val accountUrl: String?
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
