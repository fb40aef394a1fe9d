package com.torleno.islearn.feature_assignment_impl.presentation.gallery

/** One attachment as the gallery shows it; [imageUrl] is null when it can't be previewed. */
data class GalleryImage(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val isSelected: Boolean,
)
