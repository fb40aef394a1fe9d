/*
 * Screen state of the downloads list, rebuilt by KbDownloadsViewModel on every new list of saved
 * materials.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.downloads

import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen

data class DownloadsState(
    val screen: Screen,
    val items: List<KbItem>,
) {
    companion object {
        /**
         * CONTENT with no rows shows a blank list rather than the EMPTY placeholder until the
         * first list arrives.
         */
        fun default() = DownloadsState(screen = Screen.CONTENT, items = emptyList())
    }
}
