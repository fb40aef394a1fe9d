/*
 * Fetches bookmarks from the gateway, maps them, and sorts them by their marked index. It then
 * writes the sorted list to the repository on the io context and reports the count. On an error it
 * returns before the repository is called, so nothing is written.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IBookmarksGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateBookmarksRepository
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Loads the user's bookmarks into the cache in bookmark order; the result is how many there are.
 */
class RefreshBookmarksUseCase @Inject internal constructor(
    private val gateway: IBookmarksGateway,
    private val mapper: JsonDataMapper,
    private val repository: IUpdateBookmarksRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    suspend operator fun invoke(): ApiResult<Int> =
        when (val result = gateway.getBookmarks()) {
            is ApiResult.Success -> {
                // The mapper lists folders before materials; the marked index is the real order.
                val bookmarks = mapper.map(result.data).sortedBy { it.bookmarkState.orderIndex() }
                // The write is awaited before the count is returned. If it throws, the exception
                // propagates and no result is produced.
                withContext(coroutineContextProvider.io) { repository.updateBookmarks(bookmarks) }
                // The count includes every mapped bookmark, marked or not.
                ApiResult.Success(bookmarks.size)
            }
            is ApiResult.Error -> result
        }

    /**
     * Marked entries sort by their index, and anything else gets Int.MAX_VALUE and sinks to the
     * end. Because sortedBy is stable, marked 2, unmarked A, marked 0, unmarked B becomes 0, 2, A,
     * B, and unmarked entries keep the mapper's relative order.
     */
    private fun com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState.orderIndex(): Int =
        (this as? com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState.Marked)?.index ?: Int.MAX_VALUE
}
