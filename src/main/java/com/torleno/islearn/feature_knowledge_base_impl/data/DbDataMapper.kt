package com.torleno.islearn.feature_knowledge_base_impl.data

import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbDocumentType
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbFolder
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbMaterial
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbMaterialType
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbWorkspace
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.DocumentType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.WorkspaceDesignSettings
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

/**
 * Between the stored entities and the domain models. Paths are not stored, so items read back
 * have no breadcrumbs; bookmark states come from the stored bookmarks, passed in.
 */
internal class DbDataMapper @Inject constructor(
    private val workspacesSorter: WorkspacesSorter,
) {

    fun mapWorkspaces(entities: List<DbWorkspace>): List<Workspace> =
        workspacesSorter.sort(entities.map(::map))

    fun map(entity: DbWorkspace): Workspace = Workspace(
        id = entity.uid.orEmpty(),
        title = entity.title.orEmpty(),
        description = entity.description.orEmpty(),
        designSettings = WorkspaceDesignSettings(
            entity.backgroundColor.orEmpty(),
            entity.textColor.orEmpty(),
            entity.overlayColor.orEmpty(),
            entity.overlayOpacity,
            entity.thumbnailUrl,
        ),
        materialsCount = entity.materialsCount,
        rootFolderId = entity.rootFolderId.orEmpty(),
    )

    fun map(workspace: Workspace): DbWorkspace = DbWorkspace(
        uid = workspace.id,
        title = workspace.title,
        description = workspace.description,
        materialsCount = workspace.materialsCount,
        rootFolderId = workspace.rootFolderId,
        backgroundColor = workspace.designSettings.iconColor,
        textColor = workspace.designSettings.textColor,
        overlayColor = workspace.designSettings.overlayColor,
        overlayOpacity = workspace.designSettings.overlayOpacity,
        thumbnailUrl = workspace.designSettings.thumbnailUrl,
    )

    fun map(entity: DbFolder, bookmarkState: BookmarkState): KbContent.Folder = KbContent.Folder(
        id = FolderId(entity.uid.orEmpty()),
        updatedAt = entity.updatedAt ?: ZonedDateTime.now(),
        parentId = FolderId(entity.parentFolderId.orEmpty()),
        name = entity.name.orEmpty(),
        shareLink = entity.shareLink.orEmpty(),
        description = entity.description.orEmpty(),
        breadcrumbs = emptyList(),
        bookmarkState = bookmarkState,
    )

    fun map(entity: DbMaterial, bookmarkState: BookmarkState): KbContent.Material = KbContent.Material(
        id = MaterialId(entity.uid.orEmpty()),
        size = entity.size,
        type = mapType(entity),
        downloadingState = MaterialDownloadingState.NotDownloaded,
        updatedAt = entity.updatedAt ?: ZonedDateTime.now(),
        description = entity.description.orEmpty(),
        name = entity.name.orEmpty(),
        parentId = FolderId(entity.parentFolderId.orEmpty()),
        shareLink = entity.shareLink.orEmpty(),
        breadcrumbs = emptyList(),
        bookmarkState = bookmarkState,
    )

    fun mapRecent(entity: DbMaterial): RecentMaterial = RecentMaterial(
        id = MaterialId(entity.uid.orEmpty()),
        name = entity.name.orEmpty(),
        lastAccessTime = entity.lastAccessTime ?: ZonedDateTime.now(),
        size = entity.size,
        type = mapType(entity),
        downloadingState = MaterialDownloadingState.NotDownloaded,
    )

    /** Writes [folder]'s details into [entity], a stored row or a new one. */
    fun fill(entity: DbFolder, folder: KbContent.Folder): DbFolder = entity.apply {
        uid = folder.id
        if (folder.parentId.isNotEmpty()) parentFolderId = folder.parentId
        name = folder.name
        updatedAt = folder.updatedAt
        description = folder.description
        if (folder.shareLink.isNotEmpty()) shareLink = folder.shareLink
    }

    /**
     * Writes [material]'s details into [entity]; answers that lack a parent, a share link or a
     * description (bookmarks, recent materials) leave the stored ones.
     */
    fun fill(entity: DbMaterial, material: KbContent.Material): DbMaterial = entity.apply {
        uid = material.id
        if (material.parentId.isNotEmpty()) parentFolderId = material.parentId
        name = material.name
        if (material.description.isNotEmpty()) description = material.description
        if (material.shareLink.isNotEmpty()) shareLink = material.shareLink
        size = material.size
        updatedAt = material.updatedAt
        fillType(this, material.type)
    }

    fun fill(entity: DbMaterial, recent: RecentMaterial): DbMaterial = entity.apply {
        uid = recent.id
        name = recent.name
        size = recent.size
        lastAccessTime = recent.lastAccessTime
        fillType(this, recent.type)
    }

    private fun fillType(entity: DbMaterial, type: MaterialType) {
        entity.type = when (type) {
            is MaterialType.Document -> DbMaterialType.DOCUMENT
            MaterialType.Article -> DbMaterialType.ARTICLE
            is MaterialType.Link -> DbMaterialType.LINK
            MaterialType.Unknown -> DbMaterialType.UNKNOWN
        }
        entity.link = (type as? MaterialType.Link)?.url
        entity.documentType = (type as? MaterialType.Document)?.documentType?.let { DbDocumentType.valueOf(it.name) }
        entity.mimeType = (type as? MaterialType.Document)?.mimeType
    }

    private fun mapType(entity: DbMaterial): MaterialType = when (entity.type) {
        DbMaterialType.DOCUMENT -> MaterialType.Document(
            entity.documentType?.let { DocumentType.valueOf(it.name) } ?: DocumentType.UNKNOWN,
            entity.mimeType.orEmpty(),
        )
        DbMaterialType.ARTICLE -> MaterialType.Article
        DbMaterialType.LINK -> MaterialType.Link(entity.link.orEmpty())
        DbMaterialType.UNKNOWN, null -> MaterialType.Unknown
    }
}
