package com.torleno.islearn.feature_onboarding_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The gallery of introduction pages shown before sign-in. Its fragment is not in the build yet, so
 * until it joins the screen opens an empty page.
 */
object OnboardingScreen : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
