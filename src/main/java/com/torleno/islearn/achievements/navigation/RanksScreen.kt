package com.torleno.islearn.achievements.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The ranks of the user [userUid] names; the signed-in user's own when null. Its fragment is not in
 * the build yet, so until it joins the screen opens an empty page.
 */
data class RanksScreen(
    val userUid: String?
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
