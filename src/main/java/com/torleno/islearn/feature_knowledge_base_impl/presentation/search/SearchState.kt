/*
 * Holds what the search tab draws: which screen, its rows, and whether a search is running.
 * default() gives the content screen with no rows and no spinner.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.search

import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen

/** [items] are the recently viewed materials while the query is empty, else what it found. */
data class SearchState(
    val screen: Screen,
    val items: List<KbItem>,
    val isLoading: Boolean,
) {
    companion object {
        fun default() = SearchState(screen = Screen.CONTENT, items = emptyList(), isLoading = false)
    }
}
