package com.torleno.islearn.feature_assignment_impl.presentation.gallery

/** What the gallery was opened with: the attachments to page through and the one shown first. */
data class GalleryData(
    val courseId: Long?,
    val selectedId: Long,
    val previewIds: Set<Long>,
)
