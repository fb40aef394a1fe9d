package com.torleno.islearn.settings.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The app's settings; [isNeedSynchronize] reloads the account's settings on opening. Its fragment
 * is not in the build yet, so until it joins the screen opens an empty page.
 */
data class SettingsScreen(
    val isNeedSynchronize: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
