package com.torleno.islearn.settings.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * How and where content is downloaded. Its fragment is not in the build yet, so until it joins the
 * screen opens an empty page.
 */
object DownloadSettingsScreen : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
