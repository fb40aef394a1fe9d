/*
 * Read side of the knowledge base cache, kept apart from the update repositories. Each observe
 * method returns a Flow for the id it is given, and getDownloadedFilePath is the one single-shot
 * suspend read. StartContent groups the three lists the start page needs, so one flow carries them
 * together.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import kotlinx.coroutines.flow.Flow

/**
 * The cached knowledge base as flows: each emits what is stored now and again after every update,
 * so screens show cached content at once and the refreshed content when it lands.
 */
interface IKnowledgeBaseObserveRepository {

    /** Bookmarks stay empty when [isBookmarksEnabled] is false. */
    fun observeStartContent(isBookmarksEnabled: Boolean): Flow<StartContent>

    /** The space whose root folder is [rootFolderId]; null for any other folder. */
    fun observeWorkspace(rootFolderId: FolderId): Flow<Workspace?>

    /**
     * The element type is non-null and holds the folder's own details; its children come from
     * observeFolderContent.
     */
    fun observeFolder(id: FolderId): Flow<KbContent.Folder>

    /**
     * Emits the folder's children as one FolderContent, whose isEmpty() tells an empty folder
     * apart.
     */
    fun observeFolderContent(id: FolderId): Flow<FolderContent>

    /** Null until the material's details are cached. */
    fun observeMaterial(id: MaterialId): Flow<KbContent.Material?>

    /** Materials downloaded or downloading, the latest started first. */
    fun observeDownloads(): Flow<List<KbContent.Material>>

    /** The saved copy of a downloaded material; null while it is not downloaded. */
    suspend fun getDownloadedFilePath(id: MaterialId): String?
}

/** What the knowledge base's start page shows. */
data class StartContent(
    val workspaces: List<Workspace>,
    val recentContent: List<RecentMaterial>,
    val bookmarks: List<KbContent>,
)
