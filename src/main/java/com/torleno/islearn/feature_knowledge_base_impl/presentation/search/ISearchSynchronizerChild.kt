/*
 * A read-only query feed; KbSearchViewModel trims it and ignores repeats before it searches.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.search

import kotlinx.coroutines.flow.StateFlow

/** The app-wide search's query, as the knowledge base's search tab follows it. */
interface ISearchSynchronizerChild {
    val query: StateFlow<String>
}
