/*
 * Holds the folder toolbar's optional title, subtitle and workspace design settings.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings

internal data class ToolbarState(
    val title: String?,
    val subtitle: String?,
    val designSettings: WorkspaceDesignUISettings?
)
