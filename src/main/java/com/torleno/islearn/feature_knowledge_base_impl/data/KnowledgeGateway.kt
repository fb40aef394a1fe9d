/*
 * Sends the knowledge base requests through RequestWrapper and returns each answer as an
 * ApiResult. The GET calls name the JSON class to parse and pass the user along, while bookmark
 * changes post or delete with only a URL and give Unit. Path placeholders such as {id} are filled
 * from the params map.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_knowledge_base_impl.data.json.BookmarksJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.ContentInfoJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.ContentViewJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.FolderContentJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.RecentContentListJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.SearchedContentJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.WorkspacesListJson
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IBookmarksGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IContentInfoGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IFolderContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IRecentContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.ISearchContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IViewContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IWorkspacesGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import javax.inject.Inject

/**
 * The knowledge base endpoints of the learning server, all under `knowledge_base/`.
 */
class KnowledgeGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) : IWorkspacesGateway,
    IRecentContentGateway,
    IFolderContentGateway,
    IBookmarksGateway,
    ISearchContentGateway,
    IContentInfoGateway,
    IViewContentGateway {

    override suspend fun getWorkspaces(): ApiResult<WorkspacesListJson> =
        requestWrapper { HttpRequest.get(WorkspacesListJson::class.java, user, "knowledge_base/workspaces") }

    override suspend fun getRecentContent(): ApiResult<RecentContentListJson> =
        requestWrapper { HttpRequest.get(RecentContentListJson::class.java, user, "knowledge_base/recent") }

    /**
     * The folder id fills the {id} placeholder in the path.
     */
    override suspend fun getFolderContent(id: FolderId): ApiResult<FolderContentJson> =
        requestWrapper {
            HttpRequest.get(FolderContentJson::class.java, user, "knowledge_base/folder/{id}/content", mapOf("id" to id))
        }

    override suspend fun getBookmarks(): ApiResult<BookmarksJson> =
        requestWrapper { HttpRequest.get(BookmarksJson::class.java, user, "knowledge_base/bookmarks") }

    /**
     * The id is interpolated straight into the path instead of going through a placeholder map.
     */
    override suspend fun addBookmark(id: String): ApiResult<Unit> =
        requestWrapper { HttpRequest.post(url = "knowledge_base/bookmarks/$id") }

    /**
     * Uses the same path as addBookmark; only the HTTP method decides whether the bookmark is
     * added or removed.
     */
    override suspend fun removeBookmark(id: String): ApiResult<Unit> =
        requestWrapper { HttpRequest.delete(url = "knowledge_base/bookmarks/$id") }

    /**
     * The query text goes in the params map, and this path has no placeholder for it.
     */
    override suspend fun search(query: String): ApiResult<SearchedContentJson> =
        requestWrapper {
            HttpRequest.get(SearchedContentJson::class.java, user, "knowledge_base/search", mapOf("query" to query))
        }

    /**
     * Takes a plain string id rather than a FolderId or MaterialId.
     */
    override suspend fun getContentInfo(id: String): ApiResult<ContentInfoJson> =
        requestWrapper {
            HttpRequest.get(ContentInfoJson::class.java, user, "knowledge_base/content/{id}/info", mapOf("id" to id))
        }

    /**
     * Takes a MaterialId and fills it into the {id} placeholder of the view path.
     */
    override suspend fun viewContent(id: MaterialId): ApiResult<ContentViewJson> =
        requestWrapper {
            HttpRequest.get(ContentViewJson::class.java, user, "knowledge_base/content/{id}/view", mapOf("id" to id))
        }
}
