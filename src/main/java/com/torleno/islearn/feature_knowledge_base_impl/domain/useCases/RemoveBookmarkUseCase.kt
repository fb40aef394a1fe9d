/*
 * Asks the bookmarks gateway to delete one bookmark and, only when that call succeeds, awaits a
 * bookmarks refresh before handing back the gateway's own result.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IBookmarksGateway
import javax.inject.Inject

/**
 * Removes a bookmark, then reloads the bookmarks so every screen drops it.
 */
class RemoveBookmarkUseCase @Inject constructor(
    private val gateway: IBookmarksGateway,
    private val refreshBookmarks: RefreshBookmarksUseCase,
) {
    suspend operator fun invoke(id: String): ApiResult<Unit> {
        val result = gateway.removeBookmark(id)
        // A failed removal skips the refresh, and whatever the refresh returns is ignored, so the
        // caller only ever sees the removal's result.
        if (result is ApiResult.Success) refreshBookmarks()
        return result
    }
}
