/*
 * Holds one recent material: its metadata, its last access time, and the download state type taken
 * from the presentation layer.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.models

import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import org.threeten.bp.ZonedDateTime

data class RecentMaterial(
    val id: MaterialId,
    val name: String,
    val lastAccessTime: ZonedDateTime,
    val size: Long,
    val type: MaterialType,
    val downloadingState: MaterialDownloadingState,
)
