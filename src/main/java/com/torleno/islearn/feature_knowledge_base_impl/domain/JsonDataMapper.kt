/*
 * Converts the JSON shapes returned for the knowledge base (workspace lists, recent items, folder
 * listings, search results, single-content info, view info and bookmarks) into domain models. Each
 * public map overload handles one response shape and builds its items through three shared private
 * helpers: mapType turns a content type plus optional link and document MIME string into a
 * MaterialType, mapBreadCrumbs turns a path into breadcrumbs, and mapWorkspace applies default
 * design settings. Fields a response does not carry are filled with placeholders such as the
 * current time, empty strings, empty breadcrumb lists, FolderId(""), NotDownloaded and Unmarked.
 * The mapper has no state, so its calls can come in any order.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain

import com.torleno.islearn.coreutils.files.MimeType
import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils
import com.torleno.islearn.feature_knowledge_base_impl.data.json.BookmarksJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.ContentInfoJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.ContentPathJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.ContentTypeJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.ContentViewJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.FolderContentJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.RecentContentJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.SearchedContentJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.WorkspaceJson
import com.torleno.islearn.feature_knowledge_base_impl.data.json.WorkspacesListJson
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BreadCrumb
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.DocumentType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialOpenInfo
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.SearchedContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.SearchedFolder
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.SearchedMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.WorkspaceDesignSettings
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.WorkspaceId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

/**
 * Has no fields or dependencies and is created by injection, so one instance can serve every
 * caller.
 */
internal class JsonDataMapper @Inject constructor() {

    /**
     * Keeps the response order and sends each entry through mapWorkspace, the same path search
     * results use.
     */
    fun map(json: WorkspacesListJson): List<Workspace> {
        return json.workspaces.map { mapWorkspace(it) }
    }

    /**
     * When parseZonedDateTime yields null for lastAccessTime, the access time falls back to the
     * moment of mapping. Every item starts as NotDownloaded whatever is already on the device.
     */
    fun map(json: List<RecentContentJson>): List<RecentMaterial> {
        return json.map {
            RecentMaterial(
                id = MaterialId(it.id),
                name = it.name,
                lastAccessTime = ZonedDateTimeUtils.parseZonedDateTime(it.lastAccessTime) ?: ZonedDateTime.now(),
                size = it.fileSize,
                type = mapType(it.contentData.contentType, it.contentData.link, it.contentData.documentType),
                downloadingState = MaterialDownloadingState.NotDownloaded
            )
        }
    }

    /**
     * The requested id becomes both the FolderContent id and the parentId of every child. Folders
     * and materials stay in separate lists in response order. A listing carries no share links,
     * breadcrumbs or bookmark flags, so children get "", an empty list and Unmarked even if they
     * are bookmarked.
     */
    fun map(id: FolderId, json: FolderContentJson): FolderContent {
        return FolderContent(
            id,
            json.folders.map {
                // A null description becomes "", and an unparsable updatedAt becomes the current
                // time.
                KbContent.Folder(
                    id = FolderId(it.id),
                    name = it.name,
                    updatedAt = ZonedDateTimeUtils.parseZonedDateTime(it.updatedAt) ?: ZonedDateTime.now(),
                description = it.description ?: "",
                    parentId = id,
                    shareLink = "",
                    breadcrumbs = emptyList(),
                    bookmarkState = BookmarkState.Unmarked
                )
            },
            json.materials.map {
                // Material type comes from contentData, which this shape treats as non-null,
                // unlike ContentInfoJson.
                KbContent.Material(
                    id = MaterialId(it.id),
                    name = it.name,
                    size = it.size,
                    type = mapType(it.contentData.contentType, it.contentData.link, it.contentData.documentType),
                    updatedAt = ZonedDateTimeUtils.parseZonedDateTime(it.updatedAt) ?: ZonedDateTime.now(),
                    description = it.description ?: "",
                    parentId = id,
                    shareLink = "",
                    downloadingState = MaterialDownloadingState.NotDownloaded,
                    breadcrumbs = emptyList(),
                    bookmarkState = BookmarkState.Unmarked
                )
            }
        )
    }

    /**
     * Materials come from json.contents. Each result keeps its full path as breadcrumbs.
     */
    fun map(json: SearchedContentJson): SearchedContent {
        return SearchedContent(
            materials = json.contents.map {
                SearchedMaterial(
                    id = MaterialId(it.id),
                    name = it.name,
                    size = it.size,
                    type = mapType(it.contentData.contentType, it.contentData.link, it.contentData.documentType),
                    breadCrumbs = mapBreadCrumbs(it.path)
                )
            },
            folders = json.folders.map {
                // The search response gives folders no update time, so updatedAt is an empty
                // string rather than a parsed date.
                SearchedFolder(
                    id = FolderId(it.id),
                    name = it.name,
                    breadCrumbs = mapBreadCrumbs(it.path),
                    updatedAt = ""
                )
            },
            workspaces = json.workspaces.map { mapWorkspace(it) }
        )
    }

    /**
     * A FOLDER content type yields a Folder, and any other type yields a Material. Arguments are
     * positional, so their order must match the constructors.
     */
    fun map(contentId: String, json: ContentInfoJson): KbContent {
        val kbContent = when (json.contentType) {
            ContentTypeJson.FOLDER -> {
                // shareLink, description and breadcrumbs come from this response, unlike folder
                // listings, which leave them empty.
                KbContent.Folder(
                    FolderId(contentId),
                    ZonedDateTime.now(), // the response has no update time
                    FolderId(""), // the response has no parent id
                    json.name,
                    json.shareLink,
                    json.description,
                    mapBreadCrumbs(json.path),
                    BookmarkState.Unmarked
                )
            }
            else -> {
                // A null size becomes 0. contentData may be null here, so mapType can receive null
                // link and documentType and then gives Link("") or Document(UNKNOWN, ""). parentId
                // is named in its own position, so the positional arguments after it still line
                // up; moving it would shift them.
                KbContent.Material(
                    MaterialId(contentId),
                    json.size ?: 0L,
                    mapType(json.contentType, json.contentData?.link, json.contentData?.documentType),
                    MaterialDownloadingState.NotDownloaded,
                    ZonedDateTime.now(), // the response has no update time
                    json.description,
                    json.name,
                    parentId = FolderId(""),
                    json.shareLink,
                    mapBreadCrumbs(json.path),
                    BookmarkState.Unmarked
                )
            }
        }
        return kbContent
    }

    /**
     * Picks the URL field that matches the content type and turns a null URL into "". Folders
     * cannot be opened and give Unknown. The when has no else, so a new ContentTypeJson value must
     * be handled here and in mapType before this compiles.
     */
    fun map(json: ContentViewJson): MaterialOpenInfo {
        return when (json.contentType) {
            ContentTypeJson.FOLDER -> MaterialOpenInfo.Unknown
            ContentTypeJson.DOCUMENT -> MaterialOpenInfo.Document(json.documentDownloadUrl.orEmpty())
            ContentTypeJson.ARTICLE -> MaterialOpenInfo.Article(json.articleViewUrl.orEmpty())
            ContentTypeJson.LINK -> MaterialOpenInfo.Link(json.link.orEmpty())
        }
    }

    /**
     * Builds one list with all folders first, then all materials, not sorted by bookmark index.
     * Each item carries its index in BookmarkState.Marked.
     */
    fun map(json: BookmarksJson): List<KbContent> {
        return buildList {
            addAll(
                json.folders.map {
                    // Bookmarked folders keep the parentId from the response. Share link and
                    // breadcrumbs are left empty.
                    KbContent.Folder(
                        FolderId(it.id),
                        ZonedDateTimeUtils.parseZonedDateTime(it.updatedAt) ?: ZonedDateTime.now(),
                        FolderId(it.parentId),
                        it.name,
                        "",
                        it.description,
                        emptyList(),
                        BookmarkState.Marked(it.index)
                    )
                }
            )
            // Bookmarked materials get FolderId("") as parent and "" for description and share
            // link, because only folders keep parent data here.
            addAll(
                json.materials.map {
                    KbContent.Material(
                        MaterialId(it.id),
                        it.size,
                        mapType(it.contentData.contentType, it.contentData.link, it.contentData.documentType),
                        MaterialDownloadingState.NotDownloaded,
                        ZonedDateTimeUtils.parseZonedDateTime(it.updatedAt) ?: ZonedDateTime.now(),
                        "",
                        it.name,
                        parentId = FolderId(""),
                        "",
                        breadcrumbs = emptyList(),
                        BookmarkState.Marked(it.index)
                    )
                }
            )
        }
    }

    /**
     * Keeps path order, so the first breadcrumb is the first path entry of the response.
     */
    private fun mapBreadCrumbs(paths: List<ContentPathJson>) = paths.map {
        BreadCrumb(FolderId(it.id), it.name)
    }

    /**
     * A null description becomes "". A null designSettings is replaced by the companion defaults.
     * thumbnailUrl is read from the workspace itself in both branches, so it survives either way.
     */
    private fun mapWorkspace(json: WorkspaceJson): Workspace = Workspace(
        id = WorkspaceId(json.id),
        title = json.title,
        description = json.description ?: "",
        designSettings = json.designSettings
            ?.let {
                WorkspaceDesignSettings(
                    it.iconColor,
                    it.textColor,
                    it.overlayColor,
                    it.overlayOpacity,
                    thumbnailUrl = json.thumbnailUrl
                )
            }
            ?: WorkspaceDesignSettings(
                DEFAULT_WORKSPACE_ICON_COLOR,
                DEFAULT_WORKSPACE_TEXT_COLOR,
                DEFAULT_WORKSPACE_OVERLAY_COLOR,
                DEFAULT_WORKSPACE_OVERLAY_OPACITY,
                thumbnailUrl = json.thumbnailUrl
            ),
        materialsCount = json.materialsCount,
        rootFolderId = FolderId(json.rootFolderId)
    )

    /**
     * Shared by every overload that builds a material. ARTICLE and FOLDER ignore link and
     * documentType. LINK turns a null link into "".
     */
    private fun mapType(contentType: ContentTypeJson, link: String?, documentType: String?): MaterialType {
        return when (contentType) {
            ContentTypeJson.DOCUMENT -> {
                // A null documentType becomes "" before MimeType.fromString. The same string is
                // stored in the result, so the raw MIME value is kept even when it maps to
                // UNKNOWN.
                val type = documentType ?: ""
                val documentMimeType = MimeType.fromString(type)
                when (documentMimeType) {
                    // Groups MIME types into families. For example, if fromString returns
                    // APP_XLSM, the result is Document(TABLE, type). Anything outside these groups
                    // and PDF falls to UNKNOWN.
                    MimeType.APP_DOCX, MimeType.APP_DOC, MimeType.APP_DOCM ->
                        MaterialType.Document(DocumentType.DOCUMENT, type)
                    MimeType.APP_XLSX, MimeType.APP_XLS, MimeType.APP_XLSM ->
                        MaterialType.Document(DocumentType.TABLE, type)
                    MimeType.APP_PPTX, MimeType.APP_PPT, MimeType.APP_PPTM ->
                        MaterialType.Document(DocumentType.PRESENTATION, type)
                    MimeType.APP_PDF -> MaterialType.Document(DocumentType.PDF, type)
                    else -> MaterialType.Document(DocumentType.UNKNOWN, type)
                }
            }
            ContentTypeJson.ARTICLE -> MaterialType.Article
            ContentTypeJson.LINK -> MaterialType.Link(link ?: "")
            ContentTypeJson.FOLDER -> MaterialType.Unknown
        }
    }

    /**
     * Fallback design values that mapWorkspace uses only when a workspace has no designSettings.
     */
    companion object {
        private const val DEFAULT_WORKSPACE_ICON_COLOR = "#FC7462"
        private const val DEFAULT_WORKSPACE_TEXT_COLOR = "#323537"
        private const val DEFAULT_WORKSPACE_OVERLAY_COLOR = "#000000"
        private const val DEFAULT_WORKSPACE_OVERLAY_OPACITY = 0.3
    }
}
