/*
 * Gson shapes of the workspaces answer; the same WorkspaceJson also appears in search results.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data.json

import com.google.gson.annotations.SerializedName

data class WorkspacesListJson(
    @SerializedName("workspaces") val workspaces: List<WorkspaceJson>,
)

/**
 * Each workspace names its root folder by id; description, design settings and thumbnail may be
 * null.
 */
data class WorkspaceJson(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("design_settings") val designSettings: WorkspaceDesignSettingsJson?,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("materials_count") val materialsCount: Int,
    @SerializedName("root_folder_id") val rootFolderId: String,
)

/**
 * All four settings are required once the block is present, but the block itself may be absent.
 */
data class WorkspaceDesignSettingsJson(
    @SerializedName("icon_color") val iconColor: String,
    @SerializedName("text_color") val textColor: String,
    @SerializedName("overlay_color") val overlayColor: String,
    @SerializedName("overlay_opacity") val overlayOpacity: Double,
)
