/*
 * Navigation target for the remark test list; the navigator builds its page through
 * fragmentFactory.
 */
package com.torleno.islearn.feature_remark.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The remark tests; [isNeedSynchronize] reloads them from the server on opening. The app holds no
 * code of this screen but its name, so it opens a plain page.
 */
data class RemarkTestListScreen(
    val isNeedSynchronize: Boolean
) : Screen {
    /**
     * Each call makes a new Fragment, so every opening gets its own page.
     */
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
