package com.torleno.islearn.settings.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The app's settings; [isNeedSynchronize] reloads the account's settings on opening. The app holds
 * no code of this screen but its name, so it opens a plain page.
 */
data class SettingsScreen(
    val isNeedSynchronize: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
