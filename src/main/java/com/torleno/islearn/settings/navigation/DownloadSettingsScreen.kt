package com.torleno.islearn.settings.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * How and where content is downloaded. The first commit holds nothing of it but its name, so the
 * screen opens an empty page.
 */
object DownloadSettingsScreen : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
