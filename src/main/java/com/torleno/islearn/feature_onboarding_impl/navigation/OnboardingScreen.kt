/*
 * Makes a new, empty Fragment on every call of fragmentFactory.
 */
package com.torleno.islearn.feature_onboarding_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The gallery of introduction pages shown before sign-in. The app holds no code of this screen but
 * its name, so it opens a plain page.
 */
object OnboardingScreen : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
