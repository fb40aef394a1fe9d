/*
 * Holds the latest search query in a StateFlow: setQuery writes it, and readers see it through the
 * read-only query of ISearchSynchronizerChild.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain

import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.ISearchSynchronizerChild
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Carries the query typed in the app-wide search screen to the knowledge base's search tab, which
 * lives in the feature's own component and cannot see that screen.
 */
class SearchSynchronizer @Inject constructor() : ISearchSynchronizerChild {

    private val mQuery = MutableStateFlow("")

    override val query: StateFlow<String> = mQuery.asStateFlow()

    fun setQuery(query: String) {
        // StateFlow ignores a value equal to the current one, so setting the same query twice
        // emits once.
        mQuery.value = query
    }
}
