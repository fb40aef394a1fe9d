package com.torleno.islearn.search.presentation

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.utils.OpenLearningTrackInBrowserUseCase
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.search.data.SearchRepository
import com.torleno.islearn.search.domain.ISearchGateway
import com.torleno.islearn.search.domain.SearchResult
import com.torleno.islearn.search.navigation.ISearchNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The query and what the catalog holds for it; null results while nothing has been asked (the
 * query is blank, or the answer is on its way), and [failed] when the server could not be asked.
 * [recentQueries] are the ones searched for before, newest first.
 */
data class SearchState(
    val query: String = "",
    val results: List<SearchResult>? = null,
    val failed: Boolean = false,
    val recentQueries: List<String> = emptyList(),
)

/**
 * Each change of the query asks the server again; an answer to an older query
 * that comes late is dropped, so the lists always match the query shown.
 */
class SearchViewModel(
    private val gateway: ISearchGateway,
    private val repository: SearchRepository,
    private val navigator: ISearchNavigator,
    private val openLearningTrackInBrowser: OpenLearningTrackInBrowserUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : SingleStateViewModel<SearchState, Nothing>(SearchState(recentQueries = repository.recentQueries)) {

    private var searchJob: Job? = null

    fun onQueryChanged(query: String) {
        val trimmed = query.trim()
        if (trimmed == currentState.query) return
        searchJob?.cancel()
        modifyState { copy(query = trimmed, results = null, failed = false) }
        if (trimmed.isEmpty()) return
        searchJob = viewModelScope.launch {
            val found = withContext(coroutineContextProvider.io) {
                runCatching { gateway.searchCatalog(trimmed) }
            }
            modifyState { copy(results = found.getOrNull(), failed = found.isFailure) }
        }
    }

    /** A query sent with the search key is kept, to be offered again while the field is blank. */
    fun onQuerySubmitted(query: String) {
        val trimmed = query.trim()
        if (trimmed.isNotEmpty()) {
            repository.addRecentQuery(trimmed)
            modifyState { copy(recentQueries = repository.recentQueries) }
        }
        onQueryChanged(trimmed)
    }

    fun onRecentQueryDelete(query: String) {
        repository.removeRecentQuery(query)
        modifyState { copy(recentQueries = repository.recentQueries) }
    }

    /** A learning track has no screen in the app: its page opens in the browser. */
    fun onResultClick(result: SearchResult) {
        if (result.type == ContentItemType.LEARNING_TRACK && result.viewUrl != null) {
            openLearningTrackInBrowser(result.viewUrl)
        } else {
            navigator.openContentInfo(result.type, result.id)
        }
    }
}
