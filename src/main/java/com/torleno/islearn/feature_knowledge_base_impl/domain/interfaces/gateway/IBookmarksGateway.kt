/*
 * Remote calls to read the bookmark list and to add or remove one bookmark, each wrapped in an
 * ApiResult.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_knowledge_base_impl.data.json.BookmarksJson

/** Bookmarks hold folder and material ids alike. */
interface IBookmarksGateway {
    suspend fun getBookmarks(): ApiResult<BookmarksJson>
    suspend fun addBookmark(id: String): ApiResult<Unit>
    suspend fun removeBookmark(id: String): ApiResult<Unit>
}
