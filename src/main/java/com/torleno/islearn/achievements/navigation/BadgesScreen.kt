package com.torleno.islearn.achievements.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The badges of the user [userUid] names; the signed-in user's own when null. The app holds no code
 * of this screen but its name, so it opens a plain page.
 */
data class BadgesScreen(
    val userUid: String?
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
