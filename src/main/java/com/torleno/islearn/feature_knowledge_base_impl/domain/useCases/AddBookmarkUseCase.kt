/*
 * Chains adding a bookmark to a reload of the bookmarks. The caller always receives the gateway's
 * own add result, never the result of the reload.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IBookmarksGateway
import javax.inject.Inject

/**
 * Bookmarks a folder or material, then reloads the bookmarks so every screen shows the new one.
 */
class AddBookmarkUseCase @Inject constructor(
    private val gateway: IBookmarksGateway,
    private val refreshBookmarks: RefreshBookmarksUseCase,
) {
    suspend operator fun invoke(id: String): ApiResult<Unit> {
        val result = gateway.addBookmark(id)
        // The reload runs only after a Success, and its result is discarded, so a failed reload
        // still returns Success here.
        if (result is ApiResult.Success) refreshBookmarks()
        return result
    }
}
