package com.torleno.islearn.feature_knowledge_base_impl.presentation

/**
 * A space's design as the screens draw it: colours parsed to ARGB ints, the overlay's opacity
 * folded into its alpha.
 */
data class WorkspaceDesignUISettings(
    val iconColor: Int,
    val textColor: Int,
    val overlayColor: Int,
    val thumbnailUrl: String?,
)
