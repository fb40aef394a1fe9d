package com.torleno.islearn.feature_knowledge_base_impl.domain.models

/**
 * A knowledge base space; its content is the folder [rootFolderId] points at.
 */
data class Workspace(
    val id: WorkspaceId,
    val title: String,
    val description: String,
    val designSettings: WorkspaceDesignSettings,
    val materialsCount: Int,
    val rootFolderId: FolderId,
)

/**
 * Colours as the server sends them ("#RRGGBB"); the opacity is a fraction from 0 to 1.
 */
data class WorkspaceDesignSettings(
    val iconColor: String,
    val textColor: String,
    val overlayColor: String,
    val overlayOpacity: Double,
    val thumbnailUrl: String?,
)
