/*
 * Holds the knowledge base screen's UI state: which screen is shown, the list items and whether a
 * refresh is running.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase

import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen

data class KnowledgeBaseState(
    val screen: Screen,
    val items: List<KbItem>,
    val isRefreshing: Boolean
) {
    companion object {
        /**
         * Starts on the content screen with no items and no refresh in progress.
         */
        fun default() = KnowledgeBaseState(
            screen = Screen.CONTENT,
            items = emptyList(),
            isRefreshing = false
        )
    }
}
