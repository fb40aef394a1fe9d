package com.torleno.islearn.feature_remark.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The remark tests; [isNeedSynchronize] reloads them from the server on opening. Its fragment is
 * not in the build yet, so until it joins the screen opens an empty page.
 */
data class RemarkTestListScreen(
    val isNeedSynchronize: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
