/*
 * Domain models for knowledge base items. KbContent is either a Folder or a Material; both share
 * the fields every item has and keep their id on the subclass. BookmarkState records whether and
 * where an item is bookmarked, and FolderContent pairs a folder id with its direct children.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.models

import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import org.threeten.bp.ZonedDateTime

/**
 * A folder or a material as the knowledge base stores it. [breadcrumbs] runs from the space's
 * root down to the folder holding the item.
 */
sealed class KbContent {
    /**
     * There is no common id: Folder holds a FolderId and Material a MaterialId, so code must reach
     * the subclass to get an item's id.
     */
    abstract val name: String
    abstract val updatedAt: ZonedDateTime
    abstract val description: String
    abstract val parentId: FolderId
    abstract val shareLink: String
    abstract val breadcrumbs: List<BreadCrumb>
    abstract val bookmarkState: BookmarkState

    data class Folder(
        val id: FolderId,
        override val updatedAt: ZonedDateTime,
        override val parentId: FolderId,
        override val name: String,
        override val shareLink: String,
        override val description: String,
        override val breadcrumbs: List<BreadCrumb>,
        override val bookmarkState: BookmarkState,
    ) : KbContent()

    /**
     * Adds the size, the MaterialType and the current MaterialDownloadingState to the common
     * fields.
     */
    data class Material(
        val id: MaterialId,
        val size: Long,
        val type: MaterialType,
        val downloadingState: MaterialDownloadingState,
        override val updatedAt: ZonedDateTime,
        override val description: String,
        override val name: String,
        override val parentId: FolderId,
        override val shareLink: String,
        override val breadcrumbs: List<BreadCrumb>,
        override val bookmarkState: BookmarkState,
    ) : KbContent()
}

/**
 * One step of a path: a folder's id together with its name.
 */
data class BreadCrumb(val folderId: FolderId, val folderName: String)

/**
 * Marked items keep the server's position in the bookmark list, which is what they sort by.
 */
sealed class BookmarkState {
    data class Marked(val index: Int) : BookmarkState()
    object Unmarked : BookmarkState()
}

/**
 * The subfolders and materials directly inside folder [id].
 */
data class FolderContent(
    val id: FolderId,
    val folders: List<KbContent.Folder>,
    val materials: List<KbContent.Material>,
) {
    /**
     * True only when both lists are empty, so a folder with subfolders but no materials is not
     * empty.
     */
    fun isEmpty(): Boolean = folders.isEmpty() && materials.isEmpty()
}
